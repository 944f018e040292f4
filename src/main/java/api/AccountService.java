/*
 * Declares the account endpoints as a Retrofit interface. Each method maps to one path relative to
 * the client's base URL and returns a Single that emits the decoded response once or signals an
 * error. Methods typed Unit give callers only success or failure, with no payload. SMS handling is
 * spread over several calls: one asks for an auth SMS, one sends to a given phone number, and
 * updateSms posts the received code back as auth_code.
 */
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
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface AccountService {

  @GET("accounts/send_sms_auth")
  Single<Unit> sendSmsAuth();

  @GET("accounts/identities")
  Single<MobileIdentityResponse> fetchIdentity();

  @GET("accounts/sms/number")
  Single<MobileSmsNumberResponse> fetchSmsNumber();

  /**
   * The number travels as a URL query parameter rather than in a body, so "09012345678" becomes
   * ?phone=09012345678 on the POST.
   */
  @POST("accounts/send_sms")
  Single<Unit> sendSms(
      @Query(value = "phone") String sendSmsNumber
  );

  @POST("accounts/change")
  Single<Unit> changeAccount(
      @Body MobileChangeAccountRequest mobileChangeAccountRequest
  );

  @GET("accounts/balance_histories")
  Single<MobileBalanceHistoriesResponse> fetchBalanceHistories();

  /**
   * Takes a raw OkHttp RequestBody, so the caller sets content type and encoding and Retrofit
   * passes it through unconverted.
   */
  @POST("accounts/identities")
  Single<MobileIdentityResponse> submitIdentity(
      @Body RequestBody identityRequest
  );

  @GET("balances/all_accounts")
  Single<List<MobileAllAccountResponse>> fetchAllAccounts();

  /**
   * Sends a caller-built RequestBody in the same way as submitIdentity, so both calls depend on
   * the caller encoding the body correctly.
   */
  @POST("accounts/user_risks/evaluate")
  Single<MobileRisksEvaluateResponse> evaluateRisks(
      @Body RequestBody identityRequest
  );

  /**
   * lastId is a boxed Long, so it may be null; Retrofit leaves out null query values, so null
   * sends no last_id while 120 sends ?last_id=120.
   */
  @GET("accounts/account_operations")
  Single<MobileAccountOperationListResponse> fetchAccountOperations(
      @Query(value = "last_id") Long lastId
  );

  @GET("accounts/edd_options")
  Single<MobileAdditionalInfoOptionsResponse> fetchEddOptions();

  @POST("accounts/sms/update")
  Single<Unit> updateSms(
      @Query(value = "auth_code") String authCode
  );

  @GET("accounts/cdd_options")
  Single<MobileBasicInfoOptionsResponse> fetchCddOptions();
}
