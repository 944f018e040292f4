/*
 * Navigates and shows errors through the view stored by setView, and does nothing while no view is
 * set.
 */
package solroza;

import android.content.Context;
import android.view.View;

import app.callback.ToastUtils;

import app.observer.ToLendingAssetDetailDirection;

import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

import androidx.navigation.Navigation;

public final class SolroZaRouterImpl implements SolroZaRouter {
    public View view;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void showHistoryDetail(SolroZa history) {
        if (view != null) {
            // The navigation controller is looked up from the view on each call, and the direction
            // carries the chosen history.
            Navigation.findNavController(this.view).navigate(new ToLendingAssetDetailDirection(history));
        }
    }

    @Override
    public void showError(Throwable error) {
        Context context;
        if (this.view == null) {
            context = null;
        } else {
            context = this.view.getContext();
        }

        // With no view or no context, the error is dropped and no toast is shown.
        if (context == null) {
            return;
        }
        ToastUtils.showToast(error, context, 0);
    }
}
