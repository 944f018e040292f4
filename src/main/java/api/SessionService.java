/*
 * Handles sessions: sign-up, sign-in with token and reCAPTCHA, two-factor and SMS verification,
 * email sending and sign-out.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSignInResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthResponse;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SessionService {

  @POST("sessions/sms_auth")
  Single<Unit> verifySmsAuth(
      @Query(value = "auth_code") String authCode
  );

  @POST("sessions/send_sms")
  Single<Unit> sendSmsCode();

  /**
   * Sends email, password and the auth code together in one request.
   */
  @POST("sessions/two_factor_auth")
  Single<MobileTwoFactorAuthResponse> authenticateTwoFactor(
      @Query(value = "email") String email,
      @Query(value = "password") String password,
      @Query(value = "auth") String auth
  );

  @POST("sessions/post_signout")
  Single<Unit> signOut(
      @Query(value = "") String deviceToken
  );

  /**
   * token goes as _token and the reCAPTCHA result as g_recaptcha_token.
   */
  @POST("sessions/post_signin")
  Single<MobileSignInResponse> signIn(
      @Query(value = "email") String email,
      @Query(value = "password") String password,
      @Query(value = "_token") String token,
      @Query(value = "g_recaptcha_token") String gRecaptchaToken
  );

  @POST("sessions/send_email")
  Single<Unit> sendEmail(
      @Query(value = "") String deviceToken
  );

  /**
   * Returns the same response type as signIn and sends aaid in place of the reCAPTCHA token.
   */
  @POST("sessions/signup")
  Single<MobileSignInResponse> signUp(
      @Query(value = "email") String email,
      @Query(value = "password") String password,
      @Query(value = "_token") String token,
      @Query(value = "aaid") String aaid
  );
}
