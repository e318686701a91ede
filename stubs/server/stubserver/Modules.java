// Backend replacement: every area's endpoints, registered on the server.
package stubserver;

final class Modules {
    private Modules() {
    }

    static void registerAll(StubServer s) {
        AppModule.register(s);
        HomeModule.register(s);
        AccountModule.register(s);
        SchoolModule.register(s);
        NewsModule.register(s);
        ChildModule.register(s);
        StkModule.register(s);
        BillModule.register(s);
        ClassroomModule.register(s);
        ExerciseModule.register(s);
        OldModule.register(s);
        OldCourseModule.register(s);
    }
}
