package app.util2;

import f.f.a.a.k_2;

public final class CompletionHook implements k_2 {
    public static final CompletionHook instance = new CompletionHook();

    @Override
    public final void a() {
        // Reads the shared NONE helper and otherwise does nothing.
        PiliPlayerFloatHelper piliPlayerFloatHelper = PiliPlayerFloatHelper.NONE;
    }
}
