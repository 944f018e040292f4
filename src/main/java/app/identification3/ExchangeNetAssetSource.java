/*
 * Supplies the exchange net asset figures as one Rx Single result.
 */
package app.identification3;

import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import io.reactivex.rxjava3.core.Single;

public interface ExchangeNetAssetSource {

  Single<ExchangeNetAsset> getExchangeNetAssets();
}
