package app.session;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets through the posts made while signed in (the session check answered true).
 */
public final class LoggedInFilter implements Predicate<Boolean> {
    public static final LoggedInFilter LOGGED_IN = new LoggedInFilter();

    private LoggedInFilter() {
    }

    @Override
    public boolean test(Boolean loggedIn) {
        return loggedIn;
    }
}
