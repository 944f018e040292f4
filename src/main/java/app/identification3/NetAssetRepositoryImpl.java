/*
 * Exposes the exchange net assets by returning the injected reader's Single directly. It adds no
 * caching, mapping or error handling of its own, so the behaviour is whatever the reader's
 * getNetAsset provides.
 */
package app.identification3;

import app.repository.ExchangeNetAssetReader;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class NetAssetRepositoryImpl implements ExchangeNetAssetSource {
    public final ExchangeNetAssetReader repository;

    public NetAssetRepositoryImpl(ExchangeNetAssetReader repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<ExchangeNetAsset> getExchangeNetAssets() {
        return this.repository.getNetAsset();
    }
}
