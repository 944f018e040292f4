/*
 * Holds the result of a sign-in through a third party. It has the same seven fields, JSON keys and
 * nullability as MobileSignInResponse. Each constructor parameter carries its @Json key, and no
 * parameter is checked, so any field may be null. equals, hashCode and toString walk all seven
 * fields in declaration order, and copy rebuilds the object from a complete argument list.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileThirdPartySignInResponse {
  /**
   * A boxed Boolean, so a missing key can be held as null, apart from true and false.
   */
  public final Boolean fbRegistered;
  /**
   * Kept as raw Strings from the server even though the toString labels read as yes/no flags.
   */
  public final String twoFactorAuth;
  public final String requireEmailTokenAuth;
  public final String smsAuth;
  public final String smsNumber;
  public final Boolean affiliateRegistered;
  /**
   * The nested user object; null when "current_user" is absent.
   */
  public final MobileUserResponse currentUser;

  /**
   * Assigns all seven arguments unchanged, with no null checks.
   */
  public MobileThirdPartySignInResponse(@Json(name = "fb_registered") Boolean fbRegistered, @Json(name = "two_factor_auth") String twoFactorAuth, @Json(name = "require_email_token_auth") String requireEmailTokenAuth, @Json(name = "sms_auth") String smsAuth, @Json(name = "sms_number") String smsNumber, @Json(name = "affiliate_registered") Boolean affiliateRegistered, @Json(name = "current_user") MobileUserResponse currentUser) {
    this.fbRegistered = fbRegistered;
    this.twoFactorAuth = twoFactorAuth;
    this.requireEmailTokenAuth = requireEmailTokenAuth;
    this.smsAuth = smsAuth;
    this.smsNumber = smsNumber;
    this.affiliateRegistered = affiliateRegistered;
    this.currentUser = currentUser;
  }

  public final MobileThirdPartySignInResponse copy(@Json(name = "fb_registered") Boolean fbRegistered, @Json(name = "two_factor_auth") String twoFactorAuth, @Json(name = "require_email_token_auth") String requireEmailTokenAuth, @Json(name = "sms_auth") String smsAuth, @Json(name = "sms_number") String smsNumber, @Json(name = "affiliate_registered") Boolean affiliateRegistered, @Json(name = "current_user") MobileUserResponse currentUser) {
    // Every field must be supplied. To change one value, pass the other six from this instance.
    return new MobileThirdPartySignInResponse(fbRegistered, twoFactorAuth, requireEmailTokenAuth, smsAuth, smsNumber, affiliateRegistered, currentUser);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Both classes are final and the instanceof check is exact, so a MobileSignInResponse with
    // identical fields never equals this type.
    if (!(obj instanceof MobileThirdPartySignInResponse)) return false;

    MobileThirdPartySignInResponse mobileThirdPartySignInResponse = (MobileThirdPartySignInResponse) obj;
    // areEqual lets two null fields match.
    if (!Intrinsics.areEqual(fbRegistered, mobileThirdPartySignInResponse.fbRegistered)) return false;
    if (!Intrinsics.areEqual(twoFactorAuth, mobileThirdPartySignInResponse.twoFactorAuth)) return false;
    if (!Intrinsics.areEqual(requireEmailTokenAuth, mobileThirdPartySignInResponse.requireEmailTokenAuth)) return false;
    if (!Intrinsics.areEqual(smsAuth, mobileThirdPartySignInResponse.smsAuth)) return false;
    if (!Intrinsics.areEqual(smsNumber, mobileThirdPartySignInResponse.smsNumber)) return false;
    if (!Intrinsics.areEqual(affiliateRegistered, mobileThirdPartySignInResponse.affiliateRegistered)) return false;
    if (!Intrinsics.areEqual(currentUser, mobileThirdPartySignInResponse.currentUser)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's hash, or 0 for null. With only smsNumber set
    // to "1" (hash 49), the later two null fields give 49*31*31 = 47089.
    int result = 0;
    result = result * 31 + (fbRegistered == null ? 0 : fbRegistered.hashCode());
    result = result * 31 + (twoFactorAuth == null ? 0 : twoFactorAuth.hashCode());
    result = result * 31 + (requireEmailTokenAuth == null ? 0 : requireEmailTokenAuth.hashCode());
    result = result * 31 + (smsAuth == null ? 0 : smsAuth.hashCode());
    result = result * 31 + (smsNumber == null ? 0 : smsNumber.hashCode());
    result = result * 31 + (affiliateRegistered == null ? 0 : affiliateRegistered.hashCode());
    result = result * 31 + (currentUser == null ? 0 : currentUser.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields print under renamed labels such as isSmsAuthRequired and user, not under their field
    // names.
    sb.append("MobileThirdPartySignInResponse(isRegisteredByFacebook=").append(this.fbRegistered).append(", isTwoFactorAuthRequired=").append(this.twoFactorAuth).append(", isEmailAuthRequired=").append(this.requireEmailTokenAuth).append(", isSmsAuthRequired=").append(this.smsAuth).append(", smsNumber=").append(this.smsNumber).append(", isRegisteredByAffiliate=").append(this.affiliateRegistered).append(", user=").append(this.currentUser).append(')');
    return sb.toString();
  }
}
