/*
 * Immutable value holding a deposit fee as an int, compared, hashed and printed by that single
 * number.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.StringAppender;

import com.squareup.moshi.JsonClass;

/** 入金手数料 */
@JsonClass(generateAdapter=true)
public final class MobileDepositFeeResponse {
  /** 手数料 */
  public final int amount;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MobileDepositFeeResponse)) {
      return false;
    }
    MobileDepositFeeResponse it = (MobileDepositFeeResponse) other;
    if (this.amount != it.amount) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so a fee of 300 hashes to 300.
    return Integer.hashCode(this.amount);
  }

  @Override public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MobileDepositFeeResponse(amount=");
    return StringAppender.appendAndClose(sb, this.amount, ')');
  }

  public MobileDepositFeeResponse(int amount) {
    this.amount = amount;
  }
}
