package app.callback;

import io.reactivex.rxjava3.core.Observable;

public final class ToStringHelper {
    /**
     * Appends the observable's string form and the closing character, then returns the whole
     * buffer. A null observable appends "null" rather than throwing.
     */
    public static String buildString(StringBuilder sb, Observable observable, char c) {
        sb.append(observable);
        sb.append(c);
        return sb.toString();
    }
}
