/*
 * Supplies two functions for DepositPresenter2's deposit flow, chosen by kind. Kind 0 takes the
 * (deposit amount, store type) pair built on a button press and starts the convenience-store
 * deposit request, delivering results on the Android main thread. Kind 1 is the error fallback for
 * the amount lookup that DepositLambda starts: it shows the error through the router and returns
 * an empty stream.
 */
package app.deposit2;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;

import app.identification3.DepositRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class DepositFetchFunction implements Function {
    public final int kind;
    public final DepositPresenter2 presenter;

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                {
                    DepositPresenter2 presenter = this.presenter;
                    Pair pair = (Pair) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    DepositAmount amount = (DepositAmount) pair.getFirst();
                    ConvenienceStoreType type = (ConvenienceStoreType) pair.getSecond();
                    DepositRepository useCase = presenter.useCase;
                    // Only the integer amount field is sent. For example, an amount of 5000 with
                    // the chosen type becomes applyConvenienceStoreDeposit(5000, type).
                    int value = amount.amount;
                    Intrinsics.checkNotNullExpressionValue(type, "type");
                    Observable observable = useCase.applyConvenienceStoreDeposit(value, type).toObservable().observeOn(AndroidSchedulers.mainThread());
                    ConvenienceStoreTypeFunction errorHandler = new ConvenienceStoreTypeFunction(presenter, 1);
                    // Errors from the request go to ConvenienceStoreTypeFunction kind 1, which
                    // reports them and completes instead of failing, so a failed request does not
                    // end the press stream.
                    return new ObservableOnErrorNext<>(observable, errorHandler);
                }
            default:
                {
                    DepositPresenter2 presenter = this.presenter;
                    Throwable e = (Throwable) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    ConvenienceStoreDepositView router = presenter.router;
                    Intrinsics.checkNotNullExpressionValue(e, "throwable");
                    router.showError(e);
                    // Unlike the deposit error path, this path logs no analytics event.
                    return ObservableEmpty.INSTANCE;
                }
        }
    }

    public DepositFetchFunction(DepositPresenter2 depositPresenter2, int kind) {
        this.kind = kind;
        this.presenter = depositPresenter2;
    }
}
