// Backend replacement: older-version screens: community, courses, tasks, calendar, old search.
package stubserver;

final class OldModule {
    private OldModule() {
    }

    static void register(StubServer s) {
    }
}
