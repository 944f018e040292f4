/*
 * Maps Rx Consumer callbacks onto analytics for chart switching, coin reordering and
 * identification steps, with the behaviour selected by an integer kind fixed per instance. accept
 * casts the value to the type its kind expects. Event kinds derive labels from that value and call
 * EventTracker, while the rest discard a Throwable. Kind 10 alone reads a list and computes a
 * label, building a one-based order string from a pair of indexes.
 */
package app.callback;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * Callback selected by {@code kind}. Error kinds only check the argument's type and ignore it;
 * the other kinds send analytics events.
 */
public final class StepEventHandler implements Consumer {

    /**
     * Fixed at construction; every behaviour of an instance follows from this one value.
     */
    public final int kind;

    public StepEventHandler(int kind) {
        this.kind = kind;
    }

    /**
     * A null obj passes every cast. Error kinds then ignore it. Event kinds that read it throw
     * NullPointerException, for example kind 18 calling booleanValue() or kind 10 reading
     * changedData.getFirst().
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
                final Throwable t = (Throwable) obj;
                break;
            }
            case 3: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 4: {
                final Throwable t = (Throwable) obj;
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
                final Throwable t = (Throwable) obj;
                break;
            }
            case 9: {
                // The label names the view after the change: HALF reports "list" and any other
                // type "chart", the reverse of the mapping kind 10 uses.
                ChartUIType chartUIType = (ChartUIType) obj;
                String changeViewAfterLabel =
                        chartUIType == ChartUIType.HALF ? "list" : "chart";
                // Only the first label is filled; the other two are null.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_CHANGE_TOP_SCREEN, changeViewAfterLabel, null, null, 12);
                break;
            }
            case 10: {
                // Expects a Triple of the currency list, a Pair of two integer indexes and the
                // current chart type.
                Triple changedData = (Triple) obj;
                List currencies = (List) changedData.getFirst();
                Pair sortChangedIndex = (Pair) changedData.getSecond();
                ChartUIType chartUIType = (ChartUIType) changedData.getThird();
                // The currency is picked by the index held in the second value of sortChangedIndex. An
                // index outside currencies throws IndexOutOfBoundsException before anything is
                // tracked.
                String currencyCode = ((CurrencyConfig) currencies.get(((Number) sortChangedIndex.getSecond()).intValue())).code.getValue();
                // The pair becomes the two-element list [first, second], so
                // collectionSizeOrDefault returns 2; the fallback of 10 applies only to iterables
                // that are not collections.
                Iterable indexes = kotlin.TuplesKt.toList(sortChangedIndex);
                ArrayList<Integer> displayIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexes, 10));
                // Indexes are reported one-based.
                for (Number number : (Iterable<Number>) indexes) {
                    displayIndexes.add(Integer.valueOf(number.intValue() + 1));
                }
                // Joins with "-" and no prefix, postfix or limit. For example, the pair (2, 0)
                // becomes [3, 1] and then "3-1", while the currency reported is the one at index
                // 0.
                String order = CollectionsKt.joinToString(displayIndexes, "-", "", "", -1, "...", null);
                // Unlike kind 9, HALF is reported here as "chart".
                String selectionCoinLabel =
                        chartUIType == ChartUIType.HALF ? "chart" : "list";
                // Uses sendEvent with the currency code, order string and view label, rather than
                // the track helper the other kinds use.
                EventTracker.INSTANCE.sendEvent(AnalyticsEvent.SORT_TAP_COINS, currencyCode, order, selectionCoinLabel);
                break;
            }
            case 11: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 12: {
                // The Unit is only cast; the event carries no labels.
                Unit it = (Unit) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP2_CONFIRM, null, null, null, 14);
                break;
            }
            case 13: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 14: {
                final Throwable t = (Throwable) obj;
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
                Boolean isResetScreen = (Boolean) obj;
                // true sends the resend dialog event and false sends the cancel event, both
                // without labels.
                EventTracker.track(EventTracker.INSTANCE, isResetScreen.booleanValue() ? AnalyticsEvent.ID_STEP1_CERTIFICATION_RESEND_DIALOG : AnalyticsEvent.ID_STEP1_CERTIFICATION_RESEND_DIALOG_CANCEL, null, null, null, 14);
                break;
            }
            case 19: {
                // The Boolean is cast but not read, so true and false send the same event.
                Boolean it = (Boolean) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP1_CALL, null, null, null, 14);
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
                // A value that is not a Unit throws ClassCastException here, before anything is
                // tracked.
                Unit u = (Unit) obj;
                // Kinds 24 and 27 send the same ID_STEP3_HELP event.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP3_HELP, null, null, null, 14);
                break;
            }
            case 25: {
                // The Pair's contents are not read.
                Pair pair = (Pair) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_NEXT_ID_SELFIE, null, null, null, 14);
                break;
            }
            case 26: {
                final Throwable t = (Throwable) obj;
                break;
            }
            case 27: {
                Unit u = (Unit) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP3_HELP, null, null, null, 14);
                break;
            }
            case 28: {
                Unit u = (Unit) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP3_SELFIE_HELP, null, null, null, 14);
                break;
            }
            default:
                // Reached by kind 29 and by any kind not listed above, such as a negative one;
                // like the error kinds, it ignores a Throwable.
                final Throwable t = (Throwable) obj;
                break;
        }
    }

    /**
     * Each constant binds one kind, and the behaviour follows that kind, not the constant's name.
     */
    public static final StepEventHandler ACCOUNT_FAILURE = new StepEventHandler(0);

