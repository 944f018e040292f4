package androidx.biometric;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.ekyc2.IdentificationCallback;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import kycdocument.IdentificationKycPresenter;

/**
 * Merged callback of the app, named as its callers name it (as h_2 and i_2 beside it). Only the
 * case whose body its caller shows is written here so far: the KYC additional document screen's
 * next step (IdentificationKycPresenter), which stores the KycInfo that now holds the document
 * just taken and passes the same KycInfo on. The other callers pass other targets and wait for
 * their own cases.
 */
public final class e_2 implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(BehaviorRelay fragmentTypeRelay, IdentificationKycPresenter presenter) {
        this.kind = 0;
        this.first = fragmentTypeRelay;
        this.second = presenter;
    }

    @Override
    public Object apply(Object obj) {
        IdentificationKycPresenter presenter = (IdentificationKycPresenter) this.second;
        KycInfo kycInfo = (KycInfo) obj;
        // The save's Unit is replaced by the KycInfo (IdentificationCallback kind 7).
        return new ObservableMap<>(presenter.kycUseCase.saveKycInfo(kycInfo).toObservable(), new IdentificationCallback(kycInfo));
    }
}
