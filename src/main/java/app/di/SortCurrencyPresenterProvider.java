/*
 * Builds an app.garvavex SortCurrencyPresenter from four scope lookups: a
 * CurrencyConfigRepository, a ChartSettingsRepository, a SortOrderRepository and a WidgetRouter.
 * The three repositories are app.identification3 types, and this CurrencyConfigRepository is a
 * different class key from the app.repository type that CurrencyConfigRepositoryProvider
 * constructs.
 */
package app.di;

import app.identification3.ChartSettingsRepository;
import app.identification3.CurrencyConfigRepository;
import app.identification3.SortOrderRepository;

import app.garvavex.SortCurrencyPresenter;
import app.garvavex.WidgetRouter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SortCurrencyPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final SortCurrencyPresenterProvider INSTANCE = new SortCurrencyPresenterProvider();

    public SortCurrencyPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order, ending with the router; the first one that cannot be
        // resolved throws, and the presenter is never built.
        return new SortCurrencyPresenter((CurrencyConfigRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyConfigRepository.class), null, null), (ChartSettingsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null), (SortOrderRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SortOrderRepository.class), null, null), (WidgetRouter) $this$factory.get(Reflection.getOrCreateKotlinClass(WidgetRouter.class), null, null));
    }
}
