/*
 * Shared, stateless callback whose a method receives a status object and deliberately does nothing
 * with it.
 */
package app.ads2;

public final class AdsInitializationListener implements g.c.b.a.a.x.c {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public final void a(g.c.b.a.a.x.b status) {
        // No action needed.
    }
}
