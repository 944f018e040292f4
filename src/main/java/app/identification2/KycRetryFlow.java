package app.identification2;

/**
 * a opens the expiration date input, and its errors go through KycErrorLogger. f passes side pairs
 * only while a document type is set. The int argument is ignored.
 */
public final class KycRetryFlow implements ce.i_2, ce.h_2 {
    public final IdentificationPresenter presenter;

    @Override
    public Object a(Object object) {
        IdentificationPresenter presenter = this.presenter;
        mk.o_2 unused = (mk.o_2) object;
        yk.h_2.e(presenter, "this$0");
        return presenter.router.expirationDateInput().j().v(yd.b_2.a()).w(new KycErrorLogger(presenter, 1));
    }

    @Override
    public boolean f(Object object) {
        IdentificationPresenter presenter = this.presenter;
        mk.h_2 pair = (mk.h_2) object;
        yk.h_2.e(presenter, "this$0");
        return presenter.getDocumentType() != null;
    }

    public KycRetryFlow(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.presenter = paramIdentificationPresenter;
    }
}
