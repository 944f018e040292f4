/*
 * Builds a TradeHomePresenter from seven collaborators, a CurrencyDetailView plus five
 * repositories and one asset source, all resolved from the Koin scope passed as the first
 * argument.
 */
package app.di;

import app.chart.CurrencyDetailView;
import app.chart.TradeHomePresenter;

import app.identification3.AuthRepository;
import app.identification3.ChartSettingsRepository;
import app.identification3.CurrencyRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.RestrictionStatusRepository;
import app.identification3.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TradeHomePresenterFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance; each invoke makes a new presenter.
     */
    public static final TradeHomePresenterFactory INSTANCE = new TradeHomePresenterFactory();

    public TradeHomePresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order: view, user, currency, chart settings, net asset
        // source, restriction status, auth. Each asks for the unqualified definition with no
        // parameters. If, say, the fourth (ChartSettingsRepository) is missing, the first three
        // have already been resolved, the last three are never requested, and the exception leaves
        // no presenter.
        return new TradeHomePresenter((CurrencyDetailView) receiver$0.get(Reflection.getOrCreateKotlinClass(CurrencyDetailView.class), null, null), (UserRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CurrencyRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null), (ChartSettingsRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null), (ExchangeNetAssetSource) receiver$0.get(Reflection.getOrCreateKotlinClass(ExchangeNetAssetSource.class), null, null), (RestrictionStatusRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(RestrictionStatusRepository.class), null, null), (AuthRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
