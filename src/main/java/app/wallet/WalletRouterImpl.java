/*
 * Carries out WalletPresenter's navigation with the Android Navigation component, finding the nav
 * controller from the view that showPopup stores. Every navigation method does nothing until a
 * view is stored. showError shows a short toast only when TorrezaApplication.isDebug is set.
 */
package app.wallet;
import androidx.navigation.Navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;



import app.navigation.NavControllerFinder;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

public final class WalletRouterImpl implements WalletNavigator {

    /**
     * Set only by showPopup, and null until bind calls it.
     */
    public View view;

    @Override
    public void showPopup(View containerView) {
        this.view = containerView;
    }

    @Override
    public void showError(Throwable throwable) {
        // The context comes from the stored view, or is null if no view has been stored yet.
        Context context = view == null ? null : view.getContext();
        String message = throwable.getMessage();
        Toast t = null;
        // The error toast is only shown when the application flag is set
        if (TorrezaApplication.isDebug) {
            t = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        if (t != null) {
            t.show();
        }
    }

    @Override
    public void dismiss() {
        // Navigates with the toDepositFragment action. This method and navigateBack find the
        // controller through NavControllerFinder; the others use Navigation.findNavController.
        if (view != null) {
            NavControllerFinder.find(view)
                    .navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toDepositFragment));
        }
    }

    @Override
    public void navigateToCurrencyDetail(CurrencyCode currencyCode) {
        if (view != null) {
            Navigation.findNavController(view).navigate(new ToCurrencyDetailFragment(currencyCode));
        }
    }

    @Override
    public void navigateBack() {
        if (view != null) {
            // Navigates with the toJpyDetailFragment action, which WalletPresenter triggers from
            // all three JPY-related buttons.
            NavControllerFinder.find(view)
                    .navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toJpyDetailFragment));
        }
    }

    @Override
    public void navigateToQuickDepositConfirmation(MelvaliaTransaction transaction) {
        if (view != null) {
            Navigation.findNavController(view).navigate(new ToQuickDepositConfirmationFragment(transaction));
        }
    }

    @Override
    public void navigateToConvenienceStoreDepositConfirmation(ConvenienceStoreTransaction transaction) {
        if (view != null) {
            Navigation.findNavController(view).navigate(new ToConvenienceStoreDepositConfirmationFragment(transaction));
        }
    }

    /**
     * Empty, so the openSettings call in WalletPresenter.bind has no effect with this router.
     */
    @Override
    public void openSettings(Activity parent) {
    }
}
