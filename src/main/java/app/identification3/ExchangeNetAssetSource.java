package app.identification3;

import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;

/**
 * Source of the exchange net asset summary for the user.
 */
public interface ExchangeNetAssetSource {

  zd.m_2<ExchangeNetAsset> getExchangeNetAssets();
}
