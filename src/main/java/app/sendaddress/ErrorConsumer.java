/*
 * Supplies shared RxJava consumers, one per id, and accept chooses the action with a switch. Id 5
 * expects a Unit and records the quick deposit session analytics event. Every other id, including
 * any id above 9 that reaches the default branch, expects a Throwable and returns without acting
 * on it, so the error ends there.
 */
package app.sendaddress;


import analytics.AnalyticsEvent;
import analytics.EventTracker;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class ErrorConsumer implements Consumer {
    /**
     * Eleven shared instances cover ids 0 to 10. They hold no state beyond the id, so one instance
     * can serve many subscriptions.
     */
    public static final ErrorConsumer dismissError = new ErrorConsumer(0);
    public static final ErrorConsumer smsAuthError = new ErrorConsumer(1);
    public static final ErrorConsumer unusedError = new ErrorConsumer(2);
    public static final ErrorConsumer depositError = new ErrorConsumer(3);
    public static final ErrorConsumer convenienceStoreListError = new ErrorConsumer(4);
    public static final ErrorConsumer quickDepositSessionAction = new ErrorConsumer(5);
    public static final ErrorConsumer withdrawError = new ErrorConsumer(6);
    public static final ErrorConsumer suppressedError = new ErrorConsumer(7);
    public static final ErrorConsumer discardedError = new ErrorConsumer(8);
    public static final ErrorConsumer addBankSmsAuthError = new ErrorConsumer(9);
    public static final ErrorConsumer webViewError = new ErrorConsumer(10);
    public final int id;

    public ErrorConsumer(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Object o) {
        // Each branch casts before doing anything else, so a value of the wrong type fails with a
        // ClassCastException rather than being ignored. A Throwable sent to id 5 is one example.
        switch (this.id) {
            case 0: {
                Throwable error = (Throwable) o;
                return;
            }
            case 1: {
                Throwable error = (Throwable) o;
                return;
            }
            case 2: {
                Throwable error = (Throwable) o;
                return;
            }
            case 3: {
                Throwable error = (Throwable) o;
                return;
            }
            case 4: {
                Throwable error = (Throwable) o;
                return;
            }
            case 5: {
                Unit unit = (Unit) o;
                // Passes the tracker instance, three null arguments and a trailing 14, the same
                // shape as the track call in the convenience store branch of UiActionConsumer.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.QUICK_DEPOSIT_SESSION, null, null, null, 14);
                return;
            }
            case 6: {
                Throwable error = (Throwable) o;
                return;
            }
            case 7: {
                Throwable error = (Throwable) o;
                return;
            }
            case 8: {
                Throwable error = (Throwable) o;
                return;
            }
            case 9: {
                Throwable error = (Throwable) o;
                return;
            }
            default: {
                Throwable error = (Throwable) o;
                return;
            }
        }
    }
}
