/*
 * Koin factory body that creates a ChartPresenterImpl from the ChartRouter and
 * ChartSettingsRepository registered in the scope.
 */
package app.di;

import app.identification3.ChartSettingsRepository;

import app.webview.ChartPresenterImpl;
import app.webview.ChartRouter;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairedProviderFactory extends Lambda implements Function2 {
   public static final PairedProviderFactory INSTANCE = new PairedProviderFactory();

   public PairedProviderFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // ChartRouter is resolved before ChartSettingsRepository; both lookups are unqualified and
      // take no parameters, so each type needs a plain definition or this throws and the presenter
      // is never built.
      return new ChartPresenterImpl((ChartRouter)scope.get(Reflection.getOrCreateKotlinClass(ChartRouter.class), null, null), (ChartSettingsRepository)scope.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null));
   }
}
