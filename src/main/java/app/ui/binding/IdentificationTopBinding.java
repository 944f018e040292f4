/*
 * Holds the identification top screen's views after they are inflated and looked up. inflate
 * produces the root and passes it to bind. bind finds each child by id through find, wraps the
 * status header, retry part and trade-restriction notice in their own bindings, and passes
 * everything to the constructor. The constructor fills fourteen final fields from eleven arguments
 * by storing three of the arguments twice. Every field is set once here and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;

/**
 * View binding of fragment_identification_top. The screen's parts read some views under two
 * names (the start button is also the send button, the toolbar also topAppBar, the retry part
 * also errorLayout): both names hold the same view.
 */
public final class IdentificationTopBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final MaterialToolbar topAppBar;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final IdentificationStatusHeaderBinding statusHeader;
    @NonNull public final LinearLayout statusBar;
    @NonNull public final ImageView statusIcon;
    @NonNull public final TextView statusTitleText;
    @NonNull public final TextView statusDescriptionText;
    @NonNull public final RecyclerView identificationStepListView;
    @NonNull public final Button sendButton;
    @NonNull public final Button startButton;
    @NonNull public final RetryBinding errorLayout;
    @NonNull public final RetryBinding retry;
    @NonNull public final IdentificationTradeRestrictBinding tradeRestrictLayout;

    /**
     * The three second-name fields have no parameter of their own. They are filled from topAppBar,
     * sendButton and errorLayout, so each pair can never point at different objects.
     */
    public IdentificationTopBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar topAppBar,
            @NonNull IdentificationStatusHeaderBinding statusHeader, @NonNull LinearLayout statusBar,
            @NonNull ImageView statusIcon, @NonNull TextView statusTitleText, @NonNull TextView statusDescriptionText,
            @NonNull RecyclerView identificationStepListView, @NonNull Button sendButton,
            @NonNull RetryBinding errorLayout, @NonNull IdentificationTradeRestrictBinding tradeRestrictLayout) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.toolbar = topAppBar;
        this.statusHeader = statusHeader;
        this.statusBar = statusBar;
        this.statusIcon = statusIcon;
        this.statusTitleText = statusTitleText;
        this.statusDescriptionText = statusDescriptionText;
        this.identificationStepListView = identificationStepListView;
        this.sendButton = sendButton;
        this.startButton = sendButton;
        this.errorLayout = errorLayout;
        this.retry = errorLayout;
        this.tradeRestrictLayout = tradeRestrictLayout;
    }

    @NonNull
    public static IdentificationTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters only. The root
        // is added by hand below when asked, so bind always receives the inflated layout's own
        // root.
        View root = inflater.inflate(R.layout.fragment_identification_top, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentificationTopBinding bind(@NonNull View root) {
        // Java evaluates these arguments left to right, so the lookups run in this order and the
        // first missing id stops the rest. For example, with no statusBar, find throws for
        // statusBar and statusIcon is never searched. The nested bind calls run at their place in
        // the sequence. The root cast throws ClassCastException if the layout's root is not a
        // CoordinatorLayout.
        return new IdentificationTopBinding((CoordinatorLayout) root,
                (MaterialToolbar) find(root, R.id.topAppBar),
                IdentificationStatusHeaderBinding.bind(find(root, R.id.statusHeader)),
                (LinearLayout) find(root, R.id.statusBar),
                (ImageView) find(root, R.id.statusIcon),
                (TextView) find(root, R.id.statusTitleText),
                (TextView) find(root, R.id.statusDescriptionText),
                (RecyclerView) find(root, R.id.identificationStepListView),
                (Button) find(root, R.id.sendButton),
                RetryBinding.bind(find(root, R.id.errorLayout)),
                IdentificationTradeRestrictBinding.bind(find(root, R.id.tradeRestrictLayout)));
    }

    /** The view with this id under root; a layout without it is a fault, reported by its name. */
    static View find(View root, int id) {
        // findViewById checks the root itself and then every descendant, so a matching id at any
        // depth is accepted.
        View view = root.findViewById(id);
        if (view == null) {
            // The message uses the id's resource name rather than its integer value, so the
            // failing view can be read straight from the exception.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
