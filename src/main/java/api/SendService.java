package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSendHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SendService {
  @GET("sends_tf/info")
  zd.m_2<MobileSendHistoryResponse> fetchSendInfo(
      @Query(value = "id") long id
  );

  @POST("sends_tf/cancel")
  zd.m_2<mk.o_2> cancelSend(
      @Query(value = "id") String id
  );

  @POST("sends_tf")
  zd.m_2<mk.o_2> createSend(
      @Query(value = "address") String address,
      @Query(value = "amount") String amount,
      @Query(value = "two_factor_password") String twoFactorPassword
  );
}
