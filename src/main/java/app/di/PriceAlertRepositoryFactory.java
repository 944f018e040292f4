/*
 * Builds a PriceAlertRepository for a Koin definition from the ApiClientProvider that the Scope
 * receiver resolves.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.repository.PriceAlertRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class PriceAlertRepositoryFactory extends Lambda implements Function2 {
   /**
    * This is a stateless shared instance; the class has no fields.
    */
   public static final PriceAlertRepositoryFactory INSTANCE = new PriceAlertRepositoryFactory();

   public PriceAlertRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Like BankCandidateSourceFactory and CurrencyRatesRepositoryFactory, this asks the scope
      // for ApiClientProvider by class. What it returns must cast to ApiClientProvider, or no
      // repository is built.
      return new PriceAlertRepository((ApiClientProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
   }
}
