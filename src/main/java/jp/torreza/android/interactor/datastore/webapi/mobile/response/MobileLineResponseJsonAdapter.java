/*
 * Moshi adapter mapping a JSON object with the single key "HistoricRates" to a MobileLineResponse
 * and back. The constructor builds a parameterized List<MobileChartResponse> type and asks Moshi
 * for its adapter once, so each element is converted by whichever adapter Moshi resolves for
 * MobileChartResponse. fromJson skips every other key and requires HistoricRates to be present and
 * non-null. toJson writes only that key.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MobileLineResponseJsonAdapter extends JsonAdapter {
  @NotNull
  public final JsonReader.Options options;

  @NotNull
  public final JsonAdapter<List<MobileChartResponse>> listOfMobileChartResponseAdapter;

  public MobileLineResponseJsonAdapter(@NotNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of(new String[]{"HistoricRates"});
    this.options = options;
    Set noAnnotations = EmptySet.INSTANCE;
    // The parameterized type keeps the element type, so the list adapter decodes each element as a
    // MobileChartResponse rather than as a generic map.
    Type listType = Types.newParameterizedType(List.class, MobileChartResponse.class);
    JsonAdapter listAdapter = moshi.adapter(listType, noAnnotations, "charts");
    this.listOfMobileChartResponseAdapter = listAdapter;
  }

  @Override
  @NotNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileLineResponse)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(MobileLineResponse)";
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<MobileChartResponse> charts = null;
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          // An empty JSON array is accepted and yields an empty list; only null is rejected.
          charts = this.listOfMobileChartResponseAdapter.fromJson(reader);
          if(charts == null) {
            throw Util.unexpectedNull("charts", "HistoricRates", reader);
          }
        }
      }
    }
    reader.endObject();
    // Example: {"other":[]} skips "other" and leaves charts null, so this throws a
    // missing-property error naming HistoricRates.
    if(charts == null) {
      throw Util.missingProperty("charts", "HistoricRates", reader);
    }
    return new MobileLineResponse(charts);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, Object value) throws IOException {
    MobileLineResponse response = (MobileLineResponse)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if(response == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("HistoricRates");
    this.listOfMobileChartResponseAdapter.toJson(writer, response.charts);
    writer.endObject();
  }
}
