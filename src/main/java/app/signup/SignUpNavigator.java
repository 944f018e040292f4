/*
 * Performs the password registration screen's actions through the stored view. It navigates to
 * email confirmation, opens the privacy policy and terms documents as PDFs in another app, and
 * shows errors as short toasts. Each method returns without effect until setView has given it a
 * view.
 */
package app.signup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.callback.ToastUtils;

import androidx.navigation.Navigation;

import app.webpage.WebPage;

public final class SignUpNavigator implements SignUpRouter {
    public View view;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void navigateToEmailConfirm(String email) {
        View view = this.view;
        if (view == null) return;
        // The email travels as the confirm screen's "email" argument.
        Navigation.findNavController(view).navigate(new EmailConfirmDirections(email));
    }

    @Override
    public void openPrivacyPolicy() {
        View view = this.view;
        if (view == null) {
            return;
        }
        WebPage webPage = WebPage.PRIVACY_POLICY;
        Intent intent = new Intent("android.intent.action.VIEW");
        // Asks the system for an app that can view this URL as a PDF.
        intent.setDataAndType(Uri.parse((String)webPage.getUrl()), "application/pdf");
        try {
            view.getContext().startActivity(intent);
            return;
        }
        catch (Throwable throwable) {
            // When no app can handle the intent, startActivity throws, usually an
            // ActivityNotFoundException; the throwable is shown as a toast instead of propagating.
            ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void openTermsOfService() {
        View view = this.view;
        if (view == null) {
            return;
        }
        WebPage webPage = WebPage.TERM_OF_SERVICE;
        Intent intent = new Intent("android.intent.action.VIEW");
        // Same flow as openPrivacyPolicy, using the terms URL.
        intent.setDataAndType(Uri.parse((String)webPage.getUrl()), "application/pdf");
        try {
            view.getContext().startActivity(intent);
            return;
        }
        catch (Throwable throwable) {
            ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) return;
        ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
    }
}
