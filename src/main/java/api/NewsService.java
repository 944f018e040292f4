package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileNewsResponse;

import retrofit2.http.GET;

public interface NewsService {

  @GET("news/list")
  zd.m_2<MobileNewsResponse> fetchNews();
}
