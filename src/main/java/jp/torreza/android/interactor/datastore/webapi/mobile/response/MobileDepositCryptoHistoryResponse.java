/*
 * Wraps a single crypto-asset deposit record read from the JSON key deposit. The record is
 * required, so the constructor and copy both reject null. Equality, hashing and text form all
 * delegate to the wrapped record.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/** 暗号資産の入金履歴 */
@JsonClass(generateAdapter=true)
public final class MobileDepositCryptoHistoryResponse {
  public final MobileDepositCryptoHistoryDetailResponse detail;

  public final MobileDepositCryptoHistoryResponse copy(@Json(name="deposit")
      MobileDepositCryptoHistoryDetailResponse detail) {
    Intrinsics.checkNotNullParameter(detail, "detail");
    return new MobileDepositCryptoHistoryResponse(detail);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MobileDepositCryptoHistoryResponse)) {
      return false;
    }
    MobileDepositCryptoHistoryResponse it = (MobileDepositCryptoHistoryResponse) other;
    if (!Intrinsics.areEqual(this.detail, it.detail)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Returns the wrapped record's hash unchanged, which is consistent with equals comparing only
    // detail.
    return this.detail.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MobileDepositCryptoHistoryResponse(detail=");
    // The record's own toString supplies the nested text, for example
    // MobileDepositCryptoHistoryResponse(detail=MobileDepositCryptoHistoryDetailResponse(createdAt=...)).
    sb.append(this.detail);
    sb.append(')');
    return sb.toString();
  }

  public MobileDepositCryptoHistoryResponse(@Json(name="deposit")
      MobileDepositCryptoHistoryDetailResponse detail) {
    Intrinsics.checkNotNullParameter(detail, "detail");
    this.detail = detail;
  }
}
