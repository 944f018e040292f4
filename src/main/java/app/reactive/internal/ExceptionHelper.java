package app.reactive.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helpers for null checks, exception wrapping and the terminal exception sentinel.
 */
public final class ExceptionHelper {

    /**
     * Creates a NullPointerException with the given message.
     * @param message the NPE message
     * @return the NullPointerException instance
     */
    public static NullPointerException nullPointerException(@NonNull String message) {
        return new NullPointerException(message + " Null values are generally not allowed in 3.x operators and sources.");
    }

    /**
     * Returns the value unchanged, so the check can be used inline. A null value throws the NPE
     * built above, carrying the message.
     */
    public static <T> T requireNonNull(@Nullable T value, @NonNull String message) {
        if (value == null) {
            throw nullPointerException(message);
        }
        return value;
    }

    /**
     * Throws an {@link Error} as is, returns a RuntimeException as is and wraps
     * any other Throwable into a RuntimeException.
     * <p>The caller is expected to <em>throw</em> the returned exception.
     *
     * @param ex the throwable
     * @return the RuntimeException to throw
     */
    public static RuntimeException wrapOrThrow(@NonNull Throwable ex) {
        // Errors are thrown right here and never returned. The caller's own throw is reached only
        // for other throwables.
        if (ex instanceof Error) {
            throw (Error)ex;
        }
        if (ex instanceof RuntimeException) {
            return (RuntimeException)ex;
        }
        return new RuntimeException(ex);
    }

    /**
     * A singleton instance of a Throwable indicating a terminal state for exceptions,
     * don't leak this!
     */
    public static final Throwable terminated = new TerminatedSentinel();

    public static final class TerminatedSentinel extends Throwable {

        public TerminatedSentinel() {
            super("No further exceptions");
        }

        /**
         * The shared sentinel captures no stack trace. Creating it costs nothing, and its trace
         * stays empty.
         */
        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
