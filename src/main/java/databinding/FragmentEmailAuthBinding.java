/*
 * Holds the views of the sign-in email check screen. bind casts the given view to the LinearLayout
 * root, then finds the four children in turn with findViewById. It throws on the first one absent,
 * building the exception through missing so each check reports the id it tried.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import jp.torreza.android.R;

/**
 * View binding of fragment_email_auth, the sign-in email check screen (EmailAuthFragment): the views its code looks up, of the types it uses them as.
 */
public final class FragmentEmailAuthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar topAppBar;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final Button openEmailAppButton;
    @NonNull
    public final Button confirmButton;

    public FragmentEmailAuthBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar topAppBar, @NonNull TextView descriptionTextView, @NonNull Button openEmailAppButton, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.descriptionTextView = descriptionTextView;
        this.openEmailAppButton = openEmailAppButton;
        this.confirmButton = confirmButton;
    }

    /** Binds an inflated fragment_email_auth; a view it lacks throws NullPointerException naming the id. */
    @NonNull
    public static FragmentEmailAuthBinding bind(@NonNull View view) {
        // If the view passed in is not a LinearLayout, this cast throws ClassCastException before
        // any lookup runs.
        LinearLayout root = (LinearLayout) view;
        // id is reused for each lookup, so the throw always names the id being checked at that
        // moment.
        int id;
        id = R.id.topAppBar;
        // findViewById searches the root and all its descendants, so the views may sit at any
        // depth of the layout.
        MaterialToolbar topAppBar = root.findViewById(id);
        if (topAppBar == null) {
            throw missing(root, id);
        }
        id = R.id.descriptionTextView;
        TextView descriptionTextView = root.findViewById(id);
        if (descriptionTextView == null) {
            throw missing(root, id);
        }
        id = R.id.openEmailAppButton;
        Button openEmailAppButton = root.findViewById(id);
        if (openEmailAppButton == null) {
            throw missing(root, id);
        }
        id = R.id.confirmButton;
        Button confirmButton = root.findViewById(id);
        if (confirmButton == null) {
            throw missing(root, id);
        }
        return new FragmentEmailAuthBinding(root, topAppBar, descriptionTextView, openEmailAppButton, confirmButton);
    }

    /**
     * Returns the exception rather than throwing it. Each call site writes throw missing(root,
     * id), so the compiler knows that branch ends there.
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
