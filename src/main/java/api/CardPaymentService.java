/*
 * Fetches one card payment history record, placing the long operation id into the path, for
 * example card_payments/7.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCardPaymentHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.rxjava3.core.Single;

public interface CardPaymentService {
  @GET("card_payments/{operationId}")
  Single<MobileCardPaymentHistoryResponse> fetchCardPaymentHistory(
      @Path(value = "operationId") long operationId
  );
}
