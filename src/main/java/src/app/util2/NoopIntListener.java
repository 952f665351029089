package app.util2;

/**
 * Shared stateless instance whose callback does nothing, for places that require a listener.
 */
public final class NoopIntListener implements f.f.a.a.e_2 {
    public static final NoopIntListener INSTANCE = new NoopIntListener();

    @Override
    public final void a(int i) {
    }
}
