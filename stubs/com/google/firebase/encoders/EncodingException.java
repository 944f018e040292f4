/* Stand-in for Firebase encoders (not served here): only the members this project calls. */
package com.google.firebase.encoders;

/** Thrown when an object can't be encoded. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
