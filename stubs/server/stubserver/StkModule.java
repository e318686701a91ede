// Backend replacement: after-school service courses: offers, applications, attendance, leave, history.
package stubserver;

final class StkModule {
    private StkModule() {
    }

    static void register(StubServer s) {
    }
}
