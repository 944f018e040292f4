/*
 * Gives an affiliate reward's state as unconfirmed, confirmed or canceled, each tied to its
 * lowercase raw string.
 */
package jp.torreza.android.entity.domain.user.history.affiliate;

public enum AffiliateHistoryStatus {
    UNCONFIRMED("unconfirmed"),
    CONFIRMED("confirmed"),
    CANCELED("canceled");

    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    private AffiliateHistoryStatus(String value) {
        this.rawValue = value;
    }

    public final String rawValue;
}
