package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSignInResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SessionService {

  @POST("sessions/sms_auth")
  zd.m_2<mk.o_2> verifySmsAuth(
      @Query(value = "auth_code") String authCode
  );

  @POST("sessions/send_sms")
  zd.m_2<mk.o_2> sendSmsCode();

  @POST("sessions/two_factor_auth")
  zd.m_2<MobileTwoFactorAuthResponse> authenticateTwoFactor(
      @Query(value = "email") String email,
      @Query(value = "password") String password,
      @Query(value = "auth") String auth
  );

  @POST("sessions/post_signout")
  zd.m_2<mk.o_2> signOut(
      @Query(value = "") String deviceToken
  );

  @POST("sessions/post_signin")
  zd.m_2<MobileSignInResponse> signIn(
      @Query(value = "email") String email,
      @Query(value = "password") String password,
      @Query(value = "_token") String token,
      @Query(value = "g_recaptcha_token") String gRecaptchaToken
  );

  @POST("sessions/send_email")
  zd.m_2<mk.o_2> sendEmail(
      @Query(value = "") String deviceToken
  );

  @POST("sessions/signup")
  zd.m_2<MobileSignInResponse> signUp(
      @Query(value = "email") String email,
      @Query(value = "password") String password,
      @Query(value = "_token") String token,
      @Query(value = "aaid") String aaid
  );
}
