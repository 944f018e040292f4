/*
 * Routes lending-screen events to the UI. It remembers the most recently clicked view and uses it
 * both to show error toasts and to look up the navigation controller. Choosing an available asset
 * opens the lending-application screen with a newly built request. Choosing an already requested
 * entry opens its detail screen. Errors and navigation are dropped while no view has been stored
 * yet.
 */
package app.observer;
import androidx.navigation.Navigation;

import android.content.Context;
import android.view.View;
import android.widget.Toast;


import androidx.navigation.NavController;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.lending.asset.LendingAsset;

public final class LendingAssetPresenter implements LendingListener {
    /**
     * Set only by onViewClick and null before the first call. A later click replaces it, and
     * nothing here clears it.
     */
    public View view;

    @Override
    public void onViewClick(View view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable error) {
        View view = this.view;
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        String msg = error.getMessage();
        Toast toast;
        // Error toasts appear only while the app is in the foreground. Otherwise the error is dropped.
        if (TorrezaApplication.foreground) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast = null;
        }
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public void onAssetSelected(LendingAsset asset) {
        if (asset instanceof LendingAsset.Available) {
            LendingAsset.Available available = (LendingAsset.Available) asset;
            // The available amount is passed for both amount arguments of the new request, and the
            // last argument is left null.
            LendingRequest request = new LendingRequest(
                    available.getCurrencyCode(),
                    available.getAmount(),
                    available.getAmount(),
                    null);
            View view = this.view;
            if (view != null) {
                Navigation.findNavController(view).navigate(new ToLendingApplyDirection(request));
            }
            return;
        } else if (asset instanceof LendingRequested) {
            View view = this.view;
            if (view != null) {
                NavController navController = Navigation.findNavController(view);
                navController.navigate(new ToLendingAssetDetailDirection((LendingRequested) asset));
            }
            return;
        } else {
            // Any asset that is neither Available nor LendingRequested throws here, whether or not
            // a view has been stored.
            throw new RuntimeException("unknown lending implementation.");
        }
    }
}
