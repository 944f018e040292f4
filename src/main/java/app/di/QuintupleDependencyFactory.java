/*
 * Builds a DepositWithdrawPresenter from a DepositWithdrawNavigator plus user, wallet,
 * restriction-status and withdraw-history repositories. Each is fetched by type from the Koin
 * scope with no qualifier or parameters, and a new presenter results on each call.
 */
package app.di;

import depositwithdraw.DepositWithdrawNavigator;
import depositwithdraw.DepositWithdrawPresenter;

import app.identification3.RestrictionStatusRepository;
import app.identification3.WithdrawHistoryRepository;
import app.identification3.UserRepository;
import app.identification3.WalletRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class QuintupleDependencyFactory extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so this single instance can be reused.
     */
    public static final QuintupleDependencyFactory INSTANCE = new QuintupleDependencyFactory();

    public QuintupleDependencyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The parameters holder is null-checked but never read, so callers cannot pass values into
        // this presenter through it.
        Intrinsics.checkNotNullParameter(it, "it");
        // The navigator is resolved first and WithdrawHistoryRepository last. A missing definition
        // for any of the five throws from get and stops the remaining lookups.
        return new DepositWithdrawPresenter((DepositWithdrawNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(DepositWithdrawNavigator.class), null, null), (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (WalletRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null), (RestrictionStatusRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(RestrictionStatusRepository.class), null, null), (WithdrawHistoryRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(WithdrawHistoryRepository.class), null, null));
    }
}
