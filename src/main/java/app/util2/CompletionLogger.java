package app.util2;

import f.f.a.a.k_2;

public final class CompletionLogger implements k_2 {
    public static final CompletionLogger instance = new CompletionLogger();

    @Override
    public final void a() {
        // Only reads the tag; no state changes on this callback.
        String tag = VideoPlayerController.TAG;
    }
}
