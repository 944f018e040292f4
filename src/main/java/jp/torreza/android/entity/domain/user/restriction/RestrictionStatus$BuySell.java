/*
 * Lists the buy/sell availability states. restriction is a mutable field on enum constants, so a
 * value set on a constant is seen everywhere that constant is used.
 */
package jp.torreza.android.entity.domain.user.restriction;

public enum RestrictionStatus$BuySell {
    NONE,
    NOT_SIGN_IN,
    RESTRICTED_TRADING,
    OTHER_RESTRICTION;

    public RestrictKind restriction;

    RestrictionStatus$BuySell() {
    }

    public static final RestrictionStatus$BuySell[] allValues() {
        return new RestrictionStatus$BuySell[]{NONE, NOT_SIGN_IN, RESTRICTED_TRADING, OTHER_RESTRICTION};
    }
}
