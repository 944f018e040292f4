/*
 * Builds the send screen and connects it to SendViewModel. onCreateView inflates fragment_send,
 * checks that each required child view exists, wraps them in a SendBinding and passes the bound
 * view to the lazily created view model. onViewBound sets up the toolbar, the click and touch
 * listeners, the address spinner, and an amount watcher that pushes formatted amounts into
 * textFieldStream. onViewReady hands the lifecycle signals and all relays to transform, subscribes
 * to its eight outputs on the main thread and adds each subscription to stateHolder.
 * textFieldStream is shared by the watcher, which both reads and writes it, and the view model
 * input.
 */
package jp.torreza.android.ui.wallet.currencydetail.send;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.auth.ResultConsumer;
import app.bindings.ResultDispatcher;
import app.callback.CallbackConsumer;
import app.callback.FragmentEventConsumer;
import app.callback.FragmentResultConsumer;
import app.identification.DispatchAdapter;
import app.identification3.ActionCallback;
import identification6.FragmentTouchListener;
import app.lending.LendingUiCallback;
import app.observer.ObserverDispatch;
import app.observer.ScreenEventConsumer;
import app.settings2.AnalyticsConsumer;
import app.settings.SettingsEventLogger;
import app.transactionhistory.ActionDispatcher;
import app.ui.binding.RetryBinding;
import app.ui.binding.SendBinding;
import app.ui.util.TextFormatKt;
import app.wallet.EventConsumer;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.collections.CollectionsKt;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import nj.ConsumeTouchListener;
import nj.NoOpThrowableConsumer;
import nj.SendClickListener;
import nj.SendConsumer;
import nj.SendViewModel;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.text.StringsKt;

