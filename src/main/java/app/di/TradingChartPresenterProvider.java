/*
 * Builds an app.chart.flow TradingChartPresenter from seven scope lookups: a CurrencyView followed
 * by six app.identification3 dependencies for user, currency, chart settings, exchange net assets,
 * restriction status and authentication. Each is fetched by its Kotlin class with a null qualifier
 * and null parameters, so the ParametersHolder given to invoke reaches none of them.
 */
package app.di;

import app.chart.flow.CurrencyView;
import app.chart.flow.TradingChartPresenter;

import app.identification3.ChartSettingsRepository;
import app.identification3.CurrencyRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.RestrictionStatusRepository;
import app.identification3.UserRepository;
import app.identification3.AuthRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradingChartPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final TradingChartPresenterProvider INSTANCE = new TradingChartPresenterProvider();

    public TradingChartPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The view is resolved first, then the other six in constructor order; one that Koin
        // cannot resolve throws, and later lookups never run. UserRepository,
        // ChartSettingsRepository and AuthRepository are the same class keys that other providers
        // here resolve.
        return new TradingChartPresenter((CurrencyView) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyView.class), null, null), (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CurrencyRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null), (ChartSettingsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null), (ExchangeNetAssetSource) $this$factory.get(Reflection.getOrCreateKotlinClass(ExchangeNetAssetSource.class), null, null), (RestrictionStatusRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(RestrictionStatusRepository.class), null, null), (AuthRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
