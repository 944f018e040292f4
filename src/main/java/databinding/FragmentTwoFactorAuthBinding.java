/*
 * Binds an already inflated fragment_two_factor_auth. bind casts the given view to LinearLayout,
 * looks up four child views by id, and stores them with the root in final fields. Lookups run in
 * field order, the first absent id throws, and the caller does the inflating.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import jp.torreza.android.R;

/**
 * View binding of fragment_two_factor_auth, the sign-in two-factor check screen (TwoFactorAuthFragment): the views its code looks up, of the types it uses them as.
 */
public final class FragmentTwoFactorAuthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar topAppBar;
    @NonNull
    public final EditText authCodeEditText;
    @NonNull
    public final Button openAuthAppButton;
    @NonNull
    public final LinearLayout resetLayout;

    public FragmentTwoFactorAuthBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar topAppBar, @NonNull EditText authCodeEditText, @NonNull Button openAuthAppButton, @NonNull LinearLayout resetLayout) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.authCodeEditText = authCodeEditText;
        this.openAuthAppButton = openAuthAppButton;
        this.resetLayout = resetLayout;
    }

    /** Binds an inflated fragment_two_factor_auth; a view it lacks throws NullPointerException naming the id. */
    @NonNull
    public static FragmentTwoFactorAuthBinding bind(@NonNull View view) {
        // A root of any other type throws ClassCastException here.
        LinearLayout root = (LinearLayout) view;
        // Each lookup sets id first, so missing() reports the id that failed.
        int id;
        id = R.id.topAppBar;
        MaterialToolbar topAppBar = root.findViewById(id);
        if (topAppBar == null) {
            throw missing(root, id);
        }
        id = R.id.authCodeEditText;
        EditText authCodeEditText = root.findViewById(id);
        if (authCodeEditText == null) {
            throw missing(root, id);
        }
        id = R.id.openAuthAppButton;
        Button openAuthAppButton = root.findViewById(id);
        if (openAuthAppButton == null) {
            throw missing(root, id);
        }
        id = R.id.resetLayout;
        // resetLayout is read as a LinearLayout, so a different view type under this id fails with
        // ClassCastException at this assignment.
        LinearLayout resetLayout = root.findViewById(id);
        if (resetLayout == null) {
            throw missing(root, id);
        }
        // Only reached once all four views were found.
        return new FragmentTwoFactorAuthBinding(root, topAppBar, authCodeEditText, openAuthAppButton, resetLayout);
    }

    /**
     * Builds rather than throws the exception, so each caller writes throw and ends bind at that
     * point; the message carries the id's full resource name.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
