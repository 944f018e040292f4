package app.identification2;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

/**
 * kind 0 checks document validity from three switch flags plus the document type. Any other kind
 * shows the error on the router and returns je.i_2.a instead of a result.
 */
public final class KycSubmitMapper implements ce.h_2 {
    public final int kind;
    public final IdentificationPresenter presenter;

    @Override
    public final Object a(Object object) {
        switch (kind) {
            case 0:
                IdentificationPresenter presenter = this.presenter;
                mk.h_2 pair = (mk.h_2) object;
                yk.h_2.e(presenter, "this$0");

                // The pair holds the switch triple first and the document type second. The flags
                // follow switch order: expiration date, read clearly, back side.
                mk.l_2 flags = (mk.l_2) pair.a;
                Object documentType = pair.b;

                return presenter.kycUseCase.isDocumentValid(
                        (Boolean) flags.a,
                        (Boolean) flags.b,
                        (Boolean) flags.c,
                        (IdentificationDocumentType) documentType
                ).j();
            default:
                IdentificationPresenter presenter2 = this.presenter;
                Throwable error = (Throwable) object;
                yk.h_2.e(presenter2, "this$0");
                yk.h_2.d(error, "throwable");

                presenter2.router.showError(error);

                return je.i_2.a;
        }
    }

    public KycSubmitMapper(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.kind = paramInt;
        this.presenter = paramIdentificationPresenter;
    }
}
