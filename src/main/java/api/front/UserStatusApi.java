package api.front;

import jp.torreza.android.interactor.datastore.webapi.front.response.FrontUserResponse;

import yq.f_2;

import zd.m_2;

public interface UserStatusApi {
    /**
     * Requests the user/status path, which returns a FrontUserResponse.
     */
    @f_2("user/status")
    m_2<FrontUserResponse> fetchUserStatus();
}
