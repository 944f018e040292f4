/*
 * Serves as an error-resume function: any failure becomes one Unit on the shared relay, followed
 * by an empty source that completes.
 */
package depositwithdraw;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/** A failed first history page raises the error view and ends that request quietly. */
public final class HistoryLoadErrorHandler implements Function<Throwable, ObservableSource<?>> {
    public final DepositWithdrawPresenter presenter;
    public final PublishRelay errorRelay;

    public HistoryLoadErrorHandler(DepositWithdrawPresenter presenter, PublishRelay errorRelay) {
        this.presenter = presenter;
        this.errorRelay = errorRelay;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<?> apply(Throwable error) {
        // The relay fires before the empty source is returned. The error itself is neither logged
        // nor passed downstream, so the relay's subscribers are the only sign of it.
        errorRelay.accept(Unit.INSTANCE);
        return Observable.empty();
    }
}
