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

    /** buildString under the name some data classes' toString use. */
    public static String appendAndClose(StringBuilder sb, Observable observable, char c) {
        return buildString(sb, observable, c);
    }

    /** buildString under another name some data classes' toString use. */
    public static String appendClosing(StringBuilder sb, Observable observable, char c) {
        return buildString(sb, observable, c);
    }

    /** buildString under the name KycDocumentShootingViewModel's data classes use. */
    public static String finish(StringBuilder sb, Observable observable, char c) {
        return buildString(sb, observable, c);
    }
}
