/*
 * Function and predicate over the presenter's state, with the step chosen by kind. Kind 0 asks the
 * router to validate a BasicInfo's birthday and returns it as an Observable. Other kinds take a
 * Pair whose first element is a postal code, look up the home address, deliver it on the main
 * thread and pass errors to an IdentityStreamMapper of kind 2. test ignores its argument and
 * passes only while the presenter holds an identity.
 */
package identification6;

import java.util.Date;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

import app.identification3.KycRepository;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class IdentificationStepMapper implements Function, Predicate {
    public final int kind;
    public final IdentificationPresenter owner;

    public IdentificationStepMapper(IdentificationPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    BasicInfo info = (BasicInfo) obj;
                    IdentityView view = this.owner.router;
                    Date birthday = info.getBirthday();
                    // A missing birthday falls back to the current date.
                    return view.validateBirthday(birthday == null ? new Date() : birthday).toObservable();
                }
            default:
                {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    // The cast assumes the first element is a String; any other type throws
                    // ClassCastException.
                    String postalCode = (String) pair.getFirst();
                    KycRepository kycRepository = this.owner.userIdentificationInfoUseCase;
                    Observable source = kycRepository.getHomeAddress(postalCode).toObservable().observeOn(AndroidSchedulers.mainThread());
                    IdentityStreamMapper handler = new IdentityStreamMapper(this.owner, 2);
                    return new ObservableOnErrorNext<>(source, handler);
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        return this.owner.getIdentity() != null;
    }
}
