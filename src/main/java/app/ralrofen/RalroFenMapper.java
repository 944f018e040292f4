/*
 * A one-argument RxJava Function bound to a KycPresenter, with the branch chosen by kind. Kind 0
 * reads the presenter's two lazy flags at call time and packs them with the KycInfo. Every other
 * kind sends the Throwable to the presenter's router and returns an empty Observable.
 */
package app.ralrofen;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * KycPresenter 用の変換処理 (0: KYC情報と引数フラグを Triple にまとめる、それ以外: エラーを画面に通知する)
 */
public final class RalroFenMapper implements Function {
  public final int kind;
  public final KycPresenter presenter;

  public RalroFenMapper(KycPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0:
        {
          KycPresenter presenter = this.presenter;
          KycInfo info = (KycInfo) input;
          Intrinsics.checkNotNullParameter(presenter, "this$0");
          // getValue runs the lazy initializer on first access and returns the cached value after
          // that. A null result throws NullPointerException in checkNotNull.
          Boolean flagB = (Boolean) presenter.isFirstSubmitLazy.getValue();
          Intrinsics.checkNotNull(flagB);
          Boolean flagC = (Boolean) presenter.isCurrentAddressLazy.getValue();
          Intrinsics.checkNotNull(flagC);
          // The Triple's order is KycInfo, isFirstSubmit, isCurrentAddress, the same flag order
          // showKycInfo takes.
          return new Triple<>(info, flagB, flagC);
        }
      default:
        {
          KycPresenter presenter = this.presenter;
          Throwable throwable = (Throwable) input;
          Intrinsics.checkNotNullParameter(presenter, "this$0");
          IdentificationRalroFenView router = presenter.router;
          Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
          router.showError(throwable);
          // The error is consumed here. A caller that flattens this result gets no items for the
          // failure instead of the error itself.
          return ObservableEmpty.INSTANCE;
        }
    }
  }
}
