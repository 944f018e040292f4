/*
 * Koin definition that returns a new TabViewImpl on each invocation, using neither the scope nor
 * the parameters.
 */
package app.di;

import app.tab.observable.TabViewImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TabViewDefinition extends Lambda implements Function2 {
public static final TabViewDefinition INSTANCE = new TabViewDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // The null checks still run, so a null argument fails here even though it would never be read.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new TabViewImpl();
}

public TabViewDefinition() {
    super(2);
}
}
