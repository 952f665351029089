package app.util2;

public final class PlayerStateListener implements f.f.a.a.e_2 {

    /**
     * Holds no state, so one shared instance serves every registration. The callback ignores its
     * argument.
     */
    public static final PlayerStateListener INSTANCE = new PlayerStateListener();

    @Override
    public final void a(int i) {
        String str = VideoPlayerController.TAG;
    }
}
