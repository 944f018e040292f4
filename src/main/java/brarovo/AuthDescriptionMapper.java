/*
 * Supplies the mappings behind the SMS auth screen, picked by kind. Kind 0 turns any value into
 * the screen description with the phone number filled in. Any other kind takes a code paired with
 * registration info and turns it into the bank account update request.
 */
package brarovo;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import app.bankbranch.ActionFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

@SuppressWarnings({"Convert2MethodRef", "Anonymous2MethodRef"})
public final class AuthDescriptionMapper implements Function {
    public final int kind;
    public final BraroVoPresenterImpl owner;

    public AuthDescriptionMapper(BraroVoPresenterImpl p, int kind){
        this.owner=p;
        this.kind=kind;
    }

    @Override
    public final Object apply(Object _t) {
        switch (kind) {
            case 0: {
                BraroVoPresenterImpl p = this.owner;
                // The input value is ignored, so each resume yields the same text while the phone
                // number stays fixed by its lazy.
                return TorrezaApplication.getInstance()
                    .getString(R.string.add_bank_sms_auth_description, p.phoneNumber.getValue());
            }
            default: {
                BraroVoPresenterImpl p = this.owner;
                // The value must be a Pair of the entered code and the registration info; a first
                // element of another type fails with a ClassCastException on the next line.
                Pair<String, BankRegistrationInfo> _temp=(Pair<String, BankRegistrationInfo>)_t;
                final String code = _temp.getFirst();
                final BankRegistrationInfo registrationInfo = _temp.getSecond();
                // Results are delivered on the main thread. An update error is passed to
                // ActionFunction, and the source it returns takes the failed one's place.
                return new ObservableOnErrorNext<>(p.myBankUseCase.updateBankAccount(
                    registrationInfo.getBank().getId(),
                    registrationInfo.getBranch().getId(),
                    registrationInfo.getType(),
                    registrationInfo.getBankAccountNumber(),
                    registrationInfo.getName(),
                    code
                ).toObservable()
                    .observeOn(AndroidSchedulers.mainThread()),
                    new ActionFunction(p));
            }
        }
    }
}
