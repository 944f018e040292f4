/*
 * Moshi adapter that turns a JSON object into MobileRateAndChartResponse and back. The constructor
 * resolves adapters for strings, a primitive long, optional strings and a list of chart points.
 * fromJson reads the seven keys in any order into locals and rejects a JSON null for the five
 * required ones. It then checks that those five were present once the object ends, and builds the
 * response. toJson writes the seven keys in table order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileRateAndChartResponseJsonAdapter
    extends JsonAdapter<MobileRateAndChartResponse> {
  /**
   * Positions 0 to 6 are the fromJson case labels. Index 2 is the JSON key time, which fills the
   * datetime property.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Long> longAdapter;
  /**
   * Requested the same way as stringAdapter. volatility and volatility_percent may be null only
   * because fromJson does not check them.
   */
  public final JsonAdapter<String> nullableStringAdapter;
  public final JsonAdapter<List<MobileRateAndChartLineResponse>> listAdapter;

  public MobileRateAndChartResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    options = JsonReader.Options.of("code", "name", "time", "rate", "volatility",
        "volatility_percent", "histories");
    EmptySet emptySet = EmptySet.INSTANCE;
    stringAdapter = moshi.adapter(String.class, emptySet, "code");
    longAdapter = moshi.adapter(Long.TYPE, emptySet, "datetime");
    nullableStringAdapter = moshi.adapter(String.class, emptySet, "volatility");
    // Each list element is read and written by the adapter Moshi resolves for
    // MobileRateAndChartLineResponse.
    listAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        MobileRateAndChartLineResponse.class), emptySet, "histories");
  }

  /**
   * A repeated key keeps its last value, so two histories arrays leave only the second. Errors for
   * the time key name both the property datetime and the JSON key time.
   */
  @Override public MobileRateAndChartResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    String code = null;
    String name = null;
    Long datetime = null;
    String rate = null;
    String volatility = null;
    String volatilityPercent = null;
    List<MobileRateAndChartLineResponse> histories = null;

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
          code = stringAdapter.fromJson(reader);
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader);
          }
          break;
        case 1:
          name = stringAdapter.fromJson(reader);
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          break;
        case 2:
          datetime = longAdapter.fromJson(reader);
          if (datetime == null) {
            throw Util.unexpectedNull("datetime", "time", reader);
          }
          break;
        case 3:
          rate = stringAdapter.fromJson(reader);
          if (rate == null) {
            throw Util.unexpectedNull("rate", "rate", reader);
          }
          break;
        case 4:
          // No null check, so a JSON null and an absent key both give null.
          volatility = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          volatilityPercent = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          // An empty array passes and yields an empty list. Only a JSON null is rejected here.
          histories = listAdapter.fromJson(reader);
          if (histories == null) {
            throw Util.unexpectedNull("histories", "histories", reader);
          }
          break;
      }
    }
    reader.endObject();

    if (code == null) {
      throw Util.missingProperty("code", "code", reader);
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader);
    }
    if (datetime == null) {
      throw Util.missingProperty("datetime", "time", reader);
    }
    if (rate == null) {
      throw Util.missingProperty("rate", "rate", reader);
    }
    // volatility and volatilityPercent have no presence check and stay null when missing.
    if (histories == null) {
      throw Util.missingProperty("histories", "histories", reader);
    }

    // Every required value is non-null here, and datetime unboxes into the long parameter.
    return new MobileRateAndChartResponse(code, name, datetime, rate, volatility,
        volatilityPercent, histories);
  }

  /**
   * histories is written through listAdapter, so each point uses its own adapter. For a null
   * volatility or volatilityPercent, whether the pair appears as JSON null or is dropped depends
   * on the writer's serializeNulls setting.
   */
  @Override public void toJson(JsonWriter writer, MobileRateAndChartResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    // Rejects a null response. nullSafe() would write JSON null instead.
    if (value_ == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("code");
    stringAdapter.toJson(writer, value_.code);

    writer.name("name");
    stringAdapter.toJson(writer, value_.name);

    writer.name("time");
    longAdapter.toJson(writer, value_.datetime);

    writer.name("rate");
    stringAdapter.toJson(writer, value_.rate);

    writer.name("volatility");
    nullableStringAdapter.toJson(writer, value_.volatility);

    writer.name("volatility_percent");
    nullableStringAdapter.toJson(writer, value_.volatilityPercent);

    writer.name("histories");
    listAdapter.toJson(writer, value_.histories);

    writer.endObject();
  }

  /**
   * Returns a fixed label. The check before it is on a literal and cannot fail.
   */
  @Override public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileRateAndChartResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(MobileRateAndChartResponse)";
  }
}
