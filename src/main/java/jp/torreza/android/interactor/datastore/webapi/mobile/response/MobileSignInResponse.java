/*
 * Holds the result of a Mobile API sign-in: two registration flags, three authentication-step
 * values, an SMS number and the signed-in user. Each field is bound to a snake_case JSON key
 * through @Json on the constructor parameters. Every field may be null, because no parameter is
 * checked. equals, hashCode and toString cover all seven fields in declaration order, and copy
 * builds a new instance from a full set of arguments.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileSignInResponse {
  /**
   * This is a boxed Boolean rather than boolean, so an absent key is stored as null and kept apart
   * from false.
   */
  public final Boolean fbRegistered;
  /**
   * These three are Strings, not booleans, even though their toString labels read like flags.
   * Whatever text the server sends is kept as it is.
   */
  public final String twoFactorAuth;
  public final String requireEmailTokenAuth;
  public final String smsAuth;
  public final String smsNumber;
  public final Boolean affiliateRegistered;
  /**
   * The nested user object, which is null when "current_user" is absent.
   */
  public final MobileUserResponse currentUser;

  /**
   * Stores every argument as given, nulls included.
   */
  public MobileSignInResponse(@Json(name = "fb_registered") Boolean fbRegistered, @Json(name = "two_factor_auth") String twoFactorAuth, @Json(name = "require_email_token_auth") String requireEmailTokenAuth, @Json(name = "sms_auth") String smsAuth, @Json(name = "sms_number") String smsNumber, @Json(name = "affiliate_registered") Boolean affiliateRegistered, @Json(name = "current_user") MobileUserResponse currentUser) {
    this.fbRegistered = fbRegistered;
    this.twoFactorAuth = twoFactorAuth;
    this.requireEmailTokenAuth = requireEmailTokenAuth;
    this.smsAuth = smsAuth;
    this.smsNumber = smsNumber;
    this.affiliateRegistered = affiliateRegistered;
    this.currentUser = currentUser;
  }

  public final MobileSignInResponse copy(@Json(name = "fb_registered") Boolean fbRegistered, @Json(name = "two_factor_auth") String twoFactorAuth, @Json(name = "require_email_token_auth") String requireEmailTokenAuth, @Json(name = "sms_auth") String smsAuth, @Json(name = "sms_number") String smsNumber, @Json(name = "affiliate_registered") Boolean affiliateRegistered, @Json(name = "current_user") MobileUserResponse currentUser) {
    // All seven values must be passed because there are no defaults. To change one field, pass the
    // other six from this instance.
    return new MobileSignInResponse(fbRegistered, twoFactorAuth, requireEmailTokenAuth, smsAuth, smsNumber, affiliateRegistered, currentUser);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof MobileSignInResponse)) return false;

    MobileSignInResponse mobileSignInResponse = (MobileSignInResponse) obj;
    // areEqual treats two nulls as equal, so instances missing the same fields can still compare
    // equal.
    if (!Intrinsics.areEqual(fbRegistered, mobileSignInResponse.fbRegistered)) return false;
    if (!Intrinsics.areEqual(twoFactorAuth, mobileSignInResponse.twoFactorAuth)) return false;
    if (!Intrinsics.areEqual(requireEmailTokenAuth, mobileSignInResponse.requireEmailTokenAuth)) return false;
    if (!Intrinsics.areEqual(smsAuth, mobileSignInResponse.smsAuth)) return false;
    if (!Intrinsics.areEqual(smsNumber, mobileSignInResponse.smsNumber)) return false;
    if (!Intrinsics.areEqual(affiliateRegistered, mobileSignInResponse.affiliateRegistered)) return false;
    if (!Intrinsics.areEqual(currentUser, mobileSignInResponse.currentUser)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields as result*31 plus each hash, counting null as 0. With only
    // affiliateRegistered set to TRUE (hash 1231) and currentUser null, the result is 1231*31 =
    // 38161. With every field null it is 0.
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
    // The labels differ from the field names: fbRegistered prints as isRegisteredByFacebook and
    // currentUser as user. Log output therefore uses these names.
    sb.append("MobileSignInResponse(isRegisteredByFacebook=").append(this.fbRegistered).append(", isTwoFactorAuthRequired=").append(this.twoFactorAuth).append(", isEmailAuthRequired=").append(this.requireEmailTokenAuth).append(", isSmsAuthRequired=").append(this.smsAuth).append(", smsNumber=").append(this.smsNumber).append(", isRegisteredByAffiliate=").append(this.affiliateRegistered).append(", user=").append(this.currentUser).append(')');
    return sb.toString();
  }
}
