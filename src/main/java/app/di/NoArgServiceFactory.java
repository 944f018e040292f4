/*
 * Creates a BooleanHolderImpl with no dependencies each time this Koin definition body is invoked.
 */
package app.di;

import app.formstate.BooleanHolderImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoArgServiceFactory extends Lambda implements Function2 {
   public static final NoArgServiceFactory INSTANCE = new NoArgServiceFactory();

   public NoArgServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      // The receiver label here reads $this$single rather than $this$factory; it only changes the
      // name shown in the null-check exception.
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new BooleanHolderImpl();
   }
}
