/*
 * Presenter helper that serves as both an Rx Predicate and an Rx Function; which method runs
 * depends on where the instance is passed. test lets a resume event through only once the identity
 * status is known. apply loads the document list on the main thread and falls back to
 * DocumentsMapper type 1 on error. The int constructor argument is not stored, so both instances
 * in the presenter behave the same.
 */
package app.identification.agreement;

import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class IdentityStatusFilter implements Predicate, Function {
    public final AgreementPresenterImpl presenter;

    public IdentityStatusFilter(AgreementPresenterImpl agreementPresenterImpl, int i2) {
        this.presenter = agreementPresenterImpl;
    }

    @Override
    public Object apply(Object obj) {
        AgreementPresenterImpl agreementPresenterImpl = this.presenter;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(agreementPresenterImpl, "this$0");
        return agreementPresenterImpl.useCase.getDocuments().toObservable().observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new DocumentsMapper(agreementPresenterImpl, 1));
    }

    @Override
    public boolean test(Object obj) {
        AgreementPresenterImpl agreementPresenterImpl = this.presenter;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(agreementPresenterImpl, "this$0");
        // This read may be the Lazy's first evaluation, which fixes the status for all later
        // calls.
        return ((IdentityStatus) agreementPresenterImpl.identityStatus.getValue()) != null;
    }
}
