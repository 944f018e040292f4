/*
 * Reads transfers one at a time or as a list, reads the send fee, and creates transfers from a
 * typed body.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSendFeeResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferListResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface TransferService {
  /**
   * The long operation id goes into the path, for example transfers/9.
   */
  @GET("transfers/{operationId}")
  Single<MobileTransferHistoryResponse> fetchTransfer(
      @Path(value = "operationId") long operationId
  );

  @GET("transfers/list")
  Single<MobileTransferListResponse> fetchTransferList();

  /**
   * This fee lives under the sends path even though it is part of this interface.
   */
  @GET("sends/fee")
  Single<MobileSendFeeResponse> fetchSendFee();

  /**
   * The body is a typed request object that Retrofit converts, unlike the raw RequestBody calls in
   * AccountService.
   */
  @POST("transfers")
  Single<Unit> createTransfer(
      @Body MobileTransferRequest mobileTransferRequest
  );
}
