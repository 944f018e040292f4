/*
 * Turns one input into a Decimal amount for a fixed CurrencyCode, for use as an RxJava map
 * function. caseIndex, fixed at construction, chooses between reading a rate map and scanning an
 * ExchangeNetAsset's asset list. In both branches a missing currency yields
 * AmountFactory.fromInt(0) rather than null.
 */
package app.identification3;

import java.util.Map;

import amount.AmountFactory;
import app.decimal.Decimal;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyAssetMapper implements Function {
    /**
     * 0 selects the rate-map branch; every other value, negatives included, selects the asset-list
     * branch.
     */
    public final int caseIndex;
    public final CurrencyCode currencyCode;

    public CurrencyAssetMapper(CurrencyCode currencyCode, int i) {
        this.caseIndex = i;
        this.currencyCode = currencyCode;
    }

    @Override
    public final Object apply(Object obj) {
        Decimal decimal;
        switch (this.caseIndex) {
            case 0:
                CurrencyCode currency = this.currencyCode;
                Map it = (Map) obj;
                // The map is keyed by the code's getValue, so a value that differs from the map's
                // keys finds nothing. A missing key, a null rate string or a null parse result all
                // end at the zero amount.
                MobileRateResponse mobileRateResponse = (MobileRateResponse) it.get(currency.getValue());
                if (mobileRateResponse != null) {
                    String str = mobileRateResponse.rate;
                    decimal = str != null ? AmountFactory.parse(str) : null;
                } else {
                    decimal = null;
                }
                return decimal == null ? AmountFactory.fromInt(0) : decimal;
            default:
                CurrencyCode currencyCode = this.currencyCode;
                ExchangeNetAsset it2 = (ExchangeNetAsset) obj;
                Object obj2 = null;
                ExchangeAsset exchangeAsset = null;
                // Takes the first asset whose CurrencyCode is equal by equals, not by getValue as
                // in case 0; any later matches are ignored.
                for (Object obj3 : it2.assets) {
                    if (Intrinsics.areEqual(((ExchangeAsset) obj3).getCurrencyCode(), currencyCode)) {
                        exchangeAsset = (ExchangeAsset) obj3;
                        break;
                    }
                }
                ExchangeAsset it3 = exchangeAsset;
                if (it3 != null) {
                    obj2 = it3.getAmount();
                }
                // A found asset whose getAmount is null also falls back to zero.
                return obj2 == null ? AmountFactory.fromInt(0) : obj2;
        }
    }
}
