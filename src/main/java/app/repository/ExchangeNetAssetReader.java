/*
 * Declares a single read of the user's ExchangeNetAsset.
 */
package app.repository;

import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import io.reactivex.rxjava3.core.Single;

public interface ExchangeNetAssetReader {
    Single<ExchangeNetAsset> getNetAsset();
}
