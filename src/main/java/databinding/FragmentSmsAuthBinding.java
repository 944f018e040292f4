/*
 * Binds an already inflated fragment_sms_auth. bind casts the given view to LinearLayout, looks up
 * six child views by id in a fixed order, and passes them with the root to the constructor, whose
 * final fields then hold them. The first id that is not found stops the lookup and throws through
 * missing. The caller inflates the layout itself and passes its root in.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import jp.torreza.android.R;

/**
 * View binding of fragment_sms_auth, the sign-in SMS check screen (SmsAuthFragment): the views its code looks up, of the types it uses them as.
 */
public final class FragmentSmsAuthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar topAppBar;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final EditText authCodeEditText;
    @NonNull
    public final Button authButton;
    @NonNull
    public final Button reSendAuthCodeButton;
    @NonNull
    public final Button authCodeHelpButton;

    public FragmentSmsAuthBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar topAppBar, @NonNull TextView descriptionTextView, @NonNull EditText authCodeEditText, @NonNull Button authButton, @NonNull Button reSendAuthCodeButton, @NonNull Button authCodeHelpButton) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.descriptionTextView = descriptionTextView;
        this.authCodeEditText = authCodeEditText;
        this.authButton = authButton;
        this.reSendAuthCodeButton = reSendAuthCodeButton;
        this.authCodeHelpButton = authCodeHelpButton;
    }

    /** Binds an inflated fragment_sms_auth; a view it lacks throws NullPointerException naming the id. */
    @NonNull
    public static FragmentSmsAuthBinding bind(@NonNull View view) {
        // The view must be a LinearLayout, or this cast throws ClassCastException before any
        // lookup runs.
        LinearLayout root = (LinearLayout) view;
        // id holds the id being checked at each step, so every missing() call names exactly the
        // one that was not found.
        int id;
        id = R.id.topAppBar;
        // findViewById is generic, so its result is cast to the declared type here; a view of
        // another type under this id throws ClassCastException.
        MaterialToolbar topAppBar = root.findViewById(id);
        if (topAppBar == null) {
            // missing() only builds the exception, so the throw here is what ends bind at the
            // first absent view.
            throw missing(root, id);
        }
        id = R.id.descriptionTextView;
        TextView descriptionTextView = root.findViewById(id);
        if (descriptionTextView == null) {
            throw missing(root, id);
        }
        id = R.id.authCodeEditText;
        EditText authCodeEditText = root.findViewById(id);
        if (authCodeEditText == null) {
            throw missing(root, id);
        }
        id = R.id.authButton;
        Button authButton = root.findViewById(id);
        if (authButton == null) {
            throw missing(root, id);
        }
        id = R.id.reSendAuthCodeButton;
        Button reSendAuthCodeButton = root.findViewById(id);
        if (reSendAuthCodeButton == null) {
            throw missing(root, id);
        }
        id = R.id.authCodeHelpButton;
        Button authCodeHelpButton = root.findViewById(id);
        if (authCodeHelpButton == null) {
            throw missing(root, id);
        }
        // Reached only when all six lookups found a view, so every field is non-null.
        return new FragmentSmsAuthBinding(root, topAppBar, descriptionTextView, authCodeEditText, authButton, reSendAuthCodeButton, authCodeHelpButton);
    }

    /**
     * getResourceName turns the id into its package:type/name form for the message; an id not
     * present in the resources makes it throw Resources.NotFoundException instead.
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
