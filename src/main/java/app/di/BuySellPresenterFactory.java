/*
 * Builds a BuySellPresenter for a Koin definition by resolving four dependencies from the Scope
 * receiver: a SellView, a PriceInputRepository, an ExchangeNetAssetSource and a
 * ChartSettingsRepository. Each is looked up by its class with no qualifier and no parameters,
 * then cast to the constructor's parameter type.
 */
package app.di;

import app.buyorder.BuySellPresenter;
import app.buyorder.SellView;
import app.identification3.ChartSettingsRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.PriceInputRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class BuySellPresenterFactory extends Lambda implements Function2 {
   public static final BuySellPresenterFactory INSTANCE = new BuySellPresenterFactory();

   public BuySellPresenterFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The four Scope.get calls run left to right. If, for example, the third one
      // (ExchangeNetAssetSource) throws, the first two results are dropped and no presenter is
      // built.
      return new BuySellPresenter((SellView)$this$factory.get(Reflection.getOrCreateKotlinClass(SellView.class), null, null), (PriceInputRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PriceInputRepository.class), null, null), (ExchangeNetAssetSource)$this$factory.get(Reflection.getOrCreateKotlinClass(ExchangeNetAssetSource.class), null, null), (ChartSettingsRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null));
   }
}
