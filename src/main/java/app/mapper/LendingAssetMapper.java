/*
 * Turns each (net asset, currencies) pair into the Single returned by the view model's lending use
 * case, so a stream can chain the wallet currency lookup.
 */
package app.mapper;

import app.observer.LendingViewModel;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import kotlin.Pair;

/** (net asset, currencies) to the currencies of the lending graph, through the view model's use case. */
public final class LendingAssetMapper implements Function<Pair<LendingNetAsset, List<Currency>>, SingleSource<List<WalletCurrency>>> {
    public final LendingViewModel viewModel;

    public LendingAssetMapper(LendingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public SingleSource<List<WalletCurrency>> apply(Pair<LendingNetAsset, List<Currency>> pair) {
        // The net asset goes first and the currency list second; errors from the use case pass on
        // unchanged.
        return viewModel.lendingUseCase.getWalletCurrencies(pair.getFirst(), pair.getSecond());
    }
}
