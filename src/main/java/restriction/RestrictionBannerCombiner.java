package restriction;

import io.reactivex.rxjava3.functions.BiFunction;

/** Pairs a tap with the latest deposit/withdraw restriction status and keeps the status. */
public final class RestrictionBannerCombiner implements BiFunction<Object, Object, Object> {
    public static final RestrictionBannerCombiner INSTANCE = new RestrictionBannerCombiner();

    @Override
    public Object apply(Object tap, Object status) {
        return status;
    }
}
