/*
 * Turns a JSON error object with "message" and "type" keys into a MobileServerErrorBodyResponse,
 * and turns one back into JSON. The constructor builds the key table and one String adapter a
 * single time. fromJson walks the object, matches each key against that table and sends the
 * matched values through the adapter. toJson writes the same two keys in a fixed order. Neither
 * key is required, so a missing or null value leaves the matching constructor argument null.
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
 * Generated JSON adapter for [MobileServerErrorBodyResponse].
 */
public final class MobileServerErrorBodyResponseJsonAdapter extends JsonAdapter<MobileServerErrorBodyResponse> {
  /**
   * Keys in match order. selectName returns 0 for "message" and 1 for "type", so reordering these
   * strings would swap the two fields in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public MobileServerErrorBodyResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("message", "type");
    options = of;

    // One adapter serves both keys because both values are strings.
    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    stringAdapter = adapter;
  }

  @Override
  public MobileServerErrorBodyResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    // Both start as null, so an absent key yields null instead of an error.
    String message = null;
    String type = null;

    while (reader.hasNext()) {
      int index = reader.selectName(options);
      // -1 means a key outside the table. The else branch drops the name and its whole value,
      // nested objects included, so extra server keys do not stop parsing.
      if (index != -1) {
        if (index == 0) {
          message = stringAdapter.fromJson(reader);
        }
        if (index == 1) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          type = stringAdapter.fromJson(reader);
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();

    return new MobileServerErrorBodyResponse(
        message,
        type
    );
  }

  @Override
  public void toJson(JsonWriter writer, MobileServerErrorBodyResponse value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected before anything is written, because beginObject has not yet run.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    writer.name("message");
    stringAdapter.toJson(writer, value.message);
    writer.name("type");
    stringAdapter.toJson(writer, value.type);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(44);
    sb.append("GeneratedJsonAdapter(").append("MobileServerErrorBodyResponse").append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb2;
  }
}
