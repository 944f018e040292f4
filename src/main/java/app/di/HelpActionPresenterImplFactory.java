/*
 * Builds a HelpActionPresenterImpl around a WebNavigator resolved from the supplied Koin scope.
 */
package app.di;

import app.webview.nav.HelpActionPresenterImpl;
import app.webview.nav.WebNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HelpActionPresenterImplFactory extends Lambda implements Function2 {
    public static final HelpActionPresenterImplFactory INSTANCE = new HelpActionPresenterImplFactory();

    public HelpActionPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Argument one is the scope receiver, named "$this$factory" in the null-check message
        // below.
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The navigator is whatever the scope's unqualified WebNavigator definition yields, so
        // whether presenters share one depends on that definition, not on this code.
        return new HelpActionPresenterImpl((WebNavigator) receiver$0.get(Reflection.getOrCreateKotlinClass(WebNavigator.class), null, null));
    }
}
