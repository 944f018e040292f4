/*
 * Immutable value type holding one term and annual-rate pair, read from the JSON keys "term" and
 * "annual_rate". Both are kept as strings, with no parsing. The generated Moshi adapter in this
 * package builds instances through the constructor, which rejects null for either field. Equality,
 * hashing and text output all use both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
  generateAdapter = true
)
public final class MobileLendingRateListResponse {
  @NotNull
  public final String term;

  @NotNull
  public final String annualRate;

  /**
   * Both arguments are checked before assignment, so a null passed from Java code throws at once
   * instead of leaving a null field behind.
   */
  public MobileLendingRateListResponse(@Json(name = "term") @NotNull String term, @Json(name = "annual_rate") @NotNull String annualRate) {
    Intrinsics.checkNotNullParameter(term, "term");
    Intrinsics.checkNotNullParameter(annualRate, "annualRate");
    this.term = term;
    this.annualRate = annualRate;
  }

  @NotNull
  public final MobileLendingRateListResponse copy(@Json(name = "term") @NotNull String term, @Json(name = "annual_rate") @NotNull String annualRate) {
    Intrinsics.checkNotNullParameter(term, "term");
    Intrinsics.checkNotNullParameter(annualRate, "annualRate");
    return new MobileLendingRateListResponse(term, annualRate);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof MobileLendingRateListResponse)) {
      return false;
    }
    MobileLendingRateListResponse response = (MobileLendingRateListResponse)other;
    if(!Intrinsics.areEqual(this.term, response.term)) {
      return false;
    }
    return Intrinsics.areEqual(this.annualRate, response.annualRate);
  }

  @Override
  public int hashCode() {
    // Combines the two string hashes with multiplier 31, consistent with equals: instances with
    // equal term and annualRate strings always hash alike.
    return this.term.hashCode() * 0x1F + this.annualRate.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return app.decimal.StringAppender.appendToString(new StringBuilder("MobileLendingRateListResponse(term=").append(this.term).append(", annualRate="), this.annualRate, ')');
  }
}
