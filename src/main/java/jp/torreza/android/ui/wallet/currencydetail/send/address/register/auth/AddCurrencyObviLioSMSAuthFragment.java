/*
 * Screen that collects an SMS authentication code while a transfer address is being registered,
 * driving an SmsAuthPresenter that is fetched lazily from Koin. onCreateView inflates the layout,
 * checks that every required child view exists, builds the binding, and attaches the presenter
 * with the activity, the root view and any navigation arguments. onViewReady gives the presenter
 * the lifecycle triggers and three relays, then subscribes to three of its outputs on the main
 * thread and collects those subscriptions in stateHolder. onViewBound sets up the toolbar, pushes
 * every edit of the code field into authCodeStream, and hooks the resend and help buttons to click
 * listeners that receive this fragment.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address.register.auth;

import com.jakewharton.rxrelay3.PublishRelay;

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


import app.transactionhistory.ActionDispatcher;
import databinding.AddCurrencyTransferAddressSMSAuthBinding;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import callback.CallbackErrors;
import app.observer.ObserverDispatch;
import app.observer.UiActionConsumer;
import app.sendaddress.ErrorConsumer;
import accounttransfer.FragmentClickListener;
import app.bindings.FragmentClickListener2;
import obvilio.FragmentConsumer;
import smsauth.SmsAuthFragmentArgs;
import smsauth.SmsAuthPresenter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddCurrencyObviLioSMSAuthFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;

    public static final int DEFAULT_INT = 0;

    /**
     * Resolved once, under a lock, on the first getValue through AuthCodePresenterProvider, so
     * onCreateView and onViewReady work on the same presenter instance.
     */
    public final Lazy presenter$delegate;

    /**
     * Carries the full text of the code field after each edit. As a PublishRelay it keeps no
     * value, so text accepted before the presenter subscribes never reaches it.
     */
    public final PublishRelay<String> authCodeStream;

    /**
     * Given to the presenter as its resend input. It emits Unit, so only the occurrence of the
     * event carries meaning.
     */
    public final PublishRelay<Unit> reSendAuthCodeStream;

    public final PublishRelay<Unit> helpButtonStream;

    public AddCurrencyObviLioSMSAuthFragment() {

        super();
        // SYNCHRONIZED makes concurrent first reads agree on one presenter. The provider is built
        // with a null qualifier and null parameters, so the unqualified Koin definition is used.
        this.presenter$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AddCurrencyObviLioSMSAuthFragment.AuthCodePresenterProvider(this, null, null));
        this.authCodeStream = PublishRelay.create();
        this.reSendAuthCodeStream = PublishRelay.create();
        this.helpButtonStream = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_add_currency_transfer_address_sms_auth, container, false);
        // Id of the view that is checked next; reported if it is missing.
        int viewId = R.id.authCodeEditText;
        // Views are looked up in a fixed order, and viewId is advanced before each lookup, so a
        // missing view is named by the exception below. For example, if helpButton is absent, the
        // message ends with the resource name of R.id.helpButton.
        TextInputEditText authCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.authCodeEditText);
        if (authCodeEditText != null) {
            viewId = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(root, R.id.descriptionTextView);
            if (descriptionTextView != null) {
                viewId = R.id.helpButton;
                Button helpButton = (Button) ViewBindings.findChildViewById(root, R.id.helpButton);
                if (helpButton != null) {
                    viewId = R.id.reSendAuthCodeButton;
                    Button reSendAuthCodeButton = (Button) ViewBindings.findChildViewById(root, R.id.reSendAuthCodeButton);
                    if (reSendAuthCodeButton != null) {
                        viewId = R.id.reSendMessageTextView;
                        TextView reSendMessageTextView = (TextView) ViewBindings.findChildViewById(root, R.id.reSendMessageTextView);
                        if (reSendMessageTextView != null) {
                            viewId = R.id.topAppBar;
                            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.topAppBar);
                            if (topAppBar != null) {
                                // The root is cast to CoordinatorLayout, so the layout's top-level
                                // element must be one.
                                AddCurrencyTransferAddressSMSAuthBinding binding = new AddCurrencyTransferAddressSMSAuthBinding((CoordinatorLayout) root, authCodeEditText, descriptionTextView, helpButton, reSendAuthCodeButton, reSendMessageTextView, topAppBar);
                                View it = this.bindView(binding);
                                // If there is no arguments bundle, args stays null and the
                                // presenter is attached with null.
                                SmsAuthFragmentArgs args = null;
                                Bundle arguments = this.getArguments();
                                if (arguments != null) {
                                    args = SmsAuthFragmentArgs.fromBundle(arguments);
                                }

                                ((SmsAuthPresenter) this.presenter$delegate.getValue()).attach(this.getActivity(), it, args);
                                return it;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the six lookups returned null. getResourceName turns the stored
        // id into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        SmsAuthPresenter presenter = (SmsAuthPresenter) this.presenter$delegate.getValue();
        // resumeTrigger, pauseTrigger and screenEvents come from BaseFragment. authCodeStream is
        // fed by the watcher that onViewBound installs.
        SmsAuthPresenter.Input input =
            new SmsAuthPresenter.Input(this.resumeTrigger, this.pauseTrigger, this.authCodeStream, this.screenEvents, this.reSendAuthCodeStream, this.helpButtonStream);
        SmsAuthPresenter.Output output = presenter.bind(input);
        // Each output is moved to the main thread before its consumer runs, because every consumer
        // is built with this fragment. Each subscription has its own error handler and an empty
        // completion action, and is added to stateHolder.
        DisposableKt.addTo(output.autoAuthCode.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatch(this), CallbackErrors.ON_AUTO_AUTH_CODE_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output.infoText.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), ErrorConsumer.smsAuthError, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output.reSendTimer.observeOn(AndroidSchedulers.mainThread()).subscribe(new FragmentConsumer(this), ActionDispatcher.ADDRESS_AUTH_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // When binding is null, no toolbar setup or listeners are installed.
        AddCurrencyTransferAddressSMSAuthBinding binding = (AddCurrencyTransferAddressSMSAuthBinding) this.binding;
        if (binding != null) {
            binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.topAppBar.setNavigationOnClickListener(new app.settings.FragmentClickListener2(this));
            TextView authCodeEditText = binding.authCodeEditText;
            Intrinsics.checkNotNullExpressionValue(authCodeEditText, "binding.authCodeEditText");
            // Only afterTextChanged emits, and it sends the whole current text. Typing 1, 2, 3
            // emits "1", "12", "123"; clearing the field emits "".
            authCodeEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    AddCurrencyObviLioSMSAuthFragment.this.authCodeStream.accept(String.valueOf(s));
                }
            });
            binding.reSendAuthCodeButton.setOnClickListener(new FragmentClickListener2(this));
            binding.helpButton.setOnClickListener(new FragmentClickListener(this));
        }
    }

    /**
     * Koin lookup used by presenter$delegate. It resolves SmsAuthPresenter from the Koin instance
     * reached through the owner fragment.
     */
    public static final class AuthCodePresenterProvider extends Lambda implements Function0 {

        public final ComponentCallbacks owner;

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SmsAuthPresenter.class), null, null);
        }

        /**
         * Only owner is kept. The qualifier and parameters are accepted but not stored, and invoke
         * passes null for both.
         */
        public AuthCodePresenterProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }
}
