/*
 * Provides shared RxJava error consumers, one singleton per kind, that accept a Throwable and drop
 * it, so a subscription's error ends there with no further handling. The result is the same
 * whichever singleton is used.
 */
package app.deposit2;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer addBankFragmentHandler;
    public static final ErrorConsumer convenienceStoreFragmentHandler;
    public static final ErrorConsumer fallbackErrorHandler;
    public static final ErrorConsumer plainErrorHandler;
    public static final ErrorConsumer quickDepositFragmentHandler;
    /**
     * Picks the case in accept. It changes only a local variable name, not the behaviour.
     */
    public final int kind;

    static {
        // The singletons are created once when the class loads, with kinds 0 to 4; kind 4 takes
        // the default case.
        convenienceStoreFragmentHandler = new ErrorConsumer(0);
        quickDepositFragmentHandler = new ErrorConsumer(1);
        plainErrorHandler = new ErrorConsumer(2);
        addBankFragmentHandler = new ErrorConsumer(3);
        fallbackErrorHandler = new ErrorConsumer(4);
    }

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    // Every variant ignores the error.
    @Override
    public final void accept(Object o) {
        // Each case casts its argument to Throwable and then returns. An argument of any other
        // type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    Throwable call = (Throwable) o;
                    return;
                }
            case 1:
                {
                    Throwable thowable = (Throwable) o;
                    return;
                }
            case 2:
                {
                    Throwable t = (Throwable) o;
                    return;
                }
            case 3:
                {
                    Throwable error = (Throwable) o;
                    return;
                }
            default:
                {
                    Throwable t2 = (Throwable) o;
                    return;
                }
        }
    }
}
