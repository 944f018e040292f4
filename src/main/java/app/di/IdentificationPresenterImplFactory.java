/*
 * Builds a ui.identification IdentificationPresenterImpl for a Koin definition from the
 * IdentificationRouter that the Scope receiver resolves.
 */
package app.di;

import org.koin.core.scope.Scope;

import ui.identification.IdentificationPresenterImpl;
import ui.identification.IdentificationRouter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class IdentificationPresenterImplFactory extends Lambda implements Function2 {
   /**
    * This is one stateless instance that callers can reuse; the class keeps no fields.
    */
   public static final IdentificationPresenterImplFactory INSTANCE = new IdentificationPresenterImplFactory();

   public IdentificationPresenterImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // IdentificationRouter here is the ui.identification type from this file's imports, not
      // app.identification.IdentificationRouter. Scope.get is asked for that class, and its result
      // must cast to it.
      return new IdentificationPresenterImpl((IdentificationRouter)$this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationRouter.class), null, null));
   }
}
