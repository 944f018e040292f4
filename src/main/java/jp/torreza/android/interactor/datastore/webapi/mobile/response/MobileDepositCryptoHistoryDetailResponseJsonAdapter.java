/*
 * Converts MobileDepositCryptoHistoryDetailResponse to and from a nine-key JSON object. The
 * constructor resolves four delegate adapters from Moshi: one for the double created_at, one for
 * required strings, one for optional strings and one for optional integers. fromJson collects each
 * value into a local, accepting keys in any order and skipping unknown ones, then requires that
 * created_at, currency and amount are present. toJson writes the keys in a fixed order and hands
 * each optional value, null or not, to its adapter.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import io.DoubleWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/** ADVISORY: Do not modify. This is a generated file. Update the JsonClass instead. */
public final class MobileDepositCryptoHistoryDetailResponseJsonAdapter extends JsonAdapter {
  /**
   * Each position here is the case number in fromJson, from created_at at 0 to confirmations at 8.
   * Inserting a name shifts every later case.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("created_at", "currency", "address", "amount", "fast_fee", "status", "txid", "txid_url", "confirmations");

  public final JsonAdapter<Double> doubleAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Has the same String type as stringAdapter. It serves the properties whose null value fromJson
   * accepts without error.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public final JsonAdapter<Integer> nullableIntAdapter;

  public MobileDepositCryptoHistoryDetailResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.doubleAdapter = moshi.adapter(double.class, EmptySet.INSTANCE, "createdAt");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currency");
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "confirmation");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed so that null can mean not yet read. The value is unboxed to double when passed to the
    // constructor, after the presence check.
    Double createdAt = null;
    String currency = null;
    String address = null;
    String amount = null;
    String fastFee = null;
    String status = null;
    String txid = null;
    String txidUrl = null;
    Integer confirmation = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          createdAt = this.doubleAdapter.fromJson(reader);
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader
                );
          }
          break;
        case 1:
          currency = this.stringAdapter.fromJson(reader);
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader
                );
          }
          break;
        case 2:
          // Optional keys have no null check, so a JSON null and an absent key both leave the
          // property null.
          address = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          amount = this.stringAdapter.fromJson(reader);
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader);
          }
          break;
        case 4:
          fastFee = this.nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          status = this.nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          txid = this.nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          txidUrl = this.nullableStringAdapter.fromJson(reader);
          break;
        case 8:
          confirmation = this.nullableIntAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Only the three required properties are checked. For example,
    // {"created_at":1.0,"currency":"X","amount":"2"} passes with the other six properties null.
    if (createdAt == null) {
      throw Util.missingProperty("createdAt", "created_at", reader);
    }
    if (currency == null) {
      throw Util.missingProperty("currency", "currency", reader);
    }
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader);
    }
    // If a key repeats, the last value read wins, since each case simply reassigns its local.
    return new MobileDepositCryptoHistoryDetailResponse(createdAt, currency, address, amount, fastFee, status, txid, txidUrl, confirmation);
  }

  @Override
  public void toJson(JsonWriter writer, Object o) throws IOException {
    MobileDepositCryptoHistoryDetailResponse value_ = (MobileDepositCryptoHistoryDetailResponse) o;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Output key order is fixed and follows the options table, independent of the order the keys
    // were read in.
    writer.beginObject();
    writer.name("created_at");
    // Writes createdAt, then the name of the next property.
    DoubleWriter.write(value_.createdAt, this.doubleAdapter, writer, "currency");
    // The currency key was already emitted by the DoubleWriter call above, so this line writes
    // only the value.
    this.stringAdapter.toJson(writer, value_.currency);
    writer.name("address");
    this.nullableStringAdapter.toJson(writer, value_.address);
    writer.name("amount");
    this.stringAdapter.toJson(writer, value_.amount);
    writer.name("fast_fee");
    this.nullableStringAdapter.toJson(writer, value_.fastFee);
    writer.name("status");
    this.nullableStringAdapter.toJson(writer, value_.status);
    writer.name("txid");
    this.nullableStringAdapter.toJson(writer, value_.txid);
    writer.name("txid_url");
    this.nullableStringAdapter.toJson(writer, value_.txidUrl);
    writer.name("confirmations");
    this.nullableIntAdapter.toJson(writer, value_.confirmation);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(60);
    sb.append("GeneratedJsonAdapter(");
    sb.append("MobileDepositCryptoHistoryDetailResponse");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
