/*
 * Carries out the chart screen's view callbacks by navigating, showing toasts and dialogs, and
 * broadcasting to the price list widget. Three mutable fields hold the shared state: the activity
 * from onActivityAttached, the fragment from setFragment and the root view from onViewClick. Every
 * navigation path reads rootView and does nothing while it is null, so onViewClick must run before
 * those calls take effect. Dialog paths need the activity to be a TabActivity and silently skip
 * otherwise. Restriction dialogs take two Kotlin Function0 callbacks, built from this package's
 * action classes or from anonymous functions here.
 */
package app.chart.flow;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.webpage.WebPage;
import app.webview.ToBuyFragmentAction;
import app.webview.ToIdentificationRequestForUpdateTopFragmentAction;
import app.webview.ToSellFragmentAction;
import app.webview.ToWebViewFragmentAction;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import jp.torreza.android.ui.appwidget.pricelist.PriceListAppWidgetProvider;
import jp.torreza.android.ui.chart.ChartContainerFragment;
import jp.torreza.android.ui.common.restriction.RestrictionDialogFragment;
import jp.torreza.android.ui.common.restriction.RestrictionType;
import jp.torreza.android.ui.tab.TabActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;
import app.navigation.NavControllerFinder;

public final class TabActionPresenter implements CurrencyView {

    /**
     * Dialog methods use this only when it is a TabActivity; updateDrabeRex uses it as the Context
     * for its broadcast, so it must be attached first.
     */
    public Activity activity;

    /**
     * requestChartRefresh looks at this fragment's parent.
     */
    public Fragment fragment;

    /**
     * Anchor for finding the NavController and Context for toasts and the risk dialog;
     * Navigation.findNavController throws IllegalStateException if this view is not inside a
     * navigation host.
     */
    public View rootView;

    @Override
    public void onViewClick(View view) {
        this.rootView = view;
    }

    @Override
    public void onError(Throwable error) {
        // Read into a local so the null check and the later uses see the same view.
        final View v = rootView;
        if (v == null) {
            return;
        }
        Toast toastObject = null;
        final Context context = v.getContext();
        final String message = error.getMessage();
        // The toast appears only while TorrezaApplication.foreground is set; otherwise the error
        // is dropped without notice.
        if (TorrezaApplication.foreground) {
            toastObject = Toast.makeText(context , message , Toast.LENGTH_SHORT);
        }
        if (toastObject != null) {
            toastObject.show();
        }
    }

    @Override
    public void onActivityAttached(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        final View v = rootView;
        if (v != null) {
            NavController navController = Navigation.findNavController(v);
            // An action-only direction carries no arguments to the chat list destination.
            navController.navigate(new ActionOnlyNavDirections(R.id.toChatListFragment));
        }
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCurrencySelected(Currency currency) {
        final View v = rootView;
        if (v != null) {
            NavController navController = Navigation.findNavController(v);
            // Passes the selected currency's code string as the buy screen argument, so currency
            // must be non-null.
            navController.navigate(new ToBuyFragmentAction(currency.getCode().getValue()));
        }
    }

    /**
     * Shows the sign-in dialog whose callbacks select the sign-in or sign-up tab, tagged
     * "sign_in_sell".
     */
    @Override
    public void onBackPressed() {
        Activity current = this.activity;
        // A null activity or any other Activity type becomes null here, so the cast below cannot
        // fail and the method does nothing.
        if (!(current instanceof TabActivity)) {
            current = null;
        }

        TabActivity tabActivity = (TabActivity)current;
        if (tabActivity != null) {
            RestrictionDialogFragment dialog = new RestrictionDialogFragment(RestrictionType.SIGN_IN, (Function0)(new SignInSellTabAction(tabActivity)), (Function0)(new SignUpSellTabAction(tabActivity)));
            dialog.show(tabActivity.getSupportFragmentManager(), "sign_in_sell");
        }
    }

    @Override
    public void updateDrabeRex(SortOrder sortOrder) {
        try {
            // Sends an explicit broadcast to the price list widget provider with the sort order's
            // key as the intent action.
            final Intent intent = new Intent(this.activity, PriceListAppWidgetProvider.class);
            intent.setAction(sortOrder.key);
            // PendingIntent matching compares actions, so each sort key gets its own pending
            // intent even though every call uses request code 0. send can throw the checked
            // PendingIntent.CanceledException.
            PendingIntent.getBroadcast(this.activity, 0, intent, PendingIntent.FLAG_IMMUTABLE).send();
        }
        catch (Throwable e) {
            // sneakyThrow throws the caught throwable itself, unwrapped, so this outer throw is
            // never reached.
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows a risk assessment alert on the root view's context. The OK button hands the view and 0
     * to ContactDialogListener, and Cancel has a null listener, so it only closes the dialog.
     */
    @Override
    public void onLoadStart() {
        final View v = rootView;
        if (v == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        // Back presses and taps outside do not close the dialog, so the user must pick a button.
        builder.setCancelable(false);
        // The strings come from the application instance, not from the view's context.
        builder.setTitle(TorrezaApplication.getInstance().getString(R.string.risk_assessments_alert_title));
        builder.setMessage(TorrezaApplication.getInstance().getString(R.string.risk_assessments_alert_message));
        builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.risk_assessments_alert_ok_button_title), new ContactDialogListener(v, 0));
        builder.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), (DialogInterface.OnClickListener)null);
        builder.create().show();
    }

