/*
 * Rx Function with two behaviours chosen by kind, both reading from the owning SellPresenter. Kind
 * 0 takes a Pair of entered text and CurrencyRatesUnit, parses the text into an amount through
 * buySellUseCase, and maps the result together with that unit. Any other kind takes a
 * BuyOrderReview, asks the router for a store review status, and maps it together with the review.
 */
package app.buyorder;

import app.adapter.LambdaAdapter;
import app.callbacks2.TaggedHandler;
import app.identification3.PriceInputRepository;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.Pair;

public final class FormMapper implements Function {
    public final int kind;
    public final SellPresenter owner;

    public FormMapper(SellPresenter buyOrderPresenter, int i2) {
        this.kind = i2;
        this.owner = buyOrderPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SellPresenter buyOrderPresenter = this.owner;
                Pair pair2 = (Pair) obj;
                String formText = (String) pair2.getFirst();
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) pair2.getSecond();
                PriceInputRepository buySellUseCase = buyOrderPresenter.buySellUseCase;
                // The unit is captured before the asynchronous parse, so each parsed amount is
                // paired with the unit from the same input.
                return buySellUseCase.parseAmount(formText)
                    .toObservable()
                    .map(new TaggedHandler(currencyRatesUnit));
            default:
                SellPresenter buyOrderPresenter2 = this.owner;
                BuyOrderReview buyOrderReview = (BuyOrderReview) obj;
                return buyOrderPresenter2.router
                    .observeStoreReviewStatus()
                    .toObservable()
                    .map(new LambdaAdapter(buyOrderReview));
        }
    }
}
