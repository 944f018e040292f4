package q4;

import io.reactivex.rxjava3.functions.Function;

/**
 * Merged callback of the app, named as its caller names it (ViewActionHandler kind 6): T, the
 * lending apply screen's notice fallback: a failed rate-text request leaves the notice empty
 * instead of ending the screen's stream.
 */
public final class EmptyTextOnError implements Function<Throwable, String> {
    public static final EmptyTextOnError T = new EmptyTextOnError();

    private EmptyTextOnError() {
    }

    @Override
    public String apply(Throwable error) {
        return "";
    }
}
