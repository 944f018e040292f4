/*
 * Acts as a predicate and as a flatMap function for IdentificationPresenter. test lets a Triple
 * through only while a document type is set. Kind 1 saves the KycInfo found first in a Triple.
 * Every other kind, such as the 2 used for the date field, validates a Date through the router.
 */
package app.identification2;

import java.util.Date;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class KycUpdateMapper implements Predicate, Function {
    public final int kind;
    public final IdentificationPresenter presenter;

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 1:
                IdentificationPresenter presenter = this.presenter;
                Triple parts = (Triple) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");

                KycInfo kycInfo = (KycInfo) parts.getFirst();
                Intrinsics.checkNotNullExpressionValue(kycInfo, "kycInfo");
                // The Single from saveKycInfo becomes a one-item observable, so flatMap emits the
                // save outcome once per accepted next press.
                return presenter.kycUseCase.saveKycInfo(kycInfo).toObservable();
            default: {
                IdentificationPresenter presenter2 = this.presenter;
                Date expirationDate = (Date) object;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");

                // A null date is replaced by new Date(), the current time, so the router always
                // validates a non-null value.
                Date dateToUse = (expirationDate != null) ? expirationDate : new Date();
                return presenter2.router.validateExpirationDate(dateToUse).toObservable();
            }
        }
    }

    @Override
    public boolean test(Object object) {
        IdentificationPresenter presenter = this.presenter;
        Triple triple = (Triple) object;
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        return presenter.getDocumentType() != null;
    }

    public KycUpdateMapper(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.kind = paramInt;
        this.presenter = paramIdentificationPresenter;
    }
}
