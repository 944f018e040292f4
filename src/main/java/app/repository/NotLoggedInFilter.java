package app.repository;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets through the posts made while signed out (the session check answered false).
 */
public final class NotLoggedInFilter implements Predicate<Boolean> {
    public static final NotLoggedInFilter NOT_LOGGED_IN = new NotLoggedInFilter();

    private NotLoggedInFilter() {
    }

    @Override
    public boolean test(Boolean loggedIn) {
        return !loggedIn;
    }
}
