/*
 * Performs the price alert screen's UI side effects with the view and fragment manager handed over
 * in the presenter's bind: confirmation prompts returned as Singles, opening the system
 * notification settings, navigating to the add-alert screen and launching the sign-in deep link.
 * Each of these checks for a bound view first; with none, the Single methods emit false and the
 * others return without doing anything.
 */
package app.pricealert;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.navigation.FragmentManagers;
import app.navigation.NavControllerFinder;
import app.settings2.NotAllowedSnackbarAction;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class PriceAlertRouterImpl implements PriceAlertPresenter {

    /**
     * Set by attachFragment; used only to clear fragments before the sign-in deep link.
     */
    public FragmentManager fragmentManager;
    /**
     * Set by bindView; null means nothing is shown and the Single methods fall back to false.
     */
    public View view;

    @Override
    public void attachFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void bindView(View view) {
        this.view = view;
    }

    @Override
    public Single<Boolean> observeCanDelete() {
        View view = this.view;
        if (view != null) {
            // The result is whatever NotAllowedSnackbarAction kind 1 emits when the Single is
            // subscribed.
            NotAllowedSnackbarAction notAllowedSnackbarAction = new NotAllowedSnackbarAction(view, 1);
            return new SingleCreate<>(notAllowedSnackbarAction);
        }
        return Single.just(Boolean.FALSE);
    }

    @Override
    public Single<Boolean> observeRefreshing() {
        View view = this.view;
        // A View's context is not null in practice, so the false fallback covers an unbound view.
        Context applicationContext = view == null ? null : view.getContext();
        if (applicationContext == null) {
            return Single.just(Boolean.FALSE);
        }
        // Subscribing shows the delete confirmation from ShowDialogAction kind 0, and the Single's
        // result comes from that dialog's button and cancel listeners.
        ShowDialogAction showDialogAction = new ShowDialogAction(applicationContext, 0);
        return new SingleCreate<>(showDialogAction);
    }

    @Override
    public void refresh() {
        View view = this.view;
        Context context = view == null ? null : view.getContext();
        if (context == null) {
            return;
        }
        // Opens the app's notification settings screen
        Intent intent = new Intent();
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26 and later read the standard EXTRA_APP_PACKAGE extra; older releases get the
        // package name and uid as the "app_package" and "app_uid" extras instead.
        if (sdkInt >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is
        // not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void selectCurrency(final CurrencyCode currencyCode) {
        View view = this.view;
        if (view != null) {
            final androidx.navigation.NavController controller = NavControllerFinder.find(view);
            String currencyValue;
            // A null currency sends a null argument to the add-alert destination.
            if (currencyCode == null) {
                currencyValue = null;
            }
            else {
                currencyValue = currencyCode.getValue();
            }
            // NavControllerFinder.find works from the bound view, so this call needs bindView to
            // have run first.
            controller.navigate(new ToAddPriceAlertFragmentAction(currencyValue));
        }
    }

    @Override
    public void launchPendingIntent() throws PendingIntent.CanceledException {
        final View view = this.view;
        if (view != null) {
            FragmentManager fm = this.fragmentManager;
            if (fm != null) {
                // Calls FragmentManagers.clear on the attached manager before leaving; this is
                // skipped when no manager was attached.
                FragmentManagers.clear(fm);
            }
            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // Opens the sign-in graph through a deep link
            final androidx.navigation.NavDeepLinkBuilder builder = new androidx.navigation.NavDeepLinkBuilder(context);
            builder.setGraph(R.navigation.signin);
            builder.setDestination(R.id.navigation_signin);
            // send throws PendingIntent.CanceledException if the intent was cancelled, and the
            // throws clause passes it on to the caller.
            builder.createPendingIntent().send();
        }
    }
}
