/*
 * Assembles a DepositMenuPresenterImpl from a DepositContract and a DepositMenuRepository, both
 * resolved from the Koin scope by class without qualifiers.
 */
package app.di;

import app.deposit2.DepositContract;
import app.deposit2.DepositMenuPresenterImpl;

import app.identification3.DepositMenuRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DepositMenuPresenterImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final DepositMenuPresenterImplProvider INSTANCE = new DepositMenuPresenterImplProvider();

    public DepositMenuPresenterImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // Null inputs are rejected up front; the ParametersHolder is not read afterwards, so
        // caller-supplied parameters have no effect on the result.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The contract is resolved first and the repository second, in the constructor's order; if
        // the first lookup throws, the second never runs.
        return new DepositMenuPresenterImpl((DepositContract) $this$factory.get(Reflection.getOrCreateKotlinClass(DepositContract.class), null, null), (DepositMenuRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DepositMenuRepository.class), null, null));
    }
}
