// Backend replacement: children and school clubs: sign-ups and their orders.
package stubserver;

final class ChildModule {
    private ChildModule() {
    }

    static void register(StubServer s) {
    }
}
