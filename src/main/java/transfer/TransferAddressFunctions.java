package transfer;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Error ends of the JPY deposit and withdrawal screens' view subscriptions: the error is logged and dropped. */
public final class TransferAddressFunctions implements Consumer<Throwable> {
    public static final TransferAddressFunctions ERROR_CONSUMER = new TransferAddressFunctions("ERROR_CONSUMER");

    public final String name;

    public TransferAddressFunctions(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("TransferAddressFunctions", name, throwable);
    }
}
