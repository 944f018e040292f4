/*
 * Shows the sign-up e-mail entry screen and connects it to an EmailPresenter. onCreateView checks
 * the required child views, wraps them in an InputButtonBinding and attaches the presenter to the
 * root. onViewReady hands the presenter its input relays, and onViewBound wires the button and the
 * text field. Edits flow through emailTextFieldStream into the presenter, and all three methods
 * share one presenter instance held by a single Lazy.
 */
package jp.torreza.android.ui.signup;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import emailinput.EmailPresenter;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.bindings.FragmentClickListener2;

import app.ui.binding.InputButtonBinding;

public final class SignUpFragment extends BaseFragment {
    /**
     * SYNCHRONIZED mode runs the provider at most once, even if two threads call getValue
     * together, and every later call returns that first presenter.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EmailPresenterProvider(this, null, null));

    public static final int UNSET_VALUE = 0;

    /**
     * A PublishRelay delivers only to subscribers present at the time of accept, so presses or
     * text sent before the presenter subscribes are not replayed.
     */
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();
    public final PublishRelay<String> emailTextFieldStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(jp.torreza.android.R.layout.fragment_signup, container, false);
        // Holds the ID of the view currently being looked up, so the exception below can still
        // name the missing view.
        int id;
        id = jp.torreza.android.R.id.emailAddressEditText;
        View emailAddressEditTextView = ViewBindings.findChildViewById(view, id);
        TextInputEditText emailAddressEditText = (TextInputEditText) emailAddressEditTextView;
        // Views are checked in a fixed order and the first null ends the chain. For example, if
        // the edit text is found but the button is not, id still equals R.id.emailSignInButton at
        // the throw.
        if (emailAddressEditText != null) {
            id = jp.torreza.android.R.id.emailSignInButton;
            View emailSignInButtonView = ViewBindings.findChildViewById(view, id);
            Button emailSignInButton = (Button) emailSignInButtonView;
            if (emailSignInButton != null) {
                id = jp.torreza.android.R.id.topAppBar;
                View topAppBarView = ViewBindings.findChildViewById(view, id);
                MaterialToolbar topAppBar = (MaterialToolbar) topAppBarView;
                if (topAppBar != null) {
                    InputButtonBinding binding = new InputButtonBinding((CoordinatorLayout)view, emailAddressEditText, emailSignInButton, topAppBar);
                    View root = this.bindView(binding);
                    // This first getValue triggers the Koin lookup, and onViewReady later reuses
                    // the same instance.
                    EmailPresenter emailPresenter = (EmailPresenter)this.viewModel$delegate.getValue();
                    emailPresenter.attachView(root);
                    return root;
                }

            }

        }

        // Reached only when a lookup returned null; the message is the fixed prefix followed by
        // the full resource name of that ID.
        String resourceName = view.getResources().getResourceName(id);
        String helper = "Missing required view with ID: ";
        throw new NullPointerException(helper.concat(resourceName));
    }

    @Override
    public void onViewReady() {
        EmailPresenter presenter = (EmailPresenter)this.viewModel$delegate.getValue();
        PublishRelay<Unit> resume = resumeTrigger;
        PublishRelay<Unit> pause = pauseTrigger;
        PublishRelay<Unit> nextButtonPressed = nextButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(nextButtonPressed, "nextButtonPressedStream");
        PublishRelay<String> emailTextField = emailTextFieldStream;
        Intrinsics.checkNotNullExpressionValue(emailTextField, "emailTextFieldStream");
        // The presenter gets BaseFragment's resume and pause triggers plus this fragment's two
        // relays, in this argument order.
        EmailPresenter.PresenterInput presenterInput = new EmailPresenter.PresenterInput(resume, pause, nextButtonPressed, emailTextField);
        presenter.bind(presenterInput);
    }

    @Override
    public void onViewBound() {
        InputButtonBinding inputButtonBinding = (InputButtonBinding)this.binding;
        // Without a binding, no listeners are attached.
        if (inputButtonBinding != null) {
            setLoadingVisible(false);
            Button emailSignInButton = inputButtonBinding.button;
            // The sign-in button's only click handler, built with this fragment instance.
            FragmentClickListener2 fragmentClickListener = new FragmentClickListener2(this);
            emailSignInButton.setOnClickListener((View.OnClickListener)fragmentClickListener);
            TextView emailAddressEditText = inputButtonBinding.inputEditText;
            Intrinsics.checkNotNullExpressionValue(emailAddressEditText, "binding.emailAddressEditText");
            Object textWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Pushes the whole current text on every edit, not just the changed range;
                    // String.valueOf turns a null Editable into the text "null".
                    SignUpFragment.this.emailTextFieldStream.accept(String.valueOf(editable));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int $noName_1, int $noName_2, int $noName_3) {
                }

                @Override
                public void onTextChanged(CharSequence s, int $noName_1, int $noName_2, int $noName_3) {
                }
            };
            emailAddressEditText.addTextChangedListener((TextWatcher)textWatcher);

        }

    }

}
