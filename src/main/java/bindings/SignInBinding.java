/*
 * Typed holder for the sign-in screen's views, with getRoot returning the CoordinatorLayout root.
 * It does no lookups itself: the caller passes each view, and the final fields cannot be repointed
 * afterwards. The password field is typed as a plain EditText and the email field as a
 * TextInputEditText, so code reading them gets those types.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_signin, in the order SignInFragment looks its views up and builds it.
 */
public final class SignInBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final Button aboutFacebookLoginButton;
    @NonNull public final TextInputEditText emailAddressEditText;
    @NonNull public final Button forgetPasswordButton;
    @NonNull public final EditText passwordEditText;
    @NonNull public final Button signInButton;
    @NonNull public final MaterialToolbar topAppBar;

    /**
     * Arguments follow the field order, and all seven are stored as given with no null checks.
     */
    public SignInBinding(@NonNull CoordinatorLayout rootView, @NonNull Button aboutFacebookLoginButton,
            @NonNull TextInputEditText emailAddressEditText, @NonNull Button forgetPasswordButton,
            @NonNull EditText passwordEditText, @NonNull Button signInButton, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.aboutFacebookLoginButton = aboutFacebookLoginButton;
        this.emailAddressEditText = emailAddressEditText;
        this.forgetPasswordButton = forgetPasswordButton;
        this.passwordEditText = passwordEditText;
        this.signInButton = signInButton;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
