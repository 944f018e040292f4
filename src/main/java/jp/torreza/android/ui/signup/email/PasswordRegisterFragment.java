/*
 * Shows the password registration screen and connects it to a SignUpPresenter. onCreateView checks
 * seven required child views, builds a FragmentPasswordRegisterBinding, reads the "email"
 * navigation argument and binds the presenter to the root with it. onViewReady passes lifecycle
 * triggers and four relays into transform, then subscribes on the main thread to two outputs,
 * password strength and register-button enablement, adding both to stateHolder. onViewBound sets
 * back navigation, forwards each password edit into passwordTextFieldStream and attaches click
 * listeners to the three buttons. One cached presenter instance serves all three methods.
 */
package jp.torreza.android.ui.signup.email;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.pricealert.BundleKeyChecker;

import app.identification3.ActionCallback;

import app.settings.FragmentClickListener;
import app.settings.FragmentClickListener2;

import com.google.android.material.appbar.MaterialToolbar;

import consumers.ErrorConsumer;
import app.callback.FragmentEventConsumer;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.settings.FragmentClickListener;
import app.settings.FragmentClickListener2;

import app.settings.FragmentClickListener;

import app.observer.ObserverDispatch;

import app.signup.PasswordRegisterFragmentArgs;
import app.signup.SignUpPresenter;

