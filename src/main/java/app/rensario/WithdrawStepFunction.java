/*
 * Chains the steps that lead into a withdrawal for the presenter, chosen by kind. Kind 0 loads the
 * transfer list and maps it together with the incoming Boolean. Kind 1 turns a Unit trigger into
 * the view's authentication request. Other kinds load the current bank. Each request branch moves
 * to the Android main thread before an error wrapper that shows the error and completes empty.
 */
package app.rensario;

import twofactor.BooleanListMapper;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class WithdrawStepFunction implements Function {
    public WithdrawStepFunction(WithdrawPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public final WithdrawPresenterImpl presenter;

    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Boolean isVerified = (Boolean) obj;
                    Observable observable = presenter.repository.getTransferList()
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread());
                    // Kind 1 reaches BankLookupFunction's default branch, which is its error
                    // handler.
                    BankLookupFunction function = new BankLookupFunction(presenter, 1);
                    ObservableOnErrorNext recovered = new ObservableOnErrorNext<>(observable, function);
                    // The Boolean from upstream is handed to the mapper together with the loaded
                    // list.
                    BooleanListMapper mapper = new BooleanListMapper(isVerified, 1);
                    return new ObservableMap<>(recovered, mapper);
                }
            case 1:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Unit unit = (Unit) obj;
                    return presenter.view.authenticate().toObservable();
                }
            default:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Boolean granted = (Boolean) obj;
                    Observable observable = presenter.gateway.getCurrentBank()
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread());
                    // Kind 2 reaches BankTransferFunction's error branch. The current bank is
                    // emitted without any further mapping.
                    BankTransferFunction function = new BankTransferFunction(presenter, 2);
                    return new ObservableOnErrorNext<>(observable, function);
                }
        }
    }
}
