/*
 * Sign-in screen that turns user input into relay streams for a LoginPresenter. onCreateView
 * inflates the form, fails fast if any of its six views is absent, and attaches the view to the
 * lazily resolved presenter. onViewReady binds the presenter to the lifecycle triggers and to five
 * relays. onViewBound feeds the email and password text into their relays after every edit and
 * gives each of the three buttons a click listener built with this fragment.
 */
package jp.torreza.android.ui.signin;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import login.LoginPresenter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import bindings.SignInBinding;

import uihandlers.SignInClickListener;
import signinhandlers.ForgetPasswordClickListener;
import signinhandlers.AboutFacebookLoginClickListener;

public final class SignInFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER;
    /**
     * These relays are the input path to the presenter; as PublishRelays they hold no value, so
     * only emissions made while subscribed reach it.
     */
    public final PublishRelay<Unit> aboutFacebookLoginButtonStream = PublishRelay.create();
    public final PublishRelay<String> emailStream = PublishRelay.create();
    public final PublishRelay<Unit> forgetPasswordButtonStream = PublishRelay.create();
    public final PublishRelay<String> passwordStream = PublishRelay.create();
    /**
     * Resolved from Koin on first getValue under a lock; onCreateView, onViewReady and any later
     * read share that instance.
     */
    public final Lazy<LoginPresenter> presenter;
    public final PublishRelay<Unit> signInButtonStream = PublishRelay.create();

    static {
        INIT_MARKER = 0;
    }

    public SignInFragment() {
        this.presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_signin, viewGroup, false);
        // i is reassigned before each lookup, so when one fails it holds that view's id for the
        // message below.
        int i = R.id.aboutFacebookLoginButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = R.id.emailAddressEditText;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
            if (textInputEditText != null) {
                i = R.id.forgetPasswordButton;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, i);
                if (button2 != null) {
                    i = R.id.passwordEditText;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
                    if (editText != null) {
                        i = R.id.signInButton;
                        Button button3 = (Button) ViewBindings.findChildViewById(inflate, i);
                        if (button3 != null) {
                            i = R.id.topAppBar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, i);
                            if (materialToolbar != null) {
                                // All six views exist here; the binding gathers them and bindView
                                // returns the root that is attached to the presenter and returned.
                                View root = bindView(new SignInBinding((CoordinatorLayout) inflate, button, textInputEditText, button2, editText, button3, materialToolbar));
                                this.presenter.getValue().attachView(root);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if the email field is missing, i is R.id.emailAddressEditText and the
        // message ends with that resource's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // The Input lists, after the two triggers, the email, password, sign-in, forget-password
        // and aboutFacebookLoginButtonStream relays in that order; the value returned by bind is
        // not stored.
        this.presenter.getValue().bind(new LoginPresenter.Input(this.resumeTrigger, this.pauseTrigger, this.emailStream, this.passwordStream, this.signInButtonStream, this.forgetPasswordButtonStream, this.aboutFacebookLoginButtonStream));
    }

    @Override
    public void onViewBound() {
        SignInBinding signInBinding = (SignInBinding) this.binding;
        // No binding means no listeners, and the loading state is left as it is.
        if (signInBinding == null) {
            return;
        }
        // The loading indicator is hidden as soon as the views are bound, before any listener is
        // attached.
        setLoadingVisible(false);
        TextView emailAddressEditText = signInBinding.emailAddressEditText;
        TextWatcher emailWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit sends the whole current text, so typing "ab" emits "a" and then "ab";
                // clearing the field emits an empty string.
                SignInFragment.this.emailStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Same as the email watcher, for the password field.
                SignInFragment.this.passwordStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        // Watchers only fire on later edits, so text already present when they are added is not
        // sent until the next change.
        emailAddressEditText.addTextChangedListener(emailWatcher);
        TextView passwordEditText = signInBinding.passwordEditText;
        passwordEditText.addTextChangedListener(passwordWatcher);
        // Each listener receives this fragment; what a click does is decided inside those listener
        // classes.
        signInBinding.signInButton.setOnClickListener(new SignInClickListener(this));
        signInBinding.forgetPasswordButton.setOnClickListener(new ForgetPasswordClickListener(this));
        signInBinding.aboutFacebookLoginButton.setOnClickListener(new AboutFacebookLoginClickListener(this));
    }
}
