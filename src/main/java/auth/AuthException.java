/*
 * An IOException subtype that pairs a message with an AuthErrorCode, so callers can branch on the
 * code.
 */
package auth;

import java.io.IOException;

/**
 * エラーコードを伴う認証エラーの例外。
 */
public final class AuthException extends IOException {

    public final String message;
    public final AuthErrorCode errorCode;

    public AuthException(String message, AuthErrorCode errorCode) {
        super(message);
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Returns the stored field, which holds the same string handed to the superclass.
     */
    @Override
    public final String getMessage() {
        return message;
    }
}
