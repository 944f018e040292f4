/*
 * Totals a user's lending assets per currency across three states: available, pending and in lent.
 * The constructor keeps the three lists as given and joins them into one list. calcInLends sums
 * that list by currency code string, and each string key is then wrapped back into a CurrencyCode
 * paired with its total. In-lent assets add their pending amount rather than their plain amount.
 * The order of amountsByCurrency follows HashMap iteration, not input order.
 */
package jp.torreza.android.entity.domain.lending.asset;

import app.decimal.Decimal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LendingNetAsset {

    /**
     * One pair per distinct currency code value, filled once in the constructor.
     */
    public final List<Pair<CurrencyCode, Decimal>> amountsByCurrency;

    public final List<LendingAsset.Available> available;
    public final List<LendingAsset.Pending> pending;
    public final List<LendingAsset.InLent> inLent;

    public LendingNetAsset(final List<LendingAsset.Available> available,
                           final List<LendingAsset.Pending> assetsPending,
                           final List<LendingAsset.InLent> assetsInLent) {
        Intrinsics.checkNotNullParameter(assetsPending, "assetsPending");
        Intrinsics.checkNotNullParameter(assetsInLent, "assetsInLent");
        this.available = available;
        this.pending = assetsPending;
        this.inLent = assetsInLent;

        // Joining the lists lets one pass sum every state; e.g. available 1 BTC plus pending 0.5
        // BTC gives a single BTC total of 1.5.
        List<LendingAsset> assetList = new ArrayList<>();
        assetList.addAll(available);
        assetList.addAll(assetsPending);
        assetList.addAll(assetsInLent);

        Iterable<Pair<String, Decimal>> mapIterator = MapsKt.toList(
                LendingNetAsset.calcInLends(assetList, new HashMap<>()));

        // Sized from the map's entry count; collectionSizeOrDefault falls back to 10 only for an
        // iterable that is not a collection.
        List<Pair<CurrencyCode, Decimal>> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mapIterator, 10));
        Iterator<Pair<String, Decimal>> iterator = mapIterator.iterator();

        while (iterator.hasNext()) {
            Pair<String, Decimal> pair = iterator.next();
            String currencyCodeString = pair.getFirst();
            Decimal amount = pair.getSecond();
            CurrencyCode currencyCode = new CurrencyCode(currencyCodeString);
            destination.add(new Pair<>(currencyCode, amount));
        }

        amountsByCurrency = destination;
    }

    /**
     * 通貨コードごとに数量を合計する。貸出中の資産は保留中の数量を使う。
     */
    private static Map<String, Decimal> calcInLends(List<LendingAsset> assets, Map<String, Decimal> totalAmounts) {
        for (LendingAsset asset : assets) {
            Decimal assetAmount = asset instanceof LendingAsset.InLent
                    ? ((LendingAsset.InLent) asset).getPendingAmount()
                    : asset.getAmount();
            // Keys use the code's string value, so assets whose codes hold equal strings merge;
            // the first asset of a code stores its amount, and later ones add to it.
            Decimal total = totalAmounts.get(asset.getCurrencyCode().getValue());
            totalAmounts.put(
                    asset.getCurrencyCode().getValue(),
                    total != null ? total.add(assetAmount) : assetAmount
            );
        }
        // The caller's map is filled in place and returned.
        return totalAmounts;
    }

}
