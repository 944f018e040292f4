/*
 * Reads and writes MobilePriceTargetResponse as a JSON object through Moshi. fromJson gathers the
 * seven known keys, in any order, into boxed locals. It rejects a JSON null for id, pair, issued
 * or created_at, then checks that those four were present before calling the constructor. price,
 * decimal_price and issued_at may be null or absent. toJson writes all seven keys in table order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobilePriceTargetResponseJsonAdapter
    extends JsonAdapter<MobilePriceTargetResponse> {
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Decimal> decimalAdapter;
  public final JsonAdapter<Boolean> booleanAdapter;
  /**
   * Requested for boxed Long, unlike longAdapter, which is requested for primitive long. It reads
   * issued_at, the only long here that may be null.
   */
  public final JsonAdapter<Long> nullableLongAdapter;
  public final JsonAdapter<Long> longAdapter;

  public MobilePriceTargetResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    options = JsonReader.Options.of("id", "pair", "price", "decimal_price", "issued", "issued_at",
        "created_at");
    EmptySet emptySet = EmptySet.INSTANCE;
    stringAdapter = moshi.adapter(String.class, emptySet, "id");
    decimalAdapter = moshi.adapter(Decimal.class, emptySet, "price");
    booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "issued");
    nullableLongAdapter = moshi.adapter(Long.class, emptySet, "issuedAt");
    longAdapter = moshi.adapter(Long.TYPE, emptySet, "createdAt");
  }

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value: issued false followed by
   * issued true ends as true.
   */
  @Override public MobilePriceTargetResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    String id = null;
    String pair = null;
    Decimal price = null;
    Decimal decimalPrice = null;
    Boolean issued = null;
    Long issuedAt = null;
    Long createdAt = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          // selectName returned -1 without consuming the name, so both the name and its value are
          // skipped here.
          reader.skipValue();
          break;
        case 0:
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          pair = stringAdapter.fromJson(reader);
          if (pair == null) {
            throw Util.unexpectedNull("pair", "pair", reader);
          }
          break;
        case 2:
          // No null check, so a null price is kept. decimalAdapter also serves decimal_price.
          price = decimalAdapter.fromJson(reader);
          break;
        case 3:
          decimalPrice = decimalAdapter.fromJson(reader);
          break;
        case 4:
          issued = booleanAdapter.fromJson(reader);
          if (issued == null) {
            throw Util.unexpectedNull("issued", "issued", reader);
          }
          break;
        case 5:
          // A JSON null and an absent key both leave issuedAt null.
          issuedAt = nullableLongAdapter.fromJson(reader);
          break;
        case 6:
          createdAt = longAdapter.fromJson(reader);
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader);
          }
          break;
      }
    }
    reader.endObject();

    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (pair == null) {
      throw Util.missingProperty("pair", "pair", reader);
    }
    // price, decimal_price and issued_at have no presence check, so they stay null when missing.
    if (issued == null) {
      throw Util.missingProperty("issued", "issued", reader);
    }
    if (createdAt == null) {
      throw Util.missingProperty("createdAt", "created_at", reader);
    }

    // issued and createdAt unbox into the model's primitive parameters. The checks above guarantee
    // both are non-null.
    return new MobilePriceTargetResponse(id, pair, price, decimalPrice, issued, issuedAt, createdAt);
  }

  /**
   * All seven keys are written. For a null issuedAt, whether the pair appears as JSON null or is
   * dropped depends on the writer's serializeNulls setting.
   */
  @Override public void toJson(JsonWriter writer, MobilePriceTargetResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    // Rejects a null top-level value. Wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value_.id);

    writer.name("pair");
    stringAdapter.toJson(writer, value_.pair);

    writer.name("price");
    decimalAdapter.toJson(writer, value_.price);

    writer.name("decimal_price");
    decimalAdapter.toJson(writer, value_.decimalPrice);

    writer.name("issued");
    booleanAdapter.toJson(writer, value_.issued);

    writer.name("issued_at");
    nullableLongAdapter.toJson(writer, value_.issuedAt);

    writer.name("created_at");
    longAdapter.toJson(writer, value_.createdAt);

    writer.endObject();
  }

  /**
   * Returns a fixed label. The check before it is on a literal and cannot fail.
   */
  @Override public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobilePriceTargetResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(MobilePriceTargetResponse)";
  }
}
