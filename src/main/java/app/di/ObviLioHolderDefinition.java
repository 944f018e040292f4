/*
 * Koin definition whose invoke returns a newly constructed ObviLioHolderImpl each time and uses
 * its two arguments only for null checks.
 */
package app.di;

import app.formstate.ObviLioHolderImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates a ObviLioHolderImpl with no dependencies. The null-check message names the
 * receiver "$this$single".
 */
public final class ObviLioHolderDefinition extends Lambda implements Function2 {
/**
 * The lambda holds no state, so this one instance can be shared by every invocation.
 */
public static final ObviLioHolderDefinition INSTANCE = new ObviLioHolderDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$single = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ObviLioHolderImpl();
}

/**
 * Arity 2 matches the scope and parameters arguments of invoke.
 */
public ObviLioHolderDefinition() {
    super(2);
}
}
