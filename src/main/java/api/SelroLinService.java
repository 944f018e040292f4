package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSelroLinResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SelroLinService {

  @GET("deposits_and_withdraws/history")
  zd.m_2<List<MobileSelroLinResponse>> fetchSelroLin(
      @Query(value = "last_id") String lastId,
      @Query(value = "last_id_type") String lastIdType,
      @Query(value = "detail_type") String detailType
  );
}
