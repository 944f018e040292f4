/*
 * Produces a fresh DepositDetailRouterImpl per invocation of this Koin factory body, using neither
 * the scope nor the parameters beyond null checks.
 */
package app.di;

import depositwithdraw.detail.DepositDetailRouterImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultDispatchFactory extends Lambda implements Function2 {
   public static final DefaultDispatchFactory INSTANCE = new DefaultDispatchFactory();

   public DefaultDispatchFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      // The labels name the lambda's receiver and argument in the exception thrown on null.
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new DepositDetailRouterImpl();
   }
}
