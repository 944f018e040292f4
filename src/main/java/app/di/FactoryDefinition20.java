/*
 * Koin definition lambda that builds a HelpPresenterImpl on top of the WebRouter resolved from the
 * receiver scope, creating a new presenter each time.
 */
package app.di;

import app.webview.nav.HelpPresenterImpl;
import app.webview.nav.WebRouter;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition20 extends Lambda implements Function2 {
    public static final FactoryDefinition20 INSTANCE = new FactoryDefinition20();

    public FactoryDefinition20() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by the WebRouter type with no qualifier or parameters, so whichever
        // unqualified WebRouter definition the scope resolves is used; none found means Koin
        // throws.
        return new HelpPresenterImpl((WebRouter) scope.get(Reflection.getOrCreateKotlinClass(WebRouter.class), null, null));
    }
}
