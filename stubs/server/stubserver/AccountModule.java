// Backend replacement: accounts: SMS codes, register, log in, profile, settings.
package stubserver;

final class AccountModule {
    private AccountModule() {
    }

    static void register(StubServer s) {
    }
}
