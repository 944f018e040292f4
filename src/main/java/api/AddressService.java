package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAddressResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressService {

  @POST("addresses/create")
  zd.m_2<mk.o_2> createAddress(
      @Query(value = "currency") String currency
  );

  @GET("addresses")
  zd.m_2<MobileAddressResponse> get();
}
