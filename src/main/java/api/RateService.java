/*
 * Reads rates as maps from string keys to rate objects, or as a list of rate-and-chart entries for
 * one symbol.
 */
package api;

import java.util.List;
import java.util.Map;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateAndChartResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.rxjava3.core.Single;

public interface RateService {

  /**
   * Both map endpoints decode a JSON object into a map, so each key is whatever the server uses
   * for that rate.
   */
  @GET("rates/jpy")
  Single<Map<String, MobileRateResponse>> fetchJpyRates();

  @GET("rates/{symbol}/with_history")
  Single<List<MobileRateAndChartResponse>> fetchRateWithHistory(
      @Path(value = "symbol") String symbol
  );

  @GET("rates/all")
  Single<Map<String, MobileRateResponse>> getAll();
}