    /**
     * Opens the web view on the identification agreement documents page, taking its title and URL
     * from WebPage and showing no option button.
     */
    @Override
    public void onLoadEnd() {
        final View v = rootView;
        if (v != null) {
            // This path finds the controller through NavControllerFinder rather than Navigation.
            NavController navController = NavControllerFinder.find(v);
            WebPage webPage = WebPage.IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB;
            String title = webPage.getTitle();
            String url = webPage.getUrl();
            WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
            navController.navigate(new ToWebViewFragmentAction(title, url, optionButtonType));
        }
    }

    /**
     * Only EDD_RESTRICT and RESIDENCE_EXPIRATION show a dialog; any other kind does nothing. In
     * both dialogs the first callback opens the identification update screen with the same kind,
     * and the second does nothing.
     */
    @Override
    public void showBuyRestriction(RestrictKind restrictKind) {
        Activity current = this.activity;
        if (!(current instanceof TabActivity)) {
            current = null;
        }

        final TabActivity tabActivity = (TabActivity)current;
        if (tabActivity != null) {

            if (restrictKind == RestrictKind.EDD_RESTRICT) {
                // Only the EDD branch records an analytics event, and it does so before the dialog
                // appears.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_CDDEDD_FROM_BUY, null, null, null, 14);
                new RestrictionDialogFragment(
                        RestrictionType.EDD_RESTRICT_BUY, (Function0)(new Function0() {
                    @Override
                    public Object invoke() {
                        // rootView is read when the user taps, not when the dialog is built, so a
                        // later onViewClick changes where this navigates.
                        final View v = rootView;
                        if (v != null) {
                            NavController navController = NavControllerFinder.find(v);
                            RestrictKind restrictKind = RestrictKind.EDD_RESTRICT;
                            navController.navigate(new ToIdentificationRequestForUpdateTopFragmentAction(restrictKind));
                        }

                        return Unit.INSTANCE;
                    }
                }), (Function0)(EddBuyNoOpAction.INSTANCE)).show(tabActivity.getSupportFragmentManager(), "edd_restrict_buy");
            } else if (restrictKind == RestrictKind.RESIDENCE_EXPIRATION) {
                new RestrictionDialogFragment(RestrictionType.RESIDENCE_EXPIRATION_BUY, (Function0)(new Function0() {
                    @Override
                    public Object invoke() {
                        // Same late read of rootView as the EDD callback.
                        final View v = rootView;
                        if (v != null) {
                            NavController navController = NavControllerFinder.find(v);
                            RestrictKind restrictKind = RestrictKind.RESIDENCE_EXPIRATION;
                            navController.navigate(new ToIdentificationRequestForUpdateTopFragmentAction(restrictKind));
                        }
                        return Unit.INSTANCE;
                    }
                }), (Function0)(ResidenceBuyNoOpAction.INSTANCE)).show(tabActivity.getSupportFragmentManager(), "residence_expiration_buy");
            }

        }
    }

    @Override
    public void openSortCurrency() {
        final View v = rootView;
        if (v != null) {
            NavController navController = Navigation.findNavController(v);
            navController.navigate(new ActionOnlyNavDirections(R.id.toSortCurrencyFragment));
        }
    }

