package app.di;

import app.identification3.SortOrderRepository;
import app.draberex.RateListPresenterImpl;
import app.draberex.WidgetRouter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Uses the same dependencies in the same order as PriceListPresenterImplFactory:
 * SortOrderRepository, then WidgetRouter.
 */
public final class RateListPresenterImplFactory extends Lambda implements Function2 {
    public static final RateListPresenterImplFactory INSTANCE = new RateListPresenterImplFactory();

    public RateListPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // Keep the cast order aligned with the constructor's parameters. Each call returns a new
        // RateListPresenterImpl.
        return new RateListPresenterImpl((SortOrderRepository) receiver$0.a(Reflection.a(SortOrderRepository.class), null, null), (WidgetRouter) receiver$0.a(Reflection.a(WidgetRouter.class), null, null));
    }
}
