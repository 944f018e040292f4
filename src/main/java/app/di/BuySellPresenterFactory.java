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

public final class BuySellPresenterFactory extends Lambda implements Function2 {
   public static final BuySellPresenterFactory INSTANCE = new BuySellPresenterFactory();

   public BuySellPresenterFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      // Argument order must match the constructor: SellView, PriceInputRepository,
      // ExchangeNetAssetSource, then the app.identification3 ChartSettingsRepository. The four
      // calls to a run in that order, and a throw stops the later ones.
      return new BuySellPresenter((SellView)$this$factory.a(Reflection.a(SellView.class), null, null), (PriceInputRepository)$this$factory.a(Reflection.a(PriceInputRepository.class), null, null), (ExchangeNetAssetSource)$this$factory.a(Reflection.a(ExchangeNetAssetSource.class), null, null), (ChartSettingsRepository)$this$factory.a(Reflection.a(ChartSettingsRepository.class), null, null));
   }
}
