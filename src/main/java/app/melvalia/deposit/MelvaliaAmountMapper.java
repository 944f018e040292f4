/*
 * Acts as an RxJava Function whose behaviour depends on kind. Kind 0 turns an Integer amount into
 * a repository deposit-amount lookup delivered on the Android main thread, and every other kind
 * turns a Pair of two strings into a deposit-status lookup. Both branches reach the repository
 * through the DepositViewModelImpl passed in.
 */
package app.melvalia.deposit;

import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class MelvaliaAmountMapper implements Function {
    public final int kind;
    public final DepositViewModelImpl viewModel;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                Integer amount = (Integer) o;
                Observable deposits = viewModel.repository.getDepositAmount(amount)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread());
                // Errors from this lookup go to MelvaliaViewHandler kind 1, which shows them.
                return new ObservableOnErrorNext<>(deposits, new MelvaliaViewHandler(viewModel, 1));
            }
            // Any kind other than 0 lands here, and errors from getDepositStatus propagate to
            // whoever subscribes to the returned Observable.
            default: {
                Pair pair = (Pair) o;
                final String text = (String) pair.getFirst();
                return viewModel.repository.getDepositStatus(text, (String) pair.getSecond()).toObservable();
            }
        }
    }

    public MelvaliaAmountMapper(DepositViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
