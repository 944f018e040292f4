/*
 * Works with a KycPresenter in two roles. As a Function, it swaps a Unit trigger for the
 * presenter's current KycInfo. As a Predicate, it lets an item through only while both of the
 * presenter's lazy flags resolve to non-null values.
 */
package app.ralrofen;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ReadinessFilter implements Function, Predicate {

  public final KycPresenter presenter;

  public ReadinessFilter(KycPresenter presenter, int kind) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object input) {
    KycPresenter presenter = this.presenter;
    Unit trigger = (Unit) input;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    // The KycInfo is read when the trigger arrives, not when the object is built. If it is still
    // null, checkNotNull throws NullPointerException.
    KycInfo kycInfo = presenter.getKycInfo();
    Intrinsics.checkNotNull(kycInfo);
    return kycInfo;
  }

  /**
   * The KycInfo argument is unused. This passes only while both lazy flags are non-null, which
   * RalroFenMapper kind 0 depends on.
   */
  @Override
  public boolean test(Object input) {
    KycPresenter presenter = this.presenter;
    KycInfo kycInfo = (KycInfo) input;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    // Reading a lazy value may run its initializer. Because && short-circuits,
    // isCurrentAddressLazy is not touched when isFirstSubmitLazy is null.
    return (Boolean) presenter.isFirstSubmitLazy.getValue() != null && (Boolean) presenter.isCurrentAddressLazy.getValue() != null;
  }
}
