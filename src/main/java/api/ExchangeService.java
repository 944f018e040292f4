/*
 * Fetches one exchange order history by long operation id, for each of three states: canceled,
 * completed and applied.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeApplyOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeCanceledOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeCompleteOrderHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.rxjava3.core.Single;

public interface ExchangeService {

  /**
   * Each state has its own path and response type, so the caller has to know an order's state
   * before it can choose the right call.
   */
  @GET("exchanges/canceled_order/{operationId}")
  Single<MobileExchangeCanceledOrderHistoryResponse> fetchCanceledExchangeOrder(
      @Path(value = "operationId") long operationId
  );

  @GET("exchanges/completed_order/{operationId}")
  Single<MobileExchangeCompleteOrderHistoryResponse> fetchCompletedExchangeOrder(
      @Path(value = "operationId") long operationId
  );

  @GET("exchanges/applied_order/{operationId}")
  Single<MobileExchangeApplyOrderHistoryResponse> fetchAppliedExchangeOrder(
      @Path(value = "operationId") long operationId
  );
}
