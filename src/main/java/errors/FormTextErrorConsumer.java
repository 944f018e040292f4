package errors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class FormTextErrorConsumer implements Consumer<Throwable> {
    public static final FormTextErrorConsumer ON_ERROR = new FormTextErrorConsumer("ON_ERROR");

    public final String name;

    public FormTextErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("FormTextErrorConsumer", name, throwable);
    }
}
