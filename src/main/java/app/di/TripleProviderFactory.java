/*
 * Koin factory body that builds a CurrencyFlagInteractorImpl from three scope lookups: a
 * CurrencyConfigRepository, a SettingFlagSource and a GarvaVexRepository. The interactor is new on
 * each call; whether the three inputs are shared depends on their own definitions.
 */
package app.di;

import app.identification3.CurrencyFlagInteractorImpl;

import app.repository.CurrencyConfigRepository;
import app.repository.GarvaVexRepository;
import app.repository.SettingFlagSource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TripleProviderFactory extends Lambda implements Function2 {
   /**
    * INSTANCE holds no state; one copy can back every registration of this definition.
    */
   public static final TripleProviderFactory INSTANCE = new TripleProviderFactory();

   public TripleProviderFactory() {
      // Arity 2 matches the scope receiver and parameters holder that Koin passes to a definition.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Lookups run in argument order: CurrencyConfigRepository, SettingFlagSource,
      // GarvaVexRepository. All three are unqualified, and the first without a definition
      // throws so the rest are skipped.
      return new CurrencyFlagInteractorImpl((CurrencyConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(CurrencyConfigRepository.class), null, null), (SettingFlagSource)scope.get(Reflection.getOrCreateKotlinClass(SettingFlagSource.class), null, null), (GarvaVexRepository)scope.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository.class), null, null));
   }
}
