package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import jp.torreza.android.R;

/**
 * View binding of fragment_send_currency_two_factor_auth, the send screen's two-factor step: its
 * root and the views the screen looks up, fields named by their ids, in the order the screen hands
 * them over.
 */
public final class TwoFactorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextInputEditText authCodeEditText;

    @NonNull
    public final Button openAuthAppButton;

    @NonNull
    public final LinearLayout resetLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /** The code field under the name the keyboard consumer reads. */
    @NonNull
    public final TextInputEditText codeInput;

    /** The code field under the name the clipboard consumer reads. */
    @NonNull
    public final TextInputEditText codeEditText;

    public TwoFactorBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputEditText authCodeEditText, @NonNull Button openAuthAppButton,
            @NonNull LinearLayout resetLayout, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.authCodeEditText = authCodeEditText;
        this.openAuthAppButton = openAuthAppButton;
        this.resetLayout = resetLayout;
        this.topAppBar = topAppBar;
        this.codeInput = authCodeEditText;
        this.codeEditText = authCodeEditText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated fragment_send_currency_two_factor_auth. The root must be a
     * CoordinatorLayout; a missing view throws with its resource name.
     */
    @NonNull
    public static TwoFactorBinding bind(@NonNull View rootView) {
        int id = R.id.authCodeEditText;
        TextInputEditText authCodeEditText = ViewBindings.findChildViewById(rootView, id);
        if (authCodeEditText != null) {
            id = R.id.openAuthAppButton;
            Button openAuthAppButton = ViewBindings.findChildViewById(rootView, id);
            if (openAuthAppButton != null) {
                id = R.id.resetLayout;
                LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
                if (resetLayout != null) {
                    id = R.id.topAppBar;
                    MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
                    if (topAppBar != null) {
                        return new TwoFactorBinding((CoordinatorLayout) rootView, authCodeEditText,
                                openAuthAppButton, resetLayout, topAppBar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
