package labels;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * The resend countdown as the SMS screen shows it: while seconds remain, (true, the seconds left)
 * shows the wait message and hides the resend button; at zero, (false, "") brings the button back.
 */
public final class ResendLabelMapper implements Function<Long, Pair<Boolean, String>> {
    public static final ResendLabelMapper INSTANCE = new ResendLabelMapper();

    @Override
    public Pair<Boolean, String> apply(Long remaining) {
        if (remaining > 0) {
            return new Pair<>(Boolean.TRUE, String.valueOf(remaining));
        }
        return new Pair<>(Boolean.FALSE, "");
    }
}
