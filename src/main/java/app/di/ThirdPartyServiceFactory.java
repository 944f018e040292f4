/*
 * Koin factory body that returns a freshly built BuySellViewImpl; the scope and parameters are
 * only null-checked.
 */
package app.di;

import app.buyorder.BuySellViewImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThirdPartyServiceFactory extends Lambda implements Function2 {
   /**
    * Shared instance of the two-argument function; it holds no fields, so registering it ties no
    * state to any scope.
    */
   public static final ThirdPartyServiceFactory INSTANCE = new ThirdPartyServiceFactory();

   public ThirdPartyServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new BuySellViewImpl();
   }
}
