/*
 * Acts as an RxJava Function in two roles chosen by kind. Kind 0 sends a DepositAmount's amount to
 * the repository's apply call, observes the result on the main thread and routes any error to a
 * second instance built with kind 1. Any other kind is that error path: it records an analytics
 * error event, shows the Throwable through the view and swaps the failed stream for an empty one.
 */
package app.melvalia.deposit;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class MelvaliaDepositMapper implements Function {
    public final int kind;
    public final DepositViewModelImpl viewModel;

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                final DepositAmount amount = (DepositAmount) input;
                Observable applies = viewModel.repository.getMelvaliaDepositApply(amount.amount)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread());
                return new ObservableOnErrorNext<>(applies, new MelvaliaDepositMapper(viewModel, 1));
            }
            default: {
                Throwable throwable = (Throwable) input;
                AnalyticsEvent event = AnalyticsEvent.QUICK_DEPOSIT_REQUEST;

                // 12 is the default-argument mask for the two nulls
                EventTracker.track(EventTracker.INSTANCE, event, "error", null, null, 12);

                viewModel.view.showError(throwable);
                // Returning the empty Observable lets the resumed stream complete with no items
                // instead of passing the error downstream.
                return ObservableEmpty.INSTANCE;
            }
        }
    }

    public MelvaliaDepositMapper(DepositViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
