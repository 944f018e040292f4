/*
 * Error callbacks for Rx subscriptions that swallow the error: accept casts the argument to
 * Throwable and returns in every branch, so no kind changes state or rethrows. The cast throws
 * ClassCastException for a non-Throwable argument.
 */
package receive.address;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers that ignore the error; {@link #kind} selects the case.
 */
public final class WalletErrorConsumer implements Consumer {
    /**
     * ReceiveCurrencyPresenter uses this as the error callback of its generate-address chain, so a
     * generation error ends that chain without this consumer showing anything.
     */
    public static final WalletErrorConsumer GENERATE_ADDRESS = new WalletErrorConsumer(0);
    public static final WalletErrorConsumer SILENT_1 = new WalletErrorConsumer(1);
    public static final WalletErrorConsumer SILENT_2 = new WalletErrorConsumer(2);
    public static final WalletErrorConsumer SILENT_3 = new WalletErrorConsumer(3);
    public static final WalletErrorConsumer SILENT_4 = new WalletErrorConsumer(4);
    public static final WalletErrorConsumer DEPOSIT_HISTORY_DETAIL = new WalletErrorConsumer(5);
    public static final WalletErrorConsumer WITHDRAW = new WalletErrorConsumer(6);
    public static final WalletErrorConsumer SILENT_7 = new WalletErrorConsumer(7);
    /**
     * Kind 8 has no case of its own and falls to default, which does the same as the numbered
     * cases.
     */
    public static final WalletErrorConsumer BANK_BRANCH_CANDIDATE_LIST = new WalletErrorConsumer(8);
    /**
     * Only tells instances apart; GENERATE_ADDRESS (0) and WITHDRAW (6) behave the same.
     */
    public final int kind;

    public WalletErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                {
                    Throwable throwable = (Throwable) t;
                    return;
                }
            case 1:
                {
                    Throwable throwable = (Throwable) t;
                    return;
                }
            case 2:
                {
                    Throwable throwable = (Throwable) t;
                    return;
                }
            case 3:
                {
                    Throwable throwable = (Throwable) t;
                    return;
                }
            case 4:
                {
                    Throwable throwable = (Throwable) t;
                    return;
                }
            case 5:
                {
                    Throwable throwable = (Throwable) t;
                    // No state changes.
                    return;
                }
            case 6:
                {
                    Throwable throwable = (Throwable) t;
                    return;
                }
            case 7:
                {
                    Throwable throwable = (Throwable) t;
                    return;
                }
            default:
                {
                    Throwable throwable = (Throwable) t;
                    return;
                }
        }
    }
}
