/*
 * Supplies shared RxJava consumers, each tagged by an integer kind that accept switches on. In
 * DepositPresenter2's deposit chain the kind-0 instance runs as a doOnNext side effect on the
 * (amount, store type) pair built when the deposit button is pressed, so the type is logged before
 * the deposit request starts. The other instances each take a Throwable.
 */
package app.deposit2;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;

public final class ActionConsumer implements Consumer {
    public static final ActionConsumer bankCandidateHandler;
    public static final ActionConsumer convenienceStoreTypeHandler;
    public static final ActionConsumer defaultHandler;
    public static final ActionConsumer plainHandler;
    public static final ActionConsumer quickConfirmationHandler;
    public static final ActionConsumer silentHandler;
    public static final ActionConsumer withdrawHandler;
    /**
     * Selects the case in accept. Values 0 to 5 have their own case, and any other value, such as
     * the 6 of defaultHandler, takes the default case.
     */
    public final int kind;

    static {
        // Each singleton is built once when the class loads, and its number fixes which case
        // accept runs, so callers share these instances instead of constructing new ones.
        convenienceStoreTypeHandler = new ActionConsumer(0);
        quickConfirmationHandler = new ActionConsumer(1);
        plainHandler = new ActionConsumer(2);
        withdrawHandler = new ActionConsumer(3);
        bankCandidateHandler = new ActionConsumer(4);
        silentHandler = new ActionConsumer(5);
        defaultHandler = new ActionConsumer(6);
    }

    // Variant 0 logs the chosen store type; the others ignore their error.
    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                {
                    // The argument must be a Pair whose second element is a ConvenienceStoreType;
                    // any other shape fails with ClassCastException.
                    ConvenienceStoreType type = (ConvenienceStoreType) ((Pair) o).getSecond();
                    // The final 12 is the default-argument mask (bits 4 and 8), so the two nulls
                    // are replaced by their defaults and only the event and the type's raw value
                    // are supplied.
                    EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_INPUT_AMOUNT, type.getRawValue(), null, null, 12);
                    return;
                }
            case 1:
                {
                    Throwable throwable = (Throwable) o;
                    return;
                }
            case 2:
                {
                    Throwable throwable2 = (Throwable) o;
                    return;
                }
            case 3:
                {
                    Throwable throwable3 = (Throwable) o;
                    return;
                }
            case 4:
                {
                    Throwable throwable4 = (Throwable) o;
                    return;
                }
            case 5:
                {
                    Throwable throwable5 = (Throwable) o;
                    return;
                }
            default:
                {
                    Throwable throwable6 = (Throwable) o;
                    return;
                }
        }
    }

    public ActionConsumer(int kind) {
        this.kind = kind;
    }
}
