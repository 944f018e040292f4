/*
 * Immutable wrapper around a list of MobileChartResponse items read from the JSON key
 * "HistoricRates". The list reference is stored exactly as passed. equals, hashCode and toString
 * all delegate to the list.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.decimal.StringAppender;

@JsonClass(
  generateAdapter = true
)
public final class MobileLineResponse {
  @NotNull
  public final List<MobileChartResponse> charts;

  public MobileLineResponse(@Json(name = "HistoricRates") @NotNull List<MobileChartResponse> charts) {
    Intrinsics.checkNotNullParameter(charts, "charts");
    this.charts = charts;
  }

  @NotNull
  public final MobileLineResponse copy(@Json(name = "HistoricRates") @NotNull List<MobileChartResponse> charts) {
    Intrinsics.checkNotNullParameter(charts, "charts");
    return new MobileLineResponse(charts);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    // Equality is list equality, so element order and each element's equals decide the result.
    return !(other instanceof MobileLineResponse) ? false : Intrinsics.areEqual(this.charts, ((MobileLineResponse)other).charts);
  }

  @Override
  public int hashCode() {
    // Delegates to the list, so if the list is mutated after construction this hash changes too.
    return this.charts.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return StringAppender.appendClosing(new StringBuilder("MobileLineResponse(charts="), this.charts, ')');
  }
}
