/*
 * Koin definition that returns a new SmsAuthViewImpl each time it is invoked, with no scope
 * lookups.
 */
package app.di;

import identification2.SmsAuthViewImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SmsAuthViewDefinition extends Lambda implements Function2 {
public static final SmsAuthViewDefinition INSTANCE = new SmsAuthViewDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The view takes no constructor arguments, so nothing here can fail on a missing dependency.
    return new SmsAuthViewImpl();
}

/**
 * Arity 2 matches the two arguments of invoke.
 */
public SmsAuthViewDefinition() {
    super(2);
}
}
