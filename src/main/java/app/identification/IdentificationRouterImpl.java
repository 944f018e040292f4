/*
 * Implements IdentificationRouter with the Navigation component, navigating from the view given to
 * attachView and showing errors as a short toast. Each method is a no-op while no view is
 * attached. Each navigation catches any Throwable, so a view without a NavController, or an action
 * invalid from the current destination, fails silently.
 */
package app.identification;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import app.callback.ToastUtils;

public final class IdentificationRouterImpl implements IdentificationRouter {
    public View view;

    @Override
    public void attachView(View v) {
        this.view = v;
    }

    @Override
    public void navigateToTop() {
        // Reads the field once so the null check and the lookup see the same view.
        View v = this.view;
        if (v != null)
            try {
                NavController navController = Navigation.findNavController(v);
                // ActionOnlyNavDirections carries only the action id, with no arguments.
                navController.navigate(new ActionOnlyNavDirections(R.id.toIdentificationTopFragment));
            } catch (Throwable ignored) {
                // navigation failures are ignored
            }
    }

    @Override
    public void navigateToCorporateUser() {
        View v = this.view;
        if (v != null)
            try {
                NavController navController = Navigation.findNavController(v);
                navController.navigate(new ActionOnlyNavDirections(R.id.toIdentificationCorporateUserFragment));
            } catch (Throwable ignored) {
                // navigation failures are ignored
            }
    }

    @Override
    public void navigateToAgreementDocumentList(IdentityStatus status) {
        View v = this.view;
        if (v != null)
            try {
                NavController navController = Navigation.findNavController(v);
                // NavController.navigate reads getArguments, whose UnsupportedOperationException
                // would be caught and dropped by this try.
                navController.navigate(new ToAgreementDocumentListAction(status));
            } catch (Throwable ignored) {
                // navigation failures are ignored
            }
    }

    @Override
    public void showError(Throwable throwable) {
        View v = this.view;
        if (v != null) {
            // The toast uses the attached view's context, so errors are shown only while a view is
            // attached.
            ToastUtils.showToast(throwable, v.getContext(), Toast.LENGTH_SHORT);
        }
    }
}
