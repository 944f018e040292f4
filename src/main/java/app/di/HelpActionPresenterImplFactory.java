package app.di;

import app.webview.nav.HelpActionPresenterImpl;
import app.webview.nav.WebNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new HelpActionPresenterImpl on each call. The lookup is keyed by the WebNavigator type,
 * not by WebNavigatorImpl.
 */
public final class HelpActionPresenterImplFactory extends Lambda implements Function2 {
    public static final HelpActionPresenterImplFactory INSTANCE = new HelpActionPresenterImplFactory();

    public HelpActionPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new HelpActionPresenterImpl((WebNavigator) receiver$0.a(Reflection.a(WebNavigator.class), null, null));
    }
}
