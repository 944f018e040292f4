/*
 * Converts between a JSON object and MobileMelvaliaTransactionResponse using Moshi. The
 * constructor resolves one adapter per value kind and builds a fixed key table. fromJson walks the
 * object's keys in any order, stores each recognised value in a local, checks the required ones
 * after the object closes, and only then builds the instance. toJson writes all seven keys in the
 * table's order. The adapter's only state is these final fields, set once in the constructor.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes MobileMelvaliaTransactionResponse. code and url are the only fields that may be
 * null or absent; all other keys are required.
 */
public final class MobileMelvaliaTransactionResponseJsonAdapter
    extends JsonAdapter<MobileMelvaliaTransactionResponse> {
  /**
   * Key table for selectName. Its positions (id=0 through expired_at=6) are the case labels in
   * fromJson, so adding or reordering a key means renumbering those cases.
   */
  public final JsonReader.Options options;
  /**
   * Shared by id, fee and expired_at, which are all requested as primitive int.
   */
  public final JsonAdapter<Integer> intAdapter;
  public final JsonAdapter<String> stringAdapter;
  /**
   * Requested exactly like stringAdapter. code and url accept null only because fromJson skips the
   * null check for them, not because of anything in this adapter.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public MobileMelvaliaTransactionResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    options = JsonReader.Options.of("id", "amount", "fee", "code", "url", "status", "expired_at");
    Class<Integer> integerClass = Integer.TYPE;
    EmptySet emptySet = EmptySet.INSTANCE;
    intAdapter = moshi.adapter(integerClass, emptySet, "id");
    stringAdapter = moshi.adapter(String.class, emptySet, "amount");
    nullableStringAdapter = moshi.adapter(String.class, emptySet, "code");
  }

  /**
   * A key repeated in the input overwrites its earlier value, so {"id":1,"id":2,...} yields id 2.
   * A JSON null for a required key is rejected during the loop. A key that never appears is caught
   * only after the loop, by missingProperty.
   */
  @Override public MobileMelvaliaTransactionResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    Integer id = null;
    String amount = null;
    Integer fee = null;
    String code = null;
    String url = null;
    String status = null;
    Integer expiredAt = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // consumed before the next hasNext.
          reader.skipValue();
          break;
        case 0:
          id = intAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          amount = stringAdapter.fromJson(reader);
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader);
          }
          break;
        case 2:
          fee = intAdapter.fromJson(reader);
          if (fee == null) {
            throw Util.unexpectedNull("fee", "fee", reader);
          }
          break;
        case 3:
          // A JSON null and a missing key both leave code as null.
          code = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          url = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          status = stringAdapter.fromJson(reader);
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader);
          }
          break;
        case 6:
          expiredAt = intAdapter.fromJson(reader);
          if (expiredAt == null) {
            throw Util.unexpectedNull("expiredAt", "expired_at", reader);
          }
          break;
      }
    }
    // Consumes the closing brace. The reader fails here if the object does not end where expected.
    reader.endObject();

    // Only keys that never appeared reach these checks. code and url have no such check and stay
    // null when absent.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader);
    }
    if (fee == null) {
      throw Util.missingProperty("fee", "fee", reader);
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader);
    }
    if (expiredAt == null) {
      throw Util.missingProperty("expiredAt", "expired_at", reader);
    }

    // The checks above prove all five required values non-null here. code and url may still be
    // null.
    return new MobileMelvaliaTransactionResponse(id, amount, fee, code, url, status, expiredAt);
  }

  /**
   * Writes every key, optional ones included, in key-table order. For a null code or url, whether
   * the pair appears as JSON null or is dropped depends on the writer's serializeNulls setting.
   */
  @Override public void toJson(JsonWriter writer, MobileMelvaliaTransactionResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    // A null top-level value is rejected rather than written. Wrapping the adapter with nullSafe()
    // makes it emit JSON null instead.
    if (value_ == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("id");
    intAdapter.toJson(writer, value_.id);

    writer.name("amount");
    stringAdapter.toJson(writer, value_.amount);

    writer.name("fee");
    intAdapter.toJson(writer, value_.fee);

    writer.name("code");
    nullableStringAdapter.toJson(writer, value_.code);

    writer.name("url");
    nullableStringAdapter.toJson(writer, value_.url);

    writer.name("status");
    stringAdapter.toJson(writer, value_.status);

    writer.name("expired_at");
    intAdapter.toJson(writer, value_.expiredAt);

    writer.endObject();
  }

  /**
   * Returns a fixed label. The check before it tests a non-null literal, so it cannot throw.
   */
  @Override public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileMelvaliaTransactionResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(MobileMelvaliaTransactionResponse)";
  }
}
