/*
 * Performs the screen's UI actions against the View given to attachView: error toasts, and
 * navigation to the confirmation screen or to a web page. Each action returns without effect while
 * no view is attached.
 */
package app.deposit2;
import androidx.navigation.Navigation;

import android.view.View;
import android.widget.Toast;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;

import app.callback.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DepositRouterImpl implements ConvenienceStoreDepositView {
    /**
     * Null until attachView is called. Every action needs it for a Context or a NavController.
     */
    public View view;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void showConfirmation(ConvenienceStoreTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        View view = this.view;
        if (view == null) {
            return;
        }
        androidx.navigation.NavController navController = Navigation.findNavController(view);
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // Navigates with the transaction as the confirmation screen's argument.
        navController.navigate(new ToConvenienceStoreDepositConfirmationAction(transaction));
    }

    @Override
    public void showWebPage(String title, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        View view = this.view;
        if (view == null) {
            return;
        }
        androidx.navigation.NavController navController = Navigation.findNavController(view);
        WebOptionButtonType type = WebOptionButtonType.NONE;
        Intrinsics.checkNotNullParameter(type, "optionButtonType");
        // The web page always opens with option button type NONE. title is not checked, while url
        // must be non-null.
        navController.navigate(new ToWebViewAction(title, url, type));
    }
}
