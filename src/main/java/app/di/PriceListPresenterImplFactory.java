package app.di;

import app.identification3.SortOrderRepository;
import app.draberex.PriceListPresenterImpl;
import app.draberex.WidgetRouter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each call builds a new PriceListPresenterImpl from the scope's SortOrderRepository and
 * WidgetRouter. RateListPresenterImplFactory takes the same two dependencies.
 */
public final class PriceListPresenterImplFactory extends Lambda implements Function2 {
    public static final PriceListPresenterImplFactory INSTANCE = new PriceListPresenterImplFactory();

    public PriceListPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new PriceListPresenterImpl((SortOrderRepository) receiver$0.a(Reflection.a(SortOrderRepository.class), null, null), (WidgetRouter) receiver$0.a(Reflection.a(WidgetRouter.class), null, null));
    }
}
