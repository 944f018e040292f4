package app.ekyc.error;

import java.io.IOException;

/** A front API call the server refused, with the kind of error it named. */
public final class EkycException extends IOException {
    public final EkycErrorType errorType;

    public EkycException(String message, EkycErrorType errorType) {
        super(message);
        this.errorType = errorType;
    }
}
