package failures;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class RegisterErrorConsumer implements Consumer<Throwable> {
    public static final RegisterErrorConsumer INSTANCE = new RegisterErrorConsumer("INSTANCE");

    public final String name;

    public RegisterErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("RegisterErrorConsumer", name, throwable);
    }
}
