/*
 * Error callbacks for Rx subscriptions that swallow the error: accept casts its argument to
 * Throwable and returns, so no kind changes state, logs or rethrows. The only effect is the cast,
 * which throws ClassCastException when a non-Throwable is passed.
 */
package receive.address;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers that ignore the error; {@link #kind} selects the case.
 */
public final class BankErrorConsumer implements Consumer {
    public static final BankErrorConsumer COPY_ADDRESS = new BankErrorConsumer(0);
    public static final BankErrorConsumer SILENT_1 = new BankErrorConsumer(1);
    /**
     * QR_CODE_ERROR below refers to this same instance, so both names compare equal by identity.
     */
    public static final BankErrorConsumer QR_CODE_READER = new BankErrorConsumer(2);
    /** QR_CODE_READER under the name the reader screen uses. */
    public static final BankErrorConsumer QR_CODE_ERROR = QR_CODE_READER;
    public static final BankErrorConsumer SILENT_3 = new BankErrorConsumer(3);
    public static final BankErrorConsumer SILENT_4 = new BankErrorConsumer(4);
    public static final BankErrorConsumer BANK_LIST = new BankErrorConsumer(5);
    public static final BankErrorConsumer SILENT_6 = new BankErrorConsumer(6);
    /**
     * Kind 7 has no case of its own and, like any value outside 0 to 6, goes to the default
     * branch, which behaves the same.
     */
    public static final BankErrorConsumer SILENT_7 = new BankErrorConsumer(7);
    public final int kind;

    public BankErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        // Every branch does the same cast and return; the kind only separates instances, e.g.
        // COPY_ADDRESS (0) and BANK_LIST (5) both end right after casting.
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
                    // The error is ignored.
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
                    return;
                }
            case 6:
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
