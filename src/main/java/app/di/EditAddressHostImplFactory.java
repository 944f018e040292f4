/*
 * Supplies a Koin definition lambda that returns a new EditAddressHostImpl, built with no
 * arguments, after null-checking its Scope receiver and ParametersHolder.
 */
package app.di;

import daldanor.EditAddressHostImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class EditAddressHostImplFactory extends Lambda implements Function2 {
   public static final EditAddressHostImplFactory INSTANCE = new EditAddressHostImplFactory();

   public EditAddressHostImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      // A null ParametersHolder throws here with "it" in the message, even though construction
      // needs no parameters.
      Intrinsics.checkNotNullParameter(it, "it");
      return new EditAddressHostImpl();
   }
}
