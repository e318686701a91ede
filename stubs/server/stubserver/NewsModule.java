// Backend replacement: news detail, messages, feedback, collections, followed schools.
package stubserver;

final class NewsModule {
    private NewsModule() {
    }

    static void register(StubServer s) {
    }
}
