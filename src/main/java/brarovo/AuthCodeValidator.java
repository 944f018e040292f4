package brarovo;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The kind argument is ignored. The same object is both the six-character filter and the resend
 * error fallback.
 */
public final class AuthCodeValidator implements Predicate, Function {
    public final BraroVoPresenterImpl p;

    public AuthCodeValidator(BraroVoPresenterImpl p, int kind) {
        this.p = p;
    }

    @Override
    public boolean test(Object code0) {
        String code = (String) code0;
        BraroVoPresenterImpl p=this.p;
        // Counts characters, not digits, so "12a45b" passes. A null code would throw here.
        return code.length() == 6 && p.registrationInfo.getValue() != null;
    }

    @Override
    public Object apply(Object throwable0) {
        BraroVoPresenterImpl p=this.p;
        Throwable throwable=(Throwable) throwable0;
        // Returning an empty stream lets later resend presses still be handled.
        p.router.showError(throwable);
        return ObservableEmpty.INSTANCE;
    }
}
