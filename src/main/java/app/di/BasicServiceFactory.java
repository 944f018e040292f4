/*
 * Supplies a Koin definition body that ignores its inputs and builds a fresh
 * IdentificationRouterImpl on every invocation.
 */
package app.di;

import identification4.IdentificationRouterImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin two-argument function object with no fields, so the shared INSTANCE can be handed to a
 * module and reused without carrying state between calls.
 */
public final class BasicServiceFactory extends Lambda implements Function2 {
   public static final BasicServiceFactory INSTANCE = new BasicServiceFactory();

   public BasicServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new IdentificationRouterImpl();
   }
}
