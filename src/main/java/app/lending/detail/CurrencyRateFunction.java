/*
 * Provides a second pair of presenter callbacks. Case 0 turns a currency code into a stream that
 * fetches currencies through presenter.lendingUseCase and maps each result with a
 * CurrencyRateMapper built from that code. The other case shows an error on presenter.router and
 * completes empty. CancelLendingFunction uses that error case as its recovery function.
 */
package app.lending.detail;

import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

import usecase.CurrencyRateMapper;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Two functions share this class. Case 0 looks up currencies for the given code. Any other case
 * shows the error on the view and returns ObservableEmpty.INSTANCE.
 */
public final class CurrencyRateFunction implements Function {
  public final int caseIndex;
  public final LendingPresenter owner;

  @Override
  public final Object apply(Object p1) {
    switch (caseIndex) {

      case 0:
        {
          LendingPresenter presenter = owner;
          CurrencyCode code = (CurrencyCode) p1;
          Intrinsics.checkNotNullParameter(presenter, "this$0");
          // Each code received builds a new currencies stream; nothing is cached between calls.
          Observable currencies = presenter.lendingUseCase.getCurrencies().toObservable();
          CurrencyRateMapper mapper = new CurrencyRateMapper(code, 3);
          Objects.requireNonNull(currencies);
          return new ObservableMap<>(currencies, mapper);
        }
      default:
        {
          LendingPresenter presenter = owner;
          Throwable th = (Throwable) p1;
          Intrinsics.checkNotNullParameter(presenter, "this$0");
          LendingDetailView view = presenter.router;
          Intrinsics.checkNotNullExpressionValue(th, "it");
          view.showError(th);
          // Returning an empty stream instead of rethrowing lets the caller's stream complete
          // normally once the error is shown.
          return ObservableEmpty.INSTANCE;
        }
    }
  }

  public CurrencyRateFunction(LendingPresenter owner, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
  }
}
