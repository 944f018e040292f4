/*
 * Builds a new WalletPresenter on each call from a WalletNavigator, a WalletRepository and an
 * AccountToggleRepository resolved out of the Koin Scope.
 */
package app.di;

import app.identification3.AccountToggleRepository;
import app.identification3.WalletRepository;

import app.wallet.WalletNavigator;
import app.wallet.WalletPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ThreeDependencyFactoryB extends Lambda implements Function2 {
    public static final ThreeDependencyFactoryB INSTANCE = new ThreeDependencyFactoryB();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are evaluated left to right, so a failure resolving WalletRepository stops
        // before AccountToggleRepository is looked up. Each cast type must match the constructor
        // parameter at the same position.
        return new WalletPresenter((WalletNavigator) scope.get(Reflection.getOrCreateKotlinClass(WalletNavigator.class), null, null), (WalletRepository) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null), (AccountToggleRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountToggleRepository.class), null, null));
    }

    public ThreeDependencyFactoryB() {
        // 2 is the argument count the Lambda base records.
        super(2);
    }
}
