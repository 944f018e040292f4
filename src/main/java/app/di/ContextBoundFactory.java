/*
 * Koin factory body that builds a new EkycRepositoryImpl on each call from the Android Context
 * registered with Koin, which it resolves through the scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.ekyc.service.EkycRepositoryImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextBoundFactory extends Lambda implements Function2 {
   public static final ContextBoundFactory INSTANCE = new ContextBoundFactory();

   public ContextBoundFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // androidContext reads the Context given to Koin at startup; if none was registered this
      // call fails and no repository is built.
      return new EkycRepositoryImpl(ModuleExtKt.androidContext(scope));
   }
}
