package api.front;

import jp.torreza.android.interactor.datastore.webapi.front.response.FrontUserResponse;

import retrofit2.http.GET;

import zd.m_2;

public interface UserStatusApi {
    /**
     * Requests the user/status path, which returns a FrontUserResponse.
     */
    @GET("user/status")
    m_2<FrontUserResponse> fetchUserStatus();
}
