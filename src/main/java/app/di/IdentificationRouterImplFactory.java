/*
 * Supplies a Koin definition lambda that returns a new app.identification
 * IdentificationRouterImpl, built with no arguments, after null-checking its Scope receiver and
 * ParametersHolder.
 */
package app.di;

import app.identification.IdentificationRouterImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class IdentificationRouterImplFactory extends Lambda implements Function2 {
   public static final IdentificationRouterImplFactory INSTANCE = new IdentificationRouterImplFactory();

   public IdentificationRouterImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // This is the app.identification router, a different class from the ui.identification
      // IdentificationRouterImpl built by UiIdentificationRouterImplFactory.
      return new IdentificationRouterImpl();
   }
}
