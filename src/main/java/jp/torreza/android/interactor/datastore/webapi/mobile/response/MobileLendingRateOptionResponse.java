/*
 * Immutable value type for one lending option: a lend-days string, an annual-rate string and an
 * enabled flag, mapped from the JSON keys "lend_days", "annual_rate" and "enabled". Instances come
 * from the constructor, which rejects null strings, and from the paired generated adapter. equals
 * compares the three fields in turn, and hashCode and toString also use all three.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.decimal.StringAppender;

@JsonClass(
  generateAdapter = true
)
public final class MobileLendingRateOptionResponse {
  @NotNull
  public final String lendDays;

  @NotNull
  public final String annualRate;
  public final boolean enabled;

  /**
   * The flag is a primitive boolean, so only the two strings need a null check; a missing
   * "enabled" key has to be caught by the adapter before this call.
   */
  public MobileLendingRateOptionResponse(@Json(name = "lend_days") @NotNull String lendDays, @Json(name = "annual_rate") @NotNull String annualRate, @Json(name = "enabled") boolean enabled) {
    Intrinsics.checkNotNullParameter(lendDays, "lendDays");
    Intrinsics.checkNotNullParameter(annualRate, "annualRate");
    this.lendDays = lendDays;
    this.annualRate = annualRate;
    this.enabled = enabled;
  }

  @NotNull
  public final MobileLendingRateOptionResponse copy(@Json(name = "lend_days") @NotNull String lendDays, @Json(name = "annual_rate") @NotNull String annualRate, @Json(name = "enabled") boolean enabled) {
    Intrinsics.checkNotNullParameter(lendDays, "lendDays");
    Intrinsics.checkNotNullParameter(annualRate, "annualRate");
    return new MobileLendingRateOptionResponse(lendDays, annualRate, enabled);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof MobileLendingRateOptionResponse)) {
      return false;
    }
    MobileLendingRateOptionResponse response = (MobileLendingRateOptionResponse)other;
    if(!Intrinsics.areEqual(this.lendDays, response.lendDays)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.annualRate, response.annualRate)) {
      return false;
    }
    return this.enabled == response.enabled;
  }

  @Override
  public int hashCode() {
    // Feeds the lendDays hash times 31 and annualRate through HashUtils.combine, then adds 1 when
    // enabled and 0 otherwise, so two options that differ only in the flag hash exactly one apart.
    return HashUtils.combine(this.annualRate, this.lendDays.hashCode() * 0x1F, 0x1F) + (this.enabled ? 1 : 0);
  }

  @Override
  @NotNull
  public String toString() {
    StringBuilder builder = new StringBuilder("MobileLendingRateOptionResponse(lendDays=").append(this.lendDays).append(", annualRate=").append(this.annualRate).append(", enabled=");
    return StringAppender.appendClosing(builder, this.enabled, ')');
  }
}
