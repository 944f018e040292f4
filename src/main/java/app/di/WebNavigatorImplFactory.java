package app.di;

import app.webview.nav.WebNavigatorImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no dependencies. Each call yields a separate WebNavigatorImpl, so callers never share one
 * through this factory.
 */
public final class WebNavigatorImplFactory extends Lambda implements Function2 {
    public static final WebNavigatorImplFactory INSTANCE = new WebNavigatorImplFactory();

    public WebNavigatorImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new WebNavigatorImpl();
    }
}
