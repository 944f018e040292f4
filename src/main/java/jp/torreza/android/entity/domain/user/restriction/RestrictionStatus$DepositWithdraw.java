/*
 * Lists the deposit/withdraw availability states; the restriction field is mutable and shared by
 * every use of a constant.
 */
package jp.torreza.android.entity.domain.user.restriction;

public enum RestrictionStatus$DepositWithdraw {
    NONE,
    WITHDRAW,
    RESTRICTED;

    public RestrictKind restriction;

    RestrictionStatus$DepositWithdraw() {
    }

    public static final RestrictionStatus$DepositWithdraw[] allValues() {
        return new RestrictionStatus$DepositWithdraw[]{NONE, WITHDRAW, RESTRICTED};
    }
}
