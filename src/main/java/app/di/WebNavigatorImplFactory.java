/*
 * Returns a fresh WebNavigatorImpl on each call via its no-argument constructor; the scope
 * contributes nothing.
 */
package app.di;

import app.webview.nav.WebNavigatorImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WebNavigatorImplFactory extends Lambda implements Function2 {
    /**
     * One shared instance with no fields serves every call.
     */
    public static final WebNavigatorImplFactory INSTANCE = new WebNavigatorImplFactory();

    public WebNavigatorImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or holder throws before the navigator is created.
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WebNavigatorImpl();
    }
}
