/*
 * Reads chart data for a currency pair, either as candles for a time unit or as a line series for
 * a term.
 */
package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLineResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Single;

public interface ChartService {

  /**
   * Candles come back as untyped string arrays, so each field is positional and the caller must
   * parse it; limit is a primitive int and so is always sent.
   */
  @GET("charts/candle_rates")
  Single<List<String[]>> fetchCandleRates(
      @Query(value = "unit") String unit,
      @Query(value = "pair") String pair,
      @Query(value = "limit") int limit
  );

  @GET("charts/line")
  Single<MobileLineResponse> fetchLineChart(
      @Query(value = "term") String term,
      @Query(value = "pair") String pair
  );
}
