/*
 * Ranks password strength in five levels, declared from weakest to strongest, with an empty
 * companion.
 */
package jp.torreza.android.entity.domain.user.auth;

public enum PasswordStrength {
    VERY_WEAK,
    WEAK,
    NORMAL,
    STRONG,
    VERY_STRONG;

    private PasswordStrength() {
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
