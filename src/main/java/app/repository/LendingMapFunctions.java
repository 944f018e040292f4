/*
 * Bundles thirteen two-argument combiners into one BiFunction, picking the behaviour with the kind
 * number fixed by each public constant. Most cases just pair their inputs; kind 0 builds a
 * LendingNetAsset, kind 1 filters and orders a currency list, kind 5 writes an industry id into a
 * BasicInfo, and kind 10 keeps only its second value. Inputs arrive as Object and are cast per
 * case, so a constant may only be used where the combined sources emit the types its case expects;
 * otherwise apply throws ClassCastException.
 */
package app.repository;

import app.decimal.Decimal;
import app.identification3.FirstStringSelector;
import app.ui.util.ListSortKt;
import io.reactivex.rxjava3.functions.BiFunction;
import java.util.ArrayList;
import java.util.List;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Industry;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Two-argument combiners shared by several zips; kind selects which one is applied.
public final class LendingMapFunctions implements BiFunction<Object, Object, Object> {
    /**
     * Chooses the switch branch in apply; any value not in 0 to 11 falls to the default branch.
     */
    public final int kind;
    public static final LendingMapFunctions LENDING_NET_ASSET = new LendingMapFunctions(0);
    public static final LendingMapFunctions CURRENCY_FILTER = new LendingMapFunctions(1);
    public static final LendingMapFunctions STRING_UNIT_PAIR = new LendingMapFunctions(2);
    public static final LendingMapFunctions STRING_TRIPLE_PAIR = new LendingMapFunctions(3);
    public static final LendingMapFunctions PAIR_UNWRAP = new LendingMapFunctions(4);
    public static final LendingMapFunctions INDUSTRY_SELECTOR = new LendingMapFunctions(5);
    public static final LendingMapFunctions BASIC_INFO_PAIR = new LendingMapFunctions(6);
    public static final LendingMapFunctions BOOLEAN_PAIR = new LendingMapFunctions(7);
    public static final LendingMapFunctions BOOLEAN_PAIR_ALT = new LendingMapFunctions(8);
    public static final LendingMapFunctions CURRENCY_CODE_PAIR = new LendingMapFunctions(9);
    public static final LendingMapFunctions LENDING_REQUESTED_SELECTOR = new LendingMapFunctions(10);
    public static final LendingMapFunctions SCREEN_LOCK_PAIR = new LendingMapFunctions(11);
    public static final LendingMapFunctions DECIMAL_CURRENCY_PAIR = new LendingMapFunctions(12);

    public LendingMapFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        List sorted;
        switch (this.kind) {
            case 0:
                // t1 is the available list and t2 a Pair of the pending and sends lists, matching
                // what getLendingNetAsset in LendingRemoteSource zips together; only the available
                // list is null-checked.
                List available = (List) t1;
                Pair pair = (Pair) t2;
                List pending = (List) pair.getFirst();
                List sends = (List) pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(available, "available");
                return new LendingNetAsset(available, pending, sends);
            case 1:
                // Keeps the pairs whose first element, read as a currency code, does not report
                // isUnsupportedRegularMarketplace, in their original order. For example, with
                // elements keyed A, B and C where only B reports unsupported, A and C go on. The
                // survivors are then ordered by ListSortKt.sortByListOrder against the rates list,
                // using FirstStringSelector.
                List availableCurrencies = (List) t1;
                List rates = (List) t2;
                Intrinsics.checkNotNullExpressionValue(availableCurrencies, "t1");
                ArrayList filtered = new ArrayList();
                for (Object element : availableCurrencies) {
                    if (!new CurrencyCode((String) ((Pair) element).getFirst()).isUnsupportedRegularMarketplace()) {
                        filtered.add(element);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(rates, "t2");
                sorted = ListSortKt.sortByListOrder((List<? extends Pair<String, ? extends Object>>) filtered, rates, FirstStringSelector.INSTANCE);
                return sorted;
            case 2:
                String currency = (String) t1;
                CurrencyRatesUnit conversionRate = (CurrencyRatesUnit) t2;
                return new Pair(currency, conversionRate);
            case 3:
                String currency2 = (String) t1;
                Triple rate = (Triple) t2;
                return new Pair(currency2, rate);
            case 4:
                // The Unit in t1 only marks that the first source succeeded; the result is a new
                // Pair with the same two members as t2.
                Unit unit = (Unit) t1;
                Pair wrapped = (Pair) t2;
                return new Pair(wrapped.getFirst(), wrapped.getSecond());
            case 5:
                // id is a position in the display industries list, not an industry id: with id 2,
                // the id of the third displayed Industry is stored. If the options or the list are
                // null, or that entry is null, industryId is set to null. An index past the end of
                // the list throws from List.get.
                Integer id = (Integer) t1;
                BasicInfo info = (BasicInfo) t2;
                BasicInfoOptions basicInfoOptions = info.getBasicInfoOptions();
                Integer industryId = null;
                if (basicInfoOptions != null) {
                    List<Industry> displayIndustries = basicInfoOptions.getDisplayIndustries();
                    if (displayIndustries != null) {
                        Intrinsics.checkNotNullExpressionValue(id, "id");
                        Industry industry = displayIndustries.get(id);
                        if (industry != null) {
                            industryId = industry.getId();
                        }
                    }
                }
                // The same BasicInfo instance is mutated and returned, so holders of that object
                // see the new industry id.
                info.setIndustryId(industryId);
                return info;
            case 6:
                BasicInfo info2 = (BasicInfo) t1;
                return new Pair(info2, (Boolean) t2);
            case 7:
                // Kinds 7 and 8 behave the same, pairing the two Booleans in input order.
                return new Pair((Boolean) t1, (Boolean) t2);
            case 8:
                Boolean bool = (Boolean) t1;
                return new Pair(bool, (Boolean) t2);
            case 9:
                // Only the currency of the LendingRequest is kept, placed after the string from
                // t1.
                return new Pair((String) t1, ((LendingRequest) t2).getCurrency());
            case 10:
                // t1 is ignored; combining only waits for it before passing the LendingRequested
                // on.
                return (LendingRequested) t2;
            case 11:
                ScreenLockType screenLockType = (ScreenLockType) t1;
                Integer num = (Integer) t2;
                return new Pair(screenLockType, num);
            default:
                // Reached for kind 12 and for any unlisted kind, and pairs a Decimal with a
                // Currency.
                return new Pair((Decimal) t1, (Currency) t2);
        }
    }
}
