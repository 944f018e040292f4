package q4;

import io.reactivex.rxjava3.functions.Function;

/**
 * The lending apply screen's notice fallback (ViewActionHandler kind 6): a failed rate-text request
 * leaves the notice empty instead of ending the screen's stream.
 */
public final class EmptyTextOnError implements Function<Throwable, String> {
    public static final EmptyTextOnError INSTANCE = new EmptyTextOnError();

    private EmptyTextOnError() {
    }

    @Override
    public String apply(Throwable error) {
        return "";
    }
}
