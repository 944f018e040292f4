package app.di;

import app.network.ServiceFactory;

import app.repository.FrontExchangeAssetSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Unlike the factories built on ApiClientProvider, this source is built from the app.network
 * ServiceFactory. A new instance is returned per call.
 */
public final class FrontExchangeAssetSourceFactory extends Lambda implements Function2 {
    public static final FrontExchangeAssetSourceFactory INSTANCE = new FrontExchangeAssetSourceFactory();

    public FrontExchangeAssetSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new FrontExchangeAssetSource((ServiceFactory) receiver$0.a(Reflection.a(ServiceFactory.class), null, null));
    }
}
