/*
 * Gives the view model two callbacks in one object. The predicate lets a resume trigger through
 * only when the argument address is present. The function shows an error through the host and
 * returns an empty observable.
 */
package daldanor;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRouteFunction implements Predicate, Function {

  public final EditAddressViewModelImpl viewModel;

  // The int argument is not used.
  public ErrorRouteFunction(EditAddressViewModelImpl target, int kind) {
    this.viewModel = target;
  }

  @Override
  public final boolean test(Object t) {
    EditAddressViewModelImpl viewModel = this.viewModel;
    Unit trigger = (Unit) t;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    // Each resume reads the lazy address, which keeps whatever it held at its first read.
    CurrencyObviLio address = viewModel.getCurrencyObviLio();
    return address != null;
  }

  @Override
  public final Object apply(Object p0) {
    EditAddressViewModelImpl viewModel = this.viewModel;
    Throwable throwable = (Throwable) p0;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    EditAddressHost router = viewModel.router;
    Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
    router.showError(throwable);
    // ObservableEmpty emits no items and completes, so its subscriber finishes quietly once the
    // error has been shown.
    return ObservableEmpty.INSTANCE;
  }
}