public final class SendFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;

    public static final int DEFAULT_INT = 0;

    /** Read by the merged callbacks; carries no state. */
    public static final int Companion = 0;

    /**
     * Exclusive upper bound on the formatted amount length. A formatted text of 11 characters is
     * accepted; one of 12 is rejected and the previous amount is restored.
     */
    public final int maxAmountLength = 12;

    /**
     * BehaviorRelay keeps its latest value, starting at the empty string. The text watcher reads
     * the last accepted amount through getValue, and a late subscriber still receives that value.
     */
    public final BehaviorRelay<String> textFieldStream = BehaviorRelay.createDefault("");

    /**
     * These PublishRelays keep no value. An event accepted before onViewReady subscribes is lost,
     * and none of them can end with an error or completion.
     */
    public final PublishRelay<Unit> addressViewPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> changeRateButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> otherCurrencyButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> sendButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> settingButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> aboutSendPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();

    /**
     * LazyKt.lazy without a mode is SYNCHRONIZED. The adapter is built on the first
     * getSpinnerAdapter call, which must happen while the fragment is attached because the factory
     * calls requireContext.
     */
    public final Lazy spinnerAdapterLazy = LazyKt.lazy(new SpinnerAdapterFactory());

    /**
     * Resolved once, on the first getValue call, through SendPresenterProvider. onCreateView
     * triggers that first call, and onViewReady then reuses the same instance.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SendPresenterProvider(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_send, container, false);
        // resourceId is set before each lookup, so the exception at the end names the first view
        // found missing; for example, a missing sendButton stops the chain with resourceId =
        // R.id.sendButton.
        int resourceId = R.id.addressSpinner;
        Spinner addressSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.addressSpinner);
        if (addressSpinner != null) {
            resourceId = R.id.amountEditLayout;
            TextInputLayout amountEditLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.amountEditLayout);
            if (amountEditLayout != null) {
                resourceId = R.id.amountEditText;
                TextInputEditText amountEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.amountEditText);
                if (amountEditText != null) {
                    resourceId = R.id.currencyAssetsTextView;
                    TextView currencyAssetsTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.currencyAssetsTextView);
                    if (currencyAssetsTextView != null) {
                        resourceId = R.id.errorLayout;
                        View errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
                        if (errorLayout != null) {
                            // errorLayout is an included layout and is bound as its own
                            // RetryBinding.
                            RetryBinding errorLayoutBinding = RetryBinding.bind(errorLayout);
                            resourceId = R.id.exchangeTextView;
                            TextView exchangeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.exchangeTextView);
                            if (exchangeTextView != null) {
                                resourceId = R.id.otherCurrencyButton;
                                Button otherCurrencyButton = (Button) ViewBindings.findChildViewById(rootView, R.id.otherCurrencyButton);
                                if (otherCurrencyButton != null) {
                                    resourceId = R.id.sendButton;
                                    Button sendButton = (Button) ViewBindings.findChildViewById(rootView, R.id.sendButton);
                                    if (sendButton != null) {
                                        resourceId = R.id.sendFeeTextView;
                                        TextView sendFeeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.sendFeeTextView);
                                        if (sendFeeTextView != null) {
                                            resourceId = R.id.sendRestrictLayout;
                                            LinearLayout sendRestrictLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sendRestrictLayout);
                                            if (sendRestrictLayout != null) {
                                                resourceId = R.id.settingLayout;
                                                LinearLayout settingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.settingLayout);
                                                if (settingLayout != null) {
                                                    resourceId = R.id.topAppBar;
                                                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                                                    if (topAppBar != null) {
                                                        resourceId = R.id.twoFactorAuthStatusLayout;
                                                        MaterialCardView twoFactorAuthStatusLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.twoFactorAuthStatusLayout);
                                                        if (twoFactorAuthStatusLayout != null) {
                                                            // The layout root must be a CoordinatorLayout for
                                                            // this cast. The result of bindView is passed to the
                                                            // view model's bind and also returned as the
                                                            // fragment's view.
                                                            View yields = bindView(new SendBinding((CoordinatorLayout) rootView, addressSpinner, amountEditLayout, amountEditText, currencyAssetsTextView, errorLayoutBinding, exchangeTextView, otherCurrencyButton, sendButton, sendFeeTextView, sendRestrictLayout, settingLayout, topAppBar, twoFactorAuthStatusLayout));
                                                            ((SendViewModel) presenter.getValue()).bind(yields);
                                                            return yields;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full
        // package:type/entry name of resourceId.
        final var resourceName = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // resumedFlag comes from the base fragment. It is passed as the first Input field, ahead
        // of the resume and pause triggers.
        var flag = resumedFlag;
        var presenterResponse = (SendViewModel) presenter.getValue();
        // transform returns the view model's output streams. Every one is subscribed below, each
        // with its own error consumer and an empty completion action.
        var input = presenterResponse.transform(new SendViewModel.Input(flag, resumeTrigger, pauseTrigger, addressViewPressedStream, textFieldStream, changeRateButtonPressedStream, otherCurrencyButtonPressedStream, sendButtonPressedStream, settingButtonPressedStream, aboutSendPressedStream, retryButtonStream));
        var observable1 = input.formData.observeOn(AndroidSchedulers.mainThread());
        // SendConsumer is built twice, with 0 here and with 1 for transferList, so one class
        // serves two streams.
        var sub = new SendConsumer(this, 0);
        // addTo adds the Disposable to stateHolder so all eight subscriptions can be disposed
        // together.
        DisposableKt.addTo(observable1.subscribe(sub, EventConsumer.SEND_FRAGMENT_ERROR, Functions.EMPTY_ACTION), stateHolder);
        var observable2 = input.address.observeOn(AndroidSchedulers.mainThread());
        var sub1 = new ResultDispatcher(this);
        DisposableKt.addTo(observable2.subscribe(sub1, CallbackConsumer.ERROR_HANDLER, Functions.EMPTY_ACTION), stateHolder);
        var observable3 = input.fee.observeOn(AndroidSchedulers.mainThread());
        var sub2 = new ActionCallback(this);
        DisposableKt.addTo(observable3.subscribe(sub2, FragmentEventConsumer.SEND_FEE_ERROR, Functions.EMPTY_ACTION), stateHolder);
        var observable4 = input.userStatus.observeOn(AndroidSchedulers.mainThread());
        var sub3 = new ObserverDispatch(this);
        DisposableKt.addTo(observable4.subscribe(sub3, ActionDispatcher.SEND_ERROR, Functions.EMPTY_ACTION), stateHolder);
        var observable5 = input.transferList.observeOn(AndroidSchedulers.mainThread());
        DisposableKt.addTo(observable5.subscribe(new SendConsumer(this, 1), ScreenEventConsumer.sendErrorHandler, Functions.EMPTY_ACTION), stateHolder);
        var observable6 = input.buttonEnabled.observeOn(AndroidSchedulers.mainThread());
        var sub4 = new FragmentResultConsumer(this);
        DisposableKt.addTo(observable6.subscribe(sub4, AnalyticsConsumer.sendFragmentError, Functions.EMPTY_ACTION), stateHolder);
        var observable7 = input.isTwoFactorAuthSet.observeOn(AndroidSchedulers.mainThread());
        DisposableKt.addTo(observable7.subscribe(new ResultConsumer(this), SettingsEventLogger.sendErrorHandler, Functions.EMPTY_ACTION), stateHolder);
        var observable8 = input.showErrorView.observeOn(AndroidSchedulers.mainThread());
        var sub5 = new LendingUiCallback(this);
        // Unlike the other outputs, errors on showErrorView go to NoOpThrowableConsumer.INSTANCE.
        DisposableKt.addTo(observable8.subscribe(sub5, NoOpThrowableConsumer.INSTANCE, Functions.EMPTY_ACTION), stateHolder);
    }

    @Override
    public void onViewBound() {
        var viewBinding = (SendBinding) this.binding;
        // Nothing is wired when no binding is set.
        if (viewBinding == null) {
            return;
        }
        setLoadingVisible(false);
        viewBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // SendClickListener is also built twice, with 0 for navigation here and with 1 for the
        // retry button at the end of this method.
        viewBinding.topAppBar.setNavigationOnClickListener(new SendClickListener(this, 0));
        viewBinding.topAppBar.inflateMenu(R.menu.option_send);
        viewBinding.topAppBar.setOnMenuItemClickListener(new DispatchAdapter(this));
        viewBinding.sendRestrictLayout.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        var amountEditText = viewBinding.amountEditText;
        // Restores the last accepted amount when the input has more than one "." or its formatted
        // form reaches maxAmountLength; an empty amount becomes "0".
        var textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String amountText = String.valueOf(editable);
                // This is the last amount accepted into the relay, and it is what gets written
                // back when an edit is rejected.
                var amountString = textFieldStream.getValue();
                final String[] delimiter = {"."};
                var count = 0;
                // Splitting on "." with limit 0 yields one more part than there are dots; for
                // example, "1.2.3" gives 3 parts. So more than 2 parts means at least two decimal
                // points, and the edit is undone at the bottom.
                if (!(StringsKt.split(amountText, delimiter, false, 0).size() > 2)) {
                    // The length check and the emission both use this formatted result, not the
                    // raw text typed into the field.
                    var preFixedText = TextFormatKt.formatDecimal(amountText, true);
                    if (!(preFixedText.length() >= maxAmountLength)) {
                        // An empty formatted result puts "0" in the field. setText calls this
                        // watcher again with the new text, and the cursor is then moved to the
                        // end.
                        if (Intrinsics.areEqual(preFixedText, "")) {
                            viewBinding.amountEditText.setText("0");
                            var binding = viewBinding.amountEditText;
                            var edit = binding.getText();
                            // count stays 0 when getText returns null, which leaves the cursor at
                            // the start; otherwise the cursor goes after the last character.
                            if (edit != null) {
                                count = edit.length();
                            }
                            binding.setSelection(count);
                            return;
                        } else if (!Intrinsics.areEqual(amountString, preFixedText)) {
                            textFieldStream.accept(preFixedText);
                            return;
                        } else {
                            return;
                        }
                    }
                    // The formatted text is too long, so the last accepted amount is written back.
                    // This setText also re-enters afterTextChanged.
                    viewBinding.amountEditText.setText(amountString);
                    var binding = viewBinding.amountEditText;
                    var edit = binding.getText();
                    if (edit != null) {
                        count = edit.length();
                    }
                    binding.setSelection(count);
                    return;
                }
                // Reached when the text contained two or more dots.
                viewBinding.amountEditText.setText(amountString);
                var binding = viewBinding.amountEditText;
                var edit = binding.getText();
                if (edit != null) {
                    count = edit.length();
                }
                binding.setSelection(count);
            }
        };
        amountEditText.addTextChangedListener(textWatcher);
        viewBinding.addressSpinner.setOnTouchListener(new FragmentTouchListener(this));
        viewBinding.amountEditLayout.setStartIconOnClickListener(new accounttransfer.FragmentClickListener(this));
        viewBinding.otherCurrencyButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
        viewBinding.sendButton.setOnClickListener(new app.callback.FragmentClickListener(this));
        viewBinding.settingLayout.setOnClickListener(new app.bindings.FragmentClickListener(this));
        // The first call to getSpinnerAdapter creates the adapter here, with the select entry as
        // its only item.
        viewBinding.addressSpinner.setAdapter(getSpinnerAdapter());
        final var currency = getString(R.string.currency_btc);
        var title = getString(R.string.send_title, currency);
        viewBinding.topAppBar.setTitle(title);
        // The exchange and assets texts start empty and the send button starts disabled, until
        // other code changes them.
        viewBinding.exchangeTextView.setText("");
        viewBinding.currencyAssetsTextView.setText("");
        viewBinding.sendButton.setEnabled(false);
        ((Button) viewBinding.errorLayout.retryButton).setOnClickListener(new SendClickListener(this, 1));
    }

    /**
     * Returns the single lazily built adapter through an unchecked cast.
     */
    public final ArrayAdapter<String> getSpinnerAdapter() {
        return (ArrayAdapter) spinnerAdapterLazy.getValue();
    }

    // Builds the address spinner's adapter with the "select" placeholder entry.
    private final class SpinnerAdapterFactory extends Lambda implements Function0 {

        SpinnerAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // mutableListOf gives the adapter a mutable backing list, so entries can later be
            // added through the adapter or removed.
            return new ArrayAdapter<>(SendFragment.this.requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    CollectionsKt.mutableListOf(SendFragment.this.getString(R.string.common_select)));
        }
    }
}
