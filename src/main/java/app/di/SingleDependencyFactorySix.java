/*
 * Builds a DownloadFileRepository around a ClientProvider resolved by type from the Koin scope,
 * with no qualifier and no parameters.
 */
package app.di;

import app.repository.DownloadFileRepository;

import api2.ClientProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDependencyFactorySix extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so a single static instance is shared.
     */
    public static final SingleDependencyFactorySix INSTANCE = new SingleDependencyFactorySix();

    public SingleDependencyFactorySix() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no ClientProvider definition, get throws before the repository is
        // created. The parameters holder is not passed on.
        return new DownloadFileRepository((ClientProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ClientProvider.class), null, null));
    }
}
