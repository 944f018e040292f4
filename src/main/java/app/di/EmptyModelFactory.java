/*
 * Returns a new BankRegistrationNavigator each time this Koin factory body runs, with no
 * dependencies pulled from the scope.
 */
package app.di;

import app.bankbranch.BankRegistrationNavigator;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyModelFactory extends Lambda implements Function2 {
   public static final EmptyModelFactory INSTANCE = new EmptyModelFactory();

   public EmptyModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      // Only these checks touch the inputs; a null scope or holder throws before construction, and
      // the holder's parameters are never read.
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new BankRegistrationNavigator();
   }
}
