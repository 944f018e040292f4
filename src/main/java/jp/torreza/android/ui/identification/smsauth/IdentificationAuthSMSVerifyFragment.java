/*
 * Builds the screen where the user enters the SMS code sent to a phone number. onCreateView
 * inflates the layout and confirms the six required child views. It reads the optional "number"
 * argument into SmsVerifyFragmentArgs and calls setup on a Koin-resolved SmsVerifyViewModel with
 * the activity, the bound view and those arguments. onViewBound attaches the code-field watcher,
 * the focus listener and listeners for the toolbar and three buttons, and disables the auth
 * button. onViewReady feeds lifecycle triggers, screen events and five relays to the view model.
 * It subscribes to three outputs (buttonEnabled, autoAuthCode and infoText) on the main thread,
 * and each disposable goes into stateHolder.
 */
package jp.torreza.android.ui.identification.smsauth;

import android.content.ComponentCallbacks;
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.binding.IdentificationAuthSmsBinding;

import callback.CallbackErrorConsumer;
import app.callback.FragmentEventConsumer;
import app.callback.CallbackDispatcher2;

import accounttransfer.FragmentClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import org.koin.android.ext.android.ComponentCallbackExtKt;


import app.bindings.FragmentClickListener2;
import app.bindings.ResultDispatcher;
import app.bindings.ScreenEventConsumer;

import app.pricealert.BundleKeyChecker;

import kotlin.jvm.functions.Function0;

import app.identification3.ActionCallback;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;



import org.koin.core.qualifier.Qualifier;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import identification2.SmsVerifyFocusListener;
import identification2.SmsVerifyFragmentArgs;
import identification2.SmsVerifyViewModel;

import io.reactivex.rxjava3.internal.functions.Functions;

public final class IdentificationAuthSMSVerifyFragment extends BaseFragment {
    /** Read by app/callback/CallbackDispatcher2 (case 17) before it touches the view. */
    public static final int defaultIndex = 0;
    /**
     * Assigned in the constructor, so the delegate exists before any lifecycle method reads it.
     */
    public final Lazy presenter$delegate;

    /**
     * Carries the whole code-field text after each edit.
     */
    public final PublishRelay<String> authCodeTextFieldStream = PublishRelay.create();
    /**
     * The auth, resend and contact relays each stand for one button in the layout. They are handed
     * to the view model in the Input built in onViewReady.
     */
    public final PublishRelay<Unit> authButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> authCodeReSendButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> contactButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Boolean> editingDidBeginStream = PublishRelay.create();

