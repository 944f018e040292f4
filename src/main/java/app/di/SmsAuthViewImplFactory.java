/*
 * Supplies a Koin definition lambda that null-checks its Scope receiver and ParametersHolder, then
 * returns a new SmsAuthViewImpl made without arguments.
 */
package app.di;

import org.koin.core.scope.Scope;

import smsauth.SmsAuthViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class SmsAuthViewImplFactory extends Lambda implements Function2 {
   public static final SmsAuthViewImplFactory INSTANCE = new SmsAuthViewImplFactory();

   public SmsAuthViewImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The scope is not consulted, so each call yields a new view whatever the scope holds.
      return new SmsAuthViewImpl();
   }
}
