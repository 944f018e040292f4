/*
 * Orders Pairs by the jpyValue of the WalletCurrency in each pair's second slot. The arguments are
 * passed in swapped order, so the largest value comes first.
 */
package app.ui.list;

import java.util.Comparator;

import jp.torreza.android.entity.domain.wallet.WalletCurrency;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class WalletCurrencyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((WalletCurrency) ((Pair) t2).getSecond()).getJpyValue(), ((WalletCurrency) ((Pair) t).getSecond()).getJpyValue());
    }
}
