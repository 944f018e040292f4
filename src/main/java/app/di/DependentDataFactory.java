/*
 * Koin factory body creating a UserStatusSource backed by the ServiceFactory resolved from the
 * calling scope.
 */
package app.di;

import app.network.ServiceFactory;

import app.repository.UserStatusSource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependentDataFactory extends Lambda implements Function2 {
   public static final DependentDataFactory INSTANCE = new DependentDataFactory();

   public DependentDataFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // This takes app.network.ServiceFactory, not the network2 ApiClientProvider that other
      // sources here receive; an unqualified ServiceFactory definition must be registered or the
      // lookup throws before the source is built.
      return new UserStatusSource((ServiceFactory)scope.get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null));
   }
}