    public IdentificationAuthSMSVerifyFragment() {
        // The SYNCHRONIZED lazy means one view model is created, on the first read in
        // onCreateView.
        this.presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through the fragment's getLayoutInflater().
        View rootView = getLayoutInflater().inflate(R.layout.fragment_identification_auth_sms_verify, container, false);
        // i follows each lookup in order, so the exception below names the first missing view. For
        // example, a missing contactButton leaves i = R.id.contactButton.
        int i = R.id.authButton;
        Button authButton = (Button) ViewBindings.findChildViewById(rootView, R.id.authButton);
        if (authButton != null) {
            i = R.id.authCodeEditText;
            TextInputEditText authCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.authCodeEditText);
            if (authCodeEditText != null) {
                i = R.id.contactButton;
                Button contactButton = (Button) ViewBindings.findChildViewById(rootView, R.id.contactButton);
                if (contactButton != null) {
                    i = R.id.descriptionTextView;
                    TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
                    if (descriptionTextView != null) {
                        i = R.id.reSendAuthCodeButton;
                        Button reSendAuthCodeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.reSendAuthCodeButton);
                        if (reSendAuthCodeButton != null) {
                            i = R.id.topAppBar;
                            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                            if (topAppBar != null) {
                                // The cast requires the layout root to be a CoordinatorLayout.
                                View bindView = bindView(new IdentificationAuthSmsBinding((CoordinatorLayout) rootView, authButton, authCodeEditText, contactButton, descriptionTextView, reSendAuthCodeButton, topAppBar));
                                // Navigation arguments are optional; when present, "number" is required and non-null
                                SmsVerifyFragmentArgs args;
                                Bundle arguments = getArguments();
                                if (arguments == null) {
                                    args = null;
                                } else {
                                    // Key presence is checked before the null check. An absent key
                                    // and a null value therefore produce different messages.
                                    if (!BundleKeyChecker.containsKey(SmsVerifyFragmentArgs.class, arguments, "number")) {
                                        throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
                                    }
                                    // Bundle.getString returns null both for a null value and for
                                    // a value that is not a String. Either case leads to the
                                    // exception below.
                                    String number = arguments.getString("number");
                                    if (number == null) {
                                        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
                                    }
                                    args = new SmsVerifyFragmentArgs(number);
                                }
                                ((SmsVerifyViewModel) this.presenter$delegate.getValue()).setup(getActivity(), bindView, args);
                                return bindView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested lookup returned null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // screenEvents, like the two triggers, comes from BaseFragment. The Input argument order
        // is resume, pause, editing-began, code text, screen events, auth, resend, then contact.
        SmsVerifyViewModel.Output output = ((SmsVerifyViewModel) this.presenter$delegate.getValue())
                .bind(new SmsVerifyViewModel.Input(this.resumeTrigger, this.pauseTrigger, this.editingDidBeginStream, this.authCodeTextFieldStream, this.screenEvents, this.authButtonPressedStream, this.authCodeReSendButtonPressedStream, this.contactButtonPressedStream));
        Observable observeOn = output.buttonEnabled.observeOn(AndroidSchedulers.mainThread());
        ScreenEventConsumer errorConsumer = ScreenEventConsumer.SMS_VERIFY_ERROR;
        // Each of the three outputs gets its own subscriber and its own error consumer. Completion
        // is ignored. Every disposable is added to stateHolder.
        DisposableKt.addTo(observeOn.subscribe(new ResultDispatcher(this), errorConsumer, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output.autoAuthCode.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionCallback(this), CallbackErrorConsumer.ERROR, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output.infoText.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this), FragmentEventConsumer.INSTANCE, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // The binding can be null. In that case none of the wiring below runs.
        final IdentificationAuthSmsBinding identificationAuthSmsBinding = (IdentificationAuthSmsBinding) this.binding;
        if (identificationAuthSmsBinding != null) {
            identificationAuthSmsBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            identificationAuthSmsBinding.topAppBar.setNavigationOnClickListener(new app.bindings.FragmentClickListener(this));
            final TextView authCodeEditText = identificationAuthSmsBinding.authCodeEditText;
            authCodeEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // String.valueOf copies the Editable into an immutable String. The relay
                    // therefore receives a snapshot of the field at the moment of the edit.
                    IdentificationAuthSMSVerifyFragment.this.authCodeTextFieldStream.accept(String.valueOf(s));
                }

                // Only afterTextChanged is used. The other two callbacks are required by
                // TextWatcher.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            // The focus listener is attached directly to the code field, not through a
            // TextInputLayout.
            identificationAuthSmsBinding.authCodeEditText.setOnFocusChangeListener(new SmsVerifyFocusListener(this));
            // Each of the auth, resend and contact buttons gets a different listener class, all
            // constructed with this fragment.
            identificationAuthSmsBinding.authButton.setOnClickListener(new app.settings.FragmentClickListener2(this));
            identificationAuthSmsBinding.reSendAuthCodeButton.setOnClickListener(new FragmentClickListener2(this));
            identificationAuthSmsBinding.contactButton.setOnClickListener(new FragmentClickListener(this));
            // The auth button starts disabled, whatever the field holds at bind time.
            identificationAuthSmsBinding.authButton.setEnabled(false);
        }
    }

    /** Resolves the view model from Koin when the lazy delegate is first read. */
    public static final class PresenterProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public PresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            // The lookup uses the class alone, with a null qualifier and no parameters.
            return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(SmsVerifyViewModel.class), null, null);
        }
    }
}
