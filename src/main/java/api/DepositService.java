/*
 * Covers deposits: history by operation id for fiat and crypto, Melvalia and convenience-store
 * applications, cancelling a store deposit, the most recent deposit of each kind, bank transfer
 * details and the store fee. Application calls return response objects rather than Unit, so their
 * results reach the caller.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreDepositApplyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreDepositCancelApplyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositBankAccountsResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositCryptoHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositFeeResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositFiatHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLastDepositHistoryForConvenienceStoreResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLastDepositHistoryForMelvaliaResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileMelvaliaDepositApplyResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Single;

public interface DepositService {
  @GET("deposits/fiat/{operationId}")
  Single<MobileDepositFiatHistoryResponse> fetchFiatDepositHistory(
      @Path(value = "operationId") long operationId
  );

  @GET("deposits/crypto/{operationId}")
  Single<MobileDepositCryptoHistoryResponse> fetchCryptoDepositHistory(
      @Path(value = "operationId") long operationId
  );

  /**
   * The amount is a String here, so decimal text passes through unchanged.
   */
  @POST("deposits/with_melvalia")
  Single<MobileMelvaliaDepositApplyResponse> applyMelvaliaDeposit(
      @Query(value = "amount") String depositAmount
  );

  /**
   * The deposit id is a String query value; a null id leaves the id parameter out entirely.
   */
  @POST("deposits/cancel_with_store")
  Single<MobileConvenienceStoreDepositCancelApplyResponse> cancelConvenienceStoreDeposit(
      @Query(value = "id") String depositId
  );

  @GET("deposits/last_store")
  Single<MobileLastDepositHistoryForConvenienceStoreResponse> fetchLastConvenienceStoreDeposit();

  @GET("deposits/last_melvalia")
  Single<MobileLastDepositHistoryForMelvaliaResponse> fetchLastMelvaliaDeposit();

  @GET("deposits/jpy_bank_info")
  Single<MobileDepositBankAccountsResponse> fetchDepositBankAccounts();

  /**
   * The fee is quoted for a String amount, while applyConvenienceStoreDeposit takes an int.
   */
  @GET("deposits/store_fee")
  Single<MobileDepositFeeResponse> fetchDepositStoreFee(
      @Query(value = "amount") String amount
  );

  /**
   * depositAmount is a primitive int, so whole units only, and it is always sent together with the
   * store type.
   */
  @POST("deposits/with_store")
  Single<MobileConvenienceStoreDepositApplyResponse> applyConvenienceStoreDeposit(
      @Query(value = "amount") int depositAmount,
      @Query(value = "store_type") String storeType
  );
}
