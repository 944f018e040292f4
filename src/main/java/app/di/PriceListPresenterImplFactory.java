/*
 * Builds a PriceListPresenterImpl from a SortOrderRepository and a WidgetRouter resolved from the
 * Koin scope, the same two dependencies the rate-list factory resolves.
 */
package app.di;

import app.identification3.SortOrderRepository;
import app.draberex.PriceListPresenterImpl;
import app.draberex.WidgetRouter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PriceListPresenterImplFactory extends Lambda implements Function2 {
    public static final PriceListPresenterImplFactory INSTANCE = new PriceListPresenterImplFactory();

    public PriceListPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up before the router, in argument order; both use the
        // unqualified definition with no parameters, and a failure in the first skips the second.
        return new PriceListPresenterImpl((SortOrderRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(SortOrderRepository.class), null, null), (WidgetRouter) receiver$0.get(Reflection.getOrCreateKotlinClass(WidgetRouter.class), null, null));
    }
}
