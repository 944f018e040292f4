/*
 * Builds a DebugPresenter for a Koin factory definition. It resolves a SessionService and a
 * ViewLifecycle by type from the calling scope and passes both to the constructor.
 */
package app.di;

import app.bindings.DebugPresenter;
import app.bindings.ViewLifecycle;

import app.identification3.SessionService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DoubleDependencyFactoryOne extends Lambda implements Function2 {
    public static final DoubleDependencyFactoryOne INSTANCE = new DoubleDependencyFactoryOne();

    public DoubleDependencyFactoryOne() {
        // An arity of 2 matches invoke, which receives the scope and the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so a missing SessionService throws before
        // ViewLifecycle is looked up. The null qualifier asks for the unqualified definition, and
        // no parameters are passed on.
        return new DebugPresenter((SessionService) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null), (ViewLifecycle) $this$factory.get(Reflection.getOrCreateKotlinClass(ViewLifecycle.class), null, null));
    }
}
