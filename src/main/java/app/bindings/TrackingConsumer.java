/*
 * One Consumer class whose kind selects what accept does with each item, with a shared instance
 * for every kind from 0 to 29. Kinds 16 and 17 send a fixed analytics event, and kind 26 sends the
 * chosen wallet history term as a period label. Every other kind casts the item to Throwable and
 * returns with no further effect.
 */
package app.bindings;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;

public final class TrackingConsumer implements Consumer {
    /**
     * None of the SILENT_ERROR kinds, nor 29, has a case in accept, so all of them take the
     * default branch.
     */
    public static final TrackingConsumer SILENT_ERROR_1 = new TrackingConsumer(1);
    public static final TrackingConsumer SILENT_ERROR_2 = new TrackingConsumer(2);
    public static final TrackingConsumer SILENT_ERROR_3 = new TrackingConsumer(3);
    public static final TrackingConsumer SILENT_ERROR_5 = new TrackingConsumer(5);
    public static final TrackingConsumer SILENT_ERROR_6 = new TrackingConsumer(6);
    public static final TrackingConsumer SILENT_ERROR_7 = new TrackingConsumer(7);
    public static final TrackingConsumer SILENT_ERROR_8 = new TrackingConsumer(8);
    public static final TrackingConsumer SILENT_ERROR_9 = new TrackingConsumer(9);
    public static final TrackingConsumer SILENT_ERROR_11 = new TrackingConsumer(11);
    public static final TrackingConsumer SILENT_ERROR_13 = new TrackingConsumer(13);
    public static final TrackingConsumer SILENT_ERROR_15 = new TrackingConsumer(15);
    public static final TrackingConsumer SILENT_ERROR_18 = new TrackingConsumer(18);
    public static final TrackingConsumer SILENT_ERROR_19 = new TrackingConsumer(19);
    public static final TrackingConsumer SILENT_ERROR_20 = new TrackingConsumer(20);
    public static final TrackingConsumer SILENT_ERROR_21 = new TrackingConsumer(21);
    public static final TrackingConsumer SILENT_ERROR_23 = new TrackingConsumer(23);
    public static final TrackingConsumer SILENT_ERROR_24 = new TrackingConsumer(24);
    public static final TrackingConsumer SILENT_ERROR_28 = new TrackingConsumer(28);
    /**
     * Read on every accept; values outside the listed cases, such as 29 or any other int given to
     * the public constructor, reach the default branch.
     */
    public final int kind;
    public static final TrackingConsumer EDIT_SERVER_ERROR = new TrackingConsumer(0);
    public static final TrackingConsumer SELL_ERROR = new TrackingConsumer(4);
    public static final TrackingConsumer IDENTIFICATION_ADDITIONAL_INFO_ERROR = new TrackingConsumer(10);
    public static final TrackingConsumer IDENTIFICATION_TOP_ERROR = new TrackingConsumer(12);
    public static final TrackingConsumer IDENTIFICATION_EKYC_DOCUMENT_ERROR = new TrackingConsumer(14);
    public static final TrackingConsumer TAP_NEXT_ID_SUBMISSION_TRACKER = new TrackingConsumer(16);
    public static final TrackingConsumer THICKNESS_DIALOG_SUBMISSION_TRACKER = new TrackingConsumer(17);
    public static final TrackingConsumer LENDING_ASSET_ERROR = new TrackingConsumer(22);
    public static final TrackingConsumer TRANSACTION_HISTORY_DETAIL_ERROR = new TrackingConsumer(25);
    public static final TrackingConsumer CHANGE_TREND_TIME_TRACKER = new TrackingConsumer(26);
    public static final TrackingConsumer RECEIVE_ERROR = new TrackingConsumer(27);
    public static final TrackingConsumer DEFAULT_ERROR = new TrackingConsumer(29);

    public TrackingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Error kinds only cast the Throwable; nothing is logged, shown or rethrown, and a
                // non-Throwable item fails with ClassCastException.
                Throwable editServerError = (Throwable) obj;
                return;
            case 4:
                Throwable sellError = (Throwable) obj;
                return;
            case 10:
                Throwable additionalInfoError = (Throwable) obj;
                return;
            case 12:
                Throwable identificationTopError = (Throwable) obj;
                return;
            case 14:
                Throwable ekycDocumentError = (Throwable) obj;
                return;
            case 16:
                // The item is not read; the mask 14 marks the three trailing null parameters as
                // defaulted.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_NEXT_ID_SUBMISSION, null, null, null, 14);
                return;
            case 17:
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.THICKNESS_DIALOG_ID_SUBMISSION, null, null, null, 14);
                // break ends the switch and with it accept, matching the return of the other
                // cases.
                break;
            case 22:
                Throwable lendingAssetError = (Throwable) obj;
                return;
            case 25:
                Throwable transactionHistoryError = (Throwable) obj;
                return;
            case 26:
                // An item that is not a WalletHistoryTerm fails with ClassCastException before
                // anything is tracked.
                WalletHistoryTerm walletHistoryTerm = (WalletHistoryTerm) obj;
                EventTracker eventTracker = EventTracker.INSTANCE;
                AnalyticsEvent analyticsEvent = AnalyticsEvent.CHANGE_TREND_TIME;
                String period;
                // The label depends on the constant's position in WalletHistoryTerm, not on its
                // name, so reordering that enum changes what is tracked; for example, ordinal 2
                // yields 3month.
                int ordinal = walletHistoryTerm.ordinal();
                if (ordinal == 0) {
                    period = "1week";
                } else if (ordinal == 1) {
                    period = "1month";
                } else if (ordinal == 2) {
                    period = "3month";
                } else if (ordinal == 3) {
                    period = "6month";
                } else if (ordinal == 4) {
                    period = "1year";
                } else {
                    // A sixth or later constant throws NoWhenBranchMatchedException and nothing is
                    // tracked.
                    throw new NoWhenBranchMatchedException();
                }
                // The mask 12 marks the last two null parameters as defaulted while the period
                // label is passed.
                EventTracker.track$default(eventTracker, analyticsEvent, period, null, null, 12);
                return;
            case 27:
                Throwable receiveError = (Throwable) obj;
                return;
            default:
                Throwable error = (Throwable) obj;
                return;
        }
    }
}
