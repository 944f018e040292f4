/*
 * Koin factory body that creates an AffiliateHistorySource on top of the ApiClientProvider found
 * in the calling scope.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.AffiliateHistorySource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DataSourceFactory extends Lambda implements Function2 {
   public static final DataSourceFactory INSTANCE = new DataSourceFactory();

   public DataSourceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The lookup passes no qualifier and no parameters, so it matches only an unqualified
      // ApiClientProvider definition and throws if there is none; a new AffiliateHistorySource is
      // made per call, while the provider's lifetime follows its own definition.
      return new AffiliateHistorySource((ApiClientProvider)scope.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
   }
}
