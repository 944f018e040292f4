package app.identification2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * a shows any error on the router and returns ObservableEmpty.INSTANCE. f lets a next-button press through only
 * while a document type is set. The int constructor argument is not stored.
 */
public final class KycErrorLogger implements Predicate, Function {
    public final IdentificationPresenter presenter;

    @Override
    public Object apply(Object object) {
        IdentificationPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) object;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        KycDocumentShootingView router = presenter.router;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        router.showError(throwable);
        return ObservableEmpty.INSTANCE;
    }

    @Override
    public boolean test(Object object) {
        IdentificationPresenter presenter = this.presenter;
        Unit unit = (Unit) object;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.getDocumentType() != null;
    }

    public KycErrorLogger(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.presenter = paramIdentificationPresenter;
    }
}
