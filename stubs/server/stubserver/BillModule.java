// Backend replacement: monthly bills: payment intents, refunds, make-ups, ratings, invoices.
package stubserver;

final class BillModule {
    private BillModule() {
    }

    static void register(StubServer s) {
    }
}
