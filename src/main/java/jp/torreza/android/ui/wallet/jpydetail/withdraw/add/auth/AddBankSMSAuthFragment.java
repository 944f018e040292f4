/*
 * Drives the SMS code step of adding a bank account: it builds the view, hands the screen's
 * arguments to BraroVoPresenter and shows what the presenter outputs. onCreateView finds six
 * required views, binds them, reads AddBankSMSAuthArgs if any were passed and attaches the
 * presenter. onViewBound wires the toolbar, the code field and both buttons, and the field's text
 * flows into authCodeTextFieldStream. onViewReady gives the presenter the resume and pause
 * triggers, screenEvents and the three relays, then subscribes on the main thread to its
 * autoAuthCode, infoText and reSendTimer outputs.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import brarovo.BraroVoPresenter;
import brarovo.AddBankSMSAuthArgs;
import brarovo.FragmentClickListener;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bankdeposit.FragmentBackListener;
import app.ui.binding.AddBankSMSAuthBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.observer.ObserverDispatch;
import app.observer.ScreenEventConsumer;
import app.observer.UiActionConsumer;
import app.sendaddress.ErrorConsumer;
import app.settings.FragmentClickListener2;
import app.transactionhistory.ActionDispatcher;
import obvilio.FragmentConsumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Screen for the SMS code when adding a bank. Code edits, resend presses and help presses are
 * streams fed by view listeners and read by BraroVoPresenter.
 */
public final class AddBankSMSAuthFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int INITIAL_VALUE = 0;
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;
    public static final int INIT_FLAG;
    /**
     * Resolved from Koin once, on the first read; onCreateView and onViewReady use the same
     * presenter.
     */
    public final Lazy presenterLazy = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new PresenterInitializer(this, null, null)
    );
    /**
     * Gets the whole field text after each edit, for example "12" then "123". There is no replay,
     * so edits made before the presenter subscribes are lost to it.
     */
    public final PublishRelay<String> authCodeTextFieldStream = PublishRelay.create();
    /**
     * Unit relays carry only the fact of a press; no value is attached.
     */
    public final PublishRelay<Unit> authCodeReSendButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> helpButtonPressedStream = PublishRelay.create();

    static {
        INIT_FLAG = 0;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to viewGroup; the fragment returns the root itself.
        final View inflate = layoutInflater.inflate(jp.torreza.android.R.layout.fragment_add_bank_sms_auth, viewGroup, false);
        // Id of the view currently looked up, reported if it is missing.
        int n = jp.torreza.android.R.id.authCodeEditText;
        // Each lookup sets n first, so a missing view is named in the error: if
        // reSendAuthCodeButton is absent, n holds its id when the chain falls through.
        final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.authCodeEditText);
        if (textInputEditText != null) {
            n = jp.torreza.android.R.id.descriptionTextView;
            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.descriptionTextView);
            if (textView != null) {
                n = jp.torreza.android.R.id.helpButton;
                final Button button = (Button) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.helpButton);
                if (button != null) {
                    n = jp.torreza.android.R.id.reSendAuthCodeButton;
                    final Button button2 = (Button) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.reSendAuthCodeButton);
                    if (button2 != null) {
                        n = jp.torreza.android.R.id.reSendMessageTextView;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.reSendMessageTextView);
                        if (textView2 != null) {
                            n = jp.torreza.android.R.id.topAppBar;
                            final MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.topAppBar);
                            if (materialToolbar != null) {
                                // The root is cast to CoordinatorLayout, so the layout's root view
                                // must be one.
                                final View bindView = this.bindView(new AddBankSMSAuthBinding((CoordinatorLayout) inflate, textInputEditText, textView, button, button2, textView2, materialToolbar));
                                AddBankSMSAuthArgs args;
                                // With no arguments, the presenter is attached with null args and
                                // must cope without them; otherwise the args are parsed from the
                                // Bundle.
                                if (getArguments() == null) {
                                    args = null;
                                }
                                else {
                                    args = AddBankSMSAuthArgs.Companion.fromBundle(getArguments());
                                }
                                ((BraroVoPresenter) this.presenterLazy.getValue()).attach(requireActivity(), bindView, args);
                                return bindView;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public void onViewReady() {
        final BraroVoPresenter braroVoPresenter = (BraroVoPresenter) this.presenterLazy.getValue();
        // Argument order follows Input's parameters; swapping the two Unit relays would still
        // compile but mix up resend and help presses.
        final BraroVoPresenter.Output bind = braroVoPresenter.bind(new BraroVoPresenter.Input(this.resumeTrigger, this.pauseTrigger, this.authCodeTextFieldStream, this.screenEvents, this.authCodeReSendButtonPressedStream, this.helpButtonPressedStream));
        // Each output is observed on the main thread, where Android view updates must happen.
        final Observable v = bind.autoAuthCode.observeOn(AndroidSchedulers.mainThread());
        final ObserverDispatch consumer = new ObserverDispatch(this);
        final ErrorConsumer addBankSmsAuthError = ErrorConsumer.addBankSmsAuthError;
        final Action emptyAction = Functions.EMPTY_ACTION;
        // A code arriving from autoAuthCode goes to ObserverDispatch; errors go to
        // ErrorConsumer.addBankSmsAuthError, and completion does nothing.
        DisposableKt.addTo(v.subscribe(consumer, addBankSmsAuthError, emptyAction), this.stateHolder);
        // infoText and reSendTimer follow the same pattern, each with its own error handler; all
        // three Disposables are kept in stateHolder.
        DisposableKt.addTo(bind.infoText.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), ActionDispatcher.BANK_AUTH_ERROR, emptyAction), this.stateHolder);
        DisposableKt.addTo(bind.reSendTimer.observeOn(AndroidSchedulers.mainThread()).subscribe(new FragmentConsumer(this), ScreenEventConsumer.bankSmsAuthErrorHandler, emptyAction), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        final AddBankSMSAuthBinding addBankSMSAuthBinding = (AddBankSMSAuthBinding) this.binding;
        // Without a binding there is nothing to wire, so all listeners are skipped.
        if (addBankSMSAuthBinding == null) {
            return;
        }
        addBankSMSAuthBinding.topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
        addBankSMSAuthBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
        final TextInputEditText authCodeEditText = addBankSMSAuthBinding.authCodeEditText;
        Intrinsics.checkNotNullExpressionValue(authCodeEditText, "binding.authCodeEditText");
        authCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // String.valueOf gives "null" for a null Editable rather than throwing.
                AddBankSMSAuthFragment.this.authCodeTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
        // Each button gets a listener that holds this fragment; what a press does is decided in
        // those listener classes.
        addBankSMSAuthBinding.reSendAuthCodeButton.setOnClickListener(new FragmentClickListener(this));
        addBankSMSAuthBinding.helpButton.setOnClickListener(new FragmentBackListener(this));
    }
}
