/*
 * Builds a ChatRepositoryImpl around a ChatRepository2 resolved by type from the Koin scope, with
 * no qualifier and no parameters.
 */
package app.di;

import app.repository.ChatRepository2;

import app.identification3.ChatRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDependencyFactoryOne extends Lambda implements Function2 {
    /**
     * The lambda holds no fields, so this instance can be reused.
     */
    public static final SingleDependencyFactoryOne INSTANCE = new SingleDependencyFactoryOne();

    public SingleDependencyFactoryOne() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If ChatRepository2 has no definition, get throws before construction. Each successful
        // call returns a new ChatRepositoryImpl.
        return new ChatRepositoryImpl((ChatRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(ChatRepository2.class), null, null));
    }
}
