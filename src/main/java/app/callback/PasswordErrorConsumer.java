package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of one input stream of the server settings form. A view's change stream does not
 * fail, so an error here is only logged; the form keeps the values it has.
 */
public final class PasswordErrorConsumer implements Consumer<Throwable> {
    public static final PasswordErrorConsumer INSTANCE = new PasswordErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        android.util.Log.w("PasswordErrorConsumer", throwable);
    }
}
