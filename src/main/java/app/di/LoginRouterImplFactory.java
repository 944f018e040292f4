/*
 * Supplies a Koin definition lambda that null-checks its Scope receiver and ParametersHolder, then
 * returns a new LoginRouterImpl built without arguments.
 */
package app.di;

import org.koin.core.scope.Scope;

import login.LoginRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class LoginRouterImplFactory extends Lambda implements Function2 {
   public static final LoginRouterImplFactory INSTANCE = new LoginRouterImplFactory();

   public LoginRouterImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      // A holder of any type other than ParametersHolder fails this cast with ClassCastException.
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new LoginRouterImpl();
   }
}
