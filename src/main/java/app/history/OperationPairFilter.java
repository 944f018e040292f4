package app.history;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets through the cancellations of an account operation that were sent (the confirmation answered
 * true); the detail is then reloaded and the user told.
 */
public final class OperationPairFilter implements Predicate<Boolean> {
    public static final OperationPairFilter INSTANCE = new OperationPairFilter();

    private OperationPairFilter() {
    }

    @Override
    public boolean test(Boolean sent) {
        return sent;
    }
}
