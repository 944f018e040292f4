/*
 * Manages lending: reading the lent asset, notices and rate options for a currency, applying,
 * cancelling and toggling auto-lending. Writes send typed request bodies and emit only Unit, so
 * updated state has to be read back through fetchLendingAsset.
 */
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
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface LendingService {

  /**
   * Cancels through a POST with a request body rather than a DELETE, matching the other writes in
   * this interface.
   */
  @POST("lending/lend/cancel")
  Single<Unit> cancelLending(
      @Body MobileLendingCancelRequest mobileLendingCancelRequest
  );

  /**
   * Options are requested per currency type; a null currencyType leaves the parameter out of the
   * URL.
   */
  @GET("lending/lend/lending_rate_option_list")
  Single<List<MobileLendingRateOptionResponse>> fetchLendingRateOptions(
      @Query(value = "currency_type") String currencyType
  );

  @GET("lending/lend")
  Single<MobileLendingAssetResponse> fetchLendingAsset();

  @GET("lending/lend/notices")
  Single<MobileLendingNoticeResponse> fetchLendingNotices();

  /**
   * Shares the lending/lend path prefix with applyLending but posts to its own sub-path.
   */
  @POST("lending/lend/update_auto_lending")
  Single<Unit> updateAutoLending(
      @Body MobileLendingUpdateAutoRequest mobileLendingUpdateAutoRequest
  );

  @POST("lending/lend")
  Single<Unit> applyLending(
      @Body MobileLendingRequest mobileLendingRequest
  );
}
