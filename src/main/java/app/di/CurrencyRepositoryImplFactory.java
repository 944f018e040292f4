/*
 * Builds a CurrencyRepositoryImpl for a Koin definition by resolving six repositories from the
 * Scope receiver and passing them to its constructor. Every lookup is by class alone, with a null
 * qualifier and null parameters, so each of the six types must have an unqualified definition that
 * the scope can resolve.
 */
package app.di;

import app.identification3.CurrencyRepositoryImpl;
import app.repository.ChartDataRepository;
import app.repository.ChartSettingsRepository2;
import app.repository.CurrencyConfigRepository2;
import app.repository.CurrencyRepository;
import app.repository.GarvaVexRepository2;
import app.repository.RateRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class CurrencyRepositoryImplFactory extends Lambda implements Function2 {
   public static final CurrencyRepositoryImplFactory INSTANCE = new CurrencyRepositoryImplFactory();

   public CurrencyRepositoryImplFactory() {
      // Lambda takes the arity, 2, which matches Function2.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // A receiver of any type other than Scope fails here with ClassCastException. A null
      // receiver passes the cast and is caught by the check below.
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      // Both null checks finish before any of the six lookups, so a null argument triggers no
      // resolution at all.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Six calls to a, made left to right in constructor parameter order: CurrencyRepository,
      // ChartSettingsRepository2, ChartDataRepository, RateRepository, GarvaVexRepository2,
      // CurrencyConfigRepository2. The first one that throws or fails its cast stops the rest, and
      // no CurrencyRepositoryImpl is built.
      return new CurrencyRepositoryImpl((CurrencyRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null), (ChartSettingsRepository2)$this$factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository2.class), null, null), (ChartDataRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ChartDataRepository.class), null, null), (RateRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null), (GarvaVexRepository2)$this$factory.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository2.class), null, null), (CurrencyConfigRepository2)$this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyConfigRepository2.class), null, null));
   }
}
