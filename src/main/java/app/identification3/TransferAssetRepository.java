/*
 * Declares asynchronous transfer operations per currency: moving an amount between two ids,
 * listing the transfer assets, and reading the transfer rate.
 */
package app.identification3;

import java.util.List;

import app.decimal.Decimal;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.transfer.TransferAsset;

public interface TransferAssetRepository {
   Single<Unit> transfer(long fromId, long toId, Decimal amount, CurrencyCode currencyCode);

   Single<List<TransferAsset>> getTransferAssets(CurrencyCode currencyCode);

   Single<Decimal> getTransferRate(CurrencyCode currencyCode);
}
