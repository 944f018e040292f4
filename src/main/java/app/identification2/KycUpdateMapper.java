package app.identification2;

import java.util.Date;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

/**
 * kind 1 saves the KycInfo from the first triple slot. Any other kind validates a picked
 * expiration date. f passes items only while a document type is known.
 */
public final class KycUpdateMapper implements ce.i_2, ce.h_2 {
    public final int kind;
    public final IdentificationPresenter presenter;

    @Override
    public Object a(Object object) {
        switch (kind) {
            case 1:
                IdentificationPresenter presenter = this.presenter;
                mk.l_2 parts = (mk.l_2) object;
                yk.h_2.e(presenter, "this$0");

                KycInfo kycInfo = (KycInfo) parts.a;
                yk.h_2.d(kycInfo, "kycInfo");
                return presenter.kycUseCase.saveKycInfo(kycInfo).toObservable();
            default: {
                IdentificationPresenter presenter2 = this.presenter;
                Date expirationDate = (Date) object;
                yk.h_2.e(presenter2, "this$0");

                // A null pick falls back to the current date, so validation never receives null.
                Date dateToUse = (expirationDate != null) ? expirationDate : new Date();
                return presenter2.router.validateExpirationDate(dateToUse).j();
            }
        }
    }

    @Override
    public boolean f(Object object) {
        IdentificationPresenter presenter = this.presenter;
        mk.l_2 triple = (mk.l_2) object;
        yk.h_2.e(presenter, "this$0");

        // The triple is ignored; the filter depends only on the presenter's state.
        return presenter.getDocumentType() != null;
    }

    public KycUpdateMapper(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.kind = paramInt;
        this.presenter = paramIdentificationPresenter;
    }
}
