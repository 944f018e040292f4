/*
 * Rx Function chosen by kind over the owning SellPresenter. Kind 0 saves the rate from a Pair's
 * first slot and kind 1 validates a price form's text. Any other kind shows a Throwable through
 * the router and ends with an empty Observable.
 */
package app.buyorder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import kotlin.Pair;

public final class PriceMapper implements Function {
    public final int kind;
    public final SellPresenter owner;

    public PriceMapper(SellPresenter buyOrderPresenter, int i2) {
        this.kind = i2;
        this.owner = buyOrderPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                SellPresenter buyOrderPresenter = this.owner;
                Pair pair2 = (Pair) obj;
                BuySellRate buySellRate = (BuySellRate) pair2.getFirst();
                // Only the BuySellRate is used. The save result arrives on the main thread, and a
                // failure is shown by ErrorMapper kind 1 and replaced with an empty stream, so the
                // outer stream is not terminated.
                return buyOrderPresenter.buySellUseCase.saveBuyRate(buySellRate.amount,
                        buySellRate.price, buySellRate.currencyCode, buySellRate.rateUnit)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new ErrorMapper(buyOrderPresenter, 1));
            }
            case 1: {
                SellPresenter buyOrderPresenter = this.owner;
                PriceInputForm priceInputForm = (PriceInputForm) obj;
                // Only the form's text is checked, and the validation result is passed on as an
                // Observable with no error handling here.
                return buyOrderPresenter.buySellUseCase.isValidAmount(priceInputForm.text)
                    .toObservable();
            }
            default: {
                SellPresenter buyOrderPresenter = this.owner;
                Throwable th = (Throwable) obj;
                BuySellView buySellView = buyOrderPresenter.router;
                buySellView.showError(th);
                return ObservableEmpty.INSTANCE;
            }
        }
    }
}
