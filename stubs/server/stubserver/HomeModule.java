// Backend replacement: the home page, school lists and filters, news lists (issue J12, J13, J18).
package stubserver;

final class HomeModule {
    private HomeModule() {
    }

    static void register(StubServer s) {
    }
}
