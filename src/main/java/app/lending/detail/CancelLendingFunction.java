/*
 * Supplies RxJava Function bodies for the lending detail presenter, chosen by caseIndex. Case 0
 * maps a lending id to a cancel stream built from the presenter's lendingUseCase. The other case
 * shows an error on presenter.router. The cancel stream is observed on the Android main thread.
 * Its errors go to a CurrencyRateFunction built with case 1, which shows them and ends that inner
 * stream empty instead of failing.
 */
package app.lending.detail;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.domain.lending.LendingRequested;

import app.identification3.LendingInteractor;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Two functions share this class. Case 0 cancels the lending with the given id. Any other case
 * shows the error on the view and returns ObservableEmpty.INSTANCE.
 */
public final class CancelLendingFunction implements Function {
  public final int caseIndex;
  public final LendingPresenter owner;

  @Override
  public final Object apply(Object p1) {
    switch (caseIndex) {

      case 0:
        {
          LendingPresenter presenter = owner;
          LendingRequested.Id id = (LendingRequested.Id) p1;
          Intrinsics.checkNotNullParameter(presenter, "this$0");
          LendingInteractor lendingUseCase = presenter.lendingUseCase;
          Intrinsics.checkNotNullExpressionValue(id, "id");
          // Switching to the main thread here means the error handler below, and any later view
          // update, runs on the UI thread.
          Observable cancelStream = lendingUseCase.cancelLending(id).toObservable().observeOn(AndroidSchedulers.mainThread());
          CurrencyRateFunction rateFunction = new CurrencyRateFunction(presenter, 1);
          // Recovering with an empty stream makes a failed cancel complete normally once the error
          // is shown, so a stream that flat-maps this result is not ended by the failure.
          return new ObservableOnErrorNext<>(cancelStream, rateFunction);
        }
      default:
        {
          LendingPresenter presenter = owner;
          Throwable th = (Throwable) p1;
          Intrinsics.checkNotNullParameter(presenter, "this$0");
          LendingDetailView view = presenter.router;
          Intrinsics.checkNotNullExpressionValue(th, "it");
          view.showError(th);
          return ObservableEmpty.INSTANCE;
        }
    }
  }

  public CancelLendingFunction(LendingPresenter owner, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
  }
}
