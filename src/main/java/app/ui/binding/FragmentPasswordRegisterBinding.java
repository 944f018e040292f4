/*
 * Carries the root and seven views of the password registration screen as final fields set once in
 * the constructor. It finds no views itself, so the caller must pass ones already looked up in the
 * inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of fragment_password_register, in the order PasswordRegisterFragment looks its
 * views up and builds it.
 */
public final class FragmentPasswordRegisterBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final EditText passwordEditText;
    @NonNull public final TextView passwordStrengthLabel;
    @NonNull public final Button privacyPolicyButton;
    @NonNull public final ProgressBar progress;
    @NonNull public final Button registerButton;
    @NonNull public final Button termsOfServiceButton;
    @NonNull public final MaterialToolbar topAppBar;

    /**
     * Each argument lands in the field of the same name. Swapping two same-typed arguments, such
     * as any of the three buttons, compiles but wires the wrong view.
     */
    public FragmentPasswordRegisterBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText passwordEditText,
            @NonNull TextView passwordStrengthLabel, @NonNull Button privacyPolicyButton,
            @NonNull ProgressBar progress, @NonNull Button registerButton,
            @NonNull Button termsOfServiceButton, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.passwordEditText = passwordEditText;
        this.passwordStrengthLabel = passwordStrengthLabel;
        this.privacyPolicyButton = privacyPolicyButton;
        this.progress = progress;
        this.registerButton = registerButton;
        this.termsOfServiceButton = termsOfServiceButton;
        this.topAppBar = topAppBar;
    }

    /**
     * Returns the stored coordinator layout, widened to View as the ViewBinding interface
     * declares.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
