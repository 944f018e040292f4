package app.identification2;

/**
 * a shows any error on the router and returns je.i_2.a. f lets a next-button press through only
 * while a document type is set. The int constructor argument is not stored.
 */
public final class KycErrorLogger implements ce.i_2, ce.h_2 {
    public final IdentificationPresenter presenter;

    @Override
    public Object a(Object object) {
        IdentificationPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) object;
        yk.h_2.e(presenter, "this$0");
        KycDocumentShootingView router = presenter.router;
        yk.h_2.d(throwable, "throwable");
        router.showError(throwable);
        return je.i_2.a;
    }

    @Override
    public boolean f(Object object) {
        IdentificationPresenter presenter = this.presenter;
        mk.o_2 unit = (mk.o_2) object;
        yk.h_2.e(presenter, "this$0");
        return presenter.getDocumentType() != null;
    }

    public KycErrorLogger(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.presenter = paramIdentificationPresenter;
    }
}
