/*
 * Koin factory body that produces a new AddressViewImpl each time it is invoked, without any
 * dependencies.
 */
package app.di;

import app.sendaddress.AddressViewImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless two-argument function; INSTANCE is the shared copy to register, and repeated calls
 * never return the same view.
 */
public final class SimpleServiceFactory extends Lambda implements Function2 {
   public static final SimpleServiceFactory INSTANCE = new SimpleServiceFactory();

   public SimpleServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // AddressViewImpl takes no constructor arguments, so the scope is used only for its
      // null check.
      return new AddressViewImpl();
   }
}
