/*
 * Carries out the send screen's view operations against a View stored by bindView. Each navigation
 * looks up a NavController from that view and passes it a direction. showError and every
 * navigation do nothing while no view is bound. observeAttached wraps a FeedbackDialogAction in a
 * Single, or gives false at once when there is no view.
 */
package nj;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.navigation.NavControllerFinder;

import app.buyorder.FeedbackDialogAction;

import java.util.Optional;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import io.reactivex.rxjava3.core.Single;

public final class SendViewImpl implements SendView {
    /**
     * Set by bindView and read by every other method. It stays null until bound.
     */
    public View view;

    @Override
    public void bindView(View view) { this.view = view; }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) return;
        Context context = view.getContext();
        String message = throwable.getMessage();
        // The toast is built only when TorrezaApplication.isDebug is true. Otherwise toast stays
        // null, Optional skips show, and the error is not displayed.
        Toast toast = TorrezaApplication.isDebug
                ? Toast.makeText(context, message, Toast.LENGTH_SHORT)
                : null;
        Optional.ofNullable(toast).ifPresent(Toast::show);
    }

    @Override
    public void navigateToAddressList() {
        // Two lookups are in use: NavControllerFinder for the address list and two-factor setting,
        // and Navigation.findNavController for the web and two-factor auth screens.
        Optional.ofNullable(this.view)
                .map(NavControllerFinder::findNavController)
                .ifPresent(navController ->
                        navController.navigate(new ActionOnlyNavDirections(R.id.toCurrencyObviLioListFragment))
                );
    }

    @Override
    public void navigateToWeb(String title, String url) {
        // Always passes WebOptionButtonType.NONE, so callers choose only the title and URL.
        Optional.ofNullable(this.view)
                .map(Navigation::findNavController)
                .ifPresent(navController ->
                        navController.navigate(new ToWebViewFragment(title, url, WebOptionButtonType.NONE))
                );
    }

    @Override
    public void navigateToTwoFactorSetting() {
        Optional.ofNullable(this.view)
                .map(NavControllerFinder::findNavController)
                .ifPresent(navController ->
                        navController.navigate(new ActionOnlyNavDirections(R.id.toTwoFactorAuthSettingFragment))
                );
    }

    @Override
    public Single<Boolean> observeAttached() {
        View view = this.view;
        if (view == null) {
            // Without a bound view, the Single succeeds with false, so a subscriber sees the same
            // result as an unconfirmed send.
            return Single.just(Boolean.FALSE);
        }
        // The view and the value 2 go to FeedbackDialogAction unchanged. SingleCreate invokes that
        // action once per subscriber, so each subscription starts it again.
        FeedbackDialogAction onSubscribe = new FeedbackDialogAction(view, 2);
        return new SingleCreate<>(onSubscribe);
    }

    @Override
    public void navigateToTwoFactorAuth(String address, String amount) {
        // Address and amount travel as strings in the direction's argument bundle.
        Optional.ofNullable(this.view)
                .map(Navigation::findNavController)
                .ifPresent(navController ->
                        navController.navigate(new ToSendCurrencyTwoFactorAuthFragment(address, amount))
                );
    }
}
