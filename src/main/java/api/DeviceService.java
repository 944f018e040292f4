package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDeviceTokenRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceService {

  @POST("devices/unactivate")
  zd.m_2<mk.o_2> unactivateDevice(
      @Body MobileDeviceTokenRequest mobileDeviceTokenRequest
  );

  @POST("devices/android")
  zd.m_2<mk.o_2> registerAndroidDevice(
      @Query(value = "token") String token,
      @Query(value = "aaid") String aaid
  );

  @POST("devices/create")
  zd.m_2<mk.o_2> createDevice(
      @Body MobileDeviceTokenRequest mobileDeviceTokenRequest
  );
}
