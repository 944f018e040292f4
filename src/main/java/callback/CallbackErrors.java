package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the address book SMS check screen's auto-filled code stream. The error is
 * logged and dropped: the code is then typed by hand.
 */
public final class CallbackErrors implements Consumer<Throwable> {
    public static final CallbackErrors ON_AUTO_AUTH_CODE_ERROR = new CallbackErrors("ON_AUTO_AUTH_CODE_ERROR");
    /** The send screen's two-factor check: errors of its keyboard stream. */
    public static final CallbackErrors ON_KEYBOARD_ERROR = new CallbackErrors("ON_KEYBOARD_ERROR");

    public final String name;

    public CallbackErrors(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("CallbackErrors", name, throwable);
    }
}
