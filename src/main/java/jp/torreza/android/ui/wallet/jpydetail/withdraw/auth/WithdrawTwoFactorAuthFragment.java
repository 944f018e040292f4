/*
 * Runs the screen where the user types an authentication code for a bank withdrawal. onCreateView
 * inflates the layout, checks each required child view, builds the binding, reads the bankId and
 * amount arguments and binds the presenter. onViewBound wires the toolbar, the text field and two
 * click targets. onViewReady hands the lifecycle triggers and this fragment's four relays to the
 * presenter's transform and consumes its clipboard-text output on the main thread. The presenter
 * is resolved lazily through Koin and shared by all three methods.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.auth;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.security.auth.TwoFactorAuthPresenter;
import app.security.auth.WithdrawTwoFactorAuthFragmentArgs;
import app.bankbranch.FragmentClickListener;
import bankdeposit.FragmentBackListener;
import app.bankdeposit.CallbackAdapter;
import app.ui.binding.FragmentWithdrawTwoFactorAuthBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.deposit2.ErrorSink;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import app.pricealert.BundleKeyChecker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import obvilio.FragmentConsumer;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

public final class WithdrawTwoFactorAuthFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int STATIC_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable;
    /**
     * Created on first getValue, which happens in onCreateView. SYNCHRONIZED mode means concurrent
     * first calls still produce a single Koin lookup.
     */
    public final Lazy presenter$delegate;
    /**
     * Receives the whole field text after every edit. A PublishRelay keeps no history, so text
     * emitted before the presenter subscribes is not seen.
     */
    public final PublishRelay<String> authCodeTextFieldStream;
    /**
     * These three Unit relays carry tap events into the presenter's Input. Like the text relay,
     * none of them replays an earlier event to a late subscriber.
     */
    public final PublishRelay<Unit> openAuthAppButtonPressedStream;
    public final PublishRelay<Unit> helpButtonPressedStream;
    public final PublishRelay<Unit> resetButtonPressedStream;

    static {
        $stable = 0;
    }

    public WithdrawTwoFactorAuthFragment() {
        super();
        // Passing this as the ComponentCallbacks lets the initializer reach Koin through the
        // fragment. The two nulls fill the initializer's unused qualifier and function slots.
        this.presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TwoFactorAuthPresenterInitializer(this, null, null));
        this.authCodeTextFieldStream = PublishRelay.create();
        this.openAuthAppButtonPressedStream = PublishRelay.create();
        this.helpButtonPressedStream = PublishRelay.create();
        this.resetButtonPressedStream = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(jp.torreza.android.R.layout.fragment_withdraw_two_factor_auth, container, false);
        // id is updated before each lookup so that, on failure, it names the first child that was
        // not found. For example, a missing openAuthAppButton leaves id at that button's id when
        // control falls through to the throw.
        int id = jp.torreza.android.R.id.authCodeEditText;
        TextInputEditText authCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.authCodeEditText);
        if (authCodeEditText != null) {
            id = jp.torreza.android.R.id.openAuthAppButton;
            Button openAuthAppButton = (Button) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.openAuthAppButton);
            if (openAuthAppButton != null) {
                id = jp.torreza.android.R.id.resetLayout;
                LinearLayout resetLayout = (LinearLayout) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.resetLayout);
                if (resetLayout != null) {
                    id = jp.torreza.android.R.id.topAppBar;
                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.topAppBar);
                    if (topAppBar != null) {
                        // The root is cast to CoordinatorLayout, so the layout's root element must
                        // be one. onViewBound later reads the binding through this.binding.
                        View v = bindView(new FragmentWithdrawTwoFactorAuthBinding((CoordinatorLayout) view, authCodeEditText, openAuthAppButton, resetLayout, topAppBar));
                        Bundle arguments = getArguments();
                        WithdrawTwoFactorAuthFragmentArgs args;
                        // With no arguments Bundle the presenter is bound with null args rather
                        // than failing.
                        if (arguments == null) {
                            args = null;
                        } else {
                            // Both keys are mandatory. bankId is checked through BundleKeyChecker
                            // and amount through a plain containsKey, and a missing key throws
                            // IllegalArgumentException before the presenter is bound.
                            if (!BundleKeyChecker.containsKey(WithdrawTwoFactorAuthFragmentArgs.class, arguments, "bankId")) {
                                throw new IllegalArgumentException("Required argument \"bankId\" is missing and does not have an android:defaultValue");
                            }
                            // Bundle.getInt returns 0 when the stored value is not an int, so a
                            // wrongly typed bankId or amount arrives as 0.
                            int bankId = arguments.getInt("bankId");
                            if (!arguments.containsKey("amount")) {
                                throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
                            }
                            int amount = arguments.getInt("amount");
                            args = new WithdrawTwoFactorAuthFragmentArgs(bankId, amount);
                        }
                        ((TwoFactorAuthPresenter) presenter$delegate.getValue()).bind(getActivity(), v, args);
                        return v;
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null. getResourceName turns the id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        TwoFactorAuthPresenter presenter = (TwoFactorAuthPresenter) presenter$delegate.getValue();
        Observable<Unit> unlockedScreenTrigger = getUnlockedScreenTrigger();
        PublishRelay<Unit> pauseTrigger = this.pauseTrigger;
        // Input takes its arguments positionally: screen unlock, pause, text, open-app, help and
        // reset. Clipboard text is delivered on the main thread to FragmentConsumer, and errors go
        // to ErrorSink.errorSink4. addTo puts the subscription into stateHolder, so disposing
        // stateHolder ends it.
        DisposableKt.addTo(presenter.transform(new TwoFactorAuthPresenter.Input(unlockedScreenTrigger, pauseTrigger, this.authCodeTextFieldStream, this.openAuthAppButtonPressedStream, this.helpButtonPressedStream, this.resetButtonPressedStream)).clipBoardText.observeOn(AndroidSchedulers.mainThread()).subscribe(new FragmentConsumer(this), ErrorSink.errorSink4, Functions.EMPTY_ACTION),
                stateHolder);
    }

    @Override
    public void onViewBound() {
        FragmentWithdrawTwoFactorAuthBinding binding = (FragmentWithdrawTwoFactorAuthBinding) this.binding;
        // Without a binding there are no views to wire, so every listener is skipped.
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentBackListener(this));
        // Menu items come from option_withdraw_auth, and their clicks are routed through
        // CallbackAdapter.
        binding.topAppBar.inflateMenu(jp.torreza.android.R.menu.option_withdraw_auth);
        binding.topAppBar.setOnMenuItemClickListener(new CallbackAdapter(this));
        TextInputEditText authCodeEditText = binding.authCodeEditText;
        Intrinsics.checkNotNullExpressionValue(authCodeEditText, "binding.authCodeEditText");
        // Only afterTextChanged emits, once per edit, with the full current text. Typing 1, 2, 3
        // emits "1", "12" and then "123".
        authCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                WithdrawTwoFactorAuthFragment.this.authCodeTextFieldStream.accept(String.valueOf(s));
            }

        });
        binding.openAuthAppButton.setOnClickListener(new FragmentClickListener(this));
        // This is a different FragmentClickListener class from the one above; each click target
        // has its own listener type.
        binding.resetLayout.setOnClickListener(new app.bindings.FragmentClickListener(this));
    }
}
