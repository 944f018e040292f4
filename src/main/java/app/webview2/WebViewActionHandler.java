/*
 * Carries out the WebViewActions side effects with Android views and navigation. setView and
 * setFragment store the view and fragment manager that the other actions read, and each action
 * returns without doing anything while the view is null. It pops the nav back stack, shows a
 * telephone support dialog, opens URIs in external apps, and moves to the sign-in or chart graph.
 * For those two moves it sends a pending intent built by NavDeepLinkBuilder, first hiding the
 * keyboard when a fragment manager is set.
 */
package app.webview2;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.chart.flow.ContactDialogListener;
import extensions.AppExtensions;
import app.rensario.NoOpDialogClickListener;

import androidx.navigation.NavDeepLinkBuilder;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

public final class WebViewActionHandler implements WebViewActions {
    public View view;
    public FragmentManager fragment;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void navigateBack() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // The view's NavController is found from the view tree, so the view must already be
        // attached under a NavHost.
        androidx.navigation.Navigation.findNavController(view).popBackStack();
    }

    @Override
    public void setFragment(FragmentManager fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showTelephoneAlert() {
        final View view = this.view;
        if (view == null) {
            return;
        }

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(view.getContext());
        final String title = TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_title);
        // Title and message are written straight into the builder's parameters. All texts come
        // from the application instance's resources, not from the view's context.
        builder.P.mTitle = title;
        final String message = TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_message);
        builder.P.mMessage = message;
        final String okButtonText = TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_ok_button_title);
        final ContactDialogListener listener = new ContactDialogListener(view, 3);
        builder.setPositiveButton(okButtonText, listener);
        final String closeText = TorrezaApplication.getInstance2().getString(R.string.common_close);
        final NoOpDialogClickListener closeListener = NoOpDialogClickListener.INSTANCE;
        // AlertDialog buttons dismiss the dialog on their own, so the close button needs no action
        // beyond that.
        builder.setNegativeButton(closeText, closeListener);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void navigateToSignIn() {
        // PendingIntent.send() throws a checked exception that this method does not declare
        try {
            final View view = this.view;
            if (view == null) {
                return;
            }

            final FragmentManager currentFragment = fragment;
            if (currentFragment != null) {
                AppExtensions.hideKeyboard(currentFragment);
            }

            final Context context = view.getContext();
            final NavDeepLinkBuilder navAction = new NavDeepLinkBuilder(context);
            navAction.setGraph(R.navigation.signin);
            int destinationId = R.id.navigation_signin;
            navAction.setDestination(destinationId);
            // send() throws PendingIntent.CanceledException if the intent has been cancelled; the
            // catch passes it on unchecked.
            navAction.createPendingIntent().send();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void openUri(Uri uri) {
        final View view = this.view;
        if (view == null) {
            return;
        }

        final Context context = view.getContext();
        final String action = "android.intent.action.VIEW";
        final Intent intent = new Intent(action, uri);
        // startActivity throws ActivityNotFoundException when no app handles the URI; the link is
        // then ignored.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void navigateToChart() throws PendingIntent.CanceledException {
        final View view = this.view;
        if (view == null) {
            return;
        }

        // Unlike navigateToSignIn, a CanceledException from send() reaches the caller as the
        // declared checked exception, for example ActionConsumer's accept.
        final FragmentManager currentFragment = fragment;
        if (currentFragment != null) {
            AppExtensions.hideKeyboard(currentFragment);
        }

        final Context context = view.getContext();
        final NavDeepLinkBuilder action = new NavDeepLinkBuilder(context);
        final int resId = R.navigation.chart;
        action.setGraph(resId);
        int destinationId = R.id.chart;
        action.setDestination(destinationId);
        action.createPendingIntent().send();
    }

    /**
     * Throws the original throwable unchanged; the unchecked cast to T, erased at run time, lets a
     * checked exception escape undeclared. The RuntimeException return type only lets callers
     * write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
