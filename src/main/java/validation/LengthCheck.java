package validation;

import io.reactivex.rxjava3.functions.Function;

/**
 * Whether a typed password is long enough to be sent: at least MIN_LENGTH characters.
 */
public final class LengthCheck implements Function<String, Boolean> {
    public static final int MIN_LENGTH = 8;
    public static final LengthCheck INSTANCE = new LengthCheck();

    private LengthCheck() {
    }

    @Override
    public Boolean apply(String text) {
        return text.length() >= MIN_LENGTH;
    }
}
