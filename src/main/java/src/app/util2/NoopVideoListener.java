package app.util2;

/**
 * Shared stateless instance whose callback ignores both values, for places that require a
 * listener.
 */
public final class NoopVideoListener implements f.f.a.a.m {
    public static final NoopVideoListener INSTANCE = new NoopVideoListener();

    @Override
    public final void a(int i, int i2) {
    }
}
