/*
 * Decides which auth codes reach the bank update and handles failed notice fetches. `test` passes
 * a string only when it has exactly six characters and registration info exists. `apply` reports a
 * throwable through the router and ends that stream empty.
 */
package brarovo;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class AuthCodeValidator implements Predicate, Function {
    public final BraroVoPresenterImpl presenter;

    public AuthCodeValidator(BraroVoPresenterImpl presenter, int kind) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object code0) {
        String code = (String) code0;
        return code.length() == 6 && presenter.registrationInfo.getValue() != null;
    }

    @Override
    public Object apply(Object throwable0) {
        Throwable throwable=(Throwable) throwable0;
        presenter.router.showError(throwable);
        return ObservableEmpty.INSTANCE;
    }
}
