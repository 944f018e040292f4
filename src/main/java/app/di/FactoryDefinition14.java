/*
 * Koin definition lambda that constructs a WalletRouterImpl with no arguments, giving a fresh
 * router each time it is invoked; nothing is read from the scope.
 */
package app.di;

import app.wallet.WalletRouterImpl;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryDefinition14 extends Lambda implements Function2 {
    /**
     * Sharing this INSTANCE is harmless since it keeps no fields.
     */
    public static final FactoryDefinition14 INSTANCE = new FactoryDefinition14();

    public FactoryDefinition14() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WalletRouterImpl();
    }
}
