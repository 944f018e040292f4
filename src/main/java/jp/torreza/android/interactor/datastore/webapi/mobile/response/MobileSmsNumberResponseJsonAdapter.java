package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generated JSON adapter for [MobileSmsNumberResponse].
 */
public final class MobileSmsNumberResponseJsonAdapter extends JsonAdapter<MobileSmsNumberResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public MobileSmsNumberResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Only index 0 can match.
    JsonReader.Options of = JsonReader.Options.of("sms_number");
    options = of;

    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "smsNumber");
    stringAdapter = adapter;
  }

  @Override
  public MobileSmsNumberResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    String smsNumber = null;

    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index == 0) {
          smsNumber = stringAdapter.fromJson(reader);
          // A value read as null fails here at once, even if a later repeat of the key would carry
          // a value.
          if (smsNumber == null) throw Util.unexpectedNull("smsNumber", "sms_number", reader);

        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();

    // Covers the key never appearing, including an empty object.
    if (smsNumber == null) throw Util.missingProperty("smsNumber", "sms_number", reader);
    return new MobileSmsNumberResponse(
        smsNumber
    );
  }

  @Override
  public void toJson(JsonWriter writer, MobileSmsNumberResponse value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    writer.name("sms_number");
    // Only value itself is checked above; the field is written as it is.
    stringAdapter.toJson(writer, value.smsNumber);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(").append("MobileSmsNumberResponse").append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb2;
  }
}
