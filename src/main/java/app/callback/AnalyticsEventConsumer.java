/*
 * Turns items from reactive streams into analytics calls, choosing the action by an integer kind
 * fixed at construction. Kinds 0 to 29 are shared static instances, and kind 30 is built per
 * screen around a presenter it calls back. Only kinds 6, 22, 25 and 30 do anything; every other
 * kind, including any out-of-range value, returns without touching the item. Each acting kind
 * casts the item to the shape it expects, so wiring it to a stream of another shape fails with a
 * ClassCastException.
 */
package app.callback;

import analytics.AnalyticsEvent;

import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import io.repro.android.Repro;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventConsumer implements Consumer {
    public static final AnalyticsEventConsumer INSTANCE = new AnalyticsEventConsumer(0);
    public static final AnalyticsEventConsumer INSTANCE$1 = new AnalyticsEventConsumer(1);
    public static final AnalyticsEventConsumer INSTANCE$2 = new AnalyticsEventConsumer(2);
    public static final AnalyticsEventConsumer INSTANCE$3 = new AnalyticsEventConsumer(3);
    public static final AnalyticsEventConsumer INSTANCE$4 = new AnalyticsEventConsumer(4);
    public static final AnalyticsEventConsumer INSTANCE$5 = new AnalyticsEventConsumer(5);
    public static final AnalyticsEventConsumer INSTANCE$6 = new AnalyticsEventConsumer(6);
    public static final AnalyticsEventConsumer INSTANCE$7 = new AnalyticsEventConsumer(7);
    public static final AnalyticsEventConsumer INSTANCE$8 = new AnalyticsEventConsumer(8);
    public static final AnalyticsEventConsumer INSTANCE$9 = new AnalyticsEventConsumer(9);
    public static final AnalyticsEventConsumer INSTANCE$10 = new AnalyticsEventConsumer(10);
    public static final AnalyticsEventConsumer INSTANCE$11 = new AnalyticsEventConsumer(11);
    public static final AnalyticsEventConsumer INSTANCE$12 = new AnalyticsEventConsumer(12);
    public static final AnalyticsEventConsumer INSTANCE$13 = new AnalyticsEventConsumer(13);
    public static final AnalyticsEventConsumer INSTANCE$14 = new AnalyticsEventConsumer(14);
    public static final AnalyticsEventConsumer INSTANCE$15 = new AnalyticsEventConsumer(15);
    public static final AnalyticsEventConsumer INSTANCE$16 = new AnalyticsEventConsumer(16);
    public static final AnalyticsEventConsumer INSTANCE$17 = new AnalyticsEventConsumer(17);
    public static final AnalyticsEventConsumer INSTANCE$18 = new AnalyticsEventConsumer(18);
    public static final AnalyticsEventConsumer INSTANCE$19 = new AnalyticsEventConsumer(19);
    public static final AnalyticsEventConsumer INSTANCE$20 = new AnalyticsEventConsumer(20);
    public static final AnalyticsEventConsumer INSTANCE$21 = new AnalyticsEventConsumer(21);
    public static final AnalyticsEventConsumer INSTANCE$22 = new AnalyticsEventConsumer(22);
    public static final AnalyticsEventConsumer INSTANCE$23 = new AnalyticsEventConsumer(23);
    public static final AnalyticsEventConsumer INSTANCE$24 = new AnalyticsEventConsumer(24);
    public static final AnalyticsEventConsumer INSTANCE$25 = new AnalyticsEventConsumer(25);
    public static final AnalyticsEventConsumer INSTANCE$26 = new AnalyticsEventConsumer(26);
    public static final AnalyticsEventConsumer INSTANCE$27 = new AnalyticsEventConsumer(27);
    public static final AnalyticsEventConsumer INSTANCE$28 = new AnalyticsEventConsumer(28);
    public static final AnalyticsEventConsumer INSTANCE$29 = new AnalyticsEventConsumer(29);
    // The same instances under the names other callers use: VARIANT_n is INSTANCE$n (kind n).
    public static final AnalyticsEventConsumer VARIANT_0 = INSTANCE;
    public static final AnalyticsEventConsumer VARIANT_1 = INSTANCE$1;
    public static final AnalyticsEventConsumer VARIANT_2 = INSTANCE$2;
    public static final AnalyticsEventConsumer VARIANT_3 = INSTANCE$3;
    public static final AnalyticsEventConsumer VARIANT_4 = INSTANCE$4;
    public static final AnalyticsEventConsumer VARIANT_5 = INSTANCE$5;
    public static final AnalyticsEventConsumer VARIANT_6 = INSTANCE$6;
    public static final AnalyticsEventConsumer VARIANT_7 = INSTANCE$7;
    public static final AnalyticsEventConsumer VARIANT_8 = INSTANCE$8;
    public static final AnalyticsEventConsumer VARIANT_9 = INSTANCE$9;
    public static final AnalyticsEventConsumer VARIANT_10 = INSTANCE$10;
    public static final AnalyticsEventConsumer VARIANT_11 = INSTANCE$11;
    public static final AnalyticsEventConsumer VARIANT_12 = INSTANCE$12;
    public static final AnalyticsEventConsumer VARIANT_13 = INSTANCE$13;
    public static final AnalyticsEventConsumer VARIANT_14 = INSTANCE$14;
    public static final AnalyticsEventConsumer VARIANT_15 = INSTANCE$15;
    public static final AnalyticsEventConsumer VARIANT_16 = INSTANCE$16;
    public static final AnalyticsEventConsumer VARIANT_17 = INSTANCE$17;
    public static final AnalyticsEventConsumer VARIANT_18 = INSTANCE$18;
    public static final AnalyticsEventConsumer VARIANT_19 = INSTANCE$19;
    public static final AnalyticsEventConsumer VARIANT_20 = INSTANCE$20;
    public static final AnalyticsEventConsumer VARIANT_21 = INSTANCE$21;
    public static final AnalyticsEventConsumer VARIANT_22 = INSTANCE$22;
    public static final AnalyticsEventConsumer VARIANT_23 = INSTANCE$23;
    public static final AnalyticsEventConsumer VARIANT_24 = INSTANCE$24;
    public static final AnalyticsEventConsumer VARIANT_25 = INSTANCE$25;
    public static final AnalyticsEventConsumer VARIANT_26 = INSTANCE$26;
    public static final AnalyticsEventConsumer VARIANT_27 = INSTANCE$27;
    public static final AnalyticsEventConsumer VARIANT_28 = INSTANCE$28;
    public static final AnalyticsEventConsumer VARIANT_29 = INSTANCE$29;
    /**
     * Set once in a constructor and never changed, so a shared instance behaves the same on every
     * subscription it serves.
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
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                // Expects a Triple whose first element is the rate; its second and third elements
                // are not read.
                Triple triple = (Triple) obj;
                BuySellRate buySellRate = (BuySellRate) triple.getFirst();
                String value = buySellRate.currencyCode.getValue();
                String unitCode = buySellRate.rateUnit.getUnitCode();
                String price = buySellRate.price.toString();
                // A LinkedHashMap keeps status1, status2 and status3 in insertion order for
                // Repro.track.
                Map<String, Object> map = new LinkedHashMap<>();
                // status1 is left out when the currency code value is null, so Repro then gets two
                // properties; the EventTracker call below still passes that value unchanged.
                if (value != null) {
                    map.put("status1", value);
                }
                map.put("status2", unitCode);
                map.put("status3", price);
                Repro.track("buy_coins", map);
                // Sends the same three values to EventTracker after Repro, so each item yields one
                // event in each tracker.
                EventTracker.INSTANCE.sendEvent(AnalyticsEvent.BUY_COINS, buySellRate.currencyCode.getValue(), buySellRate.rateUnit.getUnitCode(), buySellRate.price.toString());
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
                // Expects a Pair of the document type and a Triple whose first two strings are
                // counted; the Triple's third element is not read.
                Pair pair = (Pair) obj;
                IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) pair.getFirst();
                Triple triple2 = (Triple) pair.getSecond();
                String str = (String) triple2.getFirst();
                String str2 = (String) triple2.getSecond();
                int i = 0;
                // counts the filled-in entries
                for (String str3 : CollectionsKt.listOf(new String[]{str, str2})) {
                    // A null string fails this check and throws before any event is sent. Blank
                    // means empty or whitespace only, so ("abc", "  ") counts 1.
                    Intrinsics.checkNotNullExpressionValue(str3, "it");
                    if (!StringsKt.isBlank(str3)) {
                        i++;
                        // With exactly two strings the count stays between 0 and 2.
                        if (i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The count is sent as text, for example "2" when both strings are filled. The
                // fixed "none" is the second value and the document type's event name the third.
                EventTracker.INSTANCE.sendEvent(AnalyticsEvent.ID_STEP3_NEXT, String.valueOf(i), "none", identificationDocumentType.getEventName());
                return;
            case 23:
                return;
            case 24:
                return;
            case 25:
                // Expects a Pair of a Boolean flag and the document type, the reverse of kind 22's
                // order.
                Pair pair22 = (Pair) obj;
                Boolean bool = (Boolean) pair22.getFirst();
                IdentificationDocumentType identificationDocumentType2 = (IdentificationDocumentType) pair22.getSecond();
                EventTracker eventTracker = EventTracker.INSTANCE;
                AnalyticsEvent analyticsEvent = AnalyticsEvent.TAP_DOCUMENT;
                String eventName = identificationDocumentType2.getEventName();
                // A null flag throws here instead of being reported.
                Intrinsics.checkNotNullExpressionValue(bool, "action");
                // True is reported as "yes" and false as "no". Under Kotlin's default-argument
                // mask, 8 marks the fourth trailing argument as defaulted, so the null passed in
                // its place is not used.
                EventTracker.track$default(eventTracker, analyticsEvent, eventName, bool.booleanValue() ? "yes" : "no", null, 8);
                return;
            case 26:
                return;
            case 27:
                return;
            case 28:
                return;
            // Kind 30: the eKYC help screen's next button leaves the help for the eKYC step it
            // was opened from.
            case 30:
                ((app.ekyc2.EkycHelpPresenterImpl) this.target).router.goBack();
                return;
            default:
                return;
        }
    }

    /** The screen object of the kinds that act on one (kind 30); null for the shared instances. */
    public Object target;

    /**
     * Each help screen needs its own kind 30 instance because the presenter it calls back differs
     * from screen to screen.
     */
    public AnalyticsEventConsumer(app.ekyc2.EkycHelpPresenterImpl presenter) {
        this.kind = 30;
        this.target = presenter;
    }

    /**
     * target stays null here, so kind 30 must be built through the presenter constructor; the cast
     * in its case has nothing to act on otherwise.
     */
    public AnalyticsEventConsumer(int i) {
        this.kind = i;
    }
}
