package visibility;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Passes the resume and first-item-visible signals that are true: the first history page is
 * (re)loaded when the screen resumes with the list at its top, or when the top comes into view.
 */
public final class FirstAppearancePredicate implements Predicate<Boolean> {
    public static final FirstAppearancePredicate INSTANCE = new FirstAppearancePredicate();

    @Override
    public boolean test(Boolean visible) {
        return Boolean.TRUE.equals(visible);
    }
}
