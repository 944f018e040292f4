/*
 * Lists the three actions that can earn an affiliate reward, each tied to its snake_case raw
 * string, with no lookup in the companion.
 */
package jp.torreza.android.entity.domain.user.history.affiliate;

public enum AffiliateHistoryConversionType {
    IDENTITY_VERIFICATION("identity_verification"),
    DEPOSIT_JPY("deposit_jpy"),
    BUY_SELL_COINS("buy_sell_coins");

    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    private AffiliateHistoryConversionType(String value) {
        this.rawValue = value;
    }

    public final String rawValue;
}
