package flags;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a flag into its opposite: the sign-up screen's in-progress flag becomes the register
 * button's enabled state.
 */
public final class FlagInverter implements Function<Boolean, Boolean> {
    public static final FlagInverter INSTANCE = new FlagInverter();

    private FlagInverter() {
    }

    @Override
    public Boolean apply(Boolean flag) {
        return !flag;
    }
}
