/*
 * Form screen for server settings: URL, username and password fields, a basic-auth checkbox, a
 * skip-reCAPTCHA checkbox and an apply button, all backed by a ScreenViewModel resolved lazily
 * from Koin. onCreateView checks that nine named views exist, then binds them and hands the
 * activity to the view model. onViewBound turns text edits, checkbox changes and clicks into
 * events on the relays. onViewReady passes those relays and the inherited lifecycle triggers to
 * transform, and subscribes to the outputs dataSet, buttonEnable and isAuth on the main thread.
 * Those subscriptions are kept in stateHolder.
 */
package jp.torreza.android.ui.account.editserver;

import io.reactivex.rxjava3.functions.Action;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import app.bindings.DocumentShootingCheckListener;
import app.bindings.EkycCheckListener;
import app.bindings.FragmentClickListener;
import app.bindings.FragmentClickListener2;
import app.bindings.ResultDispatcher;
import app.bindings.ScreenViewModel;
import app.bindings.TrackingConsumer;

import app.callback.CallbackDispatcher2;
import app.callback.ErrorHandler;
import app.callback.StepEventHandler;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.binding.EditServerBinding;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.identification3.ActionCallback;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class EditServerFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    // 1. 依存注入
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScreenViewModelLazy(this, null, null));

    // 2. 各入力項目用の Subject

    public final PublishRelay<String> urlTextStream = PublishRelay.create();


    /**
     * Like the URL relay, this receives the whole field text after every edit, not just the
     * changed part.
     */
    public final PublishRelay<String> usernameTextStream = PublishRelay.create();


    /**
     * Receives the password text unmasked after every edit, in the same way as the other text
     * relays.
     */
    public final PublishRelay<String> passwordTextStream = PublishRelay.create();


    /**
     * Passed to the view model as the basic-auth checkbox input.
     */
    public final PublishRelay<Boolean> basicAuthCheckBoxChanges = PublishRelay.create();


    /**
     * Passed to the view model as the skip-reCAPTCHA checkbox input. Its events must come from the
     * listener on skipRecaptchaCheckBox.
     */
    public final PublishRelay<Boolean> skipRecaptchaCheckBoxChanges = PublishRelay.create();


    /**
     * Apply-button input for the view model; each event is a Unit and carries no data.
     */
    public final PublishRelay<Unit> applyButtonClicks = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The root is later cast to CoordinatorLayout, so the layout's root element must be one.
        View view = inflater.inflate(jp.torreza.android.R.layout.fragment_edit_server, container, false);

        // ID reported when a required view is missing
        int missingId = jp.torreza.android.R.id.applyButton;
        // Each check first sets missingId to the view being looked up, in the order apply button,
        // password field and layout, skip checkbox, toolbar, URL field, basic-auth checkbox,
        // username field and layout. For example, if only urlEditText is absent, the thrown
        // message names urlEditText.
        Button applyButton = (Button) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.applyButton);
        if (applyButton != null) {
            missingId = jp.torreza.android.R.id.passwordEditText;
            TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.passwordEditText);
            if (passwordEditText != null) {
                missingId = jp.torreza.android.R.id.passwordInputLayout;
                TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.passwordInputLayout);
                if (passwordInputLayout != null) {
                    missingId = jp.torreza.android.R.id.skipRecaptchaCheckBox;
                    CheckBox skipRecaptchaCheckBox = (CheckBox) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.skipRecaptchaCheckBox);
                    if (skipRecaptchaCheckBox != null) {
                        missingId = jp.torreza.android.R.id.topAppBar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.topAppBar);
                        if (toolbar != null) {
                            missingId = jp.torreza.android.R.id.urlEditText;
                            TextInputEditText urlEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                                    jp.torreza.android.R.id.urlEditText);
                            if (urlEditText != null) {
                                missingId = jp.torreza.android.R.id.useBasicAuthCheckBox;
                                CheckBox useBasicAuthCheckBox = (CheckBox) ViewBindings.findChildViewById(view,
                                        jp.torreza.android.R.id.useBasicAuthCheckBox);
                                if (useBasicAuthCheckBox != null) {
                                    missingId = jp.torreza.android.R.id.usernameEditText;
                                    TextInputEditText usernameEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                                            jp.torreza.android.R.id.usernameEditText);
                                    if (usernameEditText != null) {
                                        missingId = jp.torreza.android.R.id.usernameInputLayout;
                                        TextInputLayout usernameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                jp.torreza.android.R.id.usernameInputLayout);
                                        if (usernameInputLayout != null) {
                                            // BaseFragment の bindView 呼び出し
                                            bindView(new EditServerBinding((CoordinatorLayout) view, applyButton,
                                                    passwordEditText, passwordInputLayout, skipRecaptchaCheckBox,
                                                    toolbar, urlEditText, useBasicAuthCheckBox, usernameEditText,
                                                    usernameInputLayout));

                                            // When getActivity() returns null, the view model's bindView is
                                            // skipped.
                                            FragmentActivity activity = getActivity();
                                            // The view model is bound to the activity only when
                                            // one is present. A detached fragment still gets its
                                            // view.
                                            if (activity != null) {
                                                ((ScreenViewModel) viewModel.getValue()).bindView(activity);
                                            }

                                            EditServerBinding binding = (EditServerBinding) this.binding;
                                            // If binding is still null after bindView, this
                                            // returns null instead of throwing.
                                            return binding == null ? null : binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // ViewModel の変換 (Transform)
        ScreenViewModel viewModel = (ScreenViewModel) this.viewModel.getValue();
        // The lifecycle triggers come from BaseFragment; the view model receives them together
        // with the form inputs.
        PublishRelay<Unit> resumeTrigger = this.resumeTrigger;
        PublishRelay<Unit> pauseTrigger = this.pauseTrigger;
        // These checks throw only on a null relay, which the field initializers rule out.
        Intrinsics.checkNotNullExpressionValue(urlTextStream, "urlTextStream");
        Intrinsics.checkNotNullExpressionValue(usernameTextStream, "usernameTextStream");
        Intrinsics.checkNotNullExpressionValue(passwordTextStream, "passwordTextStream");
        Intrinsics.checkNotNullExpressionValue(basicAuthCheckBoxChanges, "basicAuthCheckBoxChanges");
        Intrinsics.checkNotNullExpressionValue(skipRecaptchaCheckBoxChanges, "skipRecaptchaCheckBoxChanges");
        Intrinsics.checkNotNullExpressionValue(applyButtonClicks, "applyButtonClicks");

        // The Input arguments are positional, and several share a type: three String relays and
        // two Boolean relays. Swapping username and password, or the two checkboxes, would still
        // compile but would miswire the form.
        ScreenViewModel.Output output = viewModel.transform(new ScreenViewModel.Input(
                 resumeTrigger,
                 pauseTrigger,
                 urlTextStream,
                 usernameTextStream,
                passwordTextStream,
                 basicAuthCheckBoxChanges,
                 skipRecaptchaCheckBoxChanges,
                 applyButtonClicks));


        // Observed on the main thread so its handler may update views.
        Observable observeOn = output.dataSet.observeOn(AndroidSchedulers.mainThread());
        Action emptyAction = Functions.EMPTY_ACTION;

        // ResultDispatcher gets each dataSet item; errors end this subscription and go to
        // StepEventHandler.EDIT_SERVER_FAILURE.
        DisposableKt.addTo(observeOn.subscribe(
                new ResultDispatcher(this),
                StepEventHandler.EDIT_SERVER_FAILURE,
                emptyAction), stateHolder);

        // buttonEnable items go to ActionCallback, and errors go to
        // TrackingConsumer.EDIT_SERVER_ERROR.
        DisposableKt.addTo(output.buttonEnable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionCallback(this),
                        TrackingConsumer.EDIT_SERVER_ERROR,
                        emptyAction), stateHolder);

        // isAuth items go to CallbackDispatcher2, and errors go to ErrorHandler.editServerError.
        DisposableKt.addTo(output.isAuth.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher2(this),
                        ErrorHandler.editServerError,
                        emptyAction), stateHolder);
    }

    @Override
    public void onViewBound() {

        // This runs before the null check, so loading is hidden even when there is no binding.
        setLoadingVisible(false);

        EditServerBinding binding = (EditServerBinding) this.binding;
        if (binding == null) {
            return;
        }

        // リスナー登録ブロック

        // 1. ツールバー設定
        binding.topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
        // Taps on the toolbar navigation icon go to FragmentClickListener with this fragment.
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        TextView binding2 = binding.urlEditText;
        Intrinsics.checkNotNullExpressionValue(binding2, "binding.urlEditText");
        // afterTextChanged sends the full field text after each change. String.valueOf on a null
        // Editable would send the four-letter text "null" rather than an empty string.
        binding2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                urlTextStream.accept(String.valueOf(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        TextView usernameEditText = binding.usernameEditText;
        Intrinsics.checkNotNullExpressionValue(usernameEditText, "binding.usernameEditText");
        // Same pattern as the URL field: the whole username goes to usernameTextStream after each
        // edit.
        usernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                usernameTextStream.accept(String.valueOf(text));
            }
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }
        });

        TextView passwordEditText = binding.passwordEditText;
        Intrinsics.checkNotNullExpressionValue(passwordEditText, "binding.passwordEditText");
        // Same pattern for the password: the whole text goes to passwordTextStream on every
        // change.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override

            public void afterTextChanged(Editable text) {
                passwordTextStream.accept(String.valueOf(text));
            }
            @Override

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

        });
        // 3. チェックボックス (Bool)
        binding.useBasicAuthCheckBox.setOnCheckedChangeListener(new EkycCheckListener(this));

        // The skip-reCAPTCHA checkbox reports its state changes through
        // DocumentShootingCheckListener with this fragment.
        binding.skipRecaptchaCheckBox.setOnCheckedChangeListener(new DocumentShootingCheckListener(this));

        // 4. ボタン (Unit)
        Button applyButton = binding.applyButton;
        // Clicks on the apply button go to FragmentClickListener2 with this fragment.
        applyButton.setOnClickListener(new FragmentClickListener2(this));
    }
}
