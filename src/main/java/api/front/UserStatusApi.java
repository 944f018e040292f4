/*
 * Declares a Retrofit GET call to user/status whose RxJava Single yields one FrontUserResponse or
 * an error.
 */
package api.front;

import jp.torreza.android.interactor.datastore.webapi.front.response.FrontUserResponse;

import retrofit2.http.GET;

import io.reactivex.rxjava3.core.Single;

public interface UserStatusApi {
    @GET("user/status")
    Single<FrontUserResponse> fetchUserStatus();
}
