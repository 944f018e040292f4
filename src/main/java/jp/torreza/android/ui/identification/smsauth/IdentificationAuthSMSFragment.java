/*
 * Builds the phone-number entry screen for SMS authentication. onCreateView inflates the layout,
 * confirms the four required child views, wraps them in an IdentificationPhoneNumberBinding and
 * gives the view to a Koin-resolved SmsAuthViewModel. onViewBound sets up the toolbar, the text
 * watcher, the hint, the focus listener and the next button. The next button starts out disabled.
 * onViewReady passes the lifecycle triggers and three relays to the view model and subscribes to
 * its buttonEnabled output on the main thread. The subscription is stored in stateHolder.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import bindings.IdentificationPhoneNumberBinding;

import app.callback.CallbackDispatcher;

import accounttransfer.FragmentClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.bindings.UiEventConsumer;



import kotlin.jvm.functions.Function0;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.qualifier.Qualifier;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import identification2.SmsAuthFocusListener;
import identification2.SmsAuthViewModel;

import io.reactivex.rxjava3.internal.functions.Functions;

public final class IdentificationAuthSMSFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_INDEX = 0;

    /**
     * The SYNCHRONIZED lazy means one view model is created, on the first read in onCreateView. It
     * is then reused by onViewReady.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));
    /**
     * Each emission is the whole current field text after an edit, not the changed part.
     */
    public final PublishRelay<String> textFieldStream = PublishRelay.create();

    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Boolean> editingDidBeginStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_identification_auth_sms, container, false);
        // i tracks the id being looked up, so a missing view is named in the exception below. For
        // example, a missing topAppBar leaves i = R.id.topAppBar.
        int i = R.id.nextButton;
        Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.nextButton);
        if (nextButton != null) {
            i = R.id.phoneNumberEditText;
            TextInputEditText phoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.phoneNumberEditText);
            if (phoneNumberEditText != null) {
                i = R.id.phoneNumberTextInputLayout;
                TextInputLayout phoneNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.phoneNumberTextInputLayout);
                if (phoneNumberTextInputLayout != null) {
                    i = R.id.topAppBar;
                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                    if (topAppBar != null) {
                        // The cast requires the layout root to be a CoordinatorLayout.
                        View bindView = bindView(new IdentificationPhoneNumberBinding((CoordinatorLayout) rootView, nextButton, phoneNumberEditText, phoneNumberTextInputLayout, topAppBar));
                        ((SmsAuthViewModel) this.presenter$delegate.getValue()).bindView(bindView);
                        return bindView;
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
        // The Input argument order is resume trigger, pause trigger, editing-began relay, text
        // relay, then next-button relay.
        SmsAuthViewModel.Output output = ((SmsAuthViewModel) this.presenter$delegate.getValue())
                .bind(new SmsAuthViewModel.Input(this.resumeTrigger, this.pauseTrigger, this.editingDidBeginStream, this.textFieldStream, this.nextButtonPressedStream));
        // buttonEnabled values are delivered on the main thread. Completion is ignored, and the
        // disposable is kept in stateHolder.
        DisposableKt.addTo(output.buttonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this), UiEventConsumer.smsAuthTab, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // The binding can be null. In that case none of the wiring below runs.
        final IdentificationPhoneNumberBinding identificationPhoneNumberBinding = (IdentificationPhoneNumberBinding) this.binding;
        if (identificationPhoneNumberBinding != null) {
            setLoadingVisible(false);
            identificationPhoneNumberBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            identificationPhoneNumberBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
            final TextView phoneNumberEditText = identificationPhoneNumberBinding.phoneNumberEditText;
            phoneNumberEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // String.valueOf copies the Editable's contents into an immutable String. The
                    // relay therefore carries a snapshot that later edits to the field do not
                    // change.
                    textFieldStream.accept(String.valueOf(s));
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
            identificationPhoneNumberBinding.nextButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
            // TextInputLayout.getEditText can return null when the layout holds no EditText. The
            // null guard skips setting the hint in that case.
            final EditText editText = identificationPhoneNumberBinding.phoneNumberTextInputLayout.getEditText();
            if (editText != null) {
                // The placeholder is set on the inner EditText rather than on the TextInputLayout.
                editText.setHint(getString(R.string.identification_sms_phone_number_input_placeholder));
            }
            // getEditText is read again, returning the same inner field, with its own null guard
            // before the focus listener is attached.
            final EditText editText2 = identificationPhoneNumberBinding.phoneNumberTextInputLayout.getEditText();
            if (editText2 != null) {
                editText2.setOnFocusChangeListener(new SmsAuthFocusListener(this));
            }
            // The button starts disabled, whatever text the field holds at bind time.
            identificationPhoneNumberBinding.nextButton.setEnabled(false);
        }
    }

    /** Resolves the view model from Koin when the lazy delegate is first read. */
    public static final class PresenterProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public PresenterProvider(final ComponentCallbacks callbacks, final Qualifier qualifier, final Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            // The lookup uses the class alone, with a null qualifier and no parameters.
            return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(SmsAuthViewModel.class), null, null);
        }
    }
}
