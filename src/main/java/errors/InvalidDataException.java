/*
 * IOException whose message is the localized invalid-data text, read from the application's string
 * resources when constructed.
 */
package errors;

import java.io.IOException;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

public final class InvalidDataException extends IOException {

    public InvalidDataException() {
        super(TorrezaApplication.getInstance2().getString(R.string.error_invalid_data));
    }
}
