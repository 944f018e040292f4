package app.di;

import app.formstate.DocumentTypeHolderImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingletonFactoryA extends Lambda implements Function2 {
    public static final SingletonFactoryA INSTANCE = new SingletonFactoryA();

    /**
     * The first argument is labelled $this$single rather than $this$factory, and that same label
     * is passed to Intrinsics.checkNotNullParameter. DocumentTypeHolderImpl takes no arguments.
     */
    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DocumentTypeHolderImpl();
    }

    public SingletonFactoryA() {
        super(2);
    }
}
