/*
 * Checked exception whose message is exactly the code string passed in.
 */
package error;

public final class AppException extends Exception {

    public final String message;

    public AppException(final String code) {
        super(code);
        this.message = code;
    }

    public String getMessage() {
        return message;
    }

}
