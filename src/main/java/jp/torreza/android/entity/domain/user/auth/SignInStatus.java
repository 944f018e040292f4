/*
 * Holds the outcome of a sign-in: two registration-source flags, the current authentication stage
 * and a number string. Equality, hashing and text form are all based on these four values.
 */
package jp.torreza.android.entity.domain.user.auth;

import kotlin.jvm.internal.Intrinsics;

public final class SignInStatus {
    public final boolean isRegisteredByAffiliate;
    public final boolean isRegisteredByFacebook;
    /**
     * authStatus is the only field that is not final. Reassigning it changes hashCode, so an
     * instance already stored in a hash set or map key can no longer be found there.
     */
    public AuthStatus authStatus;
    public final String number;

    public SignInStatus(boolean isRegisteredByFacebook, boolean isRegisteredByAffiliate, AuthStatus authStatus, String number) {
        this.isRegisteredByFacebook = isRegisteredByFacebook;
        this.isRegisteredByAffiliate = isRegisteredByAffiliate;
        this.authStatus = authStatus;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SignInStatus)) {
            return false;
        }

        SignInStatus that = (SignInStatus) other;

        if (this.isRegisteredByFacebook != that.isRegisteredByFacebook) return false;
        if (this.isRegisteredByAffiliate != that.isRegisteredByAffiliate) return false;
        if (this.authStatus != that.authStatus) return false;
        // number is compared through Intrinsics.areEqual, so two null numbers count as equal.
        if (!Intrinsics.areEqual(this.number, that.number)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31. For example, with both flags true the value is
        // 31*1+1 = 32 before authStatus and number are mixed in.
        int result = (isRegisteredByFacebook ? 1 : 0);
        result = 31 * result + (isRegisteredByAffiliate ? 1 : 0);
        result = 31 * result + authStatus.hashCode();
        result = 31 * result + number.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "SignInStatus(isRegisteredByFacebook=" + this.isRegisteredByFacebook +
                ", isRegisteredByAffiliate=" + this.isRegisteredByAffiliate +
                ", authStatus=" + this.authStatus +
                ", number=" + this.number +
                ')';
    }
}
