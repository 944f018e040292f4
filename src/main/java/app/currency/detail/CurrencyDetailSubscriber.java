/*
 * Rx functions that read a CurrencyDetailPresenter's collaborators when applied. Kind 0 maps a
 * pair of user status and currency code to the send/receive restriction fetched for them, as an
 * Observable. Any other kind handles a stream error by reporting it through the presenter's
 * router.
 */
package app.currency.detail;

import io.reactivex.rxjava3.functions.Function;

import app.identification3.RestrictionStatusRepository;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.UserStatus;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class CurrencyDetailSubscriber implements Function {
  public final CurrencyDetailPresenter owner;
  public final int kind;

  public CurrencyDetailSubscriber(CurrencyDetailPresenter owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.kind) {
      case 0: {
        CurrencyDetailPresenter presenter = this.owner;
        Pair pair = (Pair) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        UserStatus userStatus = (UserStatus) pair.getFirst();
        CurrencyCode code = (CurrencyCode) pair.getSecond();
        // The repository is read from the presenter on each call, so the instance assigned at that
        // moment is used.
        RestrictionStatusRepository useCase = presenter.restrictionUseCase;
        // The result is an Observable rather than a plain value, giving one inner stream for each
        // incoming pair.
        return useCase.fetchSendReceiveRestriction(userStatus, code).toObservable();
      }
      default: {
        CurrencyDetailPresenter presenter = this.owner;
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        CurrencyDetailNavigator router = presenter.router;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The error goes to the router's showError, then the value from ObservableEmpty.INSTANCE is returned in
        // place of the failed one.
        router.showError(throwable);
        return ObservableEmpty.INSTANCE;
      }
    }

  }
}
