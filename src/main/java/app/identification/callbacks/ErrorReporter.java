/*
 * Serves two roles for the presenter: as a Predicate it passes items only while
 * UserIdentificationInfo is present, and as an onErrorResumeNext function it shows the error
 * through the router.
 */
package app.identification.callbacks;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class ErrorReporter implements Predicate, Function {

    public final DueDiligencePresenter presenter;

    @Override
    public Object apply(Object p1) {
        Throwable throwable = (Throwable) p1;
        this.presenter.router.showError(throwable);
        // An empty observable ends the failed inner stream without items, so the outer flatMap
        // keeps running.
        return ObservableEmpty.INSTANCE;
    }

    @Override
    public boolean test(Object p1) {
        return this.presenter.getUserIdentificationInfo() != null;
    }

    public ErrorReporter(DueDiligencePresenter presenter, int kind) {
        super();
        this.presenter = presenter;
    }
}
