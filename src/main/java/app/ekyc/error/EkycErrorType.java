package app.ekyc.error;

/**
 * The kinds of error the front API answers with ({"error": "..."}): message is the text the
 * server sends for the kind; UNKNOWN stands for any other.
 */
public enum EkycErrorType {
    LOGIN_REQUIRED("login_required"),
    EMAIL_CONFIRMATION_REQUIRED("email_confirmation_required"),
    UNKNOWN("");

    public final String message;

    EkycErrorType(String message) {
        this.message = message;
    }

    /** The message the exception of this kind carries. */
    public String getLocalizedMessage() {
        return message;
    }
}
