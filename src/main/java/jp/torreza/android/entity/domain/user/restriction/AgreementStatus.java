/*
 * Records whether the terms were agreed to or refused, keeping the text for each answer in
 * rawValue.
 */
package jp.torreza.android.entity.domain.user.restriction;

public enum AgreementStatus {
    AGREE("agree_with_terms"),
    DISAGREE("disagree_with_terms");

    public final String rawValue;

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    AgreementStatus(String rawValue) {
        this.rawValue = rawValue;
    }
}
