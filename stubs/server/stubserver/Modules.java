// Backend replacement: every area's endpoints, registered on the server.
package stubserver;

final class Modules {
    private Modules() {
    }

    static void registerAll(StubServer s) {
        AppModule.register(s);
    }
}
