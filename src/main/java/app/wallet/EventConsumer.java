/*
 * Shared RxJava consumers, each picked by index. Index 0 logs the JPY asset tap and index 4 logs
 * how the payment-info deletion prompt ended. Every other index only casts its value to Throwable.
 * WalletPresenter attaches TAP_ASSET_JPY to the JPY tooltip stream with doOnNext.
 */
package app.wallet;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class EventConsumer implements Consumer {

    /**
     * Each constant's index picks its branch in accept; index 9 and any index not listed share the
     * default branch.
     */
    public static final EventConsumer TAP_ASSET_JPY = new EventConsumer(0);
    public static final EventConsumer SEND_FRAGMENT_ERROR = new EventConsumer(1);
    public static final EventConsumer IGNORED_ERROR = new EventConsumer(2);
    public static final EventConsumer TWO_FACTOR_ERROR = new EventConsumer(3);
    public static final EventConsumer CONVENIENCE_DELETE = new EventConsumer(4);
    public static final EventConsumer QUICK_DEPOSIT_ERROR = new EventConsumer(5);
    public static final EventConsumer HISTORY_ERROR = new EventConsumer(6);
    public static final EventConsumer SILENT_ERROR = new EventConsumer(7);
    public static final EventConsumer ADD_BANK_ERROR = new EventConsumer(8);
    public static final EventConsumer DEFAULT_ERROR = new EventConsumer(9);

    public final int index;

    public EventConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        switch (index) {
            case 0:
                Unit it = (Unit) value;
                // The incoming Unit is only a trigger; its value is never read.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_ASSET_JPY, null, null, null, 14);
                break;
            case 1:
                // Kinds 1 through 9 only cast the value, so an item that is not a Throwable raises
                // ClassCastException; otherwise they do nothing.
                Throwable sendError = (Throwable) value;
                break;
            case 2:
                Throwable ignoredError = (Throwable) value;
                break;
            case 3:
                Throwable twoFactorError = (Throwable) value;
                break;
            case 4:
                Boolean it2 = (Boolean) value;
                // A true value is logged with the label "delete" and false with "cancel"; a null
                // Boolean throws NullPointerException on unboxing.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_DELETE_PAYMENT_INFO, it2.booleanValue() ? "delete" : "cancel", null, null, 12);
                break;
            case 5:
                Throwable quickDepositError = (Throwable) value;
                break;
            case 6:
                Throwable historyError = (Throwable) value;
                break;
            case 7:
                Throwable silentError = (Throwable) value;
                break;
            case 8:
                Throwable addBankError = (Throwable) value;
                break;
            default:
                Throwable defaultError = (Throwable) value;
                break;
        }
    }

}
