/*
 * Reads and writes MobileDepositFeeResponse as a JSON object with one integer key, amount, using
 * Moshi's int adapter resolved in the constructor. fromJson skips other keys and fails when amount
 * is missing or null. toJson writes that one key.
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
public final class MobileDepositFeeResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options =
      JsonReader.Options.of("amount");

  public final JsonAdapter<Integer> intAdapter;

  public MobileDepositFeeResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "amount");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed Integer so that null marks the key as not yet seen. The primitive int field receives
    // the unboxed value.
    Integer amount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // Moshi's int adapter throws on values that are not whole numbers within int range, so
          // such input fails here before the null check.
          amount = this.intAdapter.fromJson(reader);
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader);
          }
          break;
      }
    }
    reader.endObject();
    // For example, {"fee":300} skips fee and fails here, because amount was never read.
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader);
    }
    return new MobileDepositFeeResponse(amount);
  }

  @Override
  public void toJson(JsonWriter writer, Object o) throws IOException {
    MobileDepositFeeResponse value_ = (MobileDepositFeeResponse) o;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("amount");
    // The int field is boxed to Integer to pass through the adapter.
    this.intAdapter.toJson(writer, value_.amount);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(");
    sb.append("MobileDepositFeeResponse");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
