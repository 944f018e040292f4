package storelist;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit screens' view subscriptions: the error is logged and dropped. */
public final class SharedErrorHandlers implements Consumer<Throwable> {
    public static final SharedErrorHandlers ON_FORM_TEXT_ERROR = new SharedErrorHandlers("ON_FORM_TEXT_ERROR");
    public static final SharedErrorHandlers ON_MENU_ERROR = new SharedErrorHandlers("ON_MENU_ERROR");

    public final String name;

    public SharedErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("SharedErrorHandlers", name, throwable);
    }
}
