/*
 * Rx Function chosen by kind over the owning SellPresenter. Kind 0 works out an amount from the
 * rate unit and net asset, then continues with the entered text. Kind 1 saves a chosen store
 * review status for a review. Any other kind ignores its input and returns the label of the
 * currency in the presenter's selection.
 */
package app.buyorder;

import app.callbacks2.CallbackDispatcher;
import app.identification3.BuyOrderReviewService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Pair;
import kotlin.Triple;

public final class ReviewMapper implements Function {
    public final int kind;
    public final SellPresenter owner;

    public ReviewMapper(SellPresenter buyOrderPresenter, int i2) {
        this.kind = i2;
        this.owner = buyOrderPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                SellPresenter buyOrderPresenter = this.owner;
                Pair pair2 = (Pair) obj;
                String text = (String) pair2.getFirst();
                Triple triple = (Triple) pair2.getSecond();
                // From the Triple only the rate's unit and the asset are used, and its Boolean
                // third slot is ignored. The text and the presenter are carried into the next
                // step.
                return buyOrderPresenter.buySellUseCase
                    .calculateAmountFromUnit(((BuySellRate) triple.getFirst()).rateUnit,
                        (ExchangeNetAsset) triple.getSecond())
                    .flatMapObservable(new androidx.biometric.h_2(buyOrderPresenter, text));
            }
            case 1: {
                SellPresenter buyOrderPresenter = this.owner;
                Pair pair2 = (Pair) obj;
                BuyOrderReview buyOrderReview = (BuyOrderReview) pair2.getFirst();
                StoreReviewStatus storeReviewStatus = (StoreReviewStatus) pair2.getSecond();
                BuyOrderReviewService storeReviewUseCase = buyOrderPresenter.storeReviewUseCase;
                return storeReviewUseCase
                    .updateReviewStatus(buyOrderReview.id, storeReviewStatus)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new PriceMapper(buyOrderPresenter, 2))
                    .map(new CallbackDispatcher(buyOrderReview, storeReviewStatus));
            }
            default: {
                SellPresenter buyOrderPresenter = this.owner;
                BuyFragmentArgs buyFragmentArgs = buyOrderPresenter.selection;
                String str;
                // A missing selection or a missing currency code both fall back to an empty string
                // before the CurrencyCode is built.
                if (buyFragmentArgs == null || (str = buyFragmentArgs.currencyCode) == null) {
                    str = "";
                }
                return new CurrencyCode(str).getLabel();
            }
        }
    }
}
