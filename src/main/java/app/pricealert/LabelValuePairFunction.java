package app.pricealert;

/**
 * Ignores its input and always yields (pair, value), with the value boxed as a Double.
 */
public final class LabelValuePairFunction implements ce.h_2 {
    public final String pair;
    public final double value;

    public LabelValuePairFunction(String pair, double value) {
        this.pair = pair;
        this.value = value;
    }

    @Override
    public final Object a(Object value) {
        yk.h_2.e(this.pair, "$pair");
        return new mk.h_2<>(this.pair, Double.valueOf((double) this.value));
    }
}
