/*
 * Carries out currency detail navigation and dialogs against a view and an activity that the
 * caller sets beforehand. Each navigation method looks up the NavController from the stored view
 * at call time and does nothing while that view is null; showWaitingDialog needs the stored
 * activity instead. Restriction kinds and web pages map to ToWebViewAction, a chosen currency maps
 * to ChartListDetailAction, and send and receive use bare action ids.
 */
package app.currency.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.navigation.NavControllerFinder;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.webpage.WebPage;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.ui.common.restriction.RestrictionDialogFragment;
import jp.torreza.android.ui.common.restriction.RestrictionType;
import jp.torreza.android.ui.tab.TabActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyDetailNavigatorImpl implements CurrencyDetailNavigator {
    /**
     * Only showWaitingDialog reads this, and it requires the activity to be a TabActivity.
     */
    public Activity activity;

    /**
     * This supplies the context and the NavController for all other calls; while it is null they
     * do nothing.
     */
    public View view;

    @Override
    public void setView(View newView) {
        this.view = newView;
    }

    @Override
    public void showError(Throwable e) {
        View currentView = this.view;
        if (currentView == null) {
            return;
        }
        Context context = currentView.getContext();
        String message = e.getMessage();
        Toast toast;
        // The raw error message is only shown in debug builds
        if (TorrezaApplication.isDebug) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast = null;
        }
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public void setActivity(Activity newActivity) {
        this.activity = newActivity;
    }


    @Override
    public void openWebPage(String title, String url) {
        View currentView = this.view;
        if (currentView != null) {
            // This call uses Navigation.findNavController, while the other screen changes use
            // NavControllerFinder.
            NavController findNavController = Navigation.findNavController(currentView);
            WebOptionButtonType none = WebOptionButtonType.NONE;

            // NONE is passed as the option button type, the same as for each restriction page
            // opened below.
            findNavController.navigate(new ToWebViewAction(title, url, none));
        }
    }

    @Override
    public void showRestriction(RestrictKind restrictKind) {
        // This branches on the enum's position, so reordering the RestrictKind constants changes
        // which page opens. Ordinal 0 opens the identification agreement documents page, ordinals
        // 1 and 2 share the add-identification page, ordinal 3 opens periodic risk assessments,
        // and any other ordinal does nothing.
        int ordinal = restrictKind.ordinal();
        String str;
        WebOptionButtonType none;
        if (ordinal == 0) {
            View currentView = this.view;
            if (currentView != null) {
                NavController findNavController = Navigation.findNavController(currentView);
                str = WebPage.IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB.getTitle();
                none = WebOptionButtonType.NONE;

                findNavController.navigate(new ToWebViewAction(str, WebPage.IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB.getUrl(), none));
            }
        } else if (ordinal == 1 || ordinal == 2) {
            View currentView = this.view;
            if (currentView != null) {
                NavController findNavController = Navigation.findNavController(currentView);
                str = WebPage.ADD_IDENTIFICATION_WEB.getTitle();
                none = WebOptionButtonType.NONE;

                findNavController.navigate(new ToWebViewAction(str, WebPage.ADD_IDENTIFICATION_WEB.getUrl(), none));
            }
        } else if (ordinal == 3) {
            View currentView = this.view;
            if (currentView != null) {
                NavController findNavController = Navigation.findNavController(currentView);
                str = WebPage.PERIODIC_RISK_ASSESSMENTS.getTitle();
                none = WebOptionButtonType.NONE;

                findNavController.navigate(new ToWebViewAction(str, WebPage.PERIODIC_RISK_ASSESSMENTS.getUrl(), none));
            }
        }
    }

    @Override
    public void openCurrencyDetail(CurrencyCode currencyCode, boolean invalidPair) {


        // This throws on a null code before the view check, so the null rule holds even when the
        // view is gone.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        View currentView = this.view;
        if (currentView != null) {
            // An invalid pair shows an alert with only an OK button, whose null listener just
            // dismisses it, and then returns without navigating.
            if (invalidPair) {
                AlertDialog create = new AlertDialog.Builder(currentView.getContext()).setMessage(
                        TorrezaApplication.getInstance2().getString(R.string.currency_detail_invalid_pair_error))
                        .setPositiveButton(TorrezaApplication.getInstance2()
                                .getString(R.string.common_ok), (DialogInterface.OnClickListener) null)
                        .create();
                create.show();
                return;
            }
            // The action carries the code's string value, not the CurrencyCode itself.
            NavControllerFinder.findNavController(currentView)
                    .navigate(new ChartListDetailAction(currencyCode.getValue()));
        }
    }

    @Override
    public void navigateToReceive() {
        View currentView = this.view;
        if (currentView != null) {
            // No arguments are sent; the receive destination is reached by its action id alone.
            NavControllerFinder.findNavController(currentView)
                    .navigate(new ActionOnlyNavDirections(R.id.toReceiveFragment));
        }
    }

    @Override
    public void navigateToSend() {
        View currentView = this.view;
        if (currentView != null) {
            NavControllerFinder.findNavController(currentView)
                    .navigate(new ActionOnlyNavDirections(R.id.toSendFragment));
        }
    }

    @Override
    public void showWaitingDialog() {
        Activity currentActivity = this.activity;
        TabActivity tabActivity = null;
        // Any activity other than a TabActivity, including null, skips the dialog, because the
        // TabActivity's fragment manager is needed to show it.
        if (currentActivity instanceof TabActivity) {
            tabActivity = (TabActivity) currentActivity;
        }
        if (tabActivity == null) {
            return;
        }
        // Both callbacks do nothing and return Unit; the tag names the dialog in the fragment
        // manager.
        new RestrictionDialogFragment(RestrictionType.WAITING_TO_LETTER_SEND_CURRENCY,
                () -> Unit.INSTANCE, () -> Unit.INSTANCE)
                .show(tabActivity.getSupportFragmentManager(), "waiting_to_letter_send_currency");
    }
}
