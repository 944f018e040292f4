/*
 * Converts the sign-in JSON object to MobileSignInResponse and back. The constructor builds a
 * seven-key table and looks up three value adapters, one each for Boolean, String and
 * MobileUserResponse, which are shared across keys of the same type. fromJson scans the object
 * once, sends each key by its table index to the matching adapter and local variable, then passes
 * all seven locals to the constructor. No key is required, so absent keys stay null. toJson writes
 * the seven keys in table order.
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
 * Generated JSON adapter for [MobileSignInResponse].
 */
public final class MobileSignInResponseJsonAdapter extends JsonAdapter<MobileSignInResponse> {
  /**
   * This order fixes the case numbers in fromJson, from fb_registered at 0 to current_user at 6.
   * Inserting or reordering a name means the switch must change to match.
   */
  public final JsonReader.Options options;

  /**
   * Shared by fb_registered and affiliate_registered.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Shared by two_factor_auth, require_email_token_auth, sms_auth and sms_number.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Reads or writes the whole nested current_user object in one call.
   */
  public final JsonAdapter<MobileUserResponse> userResponseAdapter;

  public MobileSignInResponseJsonAdapter(Moshi moshi) {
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
  public MobileSignInResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    // Null starting values let the loop accept the keys in any order and any subset of them.
    Boolean fbRegistered = null;
    String twoFactorAuth = null;
    String requireEmailTokenAuth = null;
    String smsAuth = null;
    String smsNumber = null;
    Boolean affiliateRegistered = null;
    MobileUserResponse currentUser = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // For a key not in the table, its name and full value are dropped, so new server fields
        // are tolerated.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // An explicit JSON null and an absent key both leave null. A repeated key keeps its last
          // value.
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
          // The nested user object is parsed entirely by its own adapter before the loop moves on.
          currentUser = userResponseAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();

    return new MobileSignInResponse(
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
  public void toJson(JsonWriter writer, MobileSignInResponse value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused before beginObject, so no half-written object appears.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

    // writer.name is called for every key, whether the value is null or not.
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
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter(").append("MobileSignInResponse").append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb2;
  }
}
