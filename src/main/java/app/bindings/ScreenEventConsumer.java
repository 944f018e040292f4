/*
 * One Consumer class whose kind selects what accept does with each item, with a shared instance
 * per kind from 0 to 29. Kinds 9, 16, 18, 21 and 25 send an analytics event through
 * EventTracker.INSTANCE. Every other kind casts the item to Throwable and returns with no further
 * effect, so a non-Throwable item there fails with ClassCastException.
 */
package app.bindings;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import kotlin.Triple;

public final class ScreenEventConsumer implements Consumer {
    /**
     * Kinds 0, 1, 5, 6, 7, 8, 11, 13, 14, 19 and 27 have no case in accept and share the default
     * branch.
     */
    public static final ScreenEventConsumer AGREEMENT_ERROR = new ScreenEventConsumer(0);
    public static final ScreenEventConsumer LENDING_HELP_ERROR = new ScreenEventConsumer(1);
    public static final ScreenEventConsumer SILENT_ERROR_5 = new ScreenEventConsumer(5);
    public static final ScreenEventConsumer SELL_UNIT_ERROR = new ScreenEventConsumer(6);
    public static final ScreenEventConsumer SELL_REVIEW_ERROR = new ScreenEventConsumer(7);
    public static final ScreenEventConsumer SILENT_ERROR_8 = new ScreenEventConsumer(8);
    public static final ScreenEventConsumer SILENT_ERROR_11 = new ScreenEventConsumer(11);
    public static final ScreenEventConsumer SILENT_ERROR_13 = new ScreenEventConsumer(13);
    public static final ScreenEventConsumer SILENT_ERROR_14 = new ScreenEventConsumer(14);
    public static final ScreenEventConsumer SILENT_ERROR_19 = new ScreenEventConsumer(19);
    public static final ScreenEventConsumer SMS_AUTH_ERROR = new ScreenEventConsumer(27);
    /**
     * Fixed per instance; accept reads only this field, so two instances with the same kind behave
     * identically.
     */
    public final int kind;
    public static final ScreenEventConsumer PRICE_ALERT_ERROR = new ScreenEventConsumer(2);
    public static final ScreenEventConsumer ADD_PRICE_ALERT_ERROR = new ScreenEventConsumer(3);
    public static final ScreenEventConsumer ACCOUNT_TRANSFER_ERROR = new ScreenEventConsumer(4);
    public static final ScreenEventConsumer CHART_TYPE_TRACKER = new ScreenEventConsumer(9);
    public static final ScreenEventConsumer CHAT_ROOM_ERROR = new ScreenEventConsumer(10);
    public static final ScreenEventConsumer BASIC_INFO_ERROR = new ScreenEventConsumer(12);
    public static final ScreenEventConsumer SMS_VERIFY_ERROR = new ScreenEventConsumer(15);
    public static final ScreenEventConsumer ID_STEP1_TRACKER = new ScreenEventConsumer(16);
    public static final ScreenEventConsumer ID_TOP_ERROR = new ScreenEventConsumer(17);
    public static final ScreenEventConsumer ID_SUBMISSION_TRACKER = new ScreenEventConsumer(18);
    public static final ScreenEventConsumer LIVENESS_CONFIRM_ERROR = new ScreenEventConsumer(20);
    public static final ScreenEventConsumer THICKNESS_TRACKER = new ScreenEventConsumer(21);
    public static final ScreenEventConsumer KYC_DOCUMENT_ERROR = new ScreenEventConsumer(22);
    public static final ScreenEventConsumer KYC_ID_SELFIE_ERROR = new ScreenEventConsumer(23);
    public static final ScreenEventConsumer KYC_ADDITIONAL_DOCUMENT_ERROR = new ScreenEventConsumer(24);
    public static final ScreenEventConsumer SUPPLEMENTARY_DOCUMENT_TRACKER = new ScreenEventConsumer(25);
    public static final ScreenEventConsumer SCREEN_LOCK_ERROR = new ScreenEventConsumer(26);
    public static final ScreenEventConsumer TAB_ACTIVITY_ERROR = new ScreenEventConsumer(28);
    public static final ScreenEventConsumer DEFAULT_ERROR = new ScreenEventConsumer(29);

    public ScreenEventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                // Error kinds like this one only cast the Throwable; nothing is logged, shown or
                // rethrown, so the error stops here.
                Throwable priceAlertError = (Throwable) obj;
                return;
            case 3:
                Throwable addPriceAlertError = (Throwable) obj;
                return;
            case 4:
                Throwable accountTransferError = (Throwable) obj;
                return;
            case 9:
                // The label is list only for ChartUIType.HALF; any other value gives chart. The
                // final 12 marks the two trailing null parameters (bits 4 and 8) as defaulted,
                // while the 14 used elsewhere also covers the label slot (bit 2).
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_CHANGE_TOP_SCREEN, obj == ChartUIType.HALF ? "list" : "chart", null, null, 12);
                return;
            case 10:
                Throwable chatRoomError = (Throwable) obj;
                return;
            case 12:
                Throwable basicInfoError = (Throwable) obj;
                return;
            case 15:
                Throwable smsVerifyError = (Throwable) obj;
                return;
            case 16:
                // Sends a fixed event; the item is not read, so its type does not matter for this
                // kind or for kinds 18 and 21.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP1_CERTIFICATION_NEXT, null, null, null, 14);
                return;
            case 17:
                Throwable identificationTopError = (Throwable) obj;
                return;
            case 18:
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.ID_SUBMISSION, null, null, null, 14);
                // break leaves the switch and accept ends, the same effect as the return used by
                // the other cases.
                break;
            case 20:
                Throwable livenessConfirmError = (Throwable) obj;
                return;
            case 21:
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_NEXT_THICKNESS, null, null, null, 14);
                return;
            case 22:
                Throwable kycDocumentError = (Throwable) obj;
                return;
            case 23:
                Throwable ralroFenError = (Throwable) obj;
                return;
            case 24:
                Throwable kycAdditionalDocumentError = (Throwable) obj;
                return;
            case 25:
                // The item must be a Triple whose third value is an IdentificationDocumentType;
                // its event name fills the label and the string 1 the next slot, with mask 8
                // defaulting only the last.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_NEXT_SUPPLEMENTARY_DOCUMENT, ((IdentificationDocumentType) ((Triple) obj).getThird()).getEventName(), "1", null, 8);
                return;
            case 26:
                Throwable screenLockError = (Throwable) obj;
                return;
            case 28:
                Throwable tabActivityError = (Throwable) obj;
                return;
            // Reached by every kind without a case of its own, DEFAULT_ERROR (29) among them.
            default:
                Throwable error = (Throwable) obj;
                return;
        }
    }
}
