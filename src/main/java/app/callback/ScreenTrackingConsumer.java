/*
 * Fires fixed analytics events when a stream emits, with the action chosen by an integer kind set
 * at construction. The emitted item is never read, so a stream of any type can drive it. Kinds 0
 * to 29 are shared static instances. Kind 3 logs a transfer change, kind 6 a chart session tagged
 * "list", and kind 16 the first identification step, each once per emitted item; every other kind
 * returns without effect.
 */
package app.callback;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;

public final class ScreenTrackingConsumer implements Consumer {
    public static final ScreenTrackingConsumer INSTANCE = new ScreenTrackingConsumer(0);
    public static final ScreenTrackingConsumer INSTANCE$1 = new ScreenTrackingConsumer(1);
    public static final ScreenTrackingConsumer INSTANCE$2 = new ScreenTrackingConsumer(2);
    public static final ScreenTrackingConsumer INSTANCE$3 = new ScreenTrackingConsumer(3);
    public static final ScreenTrackingConsumer INSTANCE$4 = new ScreenTrackingConsumer(4);
    public static final ScreenTrackingConsumer INSTANCE$5 = new ScreenTrackingConsumer(5);
    public static final ScreenTrackingConsumer INSTANCE$6 = new ScreenTrackingConsumer(6);
    public static final ScreenTrackingConsumer INSTANCE$7 = new ScreenTrackingConsumer(7);
    public static final ScreenTrackingConsumer INSTANCE$8 = new ScreenTrackingConsumer(8);
    public static final ScreenTrackingConsumer INSTANCE$9 = new ScreenTrackingConsumer(9);
    public static final ScreenTrackingConsumer INSTANCE$10 = new ScreenTrackingConsumer(10);
    public static final ScreenTrackingConsumer INSTANCE$11 = new ScreenTrackingConsumer(11);
    public static final ScreenTrackingConsumer INSTANCE$12 = new ScreenTrackingConsumer(12);
    public static final ScreenTrackingConsumer INSTANCE$13 = new ScreenTrackingConsumer(13);
    public static final ScreenTrackingConsumer INSTANCE$14 = new ScreenTrackingConsumer(14);
    public static final ScreenTrackingConsumer INSTANCE$15 = new ScreenTrackingConsumer(15);
    public static final ScreenTrackingConsumer INSTANCE$16 = new ScreenTrackingConsumer(16);
    public static final ScreenTrackingConsumer INSTANCE$17 = new ScreenTrackingConsumer(17);
    public static final ScreenTrackingConsumer INSTANCE$18 = new ScreenTrackingConsumer(18);
    public static final ScreenTrackingConsumer INSTANCE$19 = new ScreenTrackingConsumer(19);
    public static final ScreenTrackingConsumer INSTANCE$20 = new ScreenTrackingConsumer(20);
    public static final ScreenTrackingConsumer INSTANCE$21 = new ScreenTrackingConsumer(21);
    public static final ScreenTrackingConsumer INSTANCE$22 = new ScreenTrackingConsumer(22);
    public static final ScreenTrackingConsumer INSTANCE$23 = new ScreenTrackingConsumer(23);
    public static final ScreenTrackingConsumer INSTANCE$24 = new ScreenTrackingConsumer(24);
    public static final ScreenTrackingConsumer INSTANCE$25 = new ScreenTrackingConsumer(25);
    public static final ScreenTrackingConsumer INSTANCE$26 = new ScreenTrackingConsumer(26);
    public static final ScreenTrackingConsumer INSTANCE$27 = new ScreenTrackingConsumer(27);
    public static final ScreenTrackingConsumer INSTANCE$28 = new ScreenTrackingConsumer(28);
    public static final ScreenTrackingConsumer INSTANCE$29 = new ScreenTrackingConsumer(29);
    // The same instances under the names other callers use: VARIANT_n is INSTANCE$n (kind n).
    public static final ScreenTrackingConsumer VARIANT_0 = INSTANCE;
    public static final ScreenTrackingConsumer VARIANT_1 = INSTANCE$1;
    public static final ScreenTrackingConsumer VARIANT_2 = INSTANCE$2;
    public static final ScreenTrackingConsumer VARIANT_3 = INSTANCE$3;
    public static final ScreenTrackingConsumer VARIANT_4 = INSTANCE$4;
    public static final ScreenTrackingConsumer VARIANT_5 = INSTANCE$5;
    public static final ScreenTrackingConsumer VARIANT_6 = INSTANCE$6;
    public static final ScreenTrackingConsumer VARIANT_7 = INSTANCE$7;
    public static final ScreenTrackingConsumer VARIANT_8 = INSTANCE$8;
    public static final ScreenTrackingConsumer VARIANT_9 = INSTANCE$9;
    public static final ScreenTrackingConsumer VARIANT_10 = INSTANCE$10;
    public static final ScreenTrackingConsumer VARIANT_11 = INSTANCE$11;
    public static final ScreenTrackingConsumer VARIANT_12 = INSTANCE$12;
    public static final ScreenTrackingConsumer VARIANT_13 = INSTANCE$13;
    public static final ScreenTrackingConsumer VARIANT_14 = INSTANCE$14;
    public static final ScreenTrackingConsumer VARIANT_15 = INSTANCE$15;
    public static final ScreenTrackingConsumer VARIANT_16 = INSTANCE$16;
    public static final ScreenTrackingConsumer VARIANT_17 = INSTANCE$17;
    public static final ScreenTrackingConsumer VARIANT_18 = INSTANCE$18;
    public static final ScreenTrackingConsumer VARIANT_19 = INSTANCE$19;
    public static final ScreenTrackingConsumer VARIANT_20 = INSTANCE$20;
    public static final ScreenTrackingConsumer VARIANT_21 = INSTANCE$21;
    public static final ScreenTrackingConsumer VARIANT_22 = INSTANCE$22;
    public static final ScreenTrackingConsumer VARIANT_23 = INSTANCE$23;
    public static final ScreenTrackingConsumer VARIANT_24 = INSTANCE$24;
    public static final ScreenTrackingConsumer VARIANT_25 = INSTANCE$25;
    public static final ScreenTrackingConsumer VARIANT_26 = INSTANCE$26;
    public static final ScreenTrackingConsumer VARIANT_27 = INSTANCE$27;
    public static final ScreenTrackingConsumer VARIANT_28 = INSTANCE$28;
    public static final ScreenTrackingConsumer VARIANT_29 = INSTANCE$29;
    /**
     * Set once in the constructor and the only field, so each shared instance keeps no state
     * between subscriptions.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // Under Kotlin's default-argument mask, 14 is 2+4+8 and marks all three trailing
                // arguments as defaulted, so the three nulls are placeholders and the event
                // carries no extra values.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CHANGE_TRANSFER, null, null, null, 14);
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                // Mask 6 is 2+4 and defaults only the first two trailing arguments, so "list" is
                // the one value taken from this call.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_SESSION, null, null, "list", 6);
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                // The same fully defaulted form as kind 3: the event carries no extra values.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP1_CERTIFICATION, null, null, null, 14);
                return;
            case 17:
                return;
            case 18:
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            case 23:
                return;
            case 24:
                return;
            case 25:
                return;
            case 26:
                return;
            case 27:
                return;
            case 28:
                return;
            // Kind 29 and any value outside 0 to 28 land here and do nothing.
            default:
                return;
        }
    }

    /**
     * Public, so further kinds can be built; unless a kind is 3, 6 or 16, its accept has no
     * effect.
     */
    public ScreenTrackingConsumer(int i) {
        this.kind = i;
    }
}
