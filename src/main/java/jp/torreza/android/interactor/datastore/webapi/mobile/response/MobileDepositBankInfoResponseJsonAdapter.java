/*
 * Reads and writes MobileDepositBankInfoResponse as a JSON object with the string keys name and
 * type. One Moshi string adapter, resolved in the constructor, serves both properties. fromJson
 * accepts the keys in any order, skips other keys, and fails if either key is absent or null.
 * toJson always writes name first, then type.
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

/** ADVISORY: Do not modify. This is a generated file. Update the JsonClass instead. */
public final class MobileDepositBankInfoResponseJsonAdapter extends JsonAdapter {
  /**
   * Names are matched by position: name is case 0 and type is case 1 in fromJson.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("name", "type");

  public final JsonAdapter<String> stringAdapter;

  public MobileDepositBankInfoResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // A single adapter is reused for type as well, because both properties are required strings.
    // The "name" label is passed to the lookup even though the adapter serves both.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String name = null;
    String type = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          name = this.stringAdapter.fromJson(reader);
          // A null value for a present key is an error here, separate from the missing-key error
          // raised after the loop.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          break;
        case 1:
          type = this.stringAdapter.fromJson(reader);
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader);
          }
          break;
      }
    }
    reader.endObject();
    // For example, {"name":"X"} reaches this point with type still null and fails on the type
    // check below.
    if (name == null) {
      throw Util.missingProperty("name", "name", reader);
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader);
    }
    return new MobileDepositBankInfoResponse(name, type);
  }

  @Override
  public void toJson(JsonWriter writer, Object o) throws IOException {
    MobileDepositBankInfoResponse value_ = (MobileDepositBankInfoResponse) o;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("name");
    // Writes the value under the name key just opened. The type key follows, so output order is
    // fixed.
    this.stringAdapter.toJson(writer, value_.name);
    writer.name("type");
    this.stringAdapter.toJson(writer, value_.type);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(43);
    sb.append("GeneratedJsonAdapter(");
    sb.append("MobileDepositBankInfoResponse");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
