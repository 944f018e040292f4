package transform;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * FILTER passes an empty search text: with nothing typed (and on resume) the bank list shows every
 * bank; typed text is searched separately.
 */
public final class ObservableTransform implements Predicate<String> {
    public static final ObservableTransform FILTER = new ObservableTransform();

    @Override
    public boolean test(String text) {
        return text.isEmpty();
    }
}
