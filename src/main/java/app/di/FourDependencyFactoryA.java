/*
 * Builds a new LendingDashboardPresenter on each invocation from four objects resolved out of a
 * Koin Scope. The class keeps no state, so the single INSTANCE can serve every call.
 */
package app.di;

import app.identification3.CurrencyFlagInteractor;
import app.identification3.FlagRepository;
import app.identification3.UserSettingsService;
import app.settings2.LendingDashboardPresenter;
import app.settings2.NotificationPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FourDependencyFactoryA extends Lambda implements Function2 {
    public static final FourDependencyFactoryA INSTANCE = new FourDependencyFactoryA();

    /**
     * Arguments arrive as Object. The casts throw ClassCastException for other types, and the null
     * checks reject a null argument before any lookup runs.
     */
    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates the four lookups left to right, so when one type cannot be resolved the
        // later ones never run and nothing is built.
        return new LendingDashboardPresenter((CurrencyFlagInteractor) scope.get(Reflection.getOrCreateKotlinClass(CurrencyFlagInteractor.class), null, null), (UserSettingsService) scope.get(Reflection.getOrCreateKotlinClass(UserSettingsService.class), null, null), (FlagRepository) scope.get(Reflection.getOrCreateKotlinClass(FlagRepository.class), null, null), (NotificationPresenter) scope.get(Reflection.getOrCreateKotlinClass(NotificationPresenter.class), null, null));
    }

    public FourDependencyFactoryA() {
        super(2);
    }
}
