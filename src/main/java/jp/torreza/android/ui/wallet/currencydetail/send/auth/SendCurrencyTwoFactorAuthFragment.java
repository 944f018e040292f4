/*
 * Screen that asks for a two-factor code before currency is sent, driving a TwoFactorAuthPresenter
 * fetched lazily from Koin. onCreateView checks the required child views, builds the binding,
 * reads the required address and amount arguments, and binds the presenter with the activity, the
 * root view and those arguments. onViewReady gives the presenter the unlocked-screen and pause
 * triggers plus four relays, then subscribes to its clipboard-text and keyboard outputs and
 * collects both subscriptions in stateHolder. onViewBound sets up the toolbar and its menu,
 * forwards each edit of the code field to authCodeStream, and hooks the open-app button and the
 * reset layout to click listeners that receive this fragment.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.auth;

import com.jakewharton.rxrelay3.PublishRelay;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.wallet.EventConsumer;
import callback.CallbackErrors;
import ekyc.EkycStepDispatcher;
import app.lending.LendingUiCallback;
import app.sendaddress.UiActionConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.pricealert.BundleKeyChecker;
import app.twofactorauth.FragmentClickListener;
import twofactorauth.TwoFactorAuthFragmentArgs;
import app.twofactorauth.TwoFactorAuthPresenter;
import app.ui.binding.TwoFactorBinding;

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

public final class SendCurrencyTwoFactorAuthFragment extends BaseFragment {

    public static final int DEFAULT_INT = 0;

    /**
     * Resolved once, under a lock, through TwoFactorPresenterProvider, so onCreateView and
     * onViewReady share one presenter.
     */
    public final Lazy presenter$delegate;

    /**
     * Carries the full text of the code field after each edit. As a PublishRelay it keeps no
     * value, so text accepted before the presenter subscribes is lost.
     */
    public final PublishRelay<String> authCodeStream;

    /**
     * openAuthAppStream, helpButtonStream and resetButtonStream each emit Unit events to the
     * presenter, and none of them replays past events to later subscribers.
     */
    public final PublishRelay<Unit> openAuthAppStream;

    public final PublishRelay<Unit> helpButtonStream;

    public final PublishRelay<Unit> resetButtonStream;

    public SendCurrencyTwoFactorAuthFragment() {

        super();
        this.presenter$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SendCurrencyTwoFactorAuthFragment.TwoFactorPresenterProvider(this, null, null));
        this.authCodeStream = PublishRelay.create();
        this.openAuthAppStream = PublishRelay.create();
        this.helpButtonStream = PublishRelay.create();
        this.resetButtonStream = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_send_currency_two_factor_auth, container, false);
        // Id of the view that is checked next; reported if it is missing.
        int viewId = R.id.authCodeEditText;
        // Views are checked in a fixed order, and viewId is advanced before each lookup, so the
        // exception below names the first view that is missing.
        TextInputEditText authCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.authCodeEditText);
        if (authCodeEditText != null) {
            viewId = R.id.openAuthAppButton;
            Button openAuthAppButton = (Button) ViewBindings.findChildViewById(root, R.id.openAuthAppButton);
            if (openAuthAppButton != null) {
                viewId = R.id.resetLayout;
                LinearLayout resetLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.resetLayout);
                if (resetLayout != null) {
                    viewId = R.id.topAppBar;
                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.topAppBar);
                    if (topAppBar != null) {
                        // The root is cast to CoordinatorLayout, so the layout's top-level element
                        // must be one.
                        TwoFactorBinding binding = new TwoFactorBinding((CoordinatorLayout) root, authCodeEditText, openAuthAppButton, resetLayout, topAppBar);
                        View it = this.bindView(binding);
                        // Stays null when there is no arguments bundle. If a bundle is present, it
                        // must hold both keys with non-null strings, or view creation throws.
                        TwoFactorAuthFragmentArgs args = null;
                        Bundle arguments = this.getArguments();
                        if (arguments != null) {
                            // address is checked through BundleKeyChecker, while amount is checked
                            // below with Bundle.containsKey. Either missing key throws; for
                            // example, a bundle holding only address fails with the amount
                            // message.
                            if (!BundleKeyChecker.containsKey(TwoFactorAuthFragmentArgs.class, arguments, "address")) {
                                throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
                            }

                            // A key that is present but holds a null value is rejected separately
                            // from a missing key.
                            String address = arguments.getString("address");
                            if (address == null) {
                                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                            }

                            if (!arguments.containsKey("amount")) {
                                throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
                            }

                            String amount = arguments.getString("amount");
                            if (amount == null) {
                                throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
                            }

                            // Built only after both values pass their checks, so args is either
                            // null or holds two non-null strings.
                            args = new TwoFactorAuthFragmentArgs(address, amount);
                        }

                        ((TwoFactorAuthPresenter) this.presenter$delegate.getValue()).bind(this.getActivity(), it, args);
                        return it;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null. The stored id is turned into
        // its full resource name for the message.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        TwoFactorAuthPresenter presenter = (TwoFactorAuthPresenter) this.presenter$delegate.getValue();
        // The first trigger is getUnlockedScreenTrigger() rather than resumeTrigger. The four
        // relays follow in the order code, open app, help, reset.
        TwoFactorAuthPresenter.Input input = new TwoFactorAuthPresenter.Input(this.getUnlockedScreenTrigger(), this.pauseTrigger, this.authCodeStream, this.openAuthAppStream, this.helpButtonStream, this.resetButtonStream);
        TwoFactorAuthPresenter.Output output = presenter.transform(input);
        // clipBoardText is moved to the main thread because its consumer is built with this
        // fragment. Each subscription is added to stateHolder.
        DisposableKt.addTo(output.clipBoardText.observeOn(AndroidSchedulers.mainThread()).subscribe(new LendingUiCallback(this), EventConsumer.TWO_FACTOR_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
        // shouldShowKeyboard has no observeOn, so its consumer runs on whichever thread the
        // presenter emits on.
        DisposableKt.addTo(output.shouldShowKeyboard.subscribe(new UiActionConsumer(this), CallbackErrors.ON_KEYBOARD_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        TwoFactorBinding binding = (TwoFactorBinding) this.binding;
        if (binding != null) {
            binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
            // The option_send_auth menu is inflated into the toolbar, and all of its item clicks
            // go to one listener built with this fragment.
            binding.topAppBar.inflateMenu(R.menu.option_send_auth);
            binding.topAppBar.setOnMenuItemClickListener(new EkycStepDispatcher(this));
            TextView authCodeEditText = binding.authCodeEditText;
            Intrinsics.checkNotNullExpressionValue(authCodeEditText, "binding.authCodeEditText");
            // Only afterTextChanged emits, and it sends the whole current text. Typing 4, 5 emits
            // "4" and then "45"; clearing the field emits "".
            authCodeEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    SendCurrencyTwoFactorAuthFragment.this.authCodeStream.accept(String.valueOf(s));
                }
            });
            // The open-app button and the reset layout each get a listener built with this
            // fragment.
            binding.openAuthAppButton.setOnClickListener(new app.bindings.FragmentClickListener(this));
            binding.resetLayout.setOnClickListener(new app.settings.FragmentClickListener(this));
        }
    }

    /**
     * Koin lookup used by presenter$delegate. It resolves TwoFactorAuthPresenter through the owner
     * fragment's Koin instance.
     */
    public static final class TwoFactorPresenterProvider extends Lambda implements Function0 {

        public final ComponentCallbacks owner;

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(TwoFactorAuthPresenter.class), null, null);
        }

        /**
         * Only owner is kept. The qualifier and parameters are accepted but not stored, and invoke
         * passes null for both.
         */
        public TwoFactorPresenterProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }
}
