/*
 * An immutable pair holding the user and account objects from a two-factor authentication reply.
 * The JSON keys are "current_user" and "current_account". The constructor and copy reject null for
 * either part. Equality, hash and the string form cover both objects.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTwoFactorAuthResponse {

    public final MobileUserResponse user;

    public final MobileAccountResponse account;

    public MobileTwoFactorAuthResponse(@Json(name = "current_user") MobileUserResponse mobileUserResponse, @Json(name = "current_account") MobileAccountResponse mobileAccountResponse) {
        Intrinsics.checkNotNullParameter(mobileUserResponse, "user");
        Intrinsics.checkNotNullParameter(mobileAccountResponse, "account");
        this.user = mobileUserResponse;
        this.account = mobileAccountResponse;
    }

    public final MobileTwoFactorAuthResponse copy(@Json(name = "current_user") MobileUserResponse mobileUserResponse, @Json(name = "current_account") MobileAccountResponse mobileAccountResponse) {
        Intrinsics.checkNotNullParameter(mobileUserResponse, "user");
        Intrinsics.checkNotNullParameter(mobileAccountResponse, "account");
        return new MobileTwoFactorAuthResponse(mobileUserResponse, mobileAccountResponse);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTwoFactorAuthResponse)) {
            return false;
        }
        MobileTwoFactorAuthResponse other = (MobileTwoFactorAuthResponse) obj;
        // Equality delegates to the equals of MobileUserResponse and MobileAccountResponse.
        return Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.account, other.account);
    }

    @Override
    public int hashCode() {
        // Example: a user hash of 7 and an account hash of 2 give 7*31+2 = 219.
        return this.account.hashCode() + (this.user.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTwoFactorAuthResponse(user=");
        sb.append(this.user);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(')');
        return sb.toString();
    }
}
