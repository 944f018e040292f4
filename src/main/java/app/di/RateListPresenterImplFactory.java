/*
 * Builds a RateListPresenterImpl with the same SortOrderRepository and WidgetRouter lookups the
 * price-list factory makes, differing only in the presenter class created.
 */
package app.di;

import app.identification3.SortOrderRepository;
import app.draberex.RateListPresenterImpl;
import app.draberex.WidgetRouter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RateListPresenterImplFactory extends Lambda implements Function2 {
    public static final RateListPresenterImplFactory INSTANCE = new RateListPresenterImplFactory();

    public RateListPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Sort order repository first, then router, by left-to-right evaluation; each lookup
        // throws if the scope has no unqualified definition for its class, and then nothing is
        // returned.
        return new RateListPresenterImpl((SortOrderRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(SortOrderRepository.class), null, null), (WidgetRouter) receiver$0.get(Reflection.getOrCreateKotlinClass(WidgetRouter.class), null, null));
    }
}
