// Backend replacement: quality classroom and institutions: courses, bookings, the quality catalogue.
package stubserver;

final class ClassroomModule {
    private ClassroomModule() {
    }

    static void register(StubServer s) {
    }
}
