/*
 * Creates a FrontExchangeAssetSource from the ServiceFactory resolved in the given Koin scope.
 */
package app.di;

import app.network.ServiceFactory;

import app.repository.FrontExchangeAssetSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FrontExchangeAssetSourceFactory extends Lambda implements Function2 {
    public static final FrontExchangeAssetSourceFactory INSTANCE = new FrontExchangeAssetSourceFactory();

    public FrontExchangeAssetSourceFactory() {
        super(2);
    }

    /**
     * Implements Function2.invoke with raw Object arguments, so the first is cast to Scope and the
     * second to ParametersHolder before use.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only ServiceFactory is requested, with no qualifier or parameters; a missing definition
        // makes the lookup throw.
        return new FrontExchangeAssetSource((ServiceFactory) receiver$0.get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null));
    }
}
