package dispatch;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;

/**
 * Balance button of the sell screen (app.buyorder.BuySellPresenter): the coin held -> its amount as plain text, which fills the amount field.
 */
public final class AssetMappers implements Function<Object, Object> {
    public static final AssetMappers jobIndustryMapper = new AssetMappers();

    private AssetMappers() {
    }

    @Override
    public Object apply(Object available) {
        return ((ExchangeAsset.Available) available).getAmount().getPlainStr();
    }
}
