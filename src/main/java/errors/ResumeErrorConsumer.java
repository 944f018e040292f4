package errors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class ResumeErrorConsumer implements Consumer<Throwable> {
    public static final ResumeErrorConsumer INSTANCE = new ResumeErrorConsumer("INSTANCE");

    public final String name;

    public ResumeErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("ResumeErrorConsumer", name, throwable);
    }
}
