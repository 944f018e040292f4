package app.di;

import app.deposit.DepositNavigator;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class DepositNavigatorFactory extends Lambda implements Function2 {
   public static final DepositNavigatorFactory INSTANCE = new DepositNavigatorFactory();

   public DepositNavigatorFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // A receiver that is not a Scope, or parameters that are not a ParametersHolder, fail these casts
      // with ClassCastException.
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DepositNavigator();
   }
}
