/*
 * Rx Function whose behaviour on the owning SellPresenter depends on kind. Kind 0 ignores its
 * input and fetches the buy-order review, delivers it on the main thread and routes errors to
 * TaggedDelegate. Any other kind treats the input as a Throwable and shows it through the router.
 */
package app.buyorder;

import app.adapter.TaggedDelegate;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class ErrorMapper implements Function {
    public final int kind;
    public final SellPresenter owner;

    public ErrorMapper(SellPresenter buyOrderPresenter, int i2) {
        this.kind = i2;
        this.owner = buyOrderPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SellPresenter buyOrderPresenter = this.owner;
                return buyOrderPresenter.storeReviewUseCase.fetchBuyOrderReview()
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new TaggedDelegate(buyOrderPresenter));
            default:
                SellPresenter buyOrderPresenter2 = this.owner;
                Throwable th = (Throwable) obj;
                BuySellView buySellView = buyOrderPresenter2.router;
                buySellView.showError(th);
                // Returning the empty Observable ends this inner stream without emitting, so the
                // outer chain continues.
                return ObservableEmpty.INSTANCE;
        }
    }
}
