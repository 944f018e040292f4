/*
 * Maps a JSON object with keys price and pair to MobilePriceAndPairRequest and back using Moshi.
 * fromJson reads the keys in any order into locals and skips unknown ones. It builds the object
 * only once both keys are present and non-null. toJson writes price, then pair.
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

public final class MobilePriceAndPairRequestJsonAdapter
    extends JsonAdapter<MobilePriceAndPairRequest> {
  /**
   * Index 0 is price and 1 is pair. The switch cases in fromJson depend on this order.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<Double> doubleAdapter;
  public final JsonAdapter<String> stringAdapter;

  public MobilePriceAndPairRequestJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    options = JsonReader.Options.of("price", "pair");
    Class<Double> doubleClass = Double.TYPE;
    EmptySet emptySet = EmptySet.INSTANCE;
    doubleAdapter = moshi.adapter(doubleClass, emptySet, "price");
    stringAdapter = moshi.adapter(String.class, emptySet, "pair");
  }

  /**
   * A repeated key keeps its last value, so {"price":1.5,"pair":"a","price":2.0} gives price 2.0.
   * A JSON null for either key is rejected during the loop.
   */
  @Override public MobilePriceAndPairRequest fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    Double price = null;
    String pair = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          // Needed because selectName does not consume an unmatched name.
          reader.skipValue();
          break;
        case 0:
          price = doubleAdapter.fromJson(reader);
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader);
          }
          break;
        case 1:
          pair = stringAdapter.fromJson(reader);
          if (pair == null) {
            throw Util.unexpectedNull("pair", "pair", reader);
          }
          break;
      }
    }
    reader.endObject();

    // Reached only when a key was absent from the object.
    if (price == null) {
      throw Util.missingProperty("price", "price", reader);
    }
    if (pair == null) {
      throw Util.missingProperty("pair", "pair", reader);
    }

    // The boxed price, proven non-null above, unboxes into the double parameter.
    return new MobilePriceAndPairRequest(price, pair);
  }

  /**
   * Throws on a null value instead of writing JSON null.
   */
  @Override public void toJson(JsonWriter writer, MobilePriceAndPairRequest value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    if (value_ == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("price");
    doubleAdapter.toJson(writer, value_.price);

    writer.name("pair");
    stringAdapter.toJson(writer, value_.pair);

    writer.endObject();
  }

  /**
   * Returns a fixed label. The preceding check tests a literal and never fails.
   */
  @Override public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobilePriceAndPairRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(MobilePriceAndPairRequest)";
  }
}
