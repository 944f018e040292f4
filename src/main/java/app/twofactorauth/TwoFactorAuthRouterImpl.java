/*
 * Performs the two-factor screen's navigation and feedback using a view and an activity set
 * through setters. Each action does nothing when a reference it needs is still null. Errors and
 * success show toasts, help opens an in-app web view, reset opens the page outside the app, and
 * the auth-app chooser is a dialog.
 */
package app.twofactorauth;
import androidx.navigation.Navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.navigation.NavController;

import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.OtherAppScheme;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.account.setting.twofactorauth.view.TwoFactorAuthAppDialogFragment;

import kotlin.Unit;

import app.callback.ToastUtils;
import app.webpage.WebPage;

public final class TwoFactorAuthRouterImpl implements TwoFactorAuthRouter {

    @Nullable
    public View view;

    @Nullable
    public FragmentActivity fragment;

    @Override
    public void setView(@NonNull final View view) {
        this.view = view;
    }

    @Override
    public void showError(@NonNull final Throwable error) {
        final View view = this.view;
        if (view == null) return;

        ToastUtils.showToast(error, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void openResetPage() {
        final View view = this.view;
        if (view == null) return;

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW with the reset URL hands the page to whatever activity handles it, which
        // leaves the app. openHelpPage, by contrast, stays inside the navigation graph.
        intent.setData(Uri.parse(WebPage.TWO_FACTOR_AUTH_RESET.getUrl()));

        view.getContext().startActivity(intent);
    }

    @Override
    public void openHelpPage() {
        final View view = this.view;
        if (view == null) return;

        final NavController navController = Navigation.findNavController(view);
        final WebPage page = WebPage.TWO_FACTOR_AUTH_HELP;

        // Uses the navigation controller that holds this view and shows the help page with no
        // option button.
        navController.navigate(new ToWebViewDirections(page.getTitle(), page.getUrl(), WebOptionButtonType.NONE));
    }

    @Override
    public void showSuccessAndClose() {
        final FragmentActivity fragment = this.fragment;
        // Both references are checked before anything happens, so a missing view also cancels the
        // back press.
        if (fragment == null) return;

        final View view = this.view;
        if (view == null) return;

        Toast.makeText(view.getContext(), TorrezaApplication.getInstance2().getString(R.string.send_success_toast), Toast.LENGTH_SHORT).show();
        fragment.onBackPressed();
    }

    @Override
    public void showAuthAppChooser(@NonNull final List<? extends OtherAppScheme> schemes) {
        final FragmentManager fragmentManager = fragment != null ? fragment.getSupportFragmentManager() : null;
        // The activity is checked before the list, so with no activity even an empty list shows
        // nothing.
        if (fragmentManager == null) return;

        if (schemes.isEmpty()) {
            // An empty list becomes an error toast through showError, which itself needs the view.
            showError(new Throwable(TorrezaApplication.getInstance2().getString(R.string.two_factor_auth_open_auth_app_error_toast)));
            return;
        }

        new TwoFactorAuthAppDialogFragment(schemes, scheme -> {
            // Runs for the scheme the user picks. The view is read when the pick happens, not when
            // the dialog is built, so a view replaced or cleared in the meantime is what counts.
            final Intent intent = scheme.createIntent(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            final View view = this.view;
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
            }
            return Unit.INSTANCE;
        }).show(fragmentManager, "message");
    }

    @Override
    public void setFragment(@NonNull final FragmentActivity fragment) {
        this.fragment = fragment;
    }
}
