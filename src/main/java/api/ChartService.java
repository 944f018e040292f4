package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLineResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChartService {

  @GET("charts/candle_rates")
  zd.m_2<List<String[]>> fetchCandleRates(
      @Query(value = "unit") String unit,
      @Query(value = "pair") String pair,
      @Query(value = "limit") int limit
  );

  @GET("charts/line")
  zd.m_2<MobileLineResponse> fetchLineChart(
      @Query(value = "term") String term,
      @Query(value = "pair") String pair
  );
}
