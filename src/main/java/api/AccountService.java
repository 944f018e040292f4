package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAccountOperationListResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAdditionalInfoOptionsResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAllAccountResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBalanceHistoriesResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBasicInfoOptionsResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChangeAccountRequest;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentityResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRisksEvaluateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSmsNumberResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import okhttp3.RequestBody;

public interface AccountService {

  @GET("accounts/send_sms_auth")
  zd.m_2<mk.o_2> sendSmsAuth();

  @GET("accounts/identities")
  zd.m_2<MobileIdentityResponse> fetchIdentity();

  @GET("accounts/sms/number")
  zd.m_2<MobileSmsNumberResponse> fetchSmsNumber();

  @POST("accounts/send_sms")
  zd.m_2<mk.o_2> sendSms(
      @Query(value = "phone") String sendSmsNumber
  );

  @POST("accounts/change")
  zd.m_2<mk.o_2> changeAccount(
      @Body MobileChangeAccountRequest mobileChangeAccountRequest
  );

  @GET("accounts/balance_histories")
  zd.m_2<MobileBalanceHistoriesResponse> fetchBalanceHistories();

  @POST("accounts/identities")
  zd.m_2<MobileIdentityResponse> submitIdentity(
      @Body RequestBody identityRequest
  );

  @GET("balances/all_accounts")
  zd.m_2<List<MobileAllAccountResponse>> fetchAllAccounts();

  @POST("accounts/user_risks/evaluate")
  zd.m_2<MobileRisksEvaluateResponse> evaluateRisks(
      @Body RequestBody identityRequest
  );

  @GET("accounts/account_operations")
  zd.m_2<MobileAccountOperationListResponse> fetchAccountOperations(
      @Query(value = "last_id") Long lastId
  );

  @GET("accounts/edd_options")
  zd.m_2<MobileAdditionalInfoOptionsResponse> fetchEddOptions();

  @POST("accounts/sms/update")
  zd.m_2<mk.o_2> updateSms(
      @Query(value = "auth_code") String authCode
  );

  @GET("accounts/cdd_options")
  zd.m_2<MobileBasicInfoOptionsResponse> fetchCddOptions();
}
