/*
 * Shows the e-mail confirmation screen and connects it to an EmailConfirmPresenter. onCreateView
 * checks five required child views, builds an EmailConfirmBinding, reads the "email" navigation
 * argument and binds the presenter to the root with it. onViewReady feeds the presenter lifecycle
 * triggers and three button relays, then subscribes on the main thread to its email output.
 * onViewBound sets the back icon, attaches four click listeners and clears the detail text. A
 * synchronized Lazy supplies one presenter instance to all three methods.
 */
package jp.torreza.android.ui.signup.email;

import com.jakewharton.rxrelay3.PublishRelay;

import accounttransfer.FragmentClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.pricealert.BundleKeyChecker;

import app.identification3.ActionCallback;

import app.settings.FragmentClickListener2;
import app.settings.FragmentClickListener2;

import com.google.android.material.appbar.MaterialToolbar;

import app.news.AnalyticsEventHandler;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import accounttransfer.FragmentClickListener;

import app.callback.ErrorHandler;

import app.signup.EmailConfirmFragmentArgs;
import app.signup.EmailConfirmPresenter;

import app.ui.binding.EmailConfirmBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class EmailConfirmFragment extends BaseFragment {
    /**
     * The provider runs once, on the first getValue in onCreateView, and that presenter is cached
     * for the fragment's lifetime.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EmailConfirmPresenterProvider(this, null, null));

    public static final int UNSET_VALUE = 0;

    /**
     * One Unit relay per button: each press is a signal with no payload, received only by
     * subscribers present at accept time.
     */
    public final PublishRelay<Unit> openEmailAppButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> emailReSendButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> confirmButtonPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(jp.torreza.android.R.layout.fragment_email_confirm, container, false);
        // Tracks the ID of the view being looked up, so the exception below can name whichever one
        // was missing.
        int id;
        id = jp.torreza.android.R.id.confirmButton;
        View confirmButtonView = ViewBindings.findChildViewById(view, id);
        Button confirmButton = (Button) confirmButtonView;
        if (confirmButton != null) {
            id = jp.torreza.android.R.id.detailTextView;
            View detailTextViewView = ViewBindings.findChildViewById(view, id);
            TextView detailTextView = (TextView) detailTextViewView;
            if (detailTextView != null) {
                id = jp.torreza.android.R.id.emailReSendButton;
                View emailReSendButtonView = ViewBindings.findChildViewById(view, id);
                Button emailReSendButton = (Button) emailReSendButtonView;
                if (emailReSendButton != null) {
                    id = jp.torreza.android.R.id.openEmailAppButton;
                    View openEmailAppButtonView = ViewBindings.findChildViewById(view, id);
                    Button openEmailAppButton = (Button) openEmailAppButtonView;
                    if (openEmailAppButton != null) {
                        id = jp.torreza.android.R.id.topAppBar;
                        View topAppBarView = ViewBindings.findChildViewById(view, id);
                        MaterialToolbar topAppBar = (MaterialToolbar) topAppBarView;
                        if (topAppBar != null) {
                            // Reached only when all five lookups succeed, in order: confirm
                            // button, detail text, resend button, open-mail-app button, toolbar.
                            EmailConfirmBinding binding = new EmailConfirmBinding((CoordinatorLayout)view, confirmButton, detailTextView, emailReSendButton, openEmailAppButton, topAppBar);
                            View root = this.bindView(binding);
                            final Bundle bundle = getArguments();
                            EmailConfirmFragmentArgs emailConfirmFragmentArgs;
                            // With no arguments bundle at all, the presenter is bound with null
                            // args rather than failing. Only a bundle that lacks the key, or holds
                            // null under it, throws.
                            if (bundle != null) {
                                // Reads the required "email" navigation argument.
                                if (!BundleKeyChecker.containsKey(EmailConfirmFragmentArgs.class, bundle, "email")) {
                                    throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                                }
                                // A key present with a null value passes containsKey but is
                                // rejected here, so EmailConfirmFragmentArgs never receives a null
                                // email.
                                String email = bundle.getString("email");
                                if (email == null) {
                                    throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                                }
                                emailConfirmFragmentArgs = new EmailConfirmFragmentArgs(email);
                            } else {
                                emailConfirmFragmentArgs = null;
                            }

                            EmailConfirmPresenter emailConfirmPresenter = (EmailConfirmPresenter)this.viewModel$delegate.getValue();
                            // bind receives the root view and args that may be null, as described
                            // above.
                            emailConfirmPresenter.bind(root, emailConfirmFragmentArgs);
                            return root;
                        }

                    }

                }

            }

        }

        // For example, if the detail text view is absent, id still equals R.id.detailTextView
        // here, and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        String helper = "Missing required view with ID: ";
        throw new NullPointerException(helper.concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // The same presenter instance that onCreateView bound.
        EmailConfirmPresenter presenter = (EmailConfirmPresenter)this.viewModel$delegate.getValue();
        PublishRelay<Unit> resume = resumeTrigger;
        PublishRelay<Unit> pause = pauseTrigger;
        PublishRelay<Unit> openEmailAppButtonPressed = openEmailAppButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(openEmailAppButtonPressed, "openEmailAppButtonPressedStream");
        PublishRelay<Unit> emailReSendButtonPressed = emailReSendButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(emailReSendButtonPressed, "emailReSendButtonPressedStream");
        PublishRelay<Unit> confirmButtonPressed = confirmButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(confirmButtonPressed, "confirmButtonPressedStream");
        // The constructor takes resume, then pause, then the open-mail-app, resend and confirm
        // relays, in that order.
        EmailConfirmPresenter.EmailConfirmInput emailConfirmInput = new EmailConfirmPresenter.EmailConfirmInput(resume, pause, openEmailAppButtonPressed, emailReSendButtonPressed, confirmButtonPressed);
        // observeOn moves delivery of the email output onto the Android main thread before the
        // callback runs, so the callback may touch views.
        Observable observable = presenter.transform(emailConfirmInput).email.observeOn(AndroidSchedulers.mainThread());
        // The callback holds this fragment. Errors go to the analytics error handler and
        // completion runs an empty action.
        ActionCallback actionCallback = new ActionCallback(this);
        // The subscription is handed to DisposableKt.addTo together with stateHolder and is not kept in a field
        // here.
        DisposableKt.addTo(observable.subscribe(actionCallback, AnalyticsEventHandler.emailConfirmErrorHandler, Functions.EMPTY_ACTION), stateHolder);
    }

    @Override
    public void onViewBound() {
        // Without a binding, nothing below is wired.
        EmailConfirmBinding emailConfirmBinding = (EmailConfirmBinding)this.binding;
        if (emailConfirmBinding != null) {
            MaterialToolbar topAppBar = emailConfirmBinding.topAppBar;
            // The back arrow is set before its click handler is attached.
            topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
            app.settings.FragmentClickListener fragmentActionListener = new app.settings.FragmentClickListener(this);
            topAppBar.setNavigationOnClickListener((View.OnClickListener)fragmentActionListener);
            Button openEmailAppButton = emailConfirmBinding.openEmailAppButton;
            app.settings.FragmentClickListener2 fragmentButtonListener = new app.settings.FragmentClickListener2(this);
            // Each control gets a listener of a different class, each built with this fragment.
            // The classes come from different packages despite their similar names.
            openEmailAppButton.setOnClickListener((View.OnClickListener)fragmentButtonListener);
            Button emailReSendButton = emailConfirmBinding.emailReSendButton;
            app.bindings.FragmentClickListener2 fragmentClickListener = new app.bindings.FragmentClickListener2(this);
            emailReSendButton.setOnClickListener((View.OnClickListener)fragmentClickListener);
            Button confirmButton = emailConfirmBinding.confirmButton;
            accounttransfer.FragmentClickListener buttonClickListener = new accounttransfer.FragmentClickListener(this);
            confirmButton.setOnClickListener((View.OnClickListener)buttonClickListener);
            // Clears the detail text on every bind, so earlier text does not survive until
            // something sets it again.
            emailConfirmBinding.detailTextView.setText("");
        }

    }

}
