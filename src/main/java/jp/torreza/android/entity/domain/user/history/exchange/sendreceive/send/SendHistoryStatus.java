/*
 * Lists the four send states PENDING, SENDING, CONFIRMED and CANCELED, each tied to the lowercase
 * text kept in rawValue.
 */
package jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send;

public enum SendHistoryStatus {
    PENDING("pending"),
    SENDING("sending"),
    CONFIRMED("confirmed"),
    CANCELED("canceled");

    public final String rawValue;

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    SendHistoryStatus(String rawValue) {
        this.rawValue = rawValue;
    }
}
