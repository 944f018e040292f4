/*
 * Builds a CurrencyRatesRepository for a Koin definition from an ApiClientProvider resolved on the
 * Scope receiver.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.repository.CurrencyRatesRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class CurrencyRatesRepositoryFactory extends Lambda implements Function2 {
   public static final CurrencyRatesRepositoryFactory INSTANCE = new CurrencyRatesRepositoryFactory();

   public CurrencyRatesRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The ApiClientProvider comes from Scope.get. Whether each repository gets the same provider
      // or a new one depends on how that provider is defined in the scope, not on this method.
      return new CurrencyRatesRepository((ApiClientProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
   }
}
