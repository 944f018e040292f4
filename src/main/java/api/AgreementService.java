/*
 * Reads the agreement documents and records agreement to the terms with the given document ids.
 */
package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDocumentResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface AgreementService {

  @GET("agreements/documents")
  Single<List<MobileDocumentResponse>> fetchDocuments();

  /**
   * Retrofit adds a List query parameter once per element under the name ids[], so [1, 3] sends
   * two ids[] values; an empty list sends none.
   */
  @POST("agreements/agree_with_terms")
  Single<Unit> agreeWithTerms(
      @Query(value = "ids[]") List<Integer> ids
  );
}
