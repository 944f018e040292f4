/*
 * Enumerates the authentication stages a sign-in can report, ending with UNKNOWN.
 */
package jp.torreza.android.entity.domain.user.auth;

public enum AuthStatus {
    EMAIL_PENDING,
    SMS,
    TWO_FACTOR_AUTH,
    SUCCESS,
    UNKNOWN
}
