/*
 * Reads and writes the {"error": {...}} envelope for MobileServerErrorResponse. The constructor
 * sets up a one-key table and the adapter for the nested body object. fromJson scans the outer
 * object and hands the "error" value to that adapter. It requires the body to be both present and
 * non-null before building the result. toJson does the reverse and writes a single "error" key.
 */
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
 * Generated JSON adapter for [MobileServerErrorResponse].
 */
public final class MobileServerErrorResponseJsonAdapter extends JsonAdapter<MobileServerErrorResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<MobileServerErrorBodyResponse> bodyResponseAdapter;

  public MobileServerErrorResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Only "error" is matched, at index 0; every other key returns -1.
    JsonReader.Options of = JsonReader.Options.of("error");
    options = of;

    // This nested adapter parses the inner object that holds message and type.
    JsonAdapter<MobileServerErrorBodyResponse> adapter = moshi.adapter(MobileServerErrorBodyResponse.class, EmptySet.INSTANCE, "body");
    bodyResponseAdapter = adapter;
  }

  @Override
  public MobileServerErrorResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    MobileServerErrorBodyResponse body = null;

    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index == 0) {
          body = bodyResponseAdapter.fromJson(reader);
          // An explicit {"error": null} fails here at once. The error names property "body" and
          // JSON key "error", and the reader supplies the current path.
          if (body == null) throw Util.unexpectedNull("body", "error", reader);

        }
      } else {
        // Keys outside the table, such as "code" in {"code":1,"error":{...}}, are skipped together
        // with their values.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();

    // This covers the absent case. For {}, body is still null after the loop and fails as a
    // missing property rather than reaching the constructor's null check.
    if (body == null) throw Util.missingProperty("body", "error", reader);
    return new MobileServerErrorResponse(
        body
    );
  }

  @Override
  public void toJson(JsonWriter writer, MobileServerErrorResponse value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused up front, so nothing partial is written.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    writer.name("error");
    bodyResponseAdapter.toJson(writer, value.body);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(41);
    sb.append("GeneratedJsonAdapter(").append("MobileServerErrorResponse").append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb2;
  }
}
