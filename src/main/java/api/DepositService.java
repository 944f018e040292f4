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

public interface DepositService {
  @GET("deposits/fiat/{operationId}")
  zd.m_2<MobileDepositFiatHistoryResponse> fetchFiatDepositHistory(
      @Path(value = "operationId") long operationId
  );

  @GET("deposits/crypto/{operationId}")
  zd.m_2<MobileDepositCryptoHistoryResponse> fetchCryptoDepositHistory(
      @Path(value = "operationId") long operationId
  );

  @POST("deposits/with_melvalia")
  zd.m_2<MobileMelvaliaDepositApplyResponse> applyMelvaliaDeposit(
      @Query(value = "amount") String depositAmount
  );

  @POST("deposits/cancel_with_store")
  zd.m_2<MobileConvenienceStoreDepositCancelApplyResponse> cancelConvenienceStoreDeposit(
      @Query(value = "id") String depositId
  );

  @GET("deposits/last_store")
  zd.m_2<MobileLastDepositHistoryForConvenienceStoreResponse> fetchLastConvenienceStoreDeposit();

  @GET("deposits/last_melvalia")
  zd.m_2<MobileLastDepositHistoryForMelvaliaResponse> fetchLastMelvaliaDeposit();

  @GET("deposits/jpy_bank_info")
  zd.m_2<MobileDepositBankAccountsResponse> fetchDepositBankAccounts();

  @GET("deposits/store_fee")
  zd.m_2<MobileDepositFeeResponse> fetchDepositStoreFee(
      @Query(value = "amount") String amount
  );

  @POST("deposits/with_store")
  zd.m_2<MobileConvenienceStoreDepositApplyResponse> applyConvenienceStoreDeposit(
      @Query(value = "amount") int depositAmount,
      @Query(value = "store_type") String storeType
  );
}
