/*
 * Lists authentication error kinds, each tied to the fixed lowercase string held in code.
 */
package auth;

public enum AuthErrorCode {
    LOGIN_REQUIRED("login_required"),
    EMAIL_CONFIRMATION_REQUIRED("email_confirmation_required"),
    ALREADY_EXISTS_NICKNAME("already_exists_nickname"),
    UNKNOWN("");

    public final String code;

    AuthErrorCode(String code) {
        this.code = code;
    }
}
