/*
 * Combines two per-currency lists, available and in-use, into one assets list in which each
 * currency appears once. The constructor stores total and both input lists as given, then builds
 * assets in three passes: currencies present in both lists with their amounts summed, then entries
 * only in available, then entries only in inUse. EMPTY is a shared instance with a zero total and
 * empty lists. Both lookup methods scan only the available list, returning the first match or
 * null, and never consult inUse or assets.
 */
package jp.torreza.android.entity.domain.exchange.asset;

import amount.AmountFactory;

import app.decimal.Decimal;

import java.util.ArrayList;
import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * 正味残高
 * @property total 合計金額
 * @property available 利用可能な資産のリスト
 * @property inUse 使用中の資産のリスト
 */
public final class ExchangeNetAsset {
    /**
     * Stored as passed in and never recomputed from the asset lists.
     */
    public final Decimal total;
    public final List<ExchangeAsset.Available> available;
    public final List<ExchangeAsset.InUse> inUse;
    /**
     * Built once in the constructor; for example available JPY 100 and BTC 1 with in-use JPY 50
     * and ETH 2 give JPY 150, BTC 1, ETH 2 in that order.
     */
    public final List<ExchangeAsset> assets;

    public ExchangeNetAsset(final Decimal total, final List<ExchangeAsset.Available> available, final List<ExchangeAsset.InUse> inUse) {
        this.total = total;
        this.available = available;
        this.inUse = inUse;

        // 両方にある通貨は利用可能＋使用中の金額を合算する
        final List<ExchangeAsset> assets = new ArrayList<ExchangeAsset>();
        // Merged entries follow the order of available, and only the first in-use entry with a
        // matching code is summed into each.
        for (final ExchangeAsset.Available availableAsset : available) {
            ExchangeAsset.InUse inUseAsset = null;
            for (final ExchangeAsset.InUse candidate : this.inUse) {
                if (Intrinsics.areEqual(candidate.getCurrencyCode(), availableAsset.getCurrencyCode())) {
                    inUseAsset = candidate;
                    break;
                }
            }
            // An available currency with no in-use match yields null here and is skipped; the
            // available-only pass below picks it up instead.
            final ExchangeAsset asset = (
                    inUseAsset == null
                    ? null
                    : new ExchangeAsset(availableAsset.getCurrencyCode(), availableAsset.getAmount().add(inUseAsset.getAmount()))
                );
            if (asset != null) {
                assets.add(asset);
            }
        }
        // 使用中に存在しない通貨の利用可能資産
        final List<ExchangeAsset.Available> availableOnlyList = new ArrayList<ExchangeAsset.Available>();
        for (final ExchangeAsset.Available availableOnly : this.available) {
            // List.contains uses the same equals as the areEqual match above, so each available
            // entry lands in exactly one group, merged or available-only.
            final List<CurrencyCode> inUseCurrencyCodeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.inUse, 10));
            for (final ExchangeAsset.InUse inUseAsset : this.inUse) {
                inUseCurrencyCodeList.add(inUseAsset.getCurrencyCode());
            }
            if (!inUseCurrencyCodeList.contains(availableOnly.getCurrencyCode())) {
                availableOnlyList.add(availableOnly);
            }
        }
        // 利用可能に存在しない通貨の使用中資産
        final List<ExchangeAsset.InUse> inUseOnlyList = new ArrayList<ExchangeAsset.InUse>();
        for (final ExchangeAsset.InUse inUseOnly : this.inUse) {
            final List<CurrencyCode> availableCurrencyCodeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.available, 10));
            for (final ExchangeAsset.Available availableAsset : this.available) {
                availableCurrencyCodeList.add(availableAsset.getCurrencyCode());
            }
            // In-use entries whose currency also appears in available are left out here because
            // they were already folded into a merged entry.
            if (!availableCurrencyCodeList.contains(inUseOnly.getCurrencyCode())) {
                inUseOnlyList.add(inUseOnly);
            }
        }
        // Concatenation fixes the iteration order of assets: merged first, then available-only,
        // then in-use-only.
        final List<ExchangeAsset> assetsResult = new ArrayList<ExchangeAsset>();
        assetsResult.addAll(assets);
        assetsResult.addAll(availableOnlyList);
        assetsResult.addAll(inUseOnlyList);
        this.assets = assetsResult;
    }

    public static final class Companion {

    }

    public static final Companion companion = new Companion();
    public static final ExchangeNetAsset EMPTY;

    static {
        // One empty list serves as both arguments through a raw List, so every constructor loop
        // runs zero times and assets is empty.
        final List emptyList = EmptyList.INSTANCE;
        EMPTY = new ExchangeNetAsset(AmountFactory.of(0), emptyList, emptyList);
    }

    /**
     * currencyCode に対応する利用可能資産を返す
     * @param currencyCode 通貨コード
     * @return 利用可能資産
     */
    public final ExchangeAsset.Available findAvailable(final CurrencyCode currencyCode) {
        // A null argument throws here instead of returning null.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        ExchangeAsset.Available found = null;
        for (final ExchangeAsset.Available element : this.available) {
            if (Intrinsics.areEqual(element.getCurrencyCode(), currencyCode)) {
                found = element;
                break;
            }
        }
        return found;
    }

    /**
     * currencyRatesUnit に対応する利用可能資産を返す
     * @param currencyRatesUnit 通貨名
     * @return 利用可能資産
     */
    public final ExchangeAsset.Available findAvailableByRatesUnit(final CurrencyRatesUnit currencyRatesUnit) {
        Intrinsics.checkNotNullParameter(currencyRatesUnit, "currencyRatesUnit");
        ExchangeAsset.Available found = null;
        for (final ExchangeAsset.Available element : this.available) {
            // Compares the code's getValue() with getUnitCode(), so a match depends on those
            // values rather than on CurrencyCode equality.
            if (Intrinsics.areEqual(element.getCurrencyCode().getValue(), currencyRatesUnit.getUnitCode())) {
                found = element;
                break;
            }
        }
        return found;
    }

    public final Decimal getTotal() {
        return total;
    }
}
