package app.dispatch3;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

/**
 * Filter of a confirmation dialog's answer paired with what it was asked about: DEFAULT_SELECTOR
 * lets a (answer, value) pair through only when the answer is true, that is when the user chose
 * the positive button (the SMS auth screen's "send the code to this number?" dialog).
 */
public final class ItemSelector implements Predicate<Object> {
    public static final ItemSelector DEFAULT_SELECTOR = new ItemSelector();

    private ItemSelector() {
    }

    @Override
    public boolean test(Object value) {
        Object answer = value instanceof Pair ? ((Pair<?, ?>) value).getFirst() : value;
        return Boolean.TRUE.equals(answer);
    }
}
