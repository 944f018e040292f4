/*
 * Moshi adapter converting MobileLendingUpdateAutoRequest to and from a JSON object with the keys
 * "id" and "auto_lending_flag". The constructor looks up a primitive long adapter and a String
 * adapter once. fromJson collects both values in any key order, rejecting explicit nulls as they
 * are read and absent keys after endObject. toJson emits id and then auto_lending_flag.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import io.LongWriter;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MobileLendingUpdateAutoRequestJsonAdapter extends JsonAdapter {
  @NotNull
  public final JsonReader.Options options;

  @NotNull
  public final JsonAdapter<Long> longAdapter;

  @NotNull
  public final JsonAdapter<String> stringAdapter;

  public MobileLendingUpdateAutoRequestJsonAdapter(@NotNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is "id" and index 1 is "auto_lending_flag", matching the switch cases in fromJson.
    JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "auto_lending_flag"});
    this.options = options;
    Set noAnnotations = EmptySet.INSTANCE;
    JsonAdapter longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
    this.longAdapter = longAdapter;
    JsonAdapter stringAdapter = moshi.adapter(String.class, noAnnotations, "autoLendingFlag");
    this.stringAdapter = stringAdapter;
  }

  @Override
  @NotNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileLendingUpdateAutoRequest)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(MobileLendingUpdateAutoRequest)";
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // A boxed Long, so that null can mean the id key was not seen.
    Long id = null;
    String autoLendingFlag = null;
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          id = this.longAdapter.fromJson(reader);
          if(id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        }
        case 1: {
          autoLendingFlag = this.stringAdapter.fromJson(reader);
          if(autoLendingFlag == null) {
            throw Util.unexpectedNull("autoLendingFlag", "auto_lending_flag", reader);
          }
        }
      }
    }
    reader.endObject();
    if(id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    // The cast unboxes and would throw on null, which is why the missing-property check for id
    // comes first.
    long idValue = (long)id;
    if(autoLendingFlag == null) {
      throw Util.missingProperty("autoLendingFlag", "auto_lending_flag", reader);
    }
    return new MobileLendingUpdateAutoRequest(idValue, autoLendingFlag);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, Object value) throws IOException {
    MobileLendingUpdateAutoRequest request = (MobileLendingUpdateAutoRequest)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null is refused; wrapping with nullSafe() is needed to write JSON null.
    if(request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    // writes the id value, then the name of the next property
    LongWriter.write(request.id, this.longAdapter, writer, "auto_lending_flag");
    // This value is written under the "auto_lending_flag" name the helper left open; inside an
    // object the JsonWriter rejects a value that has no pending name.
    this.stringAdapter.toJson(writer, request.autoLendingFlag);
    writer.endObject();
  }
}
