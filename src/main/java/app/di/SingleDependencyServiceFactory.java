/*
 * Koin factory body building a CurrencyRemoteSource on top of the ApiClientProvider resolved from
 * the calling scope.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.CurrencyRemoteSource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyServiceFactory extends Lambda implements Function2 {
   public static final SingleDependencyServiceFactory INSTANCE = new SingleDependencyServiceFactory();

   public SingleDependencyServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // This takes the same ApiClientProvider dependency as the affiliate and auth factories; the
      // lookup is by type with no qualifier or parameters, and a missing definition throws before
      // the source is constructed.
      return new CurrencyRemoteSource((ApiClientProvider)scope.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
   }
}
