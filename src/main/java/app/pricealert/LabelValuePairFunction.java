/*
 * Maps any incoming item to a Pair of the label and price captured at construction, ignoring the
 * item itself.
 */
package app.pricealert;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

public final class LabelValuePairFunction implements Function {
    public final String pair;
    public final double value;

    public LabelValuePairFunction(String pair, double value) {
        this.pair = pair;
        this.value = value;
    }

    @Override
    public final Object apply(Object value) {
        // Throws if the captured label is null.
        Intrinsics.checkNotNullParameter(this.pair, "$pair");
        // With value 1500.0, every emission becomes Pair(label, 1500.0), with the price boxed as a
        // Double.
        return new Pair<>(this.pair, Double.valueOf((double) this.value));
    }
}
