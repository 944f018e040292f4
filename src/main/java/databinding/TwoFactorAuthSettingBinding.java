/*
 * Holds the two-factor setting screen's views, each stored as given by the constructor, whose
 * parameters follow the field order. Nothing is inflated or looked up here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_two_factor_auth_setting: its root and the views the two-factor setting
 * screen looks up, fields named by their ids, in the order the screen hands them over.
 */
public final class TwoFactorAuthSettingBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextInputEditText authCodeEditText;
    public final Button sendButton;
    public final ImageButton setupKeyCopyButton;
    public final TextView setupKeyTextView;
    public final MaterialToolbar topAppBar;
    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    public final View topLineView;
    public final Button twoFactorAppButton;

    public TwoFactorAuthSettingBinding(CoordinatorLayout rootView, TextInputEditText authCodeEditText, Button sendButton, ImageButton setupKeyCopyButton, TextView setupKeyTextView, MaterialToolbar topAppBar, View topLineView, Button twoFactorAppButton) {
        this.rootView = rootView;
        this.authCodeEditText = authCodeEditText;
        this.sendButton = sendButton;
        this.setupKeyCopyButton = setupKeyCopyButton;
        this.setupKeyTextView = setupKeyTextView;
        this.topAppBar = topAppBar;
        this.topLineView = topLineView;
        this.twoFactorAppButton = twoFactorAppButton;
    }

    /**
     * The return type is narrowed to CoordinatorLayout, which the ViewBinding contract allows, so
     * callers get the typed root without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
