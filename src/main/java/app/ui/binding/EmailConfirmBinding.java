/*
 * Holds the root coordinator layout and five views of the email confirmation screen as final
 * fields, set once by the constructor and never reassigned. The class does no lookup itself, so
 * whoever builds it supplies views already found in the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of fragment_email_confirm, in the order EmailConfirmFragment looks its views up
 * and builds it.
 */
public final class EmailConfirmBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final Button confirmButton;
    @NonNull public final TextView detailTextView;
    @NonNull public final Button emailReSendButton;
    @NonNull public final Button openEmailAppButton;
    @NonNull public final MaterialToolbar topAppBar;

    public EmailConfirmBinding(@NonNull CoordinatorLayout rootView, @NonNull Button confirmButton,
            @NonNull TextView detailTextView, @NonNull Button emailReSendButton,
            @NonNull Button openEmailAppButton, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.detailTextView = detailTextView;
        this.emailReSendButton = emailReSendButton;
        this.openEmailAppButton = openEmailAppButton;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
