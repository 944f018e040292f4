/*
 * Supplies a Koin definition lambda that returns a new ui.identification IdentificationRouterImpl,
 * built with no arguments, after null-checking its Scope receiver and ParametersHolder.
 */
package app.di;

import org.koin.core.scope.Scope;

import ui.identification.IdentificationRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class UiIdentificationRouterImplFactory extends Lambda implements Function2 {
   public static final UiIdentificationRouterImplFactory INSTANCE = new UiIdentificationRouterImplFactory();

   public UiIdentificationRouterImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // This is the ui.identification router, a separate class from the app.identification
      // IdentificationRouterImpl that IdentificationRouterImplFactory returns.
      return new IdentificationRouterImpl();
   }
}
