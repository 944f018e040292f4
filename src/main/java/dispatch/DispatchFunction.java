package dispatch;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets through only a yes: of the email confirmation screen's resend dialog answers, only the
 * confirmed ones go on to the resend call.
 */
public final class DispatchFunction implements Predicate<Boolean> {
    public static final DispatchFunction INSTANCE = new DispatchFunction();

    private DispatchFunction() {
    }

    @Override
    public boolean test(Boolean confirmed) {
        return confirmed;
    }
}
