package com.zenlabex.android.ivsmapper.error;

/**
 * The relying-party server answered with an HTTP status other than success.
 */
public class HttpStatusException extends Exception {
    public HttpStatusException() {
        super();
    }

    public HttpStatusException(String message) {
        super(message);
    }
}
