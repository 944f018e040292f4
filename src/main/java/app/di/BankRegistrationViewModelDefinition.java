/*
 * Koin definition that builds a BankRegistrationViewModelImpl whose only dependency, a
 * BankRegistrationRouter, comes from the scope.
 */
package app.di;

import app.bankbranch.BankRegistrationRouter;
import app.bankbranch.BankRegistrationViewModelImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BankRegistrationViewModelDefinition extends Lambda implements Function2 {
public static final BankRegistrationViewModelDefinition INSTANCE = new BankRegistrationViewModelDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The router is requested with no qualifier and no parameters. If the scope holds no such
    // definition, Koin throws here and the view model is never constructed.
    return new BankRegistrationViewModelImpl($this$factory.get(Reflection.getOrCreateKotlinClass(BankRegistrationRouter.class), null, null));
}

public BankRegistrationViewModelDefinition() {
    super(2);
}
}
