/*
 * Builds a CurrencyDetailPresenter from a CurrencyDetailNavigator plus user, CurrencyRepository2,
 * restriction-status and wallet repositories. All five are resolved by type from the Koin scope
 * with no qualifier or parameters.
 */
package app.di;

import app.currency.detail.CurrencyDetailNavigator;
import app.currency.detail.CurrencyDetailPresenter;

import app.identification3.CurrencyRepository2;
import app.identification3.RestrictionStatusRepository;
import app.identification3.UserRepository;
import app.identification3.WalletRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class QuintupleDependencyFactoryTwo extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one static instance is enough.
     */
    public static final QuintupleDependencyFactoryTwo INSTANCE = new QuintupleDependencyFactoryTwo();

    public QuintupleDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The parameters holder is null-checked only, and none of its values feed the presenter.
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments are evaluated left to right, CurrencyDetailNavigator first and
        // WalletRepository last. If any type lacks a definition, get throws, later lookups do not
        // run, and no presenter is returned.
        return new CurrencyDetailPresenter((CurrencyDetailNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyDetailNavigator.class), null, null), (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CurrencyRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyRepository2.class), null, null), (RestrictionStatusRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(RestrictionStatusRepository.class), null, null), (WalletRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null));
    }
}
