/*
 * Builds a TransferAddressPresenter from an ObviLioView and a UserRepository looked up by type in
 * the scope. Here the scope is bound to the name $this$single rather than $this$factory.
 */
package app.di;

import app.identification3.UserRepository;

import transfer.TransferAddressPresenter;
import obvilio.ObviLioView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DoubleDependencySingleton extends Lambda implements Function2 {
    public static final DoubleDependencySingleton INSTANCE = new DoubleDependencySingleton();

    public DoubleDependencySingleton() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both checks throw before any lookup if null arrives for the scope or for the parameters.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ObviLioView is resolved before UserRepository. This method keeps no reference to the
        // presenter it returns.
        return new TransferAddressPresenter((ObviLioView) $this$single.get(Reflection.getOrCreateKotlinClass(ObviLioView.class), null, null), (UserRepository) $this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
