/*
 * Callback interface for errors, asset selections and view clicks on the lending screen.
 */
package app.observer;

import android.view.View;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;

public interface LendingListener {

    void onError(Throwable e);

    void onAssetSelected(LendingAsset asset);

    void onViewClick(View view);
}
