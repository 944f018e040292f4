package restriction;

import io.reactivex.rxjava3.functions.BiFunction;

/** Pairs a tap with the latest deposit/withdraw restriction status and keeps the status. */
public final class WithdrawTapCombiner implements BiFunction<Object, Object, Object> {
    public static final WithdrawTapCombiner INSTANCE = new WithdrawTapCombiner();

    @Override
    public Object apply(Object tap, Object status) {
        return status;
    }
}
