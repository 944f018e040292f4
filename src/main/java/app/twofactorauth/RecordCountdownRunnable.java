package app.twofactorauth;

/**
 * The arguments the send screen's two-factor check is bound with: first is the destination
 * address, second the amount (twofactorauth.TwoFactorAuthFragmentArgs builds them from the
 * screen's arguments).
 */
public class RecordCountdownRunnable {
    public final String first;
    public final String second;

    public RecordCountdownRunnable(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
