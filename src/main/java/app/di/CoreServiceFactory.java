/*
 * Koin factory body whose only output is a ScreenLockRouterImpl built without dependencies.
 */
package app.di;

import screenlock3.ScreenLockRouterImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless function object; the single INSTANCE can be registered wherever this router is needed.
 */
public final class CoreServiceFactory extends Lambda implements Function2 {
   public static final CoreServiceFactory INSTANCE = new CoreServiceFactory();

   /**
    * Arity 2 tells the Kotlin runtime this lambda takes the receiver scope and the parameters
    * holder.
    */
   public CoreServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Each call returns a new ScreenLockRouterImpl. The holder is null-checked but unused.
      return new ScreenLockRouterImpl();
   }
}
