/*
 * Lists the five send/receive availability states; the restriction field is mutable and shared by
 * every use of a constant.
 */
package jp.torreza.android.entity.domain.user.restriction;

public enum RestrictionStatus$SendReceive {
    NONE,
    SEND,
    RECEIVE,
    SEND_RECEIVE,
    RESTRICTED;

    public RestrictKind restriction;

    RestrictionStatus$SendReceive() {
    }

    public static final RestrictionStatus$SendReceive[] allValues() {
        return new RestrictionStatus$SendReceive[]{NONE, SEND, RECEIVE, SEND_RECEIVE, RESTRICTED};
    }
}
