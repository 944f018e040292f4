/*
 * Reads, creates and cancels sends.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSendHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface SendService {
  /**
   * The info lookup takes a long id, but cancelSend takes the id as a String.
   */
  @GET("sends_tf/info")
  Single<MobileSendHistoryResponse> fetchSendInfo(
      @Query(value = "id") long id
  );

  @POST("sends_tf/cancel")
  Single<Unit> cancelSend(
      @Query(value = "id") String id
  );

  /**
   * Address, amount and two-factor password all travel as query parameters.
   */
  @POST("sends_tf")
  Single<Unit> createSend(
      @Query(value = "address") String address,
      @Query(value = "amount") String amount,
      @Query(value = "two_factor_password") String twoFactorPassword
  );
}
