/*
 * Carries out login navigation from a View that setView stores. Every method returns silently
 * while that View is null. Error messages appear as short toasts. The web view, two-factor and SMS
 * destinations, along with the email auth destination, go through the Navigation component. The
 * tab screen instead starts as a new Activity task.
 */
package login;
import androidx.navigation.Navigation;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;


import androidx.navigation.NavController;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.tab.TabActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRouterImpl implements LoginRouter {
    /**
     * Stays null until setView is called, and until then each method below does nothing.
     */
    public View view;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable error) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // A Throwable with no message shows no toast.
        String message = error.getMessage();
        if (message != null) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void navigateToWebView(String title, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        View view = this.view;
        if (view == null) {
            return;
        }
        NavController navController = Navigation.findNavController(view);
        // Web views opened from login always use WebOptionButtonType.NONE, never a caller-chosen
        // option.
        WebOptionButtonType option = WebOptionButtonType.NONE;
        Intrinsics.checkNotNullParameter(option, "optionButtonType");
        navController.navigate(new ToWebViewFragmentAction(title, url, option));
    }

    @Override
    public void navigateToTabs() {
        View view = this.view;
        if (view == null) {
            return;
        }
        Intent intent = new Intent(view.getContext(), TabActivity.class);
        // NEW_TASK together with CLEAR_TASK starts TabActivity in a fresh task and clears the
        // existing one, so Back does not return to the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }

    @Override
    public void navigateToTwoFactorAuth(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        View view = this.view;
        if (view == null) {
            return;
        }
        Navigation.findNavController(view).navigate(new ToTwoFactorAuthFragmentAction(email, password));
    }

    @Override
    public void navigateToSmsAuth(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        View view = this.view;
        if (view == null) {
            return;
        }
        NavController navController = Navigation.findNavController(view);
        Intrinsics.checkNotNullParameter(number, "number");
        navController.navigate(new ToSmsAuthFragmentAction(number));
    }

    @Override
    public void navigateToEmailAuth() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // The email auth destination takes no arguments, so a plain action id is enough.
        Navigation.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toEmailAuthFragment));
    }
}
