/*
 * Builds a ChartPresenter from six dependencies resolved by type from the Koin scope: a
 * CurrencyListView plus currency, chart-settings, exchange net asset, auth and user sources. Each
 * lookup uses no qualifier and passes no parameters.
 */
package app.di;

import app.chart.ChartPresenter;
import app.chart.CurrencyListView;

import app.identification3.ExchangeNetAssetSource;
import app.identification3.CurrencyRepository;
import app.identification3.ChartSettingsRepository;
import app.identification3.AuthRepository;
import app.identification3.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SextupleDependencyFactory extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so one static instance is shared.
     */
    public static final SextupleDependencyFactory INSTANCE = new SextupleDependencyFactory();

    public SextupleDependencyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The parameters holder is checked for null but never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, CurrencyListView first and UserRepository last. The first
        // type with no definition throws from get, the rest are skipped, and no presenter is
        // built.
        return new ChartPresenter((CurrencyListView) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyListView.class), null, null), (CurrencyRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null), (ChartSettingsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null), (ExchangeNetAssetSource) $this$factory.get(Reflection.getOrCreateKotlinClass(ExchangeNetAssetSource.class), null, null), (AuthRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
