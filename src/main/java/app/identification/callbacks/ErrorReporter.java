package app.identification.callbacks;

/**
 * a always reports the Throwable through the router. f holds only while user identification info
 * exists.
 */
public final class ErrorReporter implements ce.i_2, ce.h_2 {

    public final DueDiligencePresenter presenter;

    @Override
    public Object a(Object p1) {
        Throwable throwable = (Throwable) p1;
        this.presenter.router.showError(throwable);
        return je.i_2.a;
    }

    @Override
    public boolean f(Object p1) {
        return this.presenter.getUserIdentificationInfo() != null;
    }

    public ErrorReporter(DueDiligencePresenter presenter, int kind) {
        super();
        this.presenter = presenter;
    }
}
