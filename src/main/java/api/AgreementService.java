package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDocumentResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AgreementService {

  @GET("agreements/documents")
  zd.m_2<List<MobileDocumentResponse>> fetchDocuments();

  @POST("agreements/agree_with_terms")
  zd.m_2<mk.o_2> agreeWithTerms(
      @Query(value = "ids[]") List<Integer> ids
  );
}
