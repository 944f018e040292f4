/*
 * Declares a Retrofit GET call to account/asset whose RxJava Single yields one FrontAssetResponse
 * or an error.
 */
package api.front;

import jp.torreza.android.interactor.datastore.webapi.front.response.FrontAssetResponse;

import retrofit2.http.GET;

import io.reactivex.rxjava3.core.Single;

public interface AccountAssetApi {

    @GET("account/asset")
    Single<FrontAssetResponse> fetchAccountAsset();
}
