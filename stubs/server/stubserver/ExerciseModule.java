// Backend replacement: exercises of the older version: papers, answers, scores, the wrong-topic book.
package stubserver;

final class ExerciseModule {
    private ExerciseModule() {
    }

    static void register(StubServer s) {
    }
}
