/*
 * Declares reading and changing wallet display settings: history term, chart type, currency filter
 * type and net-assets ratio. Each setter takes an index and returns the resulting setting, and a
 * term can be read by index or as the default.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.wallet.*;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;

public interface WalletConfigSource {
    Single<WalletHistoryTerm> getDefaultHistoryTerm();

    Single<WalletHistoryTerm> getHistoryTerm(int index);

    Single<WalletConfig$ChartType> getChartType();

    Single<WalletConfig$ChartType> setChartType(int index);

    Single<WalletConfig$CurrencyFilterType> getCurrencyFilterType();

    Single<WalletConfig$CurrencyFilterType> setCurrencyFilterType(int index);

    Single<WalletConfig$NetAssetsRatio> getNetAssetsRatio();

    Single<WalletConfig$NetAssetsRatio> setNetAssetsRatio(int index);
}
