package q4;

import io.reactivex.rxjava3.functions.Function;

/**
 * Merged callback of the app, named as its caller names it (ViewActionHandler kind 6): T, the
 * lending apply screen's notice fallback: a failed rate-text request leaves the notice empty
 * instead of ending the screen's stream.
 */
public final class q_2 implements Function<Throwable, String> {
    public static final q_2 T = new q_2();

    private q_2() {
    }

    @Override
    public String apply(Throwable error) {
        return "";
    }
}
