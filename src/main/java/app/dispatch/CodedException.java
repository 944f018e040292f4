package app.dispatch;

/** Exception carrying an integer code. */
public final class CodedException extends Exception {
    /**
     * Fixed at construction; stored beside the message, not inside it.
     */
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
