/*
 * Enumerates four status values, each paired with a lowercase string that getRawValue returns.
 * Keep asks the code shrinker to retain the type and its members.
 */
package jp.torreza.android.entity.domain.user.riskassessment;

import androidx.annotation.Keep;

@Keep
public enum PeriodicRiskStatus {
    UNCONFIRMED("unconfirmed"),
    CONFIRMED("confirmed"),
    COMPLETED("completed"),
    SEND_BACKED("send_backed");

    public static final Companion Companion = new Companion();
    private final String rawValue;

    private PeriodicRiskStatus(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
