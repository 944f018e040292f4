package android.support.v4.media;

import app.decimal.StringAppender;

/**
 * Starts the builders the generated toString methods fill: create returns a new StringBuilder that
 * holds the given prefix.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Appends value and end to the builder and returns its whole content, as StringAppender does.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return StringAppender.appendToString(builder, value, end);
    }
}
