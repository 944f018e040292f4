/*
 * Parses the third-party sign-in JSON object into MobileThirdPartySignInResponse and writes it
 * back. The constructor prepares a seven-key table and three adapters, for Boolean, String and
 * MobileUserResponse, each reused for every key of its type. fromJson reads the object once,
 * switches on each key's table index to fill one of seven locals, and hands them all to the
 * constructor. Since nothing is required, missing keys produce null fields. toJson emits the seven
 * keys in the same table order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generated JSON adapter for [MobileThirdPartySignInResponse].
 */
public final class MobileThirdPartySignInResponseJsonAdapter extends JsonAdapter<MobileThirdPartySignInResponse> {
  /**
   * The positions here are the case labels below, from fb_registered at 0 to current_user at 6.
   * Changing the order without changing the switch would put values in the wrong fields.
   */
  public final JsonReader.Options options;

  /**
   * Used for both fb_registered and affiliate_registered.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Used for the four string keys: two_factor_auth, require_email_token_auth, sms_auth and
   * sms_number.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Handles the entire current_user object.
   */
  public final JsonAdapter<MobileUserResponse> userResponseAdapter;

  public MobileThirdPartySignInResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("fb_registered",
        "two_factor_auth", "require_email_token_auth", "sms_auth", "sms_number",
        "affiliate_registered", "current_user");
    options = of;

    JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isRegisteredByFacebook");
    booleanAdapter = adapter;

    JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "isTwoFactorAuthRequired");
    stringAdapter = adapter2;

    JsonAdapter<MobileUserResponse> adapter3 = moshi.adapter(MobileUserResponse.class, EmptySet.INSTANCE, "user");
    userResponseAdapter = adapter3;
  }

  @Override
  public MobileThirdPartySignInResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    // Starting at null lets keys arrive in any order, or not at all.
    Boolean fbRegistered = null;
    String twoFactorAuth = null;
    String requireEmailTokenAuth = null;
    String smsAuth = null;
    String smsNumber = null;
    Boolean affiliateRegistered = null;
    MobileUserResponse currentUser = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // A key outside the table has its name and value skipped, even if the value is a nested
        // object or array.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If a key appears twice, the later value replaces the earlier one. An explicit null is
          // stored as null.
          fbRegistered = booleanAdapter.fromJson(reader);
          break;
        case 1:
          twoFactorAuth = stringAdapter.fromJson(reader);
          break;
        case 2:
          requireEmailTokenAuth = stringAdapter.fromJson(reader);
          break;
        case 3:
          smsAuth = stringAdapter.fromJson(reader);
          break;
        case 4:
          smsNumber = stringAdapter.fromJson(reader);
          break;
        case 5:
          affiliateRegistered = booleanAdapter.fromJson(reader);
          break;
        case 6:
          // The user adapter consumes the full nested object before the next key is read.
          currentUser = userResponseAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();

    return new MobileThirdPartySignInResponse(
        fbRegistered,
        twoFactorAuth,
        requireEmailTokenAuth,
        smsAuth,
        smsNumber,
        affiliateRegistered,
        currentUser
    );
  }

  @Override
  public void toJson(JsonWriter writer, MobileThirdPartySignInResponse value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value fails before the object is opened.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

    // All seven names are written unconditionally, including those whose values are null.
    writer.beginObject();
    writer.name("fb_registered");
    booleanAdapter.toJson(writer, value.fbRegistered);
    writer.name("two_factor_auth");
    stringAdapter.toJson(writer, value.twoFactorAuth);
    writer.name("require_email_token_auth");
    stringAdapter.toJson(writer, value.requireEmailTokenAuth);
    writer.name("sms_auth");
    stringAdapter.toJson(writer, value.smsAuth);
    writer.name("sms_number");
    stringAdapter.toJson(writer, value.smsNumber);
    writer.name("affiliate_registered");
    booleanAdapter.toJson(writer, value.affiliateRegistered);
    writer.name("current_user");
    userResponseAdapter.toJson(writer, value.currentUser);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(51);
    sb.append("GeneratedJsonAdapter(").append("MobileThirdPartySignInResponse").append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb2;
  }
}
