/*
 * Registers and deactivates devices. createDevice and unactivateDevice send the same token request
 * body, while registerAndroidDevice passes token and aaid as query parameters.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDeviceTokenRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface DeviceService {

  @POST("devices/unactivate")
  Single<Unit> unactivateDevice(
      @Body MobileDeviceTokenRequest mobileDeviceTokenRequest
  );

  /**
   * A null token or aaid is left out of the URL rather than sent empty.
   */
  @POST("devices/android")
  Single<Unit> registerAndroidDevice(
      @Query(value = "token") String token,
      @Query(value = "aaid") String aaid
  );

  @POST("devices/create")
  Single<Unit> createDevice(
      @Body MobileDeviceTokenRequest mobileDeviceTokenRequest
  );
}
