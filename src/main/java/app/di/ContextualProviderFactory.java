/*
 * Builds a new SecurityPrefsImpl around the Android Context held by Koin each time this factory
 * body is invoked.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.prefs.SecurityPrefsImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextualProviderFactory extends Lambda implements Function2 {
   public static final ContextualProviderFactory INSTANCE = new ContextualProviderFactory();

   public ContextualProviderFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      // Both null checks run before the Context lookup, so a null scope or holder fails without
      // touching the Koin context.
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new SecurityPrefsImpl(ModuleExtKt.androidContext(scope));
   }
}
