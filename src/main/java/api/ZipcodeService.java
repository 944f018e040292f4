package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileHomeAddressResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ZipcodeService {

  @GET("zipcodes/fetch")
  zd.m_2<MobileHomeAddressResponse> fetchAddressByPostalCode(
      @Query(value = "postal_code") String postalCode
  );
}
