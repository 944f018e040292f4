package api.front;

import jp.torreza.android.interactor.datastore.webapi.front.response.FrontAssetResponse;

import yq.f_2;

import zd.m_2;

public interface AccountAssetApi {

    /**
     * Requests the account/asset path, which returns a FrontAssetResponse.
     */
    @f_2("account/asset")
    m_2<FrontAssetResponse> fetchAccountAsset();
}
