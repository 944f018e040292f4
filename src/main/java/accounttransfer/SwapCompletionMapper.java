/*
 * Maps the outcome of a transfer to a notice in the view, depending on kind. Kind 0 shows the
 * transfer-success message and emits one Unit, which becomes the presenter's finished signal. Any
 * other kind shows the error and completes empty, emitting nothing.
 */
package accounttransfer;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

public final class SwapCompletionMapper implements Function {
    public final int kind;
    public final TransferDetailPresenterImpl owner;

    @Override
    public final Object apply(Object t) {
        TransferDetailPresenterImpl presenter;
        Unit unit;
        switch(this.kind) {
            case 0: {
                presenter = this.owner;
                unit = (Unit)t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The notice is shown before the Unit is emitted, on whatever thread delivers the
                // value; the presenter switches to the main thread before this step.
                presenter.router.showTransferSuccess();
                unit = Unit.INSTANCE;
                Observable just = new ObservableJust<>(unit);
                return just;

            }
            default: {
                presenter = this.owner;
                Throwable throwable = (Throwable)t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                TransferDetailView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                router.showError(throwable);
                Observable empty = ObservableEmpty.INSTANCE;
                return empty;

            }
        }
    }

    public SwapCompletionMapper(TransferDetailPresenterImpl owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
