package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingAssetResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingCancelRequest;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingRateOptionResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingRequest;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingUpdateAutoRequest;

import io.MobileLendingNoticeResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LendingService {

  @POST("lending/lend/cancel")
  zd.m_2<mk.o_2> cancelLending(
      @Body MobileLendingCancelRequest mobileLendingCancelRequest
  );

  @GET("lending/lend/lending_rate_option_list")
  zd.m_2<List<MobileLendingRateOptionResponse>> fetchLendingRateOptions(
      @Query(value = "currency_type") String currencyType
  );

  @GET("lending/lend")
  zd.m_2<MobileLendingAssetResponse> fetchLendingAsset();

  @GET("lending/lend/notices")
  zd.m_2<MobileLendingNoticeResponse> fetchLendingNotices();

  @POST("lending/lend/update_auto_lending")
  zd.m_2<mk.o_2> updateAutoLending(
      @Body MobileLendingUpdateAutoRequest mobileLendingUpdateAutoRequest
  );

  @POST("lending/lend")
  zd.m_2<mk.o_2> applyLending(
      @Body MobileLendingRequest mobileLendingRequest
  );
}
