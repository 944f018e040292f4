/*
 * Converts a JSON object with timestamp and price keys to MobileRateAndChartLineResponse and back
 * using Moshi. fromJson accepts the keys in any order and skips any others. It requires both keys
 * to be present and non-null before building the point. toJson writes timestamp, then price.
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

public final class MobileRateAndChartLineResponseJsonAdapter
    extends JsonAdapter<MobileRateAndChartLineResponse> {
  /**
   * Index 0 is timestamp and 1 is price, matching the cases in fromJson.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<Long> longAdapter;
  public final JsonAdapter<Decimal> decimalAdapter;

  public MobileRateAndChartLineResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    options = JsonReader.Options.of("timestamp", "price");
    Class<Long> longClass = Long.TYPE;
    EmptySet emptySet = EmptySet.INSTANCE;
    longAdapter = moshi.adapter(longClass, emptySet, "timestamp");
    decimalAdapter = moshi.adapter(Decimal.class, emptySet, "price");
  }

  /**
   * A repeated key keeps its last value. A JSON null for either key is rejected during the loop; a
   * missing key is caught only after it.
   */
  @Override public MobileRateAndChartLineResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    Long timestamp = null;
    Decimal price = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          // selectName leaves unmatched names unread, so both the name and its value are consumed
          // here.
          reader.skipValue();
          break;
        case 0:
          timestamp = longAdapter.fromJson(reader);
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader);
          }
          break;
        case 1:
          price = decimalAdapter.fromJson(reader);
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader);
          }
          break;
      }
    }
    reader.endObject();

    if (timestamp == null) {
      throw Util.missingProperty("timestamp", "timestamp", reader);
    }
    if (price == null) {
      throw Util.missingProperty("price", "price", reader);
    }

    // Both values are non-null here, and the boxed timestamp unboxes into the long parameter.
    return new MobileRateAndChartLineResponse(timestamp, price);
  }

  /**
   * Rejects a null point instead of writing JSON null. nullSafe() gives the other behaviour.
   */
  @Override public void toJson(JsonWriter writer, MobileRateAndChartLineResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    if (value_ == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("timestamp");
    longAdapter.toJson(writer, value_.timestamp);

    writer.name("price");
    decimalAdapter.toJson(writer, value_.price);

    writer.endObject();
  }

  /**
   * Returns a fixed label. The check before it is on a literal and never throws.
   */
  @Override public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileRateAndChartLineResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(MobileRateAndChartLineResponse)";
  }
}
