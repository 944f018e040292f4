package app.dispatch3;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBalanceHistoriesResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileHistoryResponse;

/**
 * Turns the balance_histories response into the list of dated balances that
 * app.repository.ExchangeMapper.WALLET_HISTORY wraps into a WalletHistory (see
 * UserRemoteSource.getWalletHistory). Written from that caller: the class was missing from the
 * tree. Response order is kept; timestamps come in seconds, like the other response dates.
 */
public final class BalanceHistoryMapper implements Function<MobileBalanceHistoriesResponse, List<WalletHistoryAssets>> {
    public static final BalanceHistoryMapper BALANCE_HISTORIES = new BalanceHistoryMapper();

    @Override
    public List<WalletHistoryAssets> apply(MobileBalanceHistoriesResponse response) {
        List<WalletHistoryAssets> result = new ArrayList<>(response.histories.size());
        for (MobileHistoryResponse history : response.histories) {
            result.add(new WalletHistoryAssets(history.balance, new Date(history.timestamp * 1000L)));
        }
        return result;
    }
}
