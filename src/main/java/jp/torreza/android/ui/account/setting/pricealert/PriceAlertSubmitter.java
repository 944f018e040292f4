/*
 * Turns the price alert adapter's three-argument callback into a deleteStream event on the
 * fragment, reordering the arguments into a (Long, Double, String) Triple.
 */
package jp.torreza.android.ui.account.setting.pricealert;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceAlertSubmitter extends Lambda implements Function3 {
    public final PriceAlertFragment fragment;

    public PriceAlertSubmitter(PriceAlertFragment priceAlertFragment) {
        // Arity 3 matches Function3.
        super(3);
        this.fragment = priceAlertFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as (Number, String, Number); for example, invoke(5L, "X", 1.5) emits
        // Triple(5, 1.5, "X"). A null number throws NullPointerException, and a wrong type throws
        // ClassCastException.
        long longValue = ((Number) obj).longValue();
        String pair = (String) obj2;
        double doubleValue = ((Number) obj3).doubleValue();
        // Throws NullPointerException naming "pair" when the string is null, so nothing is
        // emitted.
        Intrinsics.checkNotNullParameter(pair, "pair");
        this.fragment.deleteStream.accept(new Triple<>(Long.valueOf(longValue), Double.valueOf(doubleValue), pair));
        return Unit.INSTANCE;
    }
}
