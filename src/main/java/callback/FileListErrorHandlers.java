package callback;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the identification reject screen's file list stream. The error is logged and dropped.
 */
public final class FileListErrorHandlers implements Consumer<Throwable> {
    public static final FileListErrorHandlers FILES_ERROR = new FileListErrorHandlers("FILES_ERROR");

    public final String name;

    public FileListErrorHandlers(String name) {
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("FileListErrorHandlers", name, throwable);
    }
}
