/*
 * Supplies a Koin definition lambda that returns a new SendViewImpl, built with no arguments, once
 * its Scope receiver and ParametersHolder pass their null checks.
 */
package app.di;

import org.koin.core.scope.Scope;

import nj.SendViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class SendViewImplFactory extends Lambda implements Function2 {
   public static final SendViewImplFactory INSTANCE = new SendViewImplFactory();

   public SendViewImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      // The checks run in parameter order, so a call with both arguments null reports the
      // receiver.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SendViewImpl();
   }
}