    public static final StepEventHandler EDIT_SERVER_FAILURE = new StepEventHandler(1);

    public static final StepEventHandler BASIC_FAILURE = new StepEventHandler(2);

    public static final StepEventHandler ADD_PRICE_ALERT_FAILURE = new StepEventHandler(3);

    public static final StepEventHandler PRICE_FAILURE = new StepEventHandler(4);

    public static final StepEventHandler GENERAL_FAILURE = new StepEventHandler(5);

    public static final StepEventHandler INFO_FAILURE = new StepEventHandler(6);

    public static final StepEventHandler ADDRESS_FAILURE = new StepEventHandler(7);

    public static final StepEventHandler SELL_FAILURE = new StepEventHandler(8);

    public static final StepEventHandler CHART_TYPE_TAPPED = new StepEventHandler(9);

    public static final StepEventHandler COIN_SORT_TAPPED = new StepEventHandler(10);

    public static final StepEventHandler VERIFY_FAILURE = new StepEventHandler(11);

    public static final StepEventHandler CONFIRM_STEP_TAPPED = new StepEventHandler(12);

    public static final StepEventHandler DOCUMENT_FAILURE = new StepEventHandler(13);

    public static final StepEventHandler SELFIE_FAILURE = new StepEventHandler(14);

    public static final StepEventHandler UPLOAD_FAILURE = new StepEventHandler(15);

    public static final StepEventHandler OTHER_FAILURE = new StepEventHandler(16);

    public static final StepEventHandler CALL_FAILURE = new StepEventHandler(17);

    public static final StepEventHandler RESEND_CONFIRMED = new StepEventHandler(18);

    public static final StepEventHandler CALL_TAPPED = new StepEventHandler(19);

    public static final StepEventHandler TOP_FAILURE = new StepEventHandler(20);

    public static final StepEventHandler TOP_FAILURE_ALT = new StepEventHandler(21);

    public static final StepEventHandler REVIEW_FAILURE = new StepEventHandler(22);

    /**
     * Kind 23 is an error kind: it casts to Throwable and sends nothing.
     */
    public static final StepEventHandler STEP3_HELP_TAPPED = new StepEventHandler(23);

    public static final StepEventHandler SELFIE_NEXT_TAPPED = new StepEventHandler(25);

    public static final StepEventHandler THICKNESS_FAILURE = new StepEventHandler(26);

    /**
     * Kind 27 sends the ID_STEP3_HELP event with no labels.
     */
    public static final StepEventHandler STEP3_CONFIRM_TAPPED = new StepEventHandler(27);

    public static final StepEventHandler SELFIE_HELP_TAPPED = new StepEventHandler(28);

    /**
     * This constant and the next both use kind 29 and so run the default branch. They are separate
     * instances, so a reference comparison tells them apart.
     */
    public static final StepEventHandler DEFAULT_FAILURE = new StepEventHandler(29);

    public static final StepEventHandler FALLBACK_FAILURE = new StepEventHandler(29);
}
