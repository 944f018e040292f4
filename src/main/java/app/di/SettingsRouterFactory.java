/*
 * Supplies a Koin definition lambda that returns a new SettingsRouter with no arguments, after
 * null-checking its Scope receiver and ParametersHolder.
 */
package app.di;

import app.settings.SettingsRouter;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class SettingsRouterFactory extends Lambda implements Function2 {
   public static final SettingsRouterFactory INSTANCE = new SettingsRouterFactory();

   public SettingsRouterFactory() {
      // Lambda is given arity 2.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // Both casts can throw ClassCastException; they run before Intrinsics.checkNotNullParameter
      // and before construction.
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      // The receiver is checked before the holder, so when both are null the error names
      // $this$factory.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SettingsRouter();
   }
}
