/*
 * Koin definition that returns a new RestrictionStatusRepositoryImpl on each invocation, with no
 * injected dependencies.
 */
package app.di;

import app.identification3.RestrictionStatusRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RestrictionStatusRepositoryDefinition extends Lambda implements Function2 {
/**
 * Single shared instance of this stateless lambda.
 */
public static final RestrictionStatusRepositoryDefinition INSTANCE = new RestrictionStatusRepositoryDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Nothing is looked up in the scope, so this definition fails only on a null or wrongly typed
    // argument.
    return new RestrictionStatusRepositoryImpl();
}

public RestrictionStatusRepositoryDefinition() {
    super(2);
}
}
