package deletehandlers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class DeleteErrorHandlers implements Consumer<Throwable> {
    public static final DeleteErrorHandlers ON_ERROR = new DeleteErrorHandlers("ON_ERROR");

    public final String name;

    public DeleteErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("DeleteErrorHandlers", name, throwable);
    }
}
