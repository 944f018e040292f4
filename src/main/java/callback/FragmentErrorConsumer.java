package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the KYC additional document screen's back side photo stream. The error is
 * logged and dropped: the stream ends and the photo shown stays as it is.
 */
public final class FragmentErrorConsumer implements Consumer<Throwable> {
    public static final FragmentErrorConsumer ERROR_CONSUMER = new FragmentErrorConsumer("ERROR_CONSUMER");

    public final String name;

    public FragmentErrorConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("FragmentErrorConsumer", name, throwable);
    }
}
