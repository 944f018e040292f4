/*
 * Fetches the news list with no parameters.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileNewsResponse;

import retrofit2.http.GET;
import io.reactivex.rxjava3.core.Single;

public interface NewsService {

  @GET("news/list")
  Single<MobileNewsResponse> fetchNews();
}
