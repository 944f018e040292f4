/*
 * Reads and writes MobileDepositCryptoHistoryResponse as a JSON object with one key, deposit. The
 * value under that key is passed to the detail record's own adapter. fromJson skips any other key
 * and fails if deposit is missing or null; toJson writes only that key. The nested adapter is
 * resolved once in the constructor.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/** ADVISORY: Do not modify. This is a generated file. Update the JsonClass instead. */
public final class MobileDepositCryptoHistoryResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options =
      JsonReader.Options.of("deposit");

  public final JsonAdapter<MobileDepositCryptoHistoryDetailResponse> mobileDepositCryptoHistoryDetailResponseAdapter;

  public MobileDepositCryptoHistoryResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Asks Moshi for the record type's adapter, so the nested object's own key rules apply inside
    // deposit.
    this.mobileDepositCryptoHistoryDetailResponseAdapter = moshi.adapter(MobileDepositCryptoHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    MobileDepositCryptoHistoryDetailResponse detail = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // The nested adapter consumes the whole inner object, leaving the reader ready for the
          // next outer name.
          detail = this.mobileDepositCryptoHistoryDetailResponseAdapter.fromJson(reader);
          if (detail == null) {
            throw Util.unexpectedNull("detail", "deposit", reader);
          }
          break;
      }
    }
    reader.endObject();
    // For example, {} and {"other":1} both end here with detail still null and fail as a missing
    // property.
    if (detail == null) {
      throw Util.missingProperty("detail", "deposit", reader);
    }
    return new MobileDepositCryptoHistoryResponse(detail);
  }

  @Override
  public void toJson(JsonWriter writer, Object o) throws IOException {
    MobileDepositCryptoHistoryResponse value_ = (MobileDepositCryptoHistoryResponse) o;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("deposit");
    this.mobileDepositCryptoHistoryDetailResponseAdapter.toJson(writer, value_.detail);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(52);
    sb.append("GeneratedJsonAdapter(");
    sb.append("MobileDepositCryptoHistoryResponse");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
