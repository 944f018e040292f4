package api.front;

import jp.torreza.android.interactor.datastore.webapi.front.response.FrontAssetResponse;

import retrofit2.http.GET;

import zd.m_2;

public interface AccountAssetApi {

    /**
     * Requests the account/asset path, which returns a FrontAssetResponse.
     */
    @GET("account/asset")
    m_2<FrontAssetResponse> fetchAccountAsset();
}
