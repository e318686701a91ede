// Backend replacement: schools: search, map, detail, tags, follows, fee calculator.
package stubserver;

final class SchoolModule {
    private SchoolModule() {
    }

    static void register(StubServer s) {
    }
}
