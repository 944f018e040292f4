/*
 * Holds the receive screen's views and builds them from an inflated root. bind looks up the
 * children one at a time in a fixed order, each lookup nested under the success of the one before.
 * The id of the current lookup is kept in a single variable, so the first lookup that returns null
 * falls out of the nesting and is reported by that id. The error layout is wrapped in a
 * RetryBinding partway through the sequence. The constructor then stores ten arguments in twelve
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;

/**
 * View binding of fragment_receive: its root and the views the receive screen looks up, fields
 * named by their ids, in the order the screen hands them over. The error layout is bound as its
 * own RetryBinding.
 */
public final class ReceiveBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button addressCopyButton;

    @NonNull
    public final Button addressGenerateButton;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final RetryBinding errorLayout;

    @NonNull
    public final ImageView qrCodeImageView;

    @NonNull
    public final TextView qrCodeTitleTextView;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final TextView warningTextView;

    /** The error layout under the name the error-view consumer reads. */
    @NonNull
    public final RetryBinding retryBinding;

    /** The address text under the name the copy button's listener reads. */
    @NonNull
    public final TextView addressView;

    /**
     * Ten arguments fill twelve fields. The two extra fields are set from errorLayout and
     * addressTextView, so each always names the same object as its source.
     */
    public ReceiveBinding(@NonNull CoordinatorLayout rootView, @NonNull Button addressCopyButton,
            @NonNull Button addressGenerateButton, @NonNull TextView addressTextView,
            @NonNull TextView descriptionTextView, @NonNull RetryBinding errorLayout,
            @NonNull ImageView qrCodeImageView, @NonNull TextView qrCodeTitleTextView,
            @NonNull MaterialToolbar topAppBar, @NonNull TextView warningTextView) {
        this.rootView = rootView;
        this.addressCopyButton = addressCopyButton;
        this.addressGenerateButton = addressGenerateButton;
        this.addressTextView = addressTextView;
        this.descriptionTextView = descriptionTextView;
        this.errorLayout = errorLayout;
        this.qrCodeImageView = qrCodeImageView;
        this.qrCodeTitleTextView = qrCodeTitleTextView;
        this.topAppBar = topAppBar;
        this.warningTextView = warningTextView;
        this.retryBinding = errorLayout;
        this.addressView = addressTextView;
    }

    /**
     * Java allows this override to narrow its return type to CoordinatorLayout, so callers get the
     * concrete root without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated fragment_receive. The root must be a CoordinatorLayout; a missing view
     * throws with its resource name.
     */
    @NonNull
    public static ReceiveBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup. When control falls through to the throw, it
        // therefore holds the first id that was not found. For example, if addressTextView is
        // absent, id is still R.id.addressTextView when the message is built.
        int id = R.id.addressCopyButton;
        // findChildViewById searches the root's children, not the root itself, so every id here
        // must sit below rootView.
        Button addressCopyButton = ViewBindings.findChildViewById(rootView, id);
        if (addressCopyButton != null) {
            id = R.id.addressGenerateButton;
            Button addressGenerateButton = ViewBindings.findChildViewById(rootView, id);
            if (addressGenerateButton != null) {
                id = R.id.addressTextView;
                TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
                if (addressTextView != null) {
                    id = R.id.descriptionTextView;
                    TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionTextView != null) {
                        id = R.id.errorLayout;
                        View errorLayout = ViewBindings.findChildViewById(rootView, id);
                        if (errorLayout != null) {
                            // The error layout is wrapped as soon as it is found, before the QR
                            // views are searched. If RetryBinding.bind throws, that exception
                            // leaves this method instead of the missing-view one below.
                            RetryBinding errorLayoutBinding = RetryBinding.bind(errorLayout);
                            id = R.id.qrCodeImageView;
                            ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
                            if (qrCodeImageView != null) {
                                id = R.id.qrCodeTitleTextView;
                                TextView qrCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
                                if (qrCodeTitleTextView != null) {
                                    id = R.id.topAppBar;
                                    MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
                                    if (topAppBar != null) {
                                        id = R.id.warningTextView;
                                        TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (warningTextView != null) {
                                            // This is reached only when all nine lookups succeed.
                                            // The root cast throws ClassCastException unless
                                            // rootView is a CoordinatorLayout.
                                            return new ReceiveBinding((CoordinatorLayout) rootView,
                                                    addressCopyButton, addressGenerateButton,
                                                    addressTextView, descriptionTextView,
                                                    errorLayoutBinding, qrCodeImageView,
                                                    qrCodeTitleTextView, topAppBar, warningTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored integer id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
