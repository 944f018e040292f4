/*
 * Koin definition that returns a new ActivityRouterImpl each time it is invoked and needs nothing
 * from the scope.
 */
package app.di;

import app.bankbranch.ActivityRouterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActivityRouterDefinition extends Lambda implements Function2 {
public static final ActivityRouterDefinition INSTANCE = new ActivityRouterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // The receiver and the parameters holder are null-checked even though neither is read; a null
    // fails here, and the message carries the given name.
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ActivityRouterImpl();
}

public ActivityRouterDefinition() {
    super(2);
}
}
