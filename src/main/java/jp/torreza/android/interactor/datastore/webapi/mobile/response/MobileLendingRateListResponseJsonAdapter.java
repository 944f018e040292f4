/*
 * Moshi adapter that turns a JSON object with the keys "term" and "annual_rate" into a
 * MobileLendingRateListResponse and back. The constructor prepares a name lookup table and one
 * String adapter shared by both fields. fromJson walks the object's names through that table and
 * collects both values, then requires both to be present and non-null before constructing the
 * value. toJson writes both keys in a fixed order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MobileLendingRateListResponseJsonAdapter extends JsonAdapter {
  @NotNull
  public final JsonReader.Options options;

  @NotNull
  public final JsonAdapter<String> stringAdapter;

  public MobileLendingRateListResponseJsonAdapter(@NotNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The array order fixes the indexes selectName returns, 0 for "term" and 1 for "annual_rate",
    // and the switch in fromJson depends on it.
    JsonReader.Options options = JsonReader.Options.of(new String[]{"term", "annual_rate"});
    this.options = options;
    Set noAnnotations = EmptySet.INSTANCE;
    JsonAdapter stringAdapter = moshi.adapter(String.class, noAnnotations, "term");
    this.stringAdapter = stringAdapter;
  }

  @Override
  @NotNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileLendingRateListResponse)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(MobileLendingRateListResponse)";
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String term = null;
    String annualRate = null;
    while(reader.hasNext()) {
      // Unknown names give -1 and are skipped together with their value, so extra fields are
      // ignored; a repeated known key overwrites the earlier value.
      switch(reader.selectName(this.options)) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          term = this.stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected here, separately from an absent key, which is caught
          // after the loop.
          if(term == null) {
            throw Util.unexpectedNull("term", "term", reader);
          }
          break;
        }
        case 1: {
          annualRate = this.stringAdapter.fromJson(reader);
          if(annualRate == null) {
            throw Util.unexpectedNull("annualRate", "annual_rate", reader);
          }
        }
      }
    }
    reader.endObject();
    // Example: {"term":"30"} ends the loop with annualRate still null, so the second check throws
    // a missing-property error naming annual_rate.
    if(term == null) {
      throw Util.missingProperty("term", "term", reader);
    }
    if(annualRate == null) {
      throw Util.missingProperty("annualRate", "annual_rate", reader);
    }
    return new MobileLendingRateListResponse(term, annualRate);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, Object value) throws IOException {
    MobileLendingRateListResponse response = (MobileLendingRateListResponse)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null values are refused rather than written as JSON null; callers that need JSON null must
    // wrap this adapter with nullSafe().
    if(response == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("term");
    this.stringAdapter.toJson(writer, response.term);
    writer.name("annual_rate");
    this.stringAdapter.toJson(writer, response.annualRate);
    writer.endObject();
  }
}
