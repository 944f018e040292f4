package app.combine;

import amount.AmountFactory;
import app.decimal.Decimal;
import io.reactivex.rxjava3.functions.BiFunction;
import java.util.List;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;

/** Combiners of the lending asset screen. */
public final class AssetCombiners {
    private AssetCombiners() {
    }

    /**
     * The net asset in yen: the sum of the latest currencies' yen values. The fresh asset result
     * that triggers it only marks the moment.
     */
    public static final BiFunction<Object, List<WalletCurrency>, Decimal> latestMapped = (assets, currencies) -> {
        Decimal total = AmountFactory.fromInt(0);
        for (WalletCurrency currency : currencies) {
            total = total.add(currency.getJpyValue());
        }
        return total;
    };
}
