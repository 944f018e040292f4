/*
 * Koin factory body that returns a new BankRegistrationRouterImpl; it resolves nothing from the
 * scope.
 */
package app.di;

import app.bankbranch.BankRegistrationRouterImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultTypeFactory extends Lambda implements Function2 {
   /**
    * Shared stateless instance, so registering it more than once creates no extra state.
    */
   public static final DefaultTypeFactory INSTANCE = new DefaultTypeFactory();

   public DefaultTypeFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // No arguments are needed, so a scope lacking other definitions still succeeds here.
      return new BankRegistrationRouterImpl();
   }
}
