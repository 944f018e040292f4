/*
 * Converts between MobileDepositBankAccountsResponse values and JSON objects with the keys
 * bank_accounts and deposit_jpy_upper_limit. The constructor resolves two delegate adapters from
 * Moshi once: a list adapter for the accounts and a string adapter for the limit. fromJson and
 * toJson reuse those adapters on every call. Reading accepts the keys in any order and skips
 * unknown keys. Both keys must be present and non-null before a result is built.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/** ADVISORY: Do not modify. This is a generated file. Update the JsonClass instead. */
public final class MobileDepositBankAccountsResponseJsonAdapter extends JsonAdapter {
  /**
   * selectName matches names against this table by position, and each index is the case number
   * used in fromJson, so reordering these names means reordering the switch cases.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("bank_accounts", "deposit_jpy_upper_limit");

  public final JsonAdapter<List<MobileDepositBankAccountResponse>> listOfMobileDepositBankAccountResponseAdapter;

  public final JsonAdapter<String> stringAdapter;

  public MobileDepositBankAccountsResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Builds the full type List<MobileDepositBankAccountResponse>, so Moshi looks up an adapter
    // for the whole list rather than for a single element.
    ParameterizedType type = Types.newParameterizedType(List.class,
        MobileDepositBankAccountResponse.class);
    // Neither property carries a qualifier annotation, so the same empty annotation set is passed
    // to both lookups.
    EmptySet emptySet = EmptySet.INSTANCE;
    this.listOfMobileDepositBankAccountResponseAdapter = moshi.adapter(type, emptySet,
        "accounts");
    this.stringAdapter = moshi.adapter(String.class, emptySet, "depositJpyUpperLimit");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<MobileDepositBankAccountResponse> accounts = null;
    String depositJpyUpperLimit = null;
    // Reads every remaining name/value pair. A key that appears twice in the input overwrites the
    // earlier value, so the last one wins.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          accounts = this.listOfMobileDepositBankAccountResponseAdapter.fromJson(reader);
          // A JSON null for bank_accounts fails here at once with an unexpected-null error, which
          // is different from the missing-property error raised after the loop.
          if (accounts == null) {
            throw Util.unexpectedNull("accounts", "bank_accounts", reader
                );
          }
          break;
        case 1:
          depositJpyUpperLimit = this.stringAdapter.fromJson(reader);
          if (depositJpyUpperLimit == null) {
            throw Util.unexpectedNull("depositJpyUpperLimit", "deposit_jpy_upper_limit", reader
                );
          }
          break;
      }
    }
    // The presence checks run only after the whole object has been consumed. For example,
    // {"bank_accounts":[]} passes the first check and fails at the deposit_jpy_upper_limit check.
    reader.endObject();
    if (accounts == null) {
      throw Util.missingProperty("accounts", "bank_accounts", reader);
    }
    if (depositJpyUpperLimit == null) {
      throw Util.missingProperty("depositJpyUpperLimit", "deposit_jpy_upper_limit", reader);
    }
    return new MobileDepositBankAccountsResponse(accounts, depositJpyUpperLimit);
  }

  @Override
  public void toJson(JsonWriter writer, Object o) throws IOException {
    MobileDepositBankAccountsResponse value_ = (MobileDepositBankAccountsResponse) o;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Keys are always written in the same order, bank_accounts first, whatever order they were
    // read in.
    writer.beginObject();
    writer.name("bank_accounts");
    this.listOfMobileDepositBankAccountResponseAdapter.toJson(writer, value_.accounts);
    writer.name("deposit_jpy_upper_limit");
    this.stringAdapter.toJson(writer, value_.depositJpyUpperLimit);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(48);
    sb.append("GeneratedJsonAdapter(");
    sb.append("MobileDepositBankAccountsResponse");
    sb.append(')');
    // Returns the fixed text GeneratedJsonAdapter(MobileDepositBankAccountsResponse), the same on
    // every call.
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
