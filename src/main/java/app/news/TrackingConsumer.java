/*
 * One Consumer type serves as many small callbacks: the shared instances differ only in kind, and
 * accept switches on it to decide how to handle the incoming value. Kinds 5 to 9, 14 and 16 send
 * an analytics event through EventTracker. Every other kind, including all instances named NOOP_
 * and those named as error handlers, casts its argument to Throwable and returns without sending
 * anything. The value arrives as Object, so any branch with a cast throws ClassCastException when
 * a stream delivers the wrong type; a null value passes each cast.
 */
package app.news;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument.IdentificationKycAdditionalDocumentSelectFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingConsumer implements Consumer {
    public static final TrackingConsumer BUY_FRAGMENT_ERROR = new TrackingConsumer(3);
    public static final TrackingConsumer ASSET_AMOUNT_TAP = new TrackingConsumer(6);
    public static final TrackingConsumer CHART_SESSION_START = new TrackingConsumer(5);
    public static final TrackingConsumer CHART_SESSION_END = new TrackingConsumer(7);
    public static final TrackingConsumer CHAT_READ = new TrackingConsumer(8);
    public static final TrackingConsumer CHAT_POST = new TrackingConsumer(9);
    public static final TrackingConsumer IDENTIFICATION_BASIC_ERROR = new TrackingConsumer(10);
    public static final TrackingConsumer IDENTIFICATION_ADDITIONAL_ERROR = new TrackingConsumer(11);
    /**
     * Every NOOP_ instance selects a branch that only casts the value to Throwable.
     */
    public static final TrackingConsumer NOOP_12 = new TrackingConsumer(12);
    public static final TrackingConsumer NOOP_13 = new TrackingConsumer(13);
    public static final TrackingConsumer SELFIE_SUCCESS = new TrackingConsumer(14);
    public static final TrackingConsumer NOOP_15 = new TrackingConsumer(15);
    public static final TrackingConsumer SELFIE_STEP3 = new TrackingConsumer(16);
    public static final TrackingConsumer KYC_DOCUMENT_ERROR = new TrackingConsumer(17);
    public static final TrackingConsumer NOOP_18 = new TrackingConsumer(18);
    public static final TrackingConsumer NOOP_19 = new TrackingConsumer(19);
    public static final TrackingConsumer NOOP_2 = new TrackingConsumer(2);
    public static final TrackingConsumer NOOP_20 = new TrackingConsumer(20);
    public static final TrackingConsumer NOOP_21 = new TrackingConsumer(21);
    public static final TrackingConsumer NOOP_22 = new TrackingConsumer(22);
    public static final TrackingConsumer NOOP_23 = new TrackingConsumer(23);
    public static final TrackingConsumer NOOP_24 = new TrackingConsumer(24);
    public static final TrackingConsumer NOOP_25 = new TrackingConsumer(25);
    public static final TrackingConsumer NOOP_26 = new TrackingConsumer(26);
    public static final TrackingConsumer NOOP_27 = new TrackingConsumer(27);
    public static final TrackingConsumer NOOP_28 = new TrackingConsumer(28);
    public static final TrackingConsumer NOOP_0 = new TrackingConsumer(0);
    public static final TrackingConsumer NOOP_1 = new TrackingConsumer(1);
    public static final TrackingConsumer SELL_FRAGMENT_ERROR = new TrackingConsumer(4);
    public static final TrackingConsumer WITHDRAW_ERROR = new TrackingConsumer(29);
    /** Error ends of the sign-up's register and email confirmation streams; they run the default branch. */
    public static final TrackingConsumer REGISTER_ERROR = new TrackingConsumer(30);
    public static final TrackingConsumer CONFIRM_ERROR = new TrackingConsumer(31);

    // Selects which of the shared handlers below this instance runs
    public final int kind;

    /**
     * Any int is accepted; a value with no matching case, such as 29, falls to the default branch.
     */
    public TrackingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {

            case 4:
                Throwable throwable0 = (Throwable) t;
                final int i = SellFragment.DEFAULT_VALUE;
return;

            case 3:
                Throwable throwable1 = (Throwable) t;
                final int i1 = BuyFragment.STABLE_INDEX;
return;

            case 5:
                // Sends CHART_SESSION with "chart" as its last label, while kind 7 sends the same
                // event with null there. Neither branch reads the value, so either accepts any
                // element type.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_SESSION, null, null, "chart", 6);
                return;

            case 6:
                Boolean hide = (Boolean) t;
                EventTracker eventTracker = EventTracker.INSTANCE;
                AnalyticsEvent analyticsEvent0 = AnalyticsEvent.TAP_ASSET_AMOUNT;
                // Throws NullPointerException on a null value, before any event is sent.
                Intrinsics.checkNotNull(hide, "hide");
                // A true value sends "off" and a false value sends "on", so the label is the
                // opposite of the flag.
                EventTracker.track$default(eventTracker, analyticsEvent0, hide ? "off" : "on", null, "chart", 4);
                return;

            case 7:
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_SESSION, null, null, null, 14);
                return;

            case 8:
                Pair pair0 = (Pair) t;
                // The pair must hold a String first and a ChartUIType second; any other
                // arrangement fails its cast.
                String channel = (String) pair0.getFirst();
                ChartUIType chartUIType = (ChartUIType) pair0.getSecond();
                EventTracker eventTracker1 = EventTracker.INSTANCE;
                AnalyticsEvent analyticsEvent1 = AnalyticsEvent.CHAT_READ_CURRENCY;
                // The localized general channel name is replaced with the fixed "general", so the
                // event carries the same name in every locale; other channel names pass through
                // unchanged.
                if (Intrinsics.areEqual(channel, TorrezaApplication.getInstance().getString(R.string.chat_list_general))) {
                    channel = "general";
                }
                String str0 = "chart";
                // Only HALF yields "chart"; any other value, including null, yields "list". For
                // example, the general channel with HALF sends ("general", "chart").
                if (chartUIType != ChartUIType.HALF) {
                    str0 = "list";
                }
                EventTracker.track$default(eventTracker1, analyticsEvent1, channel, null, str0, 4);
                return;

            case 9:
                // Sends CHAT_POST with no labels; the value is not cast, so any element type is
                // accepted.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CHAT_POST, null, null, null, 14);
                return;

            case 2:
                Throwable throwable2 = (Throwable) t;
return;

            case 0:
                Throwable throwable3 = (Throwable) t;
return;

            case 1:
                Throwable throwable4 = (Throwable) t;
return;

            case 10:
                Throwable throwable5 = (Throwable) t;

                final int i2 = IdentificationBasicInfoFragment.initialValue;
return;

            case 11:
                Throwable throwable6 = (Throwable) t;
                final int i3 = IdentificationAdditionalInfoFragment.DEFAULT_INDEX;
return;

            case 12:
                Throwable throwable7 = (Throwable) t;
return;

            case 13:
                Throwable throwable8 = (Throwable) t;
return;

            case 14:
                Pair pair1 = (Pair) t;
                // The event always carries the fixed label "success", whatever the pair contains.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_PHOTOGRAPH_ID_SELFIE, "success", null, null, 12);
                return;

            case 15:
                Throwable throwable9 = (Throwable) t;
return;

            case 16:
                String str1 = (String) t;
                // The string's content does not reach the event, which is sent with no labels.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP3_SELFIE, null, null, null, 14);
                return;

            case 17:
                Throwable throwable10 = (Throwable) t;
                final int i4 = IdentificationKycAdditionalDocumentSelectFragment.DEFAULT_INDEX;
return;

            // Kinds 18 to 28 enter at their own case and fall through every later cast to the
            // single return. All these casts apply to the same value, so a non-Throwable fails at
            // the first one reached.
            case 18:
                Throwable throwable11 = (Throwable) t;
            case 19:
                Throwable throwable12 = (Throwable) t;
            case 20:
                Throwable throwable13 = (Throwable) t;
            case 21:
                Throwable throwable14 = (Throwable) t;
            case 22:
                Throwable throwable15 = (Throwable) t;
            case 23:
                Throwable throwable16 = (Throwable) t;
            case 24:
                Throwable throwable17 = (Throwable) t;
            case 25:
                Throwable throwable18 = (Throwable) t;
            case 26:
                Throwable throwable19 = (Throwable) t;
            case 27:
                Throwable throwable20 = (Throwable) t;
            case 28:
                Throwable throwable21 = (Throwable) t;
return;

            default:
                // Handles kinds 29 and above and any negative kind, treating the value as a
                // Throwable.
                Throwable throwable = (Throwable) t;
return;

        }
    }
}