    /**
     * Shows a dialog only when status is OTHER_RESTRICTION and its restriction is EDD_RESTRICT or
     * RESIDENCE_EXPIRATION; otherwise it goes straight to the sell screen. Example:
     * OTHER_RESTRICTION with EDD_RESTRICT shows the EDD dialog, and its first button calls this
     * method again with a null status. The null status fails the OTHER_RESTRICTION check, so the
     * second call navigates to sell.
     */
    @Override
    public void showSellRestriction(Currency currency, RestrictionStatus$BuySell status) {
        Activity view = this.activity;
        if (!(view instanceof TabActivity)) {
            view = null;
        }
        // This local shadows the field; the direct sell navigation below also needs a TabActivity.
        final TabActivity activity = (TabActivity)view;
        if (activity != null) {

            if (status == RestrictionStatus$BuySell.OTHER_RESTRICTION) {
                // The restriction kind is read from a field on the enum constant.
                RestrictKind kind = status.restriction;
                if (kind == RestrictKind.EDD_RESTRICT) {
                    new RestrictionDialogFragment(RestrictionType.EDD_RESTRICT_SELL, (Function0)(new Function0() {
                        @Override
                        public Object invoke() {
                            // A null status skips the dialog branch and leads straight to the sell
                            // navigation.
                            showSellRestriction(currency, null);
                            return Unit.INSTANCE;
                        }
                    }), (Function0)EddSellNoOpAction.INSTANCE).show(activity.getSupportFragmentManager(), "edd_restrict_sell");
                    // Returns so that the sell navigation runs only if the user confirms through
                    // the callback.
                    return;
                }

                if (kind == RestrictKind.RESIDENCE_EXPIRATION) {
                    new RestrictionDialogFragment(RestrictionType.RESIDENCE_EXPIRATION_SELL, (Function0)(new Function0() {
                        @Override
                        public Object invoke() {
                            showSellRestriction(currency, null);
                            return Unit.INSTANCE;
                        }
                    }), (Function0)ResidenceSellNoOpAction.INSTANCE).show(activity.getSupportFragmentManager(), "residence_expiration_sell");
                    return;
                }
            }

            // Reached for any status other than OTHER_RESTRICTION, for OTHER_RESTRICTION with any
            // other kind, and for the null status from the dialog callbacks.
            final View v = rootView;
            if (v != null) {
                NavController navController = NavControllerFinder.find(v);
                navController.navigate(new ToSellFragmentAction(currency.getCode().getValue()));
            }

        }

    }

    /**
     * Shows the sign-in dialog tagged "sign_in_buy", with callbacks that select the sign-in or
     * sign-up tab; apart from the tag and action classes it matches onBackPressed.
     */
    @Override
    public void showSignInBuyDialog() {
        Activity current = this.activity;
        if (!(current instanceof TabActivity)) {
            current = null;
        }

        TabActivity tabActivity = (TabActivity)current;
        if (tabActivity != null) {
            RestrictionDialogFragment dialog = new RestrictionDialogFragment(RestrictionType.SIGN_IN, (Function0)(new SignInBuyTabAction(tabActivity)), (Function0)(new SignUpBuyTabAction(tabActivity)));
            dialog.show(tabActivity.getSupportFragmentManager(), "sign_in_buy");
        }
    }

    /**
     * Shows the identification dialog; its first callback selects the identification tab and its
     * second does nothing.
     */
    @Override
    public void showIdentificationDialog() {

        Activity current = this.activity;
        if (!(current instanceof TabActivity)) {
            current = null;
        }

        TabActivity tabActivity = (TabActivity)current;
        if (tabActivity != null) {
            RestrictionDialogFragment dialog = new RestrictionDialogFragment(RestrictionType.IDENTIFICATION, (Function0)(new IdentificationSelectTabAction(tabActivity)), (Function0)(IdentificationNoOpAction.INSTANCE));
            dialog.show(tabActivity.getSupportFragmentManager(), "identification");
        }
    }

    /**
     * Does nothing when fragment is null or its parent is not a ChartContainerFragment; otherwise
     * it pushes Unit into that parent's disposables through accept.
     */
    @Override
    public void requestChartRefresh() {

        Fragment parentFragment;
        if (fragment != null) {
            parentFragment = fragment.getParentFragment();
        } else {
            parentFragment = null;
        }

        if (!(parentFragment instanceof ChartContainerFragment)) {
            parentFragment = null;
        }

        ChartContainerFragment chartFragment =  (ChartContainerFragment) parentFragment;
        if (chartFragment != null) {
            chartFragment.disposables.accept(Unit.INSTANCE);
        }

    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need no throws clause,
        // and the erased cast never fails at runtime.
        throw (T) thrown;
    }
}
