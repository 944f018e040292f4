/*
 * Builds a SellPresenter from five dependencies resolved one after another from the receiver Koin
 * scope: a BuySellView, a PriceInputRepository, an ExchangeNetAssetSource, a BuyOrderReviewService
 * and a ChartSettingsRepository. The lookup order follows the constructor's argument order, and
 * each invoke returns a new presenter.
 */
package app.di;

import app.buyorder.SellPresenter;
import app.buyorder.BuySellView;

import app.identification3.PriceInputRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.BuyOrderReviewService;
import app.identification3.ChartSettingsRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition25 extends Lambda implements Function2 {
    public static final FactoryDefinition25 INSTANCE = new FactoryDefinition25();

    public FactoryDefinition25() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The parameters holder is only null-checked; none of the five dependencies comes from it.
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup is an unqualified typed get with no parameters; the first one that has no
        // definition makes Koin throw, and the objects already resolved are then unused.
        BuySellView buySellView = (BuySellView) scope.get(Reflection.getOrCreateKotlinClass(BuySellView.class), null, null);
        PriceInputRepository priceInputRepository = (PriceInputRepository) scope.get(Reflection.getOrCreateKotlinClass(PriceInputRepository.class), null, null);
        ExchangeNetAssetSource exchangeNetAssetSource = (ExchangeNetAssetSource) scope.get(Reflection.getOrCreateKotlinClass(ExchangeNetAssetSource.class), null, null);
        // Fetched into a local like the three before it, so all four are resolved before the chart
        // settings lookup.
        BuyOrderReviewService buyOrderReviewService = (BuyOrderReviewService) scope.get(Reflection.getOrCreateKotlinClass(BuyOrderReviewService.class), null, null);
        // The chart settings repository is resolved inline as the fifth constructor argument, so
        // it is looked up last.
        return new SellPresenter(buySellView, priceInputRepository, exchangeNetAssetSource, buyOrderReviewService, (ChartSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null));
    }
}
