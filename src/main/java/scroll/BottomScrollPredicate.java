package scroll;

import java.util.List;

import io.reactivex.rxjava3.functions.Predicate;

/** A scroll to the end of the list asks for the next page only when the list holds rows to page on from. */
public final class BottomScrollPredicate implements Predicate<List<?>> {
    public static final BottomScrollPredicate INSTANCE = new BottomScrollPredicate();

    @Override
    public boolean test(List<?> histories) {
        return !histories.isEmpty();
    }
}
