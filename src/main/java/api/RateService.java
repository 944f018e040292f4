package api;

import java.util.List;
import java.util.Map;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateAndChartResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RateService {

  @GET("rates/jpy")
  zd.m_2<Map<String, MobileRateResponse>> fetchJpyRates();

  @GET("rates/{symbol}/with_history")
  zd.m_2<List<MobileRateAndChartResponse>> fetchRateWithHistory(
      @Path(value = "symbol") String symbol
  );

  @GET("rates/all")
  zd.m_2<Map<String, MobileRateResponse>> getAll();
}
