/*
 * Immutable value describing one crypto-asset deposit record. It holds a double creation time, the
 * required currency and amount strings, and an optional address, fast fee, status, transaction
 * hash, hash URL and confirmation count. The constructor and copy both reject a null currency or
 * amount; every other reference field may be null. Equality, hashing and toString cover all nine
 * fields, so two records are equal only when each field matches.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/** 暗号資産の入金履歴の詳細 */
@JsonClass(generateAdapter=true)
public final class MobileDepositCryptoHistoryDetailResponse {
  /** 作成日時 */
  public final double createdAt;

  /** 通貨 */
  public final String currency;

  /** アドレス */
  public final String address;

  /** 金額 */
  public final String amount;

  /** 高速手数料 */
  public final String fastFee;

  /** 処理状況 */
  public final String status;

  /** 取引ハッシュ */
  public final String txid;

  /** 取引ハッシュへのURL */
  public final String txidUrl;

  /** 承認数 */
  public final Integer confirmation;

  /**
   * Returns a fresh instance built only from the arguments. Nothing is taken from this object, so
   * every value must be supplied, and the same null checks as the constructor apply.
   */
  public final MobileDepositCryptoHistoryDetailResponse copy(@Json(name="created_at") double createdAt,
      String currency, String address, String amount, @Json(name="fast_fee") String fastFee,
      String status, String txid, @Json(name="txid_url") String txidUrl,
      @Json(name="confirmations") Integer confirmation) {
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(amount, "amount");
    return new MobileDepositCryptoHistoryDetailResponse(createdAt, currency, address, amount,
        fastFee, status, txid, txidUrl, confirmation);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MobileDepositCryptoHistoryDetailResponse)) {
      return false;
    }
    MobileDepositCryptoHistoryDetailResponse it = (MobileDepositCryptoHistoryDetailResponse) other;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
    // the doubleToLongBits-based hash below.
    if (Double.compare(this.createdAt, it.createdAt) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(this.currency, it.currency)) {
      return false;
    }
    // areEqual accepts nulls on either side, so two records whose optional fields are both null
    // still compare equal.
    if (!Intrinsics.areEqual(this.address, it.address)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.amount, it.amount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fastFee, it.fastFee)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.status, it.status)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.txid, it.txid)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.txidUrl, it.txidUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.confirmation, it.confirmation)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit pattern of createdAt into 32 bits by XORing its two halves, which is the
    // same result Double.hashCode gives.
    long bits = Double.doubleToLongBits(this.createdAt);
    int result = HashUtils.addHashCode(this.currency, ((int) (bits ^ (bits >>> 32))) * 31, 31);
    // From address onward, a null field adds 0 to the running total before the total is multiplied
    // by 31.
    String str = this.address;
    result = HashUtils.addHashCode(this.amount, (result + (str == null ? 0 : str.hashCode())) * 31, 31);
    String str2 = this.fastFee;
    result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.status;
    result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = this.txid;
    result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
    String str5 = this.txidUrl;
    result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
    Integer num = this.confirmation;
    // The last field, confirmation, is added without a further multiply by 31, so it only shifts
    // the final sum.
    return result + (num != null ? num.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MobileDepositCryptoHistoryDetailResponse(createdAt=");
    sb.append(this.createdAt);
    sb.append(", currency=");
    sb.append(this.currency);
    sb.append(", address=");
    sb.append((Object) this.address);
    sb.append(", amount=");
    sb.append(this.amount);
    sb.append(", fastFee=");
    sb.append((Object) this.fastFee);
    sb.append(", status=");
    sb.append((Object) this.status);
    sb.append(", txid=");
    sb.append((Object) this.txid);
    sb.append(", txidUrl=");
    sb.append((Object) this.txidUrl);
    sb.append(", confirmation=");
    sb.append(this.confirmation);
    sb.append(')');
    return sb.toString();
  }

  public MobileDepositCryptoHistoryDetailResponse(@Json(name="created_at") double createdAt,
      String currency, String address, String amount, @Json(name="fast_fee") String fastFee,
      String status, String txid, @Json(name="txid_url") String txidUrl,
      @Json(name="confirmations") Integer confirmation) {
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(amount, "amount");
    this.createdAt = createdAt;
    this.currency = currency;
    this.address = address;
    this.amount = amount;
    this.fastFee = fastFee;
    this.status = status;
    this.txid = txid;
    this.txidUrl = txidUrl;
    this.confirmation = confirmation;
  }
}
