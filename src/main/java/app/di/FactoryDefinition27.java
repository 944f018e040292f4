/*
 * Builds a DepositWithdrawInteractor from a SelroLinSource and a BankWithdrawSource looked up in
 * the receiver Koin scope, the SelroLinSource first. A new interactor is returned on every invoke,
 * and the parameters holder is not used beyond its null check.
 */
package app.di;

import app.repository.SelroLinSource;
import app.repository.BankWithdrawSource;

import app.identification3.DepositWithdrawInteractor;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition27 extends Lambda implements Function2 {
    public static final FactoryDefinition27 INSTANCE = new FactoryDefinition27();

    public FactoryDefinition27() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified typed lookup with null parameters; Koin throws if no SelroLinSource is
        // defined, so the withdraw source is never fetched.
        SelroLinSource selroLinSource = (SelroLinSource) scope.get(Reflection.getOrCreateKotlinClass(SelroLinSource.class), null, null);
        // The second source is resolved inline after the first, matching the constructor order.
        return new DepositWithdrawInteractor(selroLinSource, (BankWithdrawSource) scope.get(Reflection.getOrCreateKotlinClass(BankWithdrawSource.class), null, null));
    }
}
