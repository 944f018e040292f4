/*
 * Serves DepositPresenter2 as both a predicate and a mapper. test lets a deposit press through
 * only when a store type is set, and apply turns an (amount text, suffix) pair into a deposit
 * limit request.
 */
package app.deposit2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class TransferFunction implements Predicate, Function {
    public final DepositPresenter2 presenter;

    @Override
    public Object apply(Object o) {
        DepositPresenter2 presenter = this.presenter;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        String first = (String) pair.getFirst();
        String second = (String) pair.getSecond();
        // For example, the seed pair ("1", "000") becomes getDepositLimit("1", "000"), whose
        // single result is emitted as an observable.
        return presenter.useCase.getDepositLimit(first, second).toObservable();
    }

    @Override
    public boolean test(Object o) {
        DepositPresenter2 presenter = this.presenter;
        Unit it = (Unit) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.getConvenienceStoreType() != null;
    }

    // The second argument is not used.
    public TransferFunction(DepositPresenter2 presenter, int kind) {
        this.presenter = presenter;
    }
}
