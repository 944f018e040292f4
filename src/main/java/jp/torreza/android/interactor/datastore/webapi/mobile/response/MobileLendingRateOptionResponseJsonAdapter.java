/*
 * Moshi adapter converting JSON objects with the keys "lend_days", "annual_rate" and "enabled" to
 * MobileLendingRateOptionResponse and back. One String adapter serves both text fields, and a
 * separate primitive-boolean adapter serves the flag. fromJson holds each field in a nullable
 * local while it scans names in any order, then requires all three after endObject. toJson writes
 * the keys in the fixed order lend_days, annual_rate, enabled.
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

public final class MobileLendingRateOptionResponseJsonAdapter extends JsonAdapter {
  @NotNull
  public final JsonReader.Options options;

  @NotNull
  public final JsonAdapter<String> stringAdapter;

  @NotNull
  public final JsonAdapter<Boolean> booleanAdapter;

  public MobileLendingRateOptionResponseJsonAdapter(@NotNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The index order here (0 lend_days, 1 annual_rate, 2 enabled) must match the case labels in
    // fromJson.
    JsonReader.Options options = JsonReader.Options.of(new String[]{"lend_days", "annual_rate", "enabled"});
    this.options = options;
    Set noAnnotations = EmptySet.INSTANCE;
    JsonAdapter stringAdapter = moshi.adapter(String.class, noAnnotations, "lendDays");
    this.stringAdapter = stringAdapter;
    // Boolean.TYPE requests the primitive boolean adapter; fromJson holds the value as a boxed
    // Boolean only so that null can mean "not seen yet".
    JsonAdapter booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "enabled");
    this.booleanAdapter = booleanAdapter;
  }

  @Override
  @NotNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileLendingRateOptionResponse)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(MobileLendingRateOptionResponse)";
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // All locals start null, so null after the loop means the key never appeared, because explicit
    // JSON nulls throw inside the loop.
    Boolean enabled = null;
    String annualRate = null;
    String lendDays = null;
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          lendDays = this.stringAdapter.fromJson(reader);
          if(lendDays == null) {
            throw Util.unexpectedNull("lendDays", "lend_days", reader);
          }
          break;
        }
        case 1: {
          annualRate = this.stringAdapter.fromJson(reader);
          if(annualRate == null) {
            throw Util.unexpectedNull("annualRate", "annual_rate", reader);
          }
          break;
        }
        case 2: {
          enabled = this.booleanAdapter.fromJson(reader);
          if(enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader);
          }
        }
      }
    }
    reader.endObject();
    if(lendDays == null) {
      throw Util.missingProperty("lendDays", "lend_days", reader);
    }
    if(annualRate == null) {
      throw Util.missingProperty("annualRate", "annual_rate", reader);
    }
    // Checked before the unboxing cast below, since unboxing a null Boolean would throw a plain
    // NullPointerException instead of this descriptive missing-property error.
    if(enabled == null) {
      throw Util.missingProperty("enabled", "enabled", reader);
    }
    return new MobileLendingRateOptionResponse(lendDays, annualRate, ((boolean)enabled));
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, Object value) throws IOException {
    MobileLendingRateOptionResponse response = (MobileLendingRateOptionResponse)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if(response == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("lend_days");
    this.stringAdapter.toJson(writer, response.lendDays);
    writer.name("annual_rate");
    this.stringAdapter.toJson(writer, response.annualRate);
    writer.name("enabled");
    // The primitive flag is boxed for the generic adapter call.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(response.enabled));
    writer.endObject();
  }
}
