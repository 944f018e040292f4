/*
 * Immutable value type carrying currency, amount, autoLending and termType, mapped to the JSON
 * keys "currency", "amount", "auto_lending" and "term_type". The amount is kept as a string, so no
 * numeric parsing or rounding happens here. The constructor and copy both reject null strings.
 * equals, hashCode and toString each cover all four fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
  generateAdapter = true
)
public final class MobileLendingRequest {
  @NotNull
  public final String currency;

  @NotNull
  public final String amount;
  public final boolean autoLending;

  @NotNull
  public final String termType;

  /**
   * The three strings are null-checked in declaration order; the primitive autoLending needs no
   * check.
   */
  public MobileLendingRequest(@Json(name = "currency") @NotNull String currency, @Json(name = "amount") @NotNull String amount, @Json(name = "auto_lending") boolean autoLending, @Json(name = "term_type") @NotNull String termType) {
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(termType, "termType");
    this.currency = currency;
    this.amount = amount;
    this.autoLending = autoLending;
    this.termType = termType;
  }

  /**
   * Builds a fresh instance only from the given arguments and never reads this object's fields, so
   * every value must be passed in.
   */
  @NotNull
  public final MobileLendingRequest copy(@Json(name = "currency") @NotNull String currency, @Json(name = "amount") @NotNull String amount, @Json(name = "auto_lending") boolean autoLending, @Json(name = "term_type") @NotNull String termType) {
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(termType, "termType");
    return new MobileLendingRequest(currency, amount, autoLending, termType);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof MobileLendingRequest)) {
      return false;
    }
    MobileLendingRequest request = (MobileLendingRequest)other;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if(!Intrinsics.areEqual(this.currency, request.currency)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.amount, request.amount)) {
      return false;
    }
    if(this.autoLending != request.autoLending) {
      return false;
    }
    return Intrinsics.areEqual(this.termType, request.termType);
  }

  @Override
  public int hashCode() {
    // A 31-multiplier chain: currency and amount go through HashUtils.combine, then 1 or 0 is
    // added for autoLending, then that result is multiplied by 31 and the termType hash is added.
    // Swapping two field values can therefore change the hash.
    return (HashUtils.combine(this.amount, this.currency.hashCode() * 0x1F, 0x1F) + (this.autoLending ? 1 : 0)) * 0x1F + this.termType.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return app.decimal.StringAppender.appendToString(new StringBuilder("MobileLendingRequest(currency=").append(this.currency).append(", amount=").append(this.amount).append(", autoLending=").append(this.autoLending).append(", termType="), this.termType, ')');
  }
}
