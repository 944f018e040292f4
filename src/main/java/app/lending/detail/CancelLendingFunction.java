package app.lending.detail;

import je.i_2;
import je.v_2;

import jp.torreza.android.entity.domain.lending.LendingRequested;

import app.identification3.LendingInteractor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two functions share this class. Case 0 cancels the lending with the given id. Any other case
 * shows the error on the view and returns i_2.a.
 */
public final class CancelLendingFunction implements ce.h_2 {
  public final int caseIndex;
  public final LendingPresenter owner;

  @Override
  public final Object a(Object p1) {
    switch (caseIndex) {

      case 0:
        {
          LendingPresenter presenter = owner;
          LendingRequested.Id id = (LendingRequested.Id) p1;
          Intrinsics.checkNotNullParameter(presenter, "this$0");
          LendingInteractor lendingUseCase = presenter.lendingUseCase;
          Intrinsics.checkNotNullExpressionValue(id, "id");
          zd.g_2 cancelStream = lendingUseCase.cancelLending(id).j().v(yd.b_2.a());
          // Case 1 of CurrencyRateFunction sends errors from the cancel stream to the view.
          CurrencyRateFunction rateFunction = new CurrencyRateFunction(presenter, 1);
          return new v_2<>(cancelStream, rateFunction);
        }
      default:
        {
          LendingPresenter presenter = owner;
          Throwable th = (Throwable) p1;
          Intrinsics.checkNotNullParameter(presenter, "this$0");
          LendingDetailView view = presenter.router;
          Intrinsics.checkNotNullExpressionValue(th, "it");
          view.showError(th);
          return i_2.a;
        }
    }
  }

  public CancelLendingFunction(LendingPresenter owner, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
  }
}
