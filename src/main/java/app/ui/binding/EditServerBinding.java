/*
 * Holds the server setting screen's views: a URL field, an apply button, two check boxes, and user
 * name and password fields, each with its input layout. The constructor stores each view in a
 * final @NonNull field, and getRoot returns the CoordinatorLayout kept in root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_edit_server (the server setting), in the order EditServerFragment
 * looks its views up and builds it.
 */
public final class EditServerBinding implements ViewBinding {
    /**
     * The root field is named root, not rootView as in the other bindings here, so code copied
     * from those bindings must use this name.
     */
    @NonNull public final CoordinatorLayout root;
    @NonNull public final Button applyButton;
    @NonNull public final TextInputEditText passwordEditText;
    @NonNull public final TextInputLayout passwordInputLayout;
    @NonNull public final CheckBox skipRecaptchaCheckBox;
    @NonNull public final MaterialToolbar topAppBar;
    @NonNull public final TextInputEditText urlEditText;
    @NonNull public final CheckBox useBasicAuthCheckBox;
    @NonNull public final TextInputEditText usernameEditText;
    @NonNull public final TextInputLayout usernameInputLayout;

    /**
     * Three TextInputEditTexts, two TextInputLayouts and two CheckBoxes share types, so the
     * compiler cannot catch, say, urlEditText and usernameEditText passed in each other's place.
     */
    public EditServerBinding(@NonNull CoordinatorLayout root, @NonNull Button applyButton,
            @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
            @NonNull CheckBox skipRecaptchaCheckBox, @NonNull MaterialToolbar topAppBar,
            @NonNull TextInputEditText urlEditText, @NonNull CheckBox useBasicAuthCheckBox,
            @NonNull TextInputEditText usernameEditText, @NonNull TextInputLayout usernameInputLayout) {
        this.root = root;
        this.applyButton = applyButton;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.skipRecaptchaCheckBox = skipRecaptchaCheckBox;
        this.topAppBar = topAppBar;
        this.urlEditText = urlEditText;
        this.useBasicAuthCheckBox = useBasicAuthCheckBox;
        this.usernameEditText = usernameEditText;
        this.usernameInputLayout = usernameInputLayout;
    }

    /**
     * Returns root typed as View, so a caller that needs the CoordinatorLayout uses the field.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
