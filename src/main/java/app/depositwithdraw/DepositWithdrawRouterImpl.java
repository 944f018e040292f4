/*
 * Routes from the history list using a View held in a field: errors become short toasts, and
 * selections become NavDirections passed to that view's NavController. Every method does nothing
 * until setView has stored a non-null view, so the presenter's attachView must run before any
 * stream delivers. Withdrawal details choose between a native domestic screen and a web page,
 * depending on which part of the detail is present.
 */
package app.depositwithdraw;
import androidx.navigation.Navigation;

import android.view.View;
import android.widget.Toast;


import androidx.navigation.NavController;

import app.callback.ToastUtils;
import app.webpage.WebPage;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailAbroad;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;

import kotlin.jvm.internal.Intrinsics;

public final class DepositWithdrawRouterImpl implements DepositWithdrawRouter {
    /**
     * Public and mutable; each method copies it into a local once, so a setView during the call
     * does not change which view that call uses.
     */
    public View view;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable exception) {
        View view = this.view;

        if (view != null) {
            ToastUtils.showToast(exception, view.getContext(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void navigateToWithdrawDetail(WithdrawHistoryDetail detail) {
        View view = this.view;

        if (view != null) {
            // The domestic part takes priority: a non-null inDetailJP goes straight to the JP
            // detail screen, otherwise inDetailAbroad is used, and if both are null nothing
            // happens.
            final WithdrawHistoryDetailInDetailJP inDetailJP = detail.inDetailJP;
            if (inDetailJP == null) {
                // Withdrawals abroad are shown as a web page instead of a native screen.
                WithdrawHistoryDetailInDetailAbroad inDetailAbroad = detail.inDetailAbroad;
                if (inDetailAbroad != null) {
                    WebPage withdrawHistoryWeb = WebPage.WITHDRAW_HISTORY_WEB;
                    // Set before getTitle and getUrl are read, so any URL built from it refers to
                    // this withdrawal; the id is stored on WebPage.WITHDRAW_HISTORY_WEB itself,
                    // not on a copy.
                    withdrawHistoryWeb.withdrawId = inDetailAbroad.getId();
                    NavController controller = Navigation.findNavController(view);
                    String title = withdrawHistoryWeb.getTitle();
                    String url = withdrawHistoryWeb.getUrl();
                    WebOptionButtonType NONE = WebOptionButtonType.NONE;

                    // Throws if getUrl returned null, before any navigation starts.
                    Intrinsics.checkNotNullParameter(url,"url");
                    Intrinsics.checkNotNullParameter(NONE,"optionButtonType");

                    controller.navigate(new ToWebViewDirections(title, url, NONE));
                }
            } else {
                NavController controller = Navigation.findNavController(view);
                controller.navigate(new ToWithdrawHistoryDetailJPDirections(inDetailJP));
            }
        }
    }

    @Override
    public void navigateToDepositDetail(SelroLin history) {
        View view = this.view;
        if (view != null) {
            NavController controller = Navigation.findNavController(view);
            controller.navigate(
                    new ToDepositHistoryDetailDirections(
                            history.detail));
        }
    }
}