import app.ui.binding.FragmentPasswordRegisterBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class PasswordRegisterFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;
    /**
     * A SYNCHRONIZED Lazy: SignUpPresenterProvider runs at most once, on the first getValue, which
     * happens in onCreateView.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignUpPresenterProvider(this, null, null));

    public static final int UNSET_VALUE = 0;

    /**
     * passwordTextFieldStream carries the full field text, while the other three relays carry Unit
     * press signals. None of them replays values to later subscribers.
     */
    public final PublishRelay<String> passwordTextFieldStream = PublishRelay.create();
    public final PublishRelay<Unit> registerButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> termsOfServiceButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> privacyPolicyButtonPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(jp.torreza.android.R.layout.fragment_password_register, container, false);
        // Holds the ID of the current lookup, so the exception below can name the view that was
        // missing.
        int id;
        id = jp.torreza.android.R.id.passwordEditText;
        View passwordEditTextView = ViewBindings.findChildViewById(view, id);
        EditText passwordEditText = (EditText) passwordEditTextView;
        if (passwordEditText != null) {
            id = jp.torreza.android.R.id.passwordStrengthLabel;
            View passwordStrengthLabelView = ViewBindings.findChildViewById(view, id);
            TextView passwordStrengthLabel = (TextView) passwordStrengthLabelView;
            if (passwordStrengthLabel != null) {
                id = jp.torreza.android.R.id.privacyPolicyButton;
                View privacyPolicyButtonView = ViewBindings.findChildViewById(view, id);
                Button privacyPolicyButton = (Button) privacyPolicyButtonView;
                if (privacyPolicyButton != null) {
                    id = jp.torreza.android.R.id.progress;
                    View progressView = ViewBindings.findChildViewById(view, id);
                    ProgressBar progress = (ProgressBar) progressView;
                    // Checks run in a fixed order, and the first missing view ends the chain.
                    if (progress != null) {
                        id = jp.torreza.android.R.id.registerButton;
                        View registerButtonView = ViewBindings.findChildViewById(view, id);
                        Button registerButton = (Button) registerButtonView;
                        if (registerButton != null) {
                            id = jp.torreza.android.R.id.termsOfServiceButton;
                            View termsOfServiceButtonView = ViewBindings.findChildViewById(view, id);
                            Button termsOfServiceButton = (Button) termsOfServiceButtonView;
                            if (termsOfServiceButton != null) {
                                id = jp.torreza.android.R.id.topAppBar;
                                View topAppBarView = ViewBindings.findChildViewById(view, id);
                                MaterialToolbar topAppBar = (MaterialToolbar) topAppBarView;
                                if (topAppBar != null) {
                                    // Reached only after all seven views were found.
                                    FragmentPasswordRegisterBinding binding = new FragmentPasswordRegisterBinding((CoordinatorLayout)view, passwordEditText, passwordStrengthLabel, privacyPolicyButton, progress, registerButton, termsOfServiceButton, topAppBar);
                                    View root = this.bindView(binding);
                                    final Bundle bundle = getArguments();
                                    PasswordRegisterFragmentArgs passwordRegisterFragmentArgs;
                                    // A missing bundle leads to null args being passed to bind. A
                                    // bundle without "email", or with null stored under it, throws
                                    // IllegalArgumentException instead.
                                    if (bundle != null) {
                                        // Reads the required "email" navigation argument.
                                        if (!BundleKeyChecker.containsKey(PasswordRegisterFragmentArgs.class, bundle, "email")) {
                                            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                                        }
                                        // This check is needed even after containsKey, because a
                                        // key can be present with a null value.
                                        String email = bundle.getString("email");
                                        if (email == null) {
                                            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                                        }
                                        passwordRegisterFragmentArgs = new PasswordRegisterFragmentArgs(email);
                                    } else {
                                        passwordRegisterFragmentArgs = null;
                                    }

                                    SignUpPresenter signUpPresenter = (SignUpPresenter)this.viewModel$delegate.getValue();
                                    // bind receives the root and args that may be null.
                                    signUpPresenter.bind(root, passwordRegisterFragmentArgs);
                                    return root;
                                }

                            }

                        }

                    }

                }

            }

        }

        // Example: if the progress bar is absent, id is R.id.progress here, and the message is the
        // prefix followed by that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        String helper = "Missing required view with ID: ";
        throw new NullPointerException(helper.concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // The same presenter instance that onCreateView bound.
        SignUpPresenter signUpPresenter = (SignUpPresenter)this.viewModel$delegate.getValue();
        PublishRelay<Unit> resume = resumeTrigger;
        PublishRelay<Unit> pause = pauseTrigger;
        PublishRelay<String> passwordTextField = passwordTextFieldStream;
        Intrinsics.checkNotNullExpressionValue(passwordTextField, "passwordTextFieldStream");
        PublishRelay<Unit> registerButtonPressed = registerButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(registerButtonPressed, "registerButtonPressedStream");
        PublishRelay<Unit> termsOfServiceButtonPressed = termsOfServiceButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(termsOfServiceButtonPressed, "termsOfServiceButtonPressedStream");
        PublishRelay<Unit> privacyPolicyButtonPressed = privacyPolicyButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(privacyPolicyButtonPressed, "privacyPolicyButtonPressedStream");
        // transform is called once for each onViewReady call. The input order is resume, pause,
        // password text, register, terms of service, privacy policy.
        SignUpPresenter.SignUpOutput output = signUpPresenter.transform(new SignUpPresenter.SignUpInput(resume, pause, passwordTextField, registerButtonPressed, termsOfServiceButtonPressed, privacyPolicyButtonPressed));
        // The two outputs are subscribed separately. Each subscription has its own consumer and
        // error consumer and is handed to DisposableKt.addTo with stateHolder.
        Observable observable = output.passwordStrength.observeOn(AndroidSchedulers.mainThread());
        // The strength output goes to an ActionCallback holding this fragment, with ErrorConsumer
        // for errors and a no-op on completion.
        ActionCallback actionCallback = new ActionCallback(this);
        ErrorConsumer errorConsumer = ErrorConsumer.INSTANCE;
        Action emptyAction = Functions.EMPTY_ACTION;
        DisposableKt.addTo(observable.subscribe(actionCallback, errorConsumer, emptyAction), stateHolder);
        // The local variable is reused for the second output. The first subscription is already
        // added to stateHolder, so overwriting the variable does not drop it.
        observable = output.registerButtonEnabled.observeOn(AndroidSchedulers.mainThread());
        // Enablement values go to an ObserverDispatch holding this fragment.
        ObserverDispatch observerDispatch = new ObserverDispatch(this);
        // Uses its own error consumer but shares the same no-op completion action as the first
        // subscription.
        DisposableKt.addTo(observable.subscribe(observerDispatch, FragmentEventConsumer.VARIANT_27, emptyAction), stateHolder);
    }

    @Override
    public void onViewBound() {
        // Without a binding, nothing below is wired.
        FragmentPasswordRegisterBinding fragmentPasswordRegisterBinding = (FragmentPasswordRegisterBinding)this.binding;
        if (fragmentPasswordRegisterBinding != null) {
            setLoadingVisible(false);
            MaterialToolbar topAppBar = fragmentPasswordRegisterBinding.topAppBar;
            // The back arrow is set before its click handler is attached.
            topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
            app.bindings.FragmentClickListener navigationClickListener = new app.bindings.FragmentClickListener(this);
            topAppBar.setNavigationOnClickListener((View.OnClickListener)navigationClickListener);
            TextView passwordEditText = fragmentPasswordRegisterBinding.passwordEditText;
            Intrinsics.checkNotNullExpressionValue(passwordEditText, "binding.passwordEditText");
            // Only afterTextChanged reports anything; the other two callbacks stay empty.
            Object textWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit pushes the whole current text, and String.valueOf turns a null
                    // Editable into the text "null".
                    PasswordRegisterFragment.this.passwordTextFieldStream.accept(String.valueOf(editable));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int $noName_1, int $noName_2, int $noName_3) {
                }

                @Override
                public void onTextChanged(CharSequence s, int $noName_1, int $noName_2, int $noName_3) {
                }
            };
            passwordEditText.addTextChangedListener((TextWatcher)textWatcher);
            Button registerButton = fragmentPasswordRegisterBinding.registerButton;
            // Each of the three buttons gets a distinct listener class built with this fragment.
            // The register and terms listeners come from app.settings, and the privacy listener
            // comes from app.bindings.
            FragmentClickListener fragmentActionListener = new FragmentClickListener(this);
            registerButton.setOnClickListener((View.OnClickListener)fragmentActionListener);
            Button termsOfServiceButton = fragmentPasswordRegisterBinding.termsOfServiceButton;
            FragmentClickListener2 fragmentButtonListener = new FragmentClickListener2(this);
            termsOfServiceButton.setOnClickListener((View.OnClickListener)fragmentButtonListener);
            Button privacyPolicyButton = fragmentPasswordRegisterBinding.privacyPolicyButton;
            app.bindings.FragmentClickListener2 fragmentClickListener = new app.bindings.FragmentClickListener2(this);
            privacyPolicyButton.setOnClickListener((View.OnClickListener)fragmentClickListener);
        }

    }

}
