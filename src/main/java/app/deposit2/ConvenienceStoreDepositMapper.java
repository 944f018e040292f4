/*
 * Supplies the two functions that carry out a deposit deletion inside the presenter's cancel
 * chain. One turns a transaction into a deletion request; the other turns that request's failure
 * into an error message and an empty result.
 */
package app.deposit2;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

// index 0 deletes the deposit of a transaction; any other index shows the error and completes empty.
public final class ConvenienceStoreDepositMapper implements Function {

    public final ConvenienceStoreDepositPresenterImpl presenter;

    public final int index;

    @Override
    public final Object apply(Object value) {

        switch (index) {


            case 0:
                ConvenienceStoreDepositPresenterImpl owner = this.presenter;
                final ConvenienceStoreTransaction transaction = (ConvenienceStoreTransaction) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The deletion goes through the use case by transaction id. Results move to the
                // Android main thread before anything downstream sees them.
                Observable deletion = owner.depositUseCase.deleteDepositApply(transaction.getId())
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread());

                // The index-1 mapper is the error fallback, so a failed deletion ends this inner
                // stream quietly. The outer flatMap and its subscription then keep listening for
                // further cancel presses.
                return new ObservableOnErrorNext<>(deletion,
                        new ConvenienceStoreDepositMapper(owner, 1));
            default:
                owner = this.presenter;
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DepositView router = owner.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                router.showError(throwable);

                return ObservableEmpty.INSTANCE;
        }
    }

    public ConvenienceStoreDepositMapper(ConvenienceStoreDepositPresenterImpl presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

}
