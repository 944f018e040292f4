/*
 * Immutable value holding a deposit bank entry's name and type strings. Equality, hashing and text
 * form are all based on both fields. Moshi builds and writes it through its JSON adapter.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.StringAppender;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/** 入金用の銀行情報 */
@JsonClass(generateAdapter=true)
public final class MobileDepositBankInfoResponse {
  /** 名称 */
  public final String name;

  /** 種別 */
  public final String type;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MobileDepositBankInfoResponse)) {
      return false;
    }
    MobileDepositBankInfoResponse it = (MobileDepositBankInfoResponse) other;
    if (!Intrinsics.areEqual(this.name, it.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, it.type)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the hashes as 31 * name hash + type hash. Equal objects hash alike, and swapping
    // name and type generally changes the result.
    int nameHash = this.name.hashCode();
    return this.type.hashCode() + nameHash * 31;
  }

  @Override public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MobileDepositBankInfoResponse(name=");
    sb.append(this.name);
    sb.append(", type=");
    return StringAppender.appendToString(sb, this.type, ')');
  }

  public MobileDepositBankInfoResponse(String name, String type) {
    this.name = name;
    this.type = type;
  }
}
