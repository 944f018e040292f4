/*
 * Moshi adapter that reads and writes MobileLendingRequest as a JSON object with the keys
 * "currency", "amount", "auto_lending" and "term_type". The constructor builds the name table, one
 * String adapter shared by the three text fields and a primitive boolean adapter. fromJson accepts
 * keys in any order, skips unknown ones and throws on explicit nulls inside the loop. After
 * endObject it checks for each absent key before building the request. toJson always emits all
 * four keys in table order.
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

public final class MobileLendingRequestJsonAdapter extends JsonAdapter {
  @NotNull
  public final JsonReader.Options options;

  @NotNull
  public final JsonAdapter<String> stringAdapter;

  @NotNull
  public final JsonAdapter<Boolean> booleanAdapter;

  public MobileLendingRequestJsonAdapter(@NotNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName returns the index in this array, so reordering it means renumbering the switch
    // cases in fromJson.
    JsonReader.Options options = JsonReader.Options.of(new String[]{"currency", "amount", "auto_lending", "term_type"});
    this.options = options;
    Set noAnnotations = EmptySet.INSTANCE;
    JsonAdapter stringAdapter = moshi.adapter(String.class, noAnnotations, "currency");
    this.stringAdapter = stringAdapter;
    JsonAdapter booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "autoLending");
    this.booleanAdapter = booleanAdapter;
  }

  @Override
  @NotNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileLendingRequest)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(MobileLendingRequest)";
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Nullable holders: a value still null after the loop marks a key that never appeared.
    String termType = null;
    Boolean autoLending = null;
    String amount = null;
    String currency = null;
    while(reader.hasNext()) {
      // Example: for {"amount":"1","currency":"X","extra":1}, "amount" selects 1, "currency"
      // selects 0, and "extra" selects -1 and is skipped together with its value.
      switch(reader.selectName(this.options)) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          currency = this.stringAdapter.fromJson(reader);
          if(currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader);
          }
          break;
        }
        case 1: {
          amount = this.stringAdapter.fromJson(reader);
          if(amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader);
          }
          break;
        }
        case 2: {
          autoLending = this.booleanAdapter.fromJson(reader);
          if(autoLending == null) {
            throw Util.unexpectedNull("autoLending", "auto_lending", reader);
          }
          break;
        }
        case 3: {
          termType = this.stringAdapter.fromJson(reader);
          if(termType == null) {
            throw Util.unexpectedNull("termType", "term_type", reader);
          }
        }
      }
    }
    // The missing-key checks run after endObject in declaration order, so the first absent key
    // reported is the earliest field.
    reader.endObject();
    if(currency == null) {
      throw Util.missingProperty("currency", "currency", reader);
    }
    if(amount == null) {
      throw Util.missingProperty("amount", "amount", reader);
    }
    // autoLending is unboxed only after this check, so a missing key yields a missing-property
    // error naming auto_lending rather than a NullPointerException.
    if(autoLending == null) {
      throw Util.missingProperty("autoLending", "auto_lending", reader);
    }
    boolean autoLendingValue = autoLending.booleanValue();
    if(termType == null) {
      throw Util.missingProperty("termType", "term_type", reader);
    }
    return new MobileLendingRequest(currency, amount, autoLendingValue, termType);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, Object value) throws IOException {
    MobileLendingRequest request = (MobileLendingRequest)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null is refused; wrapping the adapter with nullSafe() is the way to emit JSON null.
    if(request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("currency");
    this.stringAdapter.toJson(writer, request.currency);
    writer.name("amount");
    this.stringAdapter.toJson(writer, request.amount);
    writer.name("auto_lending");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(request.autoLending));
    writer.name("term_type");
    this.stringAdapter.toJson(writer, request.termType);
    writer.endObject();
  }
}
