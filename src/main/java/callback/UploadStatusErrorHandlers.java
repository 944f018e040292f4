package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification top screen's upload status stream. The error is logged and dropped.
 */
public final class UploadStatusErrorHandlers implements Consumer<Throwable> {
    public static final UploadStatusErrorHandlers UPLOAD_STATUS_ERROR = new UploadStatusErrorHandlers("UPLOAD_STATUS_ERROR");

    public final String name;

    public UploadStatusErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("UploadStatusErrorHandlers", name, throwable);
    }
}
