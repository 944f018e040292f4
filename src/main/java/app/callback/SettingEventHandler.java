/*
 * Maps Rx Consumer callbacks onto EventTracker analytics calls, one behaviour per integer kind,
 * with stateless shared instances exposed as constants. accept switches on kind and casts the
 * incoming value to the type that kind expects; event kinds then build their labels from that
 * value. Only kinds 2, 3, 4, 8, 14 and 24 send events, and kind 28 accepts a Unit and does
 * nothing.
 */
package app.callback;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Callback selected by {@code kind}. Error kinds only check the argument's type and ignore it;
 * the other kinds send analytics events.
 */
public final class SettingEventHandler implements Consumer {

    /**
     * Chosen at construction and never changed, so each instance keeps one behaviour.
     */
    public final int kind;

    public SettingEventHandler(int kind) {
        this.kind = kind;
    }

    /**
     * A null obj passes every cast. Kinds 2, 3, 4, 14 and 24 then throw NullPointerException when
     * they unbox or read it, while kind 8 treats null as not HALF and reports "list". Any kind
     * throws ClassCastException when obj is not the type it casts to.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 1: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 2: {
                Boolean it = (Boolean) obj;
                // true reports "on" and false reports "off" as the first label.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_BTC_BASIS, it.booleanValue() ? "on" : "off", null, null, 12);
                break;
            }
            case 3: {
                Boolean action = (Boolean) obj;
                // Kinds 3 and 4 send the same event and differ only in the third argument,
                // "from_asaichi" here and "from_alert" in kind 4; false maps to "cancel" and true
                // to "setting".
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.APPEAR_SETTING_ALERT, !action.booleanValue() ? "cancel" : "setting", "from_asaichi", null, 8);
                break;
            }
            case 4: {
                Boolean action = (Boolean) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.APPEAR_SETTING_ALERT, !action.booleanValue() ? "cancel" : "setting", "from_alert", null, 8);
                break;
            }
            case 5: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 6: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 7: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 8: {
                ChartUIType chartUIType = (ChartUIType) obj;
                // HALF is reported as "chart" and any other type as "list", passed as the fourth
                // argument with the first two left null.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.CHART_SORT_SESSION, null, null, chartUIType == ChartUIType.HALF ? "chart" : "list", 6);
                break;
            }
            case 9: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 10: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 11: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 12: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 13: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 14: {
                // The event is sent only when the Quadruple's second element is FILE. Its other
                // elements are not read, and a null second element just skips tracking.
                if ((IdentificationRejectFragmentType) ((Quadruple) obj).second == IdentificationRejectFragmentType.FILE) {
                    EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_ID_SUBMISSION, null, null, null, 14);
                }
                break;
            }
            case 15: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 16: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 17: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 18: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 19: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 20: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 21: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 22: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 23: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 24: {
                Pair loading = (Pair) obj;
                Boolean showDialog = (Boolean) loading.getFirst();
                IdentificationDocumentType type = (IdentificationDocumentType) loading.getSecond();
                // The first label is the document type's event name and the second is "yes" or
                // "no" from the Boolean. For example, a pair (true, type) sends
                // type.getEventName() with "yes". A null type throws before anything is tracked.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_DOCUMENT, type.getEventName(), showDialog.booleanValue() ? "yes" : "no", null, 8);
                break;
            }
            case 25: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 26: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 27: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 28: {
                Unit it = (Unit) obj;
                break;
            }
            // Reached by kind 29 and by any kind outside 0 to 28, such as a negative one; it
            // behaves like the error kinds.
            default:
                final Throwable t = (Throwable) obj;
                break;
        }
    }

    /**
     * Each constant wraps one kind, and only that kind decides behaviour, whatever the constant is
     * called.
     */
    public static final SettingEventHandler ACCOUNT_FAILURE = new SettingEventHandler(0);

    public static final SettingEventHandler BASIS_FAILURE = new SettingEventHandler(1);

    public static final SettingEventHandler BTC_BASIS_TAPPED = new SettingEventHandler(2);

    public static final SettingEventHandler ASAICHI_ALERT_TOGGLED = new SettingEventHandler(3);

    public static final SettingEventHandler ALERT_TOGGLED = new SettingEventHandler(4);

    public static final SettingEventHandler PRICE_ALERT_FAILURE = new SettingEventHandler(5);

    public static final SettingEventHandler ALERT_FAILURE = new SettingEventHandler(6);

    public static final SettingEventHandler SELL_FAILURE = new SettingEventHandler(7);

    public static final SettingEventHandler SESSION_SORT_TAPPED = new SettingEventHandler(8);

    public static final SettingEventHandler CLOSE_FAILURE = new SettingEventHandler(9);

    public static final SettingEventHandler ADDRESS_FAILURE = new SettingEventHandler(10);

    public static final SettingEventHandler REJECT_FAILURE = new SettingEventHandler(11);

    public static final SettingEventHandler INFO_FAILURE = new SettingEventHandler(12);

    /**
     * Kind 13 is an error kind that ignores its Throwable; the FILE submission event is sent by
     * kind 14, the TOP_FAILURE constant below.
     */
    public static final SettingEventHandler SUBMISSION_TAPPED = new SettingEventHandler(13);

    public static final SettingEventHandler TOP_FAILURE = new SettingEventHandler(14);

    public static final SettingEventHandler SHOOTING_FAILURE = new SettingEventHandler(15);

    public static final SettingEventHandler THICKNESS_FAILURE = new SettingEventHandler(16);

    public static final SettingEventHandler EKYC_SHOOTING_FAILURE = new SettingEventHandler(17);

    public static final SettingEventHandler EKYC_STEP_FAILURE = new SettingEventHandler(18);

    public static final SettingEventHandler EKYC_THICKNESS_FAILURE = new SettingEventHandler(19);

    public static final SettingEventHandler EKYC_SELFIE_FAILURE = new SettingEventHandler(20);

    public static final SettingEventHandler EKYC_UPLOAD_FAILURE = new SettingEventHandler(21);

    public static final SettingEventHandler EKYC_CONFIRM_FAILURE = new SettingEventHandler(22);

    public static final SettingEventHandler DOCUMENT_FAILURE = new SettingEventHandler(23);

    public static final SettingEventHandler DOCUMENT_TAPPED = new SettingEventHandler(24);

    public static final SettingEventHandler LENDING_ASSET_FAILURE = new SettingEventHandler(25);

    public static final SettingEventHandler LENDING_FAILURE = new SettingEventHandler(26);

    public static final SettingEventHandler LENDING_HISTORY_FAILURE = new SettingEventHandler(27);

    /**
     * Kind 28 casts its argument to Unit and sends nothing.
     */
    public static final SettingEventHandler RESULT_IGNORED = new SettingEventHandler(28);

    public static final SettingEventHandler DEFAULT_FAILURE = new SettingEventHandler(29);
}
