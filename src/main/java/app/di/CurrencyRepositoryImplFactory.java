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

public final class CurrencyRepositoryImplFactory extends Lambda implements Function2 {
   public static final CurrencyRepositoryImplFactory INSTANCE = new CurrencyRepositoryImplFactory();

   public CurrencyRepositoryImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      // Six calls to a, made left to right in constructor parameter order: CurrencyRepository,
      // ChartSettingsRepository2, ChartDataRepository, RateRepository, GarvaVexRepository2,
      // CurrencyConfigRepository2. The first one that throws or fails its cast stops the rest, and
      // no CurrencyRepositoryImpl is built.
      return new CurrencyRepositoryImpl((CurrencyRepository)$this$factory.a(Reflection.a(CurrencyRepository.class), null, null), (ChartSettingsRepository2)$this$factory.a(Reflection.a(ChartSettingsRepository2.class), null, null), (ChartDataRepository)$this$factory.a(Reflection.a(ChartDataRepository.class), null, null), (RateRepository)$this$factory.a(Reflection.a(RateRepository.class), null, null), (GarvaVexRepository2)$this$factory.a(Reflection.a(GarvaVexRepository2.class), null, null), (CurrencyConfigRepository2)$this$factory.a(Reflection.a(CurrencyConfigRepository2.class), null, null));
   }
}
