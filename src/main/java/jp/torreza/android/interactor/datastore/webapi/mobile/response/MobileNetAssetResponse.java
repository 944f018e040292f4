/*
 * Immutable value type holding a single Decimal amount in the field jpy, which alone drives
 * equality, hashing and text output.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import app.decimal.Decimal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
  generateAdapter = true
)
public final class MobileNetAssetResponse {
  @NotNull
  public final Decimal jpy;

  public MobileNetAssetResponse(Decimal jpy) {
    this.jpy = jpy;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    return !(other instanceof MobileNetAssetResponse) ? false : Intrinsics.areEqual(this.jpy, ((MobileNetAssetResponse)other).jpy);
  }

  @Override
  public int hashCode() {
    // Delegates to Decimal, so two responses whose amounts are equal by Decimal.equals hash alike.
    return this.jpy.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    // StringBuilder.append(Object) renders the amount through the Decimal's own toString.
    return new StringBuilder("MobileNetAssetResponse(jpy=").append(this.jpy).append(')').toString();
  }
}
