package app.callbacks2;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The chat room moves down to new messages only while the list is near its newest row (a position
 * below ten, as the polling reload checks).
 */
public final class UpdateFilter implements Predicate<Integer> {
    public static final UpdateFilter nearNewestRow = new UpdateFilter();

    private UpdateFilter() {
    }

    @Override
    public boolean test(Integer position) {
        return position < 10;
    }
}
