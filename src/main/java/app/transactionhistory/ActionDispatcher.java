/*
 * Provides shared RxJava Consumer instances that differ only in an integer kind fixed at
 * construction. Kind 0 treats its value as an AccountOperation and sends one tap-details event to
 * the analytics tracker. Every other kind casts its value to Throwable, so handing one of them a
 * non-Throwable throws ClassCastException.
 */
package app.transactionhistory;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.user.history.AccountOperation;

// Shared consumer instances; `kind` selects what each one does.
public final class ActionDispatcher implements Consumer {
    /**
     * Each constant's number picks its switch branch; AccountHistoryPresenter attaches
     * ACCOUNT_HISTORY_TAP (0) to row taps through doOnNext.
     */
    public static final ActionDispatcher ACCOUNT_HISTORY_TAP = new ActionDispatcher(0);
    public static final ActionDispatcher SEND_ERROR = new ActionDispatcher(1);
    public static final ActionDispatcher EDIT_ADDRESS_ERROR = new ActionDispatcher(2);
    public static final ActionDispatcher ADDRESS_AUTH_ERROR = new ActionDispatcher(3);
    public static final ActionDispatcher NOOP_A = new ActionDispatcher(4);
    public static final ActionDispatcher CONVENIENCE_STORE_ERROR = new ActionDispatcher(5);
    public static final ActionDispatcher NOOP_B = new ActionDispatcher(6);
    public static final ActionDispatcher WITHDRAW_ERROR = new ActionDispatcher(7);
    public static final ActionDispatcher NOOP_C = new ActionDispatcher(8);
    public static final ActionDispatcher NOOP_D = new ActionDispatcher(9);
    public static final ActionDispatcher BANK_AUTH_ERROR = new ActionDispatcher(10);
    public static final ActionDispatcher WEBVIEW_ERROR = new ActionDispatcher(11);

    /**
     * Any int is accepted; values outside 0 to 10 fall to the default branch, which behaves like
     * the Throwable kinds.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AccountOperation item = (AccountOperation) obj;
                // The tapped operation is cast but not passed to the tracker; only the event
                // constant is sent.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_HISTORY_DETAILS, null, null, null, 14);
                return;
            case 1:
                Throwable th = (Throwable) obj;
                // The error branches only cast the value. Nothing here
                // reports or rethrows the error.
                return;
            case 2:
                // The cast is this branch's only effect: a value that is not a Throwable throws
                // ClassCastException.
                Throwable th2 = (Throwable) obj;
                return;
            case 3:
                Throwable th3 = (Throwable) obj;
                return;
            case 4:
                Throwable th4 = (Throwable) obj;
                return;
            case 5:
                Throwable th5 = (Throwable) obj;
                return;
            case 6:
                Throwable th6 = (Throwable) obj;
                return;
            case 7:
                Throwable th7 = (Throwable) obj;
                return;
            case 8:
                Throwable th8 = (Throwable) obj;
                return;
            case 9:
                Throwable th9 = (Throwable) obj;
                return;
            case 10:
                Throwable th10 = (Throwable) obj;
                return;
            default:
                // Covers kind 11 (WEBVIEW_ERROR) and any out-of-range kind.
                Throwable th11 = (Throwable) obj;
                return;
        }
    }
}
