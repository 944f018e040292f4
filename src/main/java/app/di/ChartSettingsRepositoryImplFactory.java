/*
 * Builds a ChartSettingsRepositoryImpl for a Koin definition, wrapping the
 * ChartSettingsRepository2 that the Scope receiver resolves.
 */
package app.di;

import app.identification3.ChartSettingsRepositoryImpl;
import app.repository.ChartSettingsRepository2;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ChartSettingsRepositoryImplFactory extends Lambda implements Function2 {
   public static final ChartSettingsRepositoryImplFactory INSTANCE = new ChartSettingsRepositoryImplFactory();

   public ChartSettingsRepositoryImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      // The receiver and the parameters are both checked for null before any lookup.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The requested class is ChartSettingsRepository2, not ChartSettingsRepository. Scope.get
      // must return an instance castable to ChartSettingsRepository2, or construction stops with
      // ClassCastException.
      return new ChartSettingsRepositoryImpl((ChartSettingsRepository2)$this$factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository2.class), null, null));
   }
}
