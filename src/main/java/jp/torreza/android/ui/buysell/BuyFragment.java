/*
 * Hosts the buy screen: it inflates the layout, checks every required child view and the
 * currency-code argument, and hands the bound root to a view model fetched lazily from the Koin
 * container. Once the view is ready, the lifecycle triggers and the fragment's relays become the
 * view model's input. Edits to the price field reach those relays as filtered text from
 * PriceTextWatcher. The view model's output streams are subscribed, mostly on the main thread, and
 * their disposables are collected in stateHolder. The fragment also keeps the current rate and the
 * JPY and BTC price forms that getPriceInputForm chooses between.
 */
package jp.torreza.android.ui.buysell;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bindings.ResultDispatcher;
import app.buyorder.BuyFragmentArgs;
import app.buyorder.BuyFragmentClickListener;
import app.buyorder.BuyFragmentUpdater;
import app.buyorder.BuySellViewModel;
import app.adapter.TaggedAction;
import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.ErrorHandler;
import app.callback.ScreenTrackingConsumer;
import app.callback.ViewDataConsumer;
import app.callbacks.Dispatcher;
import app.di.AnalyticsConsumer;
import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;
import app.news.AnalyticsEventHandler;
import app.news.TrackingConsumer;
import app.pricealert.BundleKeyChecker;
import app.settings.FragmentClickListener;
import app.settings.FragmentClickListener2;
import app.settings.SettingsEventLogger;
import app.ui.binding.BuyBinding;
import app.ui.binding.RetryBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class BuyFragment extends BaseFragment {
    /** Read by the merged callbacks to have the class loaded first; no other use. */
    public static final int $r8$clinit = 0;

    public static final int STABLE_INDEX = 0;

    /**
     * Resolved on the first getValue(), which onCreateView makes. SYNCHRONIZED mode means that
     * racing first reads still get one view model, and onViewReady reuses that same instance for
     * transform.
     */
    public final Lazy<BuySellViewModel> presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));

    public BuyFragment() {
        // Set in the constructor because the field has no initializer. PriceTextWatcher cuts
        // separator-stripped input of 12 characters or more down to 11.
        maxInputLength = 12;
    }

    /**
     * Publish relays pass each event only to the observers subscribed at that moment, so an event
     * fired before anything subscribes is dropped.
     */
    public final PublishRelay<Unit> priceAlertButtonClickedStream = PublishRelay.create();
    public final PublishRelay<Unit> priceInformationPressedStream = PublishRelay.create();
    public final PublishRelay<String> changeRateButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> refreshButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> buyButtonPressedStream = PublishRelay.create();
    /**
     * A behavior relay seeded with "" replays its latest value to each new subscriber, so whoever
     * subscribes sees the current field value at once, or "" before any edit. PriceTextWatcher
     * feeds it separator-stripped text.
     */
    public final BehaviorRelay<String> textFieldValueChangedStream = BehaviorRelay.createDefault("");
    public final PublishRelay<String> textFieldUpdateFinishStream = PublishRelay.create();
    public final PublishRelay<Unit> balanceTopPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();

    public final long refreshIntervalMillis = 10000L;
    public final int maxInputLength;

    /**
     * Null until assigned. getPriceInputForm then treats the unit as not JPY.
     */
    public BuySellRate buySellRate;
    /**
     * Both forms start at "0" with the flag false. getPriceInputForm(true) returns one of these
     * two objects themselves, not a new form.
     */
    public PriceInputForm jpyPriceInputForm = new PriceInputForm("0", false);
    public PriceInputForm btcPriceInputForm = new PriceInputForm("0", false);
    /**
     * The last separator-stripped value PriceTextWatcher accepted or restored. New input is
     * compared against it to skip repeats, and a second decimal point reverts the field to it.
     */
    public String lastInputText = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BuyFragmentArgs buyFragmentArgs = null;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_buy, container, false);
        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // lacking one of these views fails here rather than later inside the binding.
        TextView amountTextView = (TextView) findRequiredView(view, R.id.amountTextView);
        TextView amountUnitTextView = (TextView) findRequiredView(view, R.id.amountUnitTextView);
        ImageView balanceBottomImageView = (ImageView) findRequiredView(view, R.id.balanceBottomImageView);
        TextView balanceBottomTextView = (TextView) findRequiredView(view, R.id.balanceBottomTextView);
        TextView balanceBottomUnitTextView = (TextView) findRequiredView(view, R.id.balanceBottomUnitTextView);
        TextView balanceBottomValueTextView = (TextView) findRequiredView(view, R.id.balanceBottomValueTextView);
        ImageView balanceTopImageView = (ImageView) findRequiredView(view, R.id.balanceTopImageView);
        LinearLayout balanceTopLayout = (LinearLayout) findRequiredView(view, R.id.balanceTopLayout);
        TextView balanceTopTextView = (TextView) findRequiredView(view, R.id.balanceTopTextView);
        TextView balanceTopUnitTextView = (TextView) findRequiredView(view, R.id.balanceTopUnitTextView);
        TextView balanceTopValueTextView = (TextView) findRequiredView(view, R.id.balanceTopValueTextView);
        Button buyButton = (Button) findRequiredView(view, R.id.buyButton);
        TextInputEditText buyPriceEditText = (TextInputEditText) findRequiredView(view, R.id.buyPriceEditText);
        TextInputLayout buyPriceTextInputLayout = (TextInputLayout) findRequiredView(view, R.id.buyPriceTextInputLayout);
        TextView currencyNameTextView = (TextView) findRequiredView(view, R.id.currencyNameTextView);
        RetryBinding errorLayout = RetryBinding.bind(findRequiredView(view, R.id.errorLayout));
        ImageView iconImageView = (ImageView) findRequiredView(view, R.id.iconImageView);
        ProgressBar progressTimer = (ProgressBar) findRequiredView(view, R.id.progressTimer);
        TextView rateTextView = (TextView) findRequiredView(view, R.id.rateTextView);
        MaterialToolbar topAppBar = (MaterialToolbar) findRequiredView(view, R.id.topAppBar);

        // The inflated root is cast to CoordinatorLayout, so the layout's top element must be one.
        // The view bindView returns is what the presenter binds and what this method returns.
        View root = bindView(new BuyBinding((CoordinatorLayout) view,
                amountTextView, amountUnitTextView, balanceBottomImageView, balanceBottomTextView,
                balanceBottomUnitTextView, balanceBottomValueTextView, balanceTopImageView, balanceTopLayout,
                balanceTopTextView, balanceTopUnitTextView, balanceTopValueTextView, buyButton,
                buyPriceEditText, buyPriceTextInputLayout, currencyNameTextView, errorLayout,
                iconImageView, progressTimer, rateTextView, topAppBar));

        // With no arguments bundle at all, the presenter receives null args. With a bundle,
        // currencyCode must be present and non-null, otherwise an IllegalArgumentException is
        // thrown.
        Bundle receivedArguments = getArguments();
        if (receivedArguments != null) {
            if (!BundleKeyChecker.containsKey(BuyFragmentArgs.class, receivedArguments, "currencyCode")) {
                throw new IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue");
            }
            String currencyCode = receivedArguments.getString("currencyCode");
            if (currencyCode == null) {
                throw new IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.");
            }
            buyFragmentArgs = new BuyFragmentArgs(currencyCode);
        }
        // First access of presenterLazy, so the view model is created here, after the binding is
        // in place.
        presenterLazy.getValue().bindView(getActivity(), root, buyFragmentArgs);
        return root;
    }

    // Looks up a required child view and fails with its resource name when it is missing.
    private static View findRequiredView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public void onViewReady() {
        // Lifecycle triggers from the base class and the fragment's relays form the input. Refresh
        // presses pass through a map with Dispatcher(this) before the view model sees them.
        BuySellViewModel.Output outputs = presenterLazy.getValue().transform(
                new BuySellViewModel.Input(
                        resumedFlag,
                        resumeTrigger,
                        pauseTrigger,
                        priceAlertButtonClickedStream,
                        priceInformationPressedStream,
                        changeRateButtonPressedStream,
                        new ObservableMap<>(refreshButtonPressedStream, new Dispatcher(this)),
                        buyButtonPressedStream,
                        textFieldValueChangedStream,
                        textFieldUpdateFinishStream,
                        balanceTopPressedStream,
                        retryButtonStream
                )
        );

        // Each output gets a value handler, an error consumer and an empty completion action.
        // Adding every disposable to stateHolder lets all of them end together when that container
        // is disposed.
        DisposableKt.addTo(outputs.viewData.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ViewDataConsumer(this), ScreenTrackingConsumer.VARIANT_4, Functions.EMPTY_ACTION), stateHolder);

        DisposableKt.addTo(outputs.timer.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ObserverDispatcher(this), AnalyticsEventConsumer.VARIANT_5, Functions.EMPTY_ACTION), stateHolder);

        DisposableKt.addTo(outputs.formText.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this), app.settings2.AnalyticsConsumer.buyFragmentError, Functions.EMPTY_ACTION), stateHolder);

        // Unlike the other outputs, this one has no observeOn, so ResultDispatcher runs on
        // whichever thread isShowKeyboard emits on.
        DisposableKt.addTo(outputs.isShowKeyboard.subscribe(new ResultDispatcher(this), SettingsEventLogger.buyErrorHandler, Functions.EMPTY_ACTION), stateHolder);

        // The same updater class serves both the title and the button-enabled outputs, told apart
        // by its second argument, 1 here and 0 below.
        DisposableKt.addTo(outputs.title.observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyFragmentUpdater(this, 1), ErrorHandler.buyError, Functions.EMPTY_ACTION), stateHolder);

        DisposableKt.addTo(outputs.buyButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyFragmentUpdater(this, 0), AnalyticsEventHandler.buyErrorHandler, Functions.EMPTY_ACTION), stateHolder);

        DisposableKt.addTo(outputs.textField.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new CallbackDispatcher2(this), AnalyticsConsumer.buyOpen, Functions.EMPTY_ACTION), stateHolder);

        DisposableKt.addTo(outputs.showErrorView.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new CallbackDispatcher(this), TrackingConsumer.BUY_FRAGMENT_ERROR, Functions.EMPTY_ACTION), stateHolder);
    }

    @Override
    public void onViewBound() {
        // Returns early when no binding is set, so the listeners and blank values below apply only
        // to a bound view.
        BuyBinding binding = (BuyBinding) this.binding;
        if (binding == null) return;

        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new BuyFragmentClickListener(this, 0));
        binding.topAppBar.inflateMenu(R.menu.option_buy_sell);
        binding.topAppBar.setTitle("");
        binding.topAppBar.setOnMenuItemClickListener(new TaggedAction(this));

        TextView buyPriceEditText = binding.buyPriceEditText;
        Intrinsics.checkNotNullExpressionValue(buyPriceEditText, "binding.buyPriceEditText");
        // The watcher filters every edit and feeds textFieldValueChangedStream. It holds this
        // binding and this fragment, and reads and writes the fragment's lastInputText.
        buyPriceEditText.addTextChangedListener(new PriceTextWatcher(binding, this));

        binding.buyButton.setOnClickListener(new FragmentClickListener(this));
        binding.balanceTopLayout.setOnClickListener(new FragmentClickListener2(this));

        // Every value widget is blanked and the buy button disabled, so no earlier content shows
        // and the button cannot be pressed until other code sets them.
        setLoadingVisible(false);
        binding.iconImageView.setImageDrawable(null);
        binding.currencyNameTextView.setText("");
        binding.rateTextView.setText("");
        binding.amountTextView.setText("");
        binding.amountUnitTextView.setText("");
        binding.balanceTopImageView.setImageDrawable(null);
        binding.balanceTopTextView.setText("");
        binding.balanceTopValueTextView.setText("");
        binding.balanceTopUnitTextView.setText("");
        binding.balanceBottomImageView.setImageDrawable(null);
        binding.balanceBottomTextView.setText("");
        binding.balanceBottomUnitTextView.setText("");
        binding.balanceBottomValueTextView.setText("");
        binding.buyButton.setText("");
        binding.buyButton.setEnabled(false);
        ((Button) binding.errorLayout.contentView).setOnClickListener(new app.bindings.FragmentClickListener2(this));
    }

    /**
     * With fromRate, returns a stored form chosen by the rate's unit. With fromRate false, builds
     * a new form from the field's current text, using "" when the binding, field or text is null,
     * and always sets the flag false.
     */
    public final PriceInputForm getPriceInputForm(boolean fromRate) {
        PriceInputForm priceInputForm;

        if (fromRate) {
            BuySellRate obj = buySellRate;
            CurrencyRatesUnit unit = obj == null ? null : obj.rateUnit;
            // A JPY rate gives the BTC form. A BTC rate, any other unit, or no rate at all gives
            // the JPY form.
            if (unit == CurrencyRatesUnit.JPY) {
                priceInputForm = btcPriceInputForm;
            } else {
                priceInputForm = jpyPriceInputForm;
            }
        } else {
            String priceText = "";
            BuyBinding binding = (BuyBinding) this.binding;
            if (binding != null) {
                AppCompatEditText buyPriceEditText = binding.buyPriceEditText;
                if (buyPriceEditText != null) {
                    Editable text = buyPriceEditText.getText();
                    if (text != null) {
                        priceText = text.toString();
                        if (priceText == null) priceText = "";
                    }
                }
            }
            priceInputForm = new PriceInputForm(priceText, false);
        }

        return priceInputForm;
    }


    /**
     * The rates unit as the buy screen's branches number it: the BTC form is branch 1, the JPY
     * form branch 2 (ActionDispatcher stores a price form by it).
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit;

        static {
            // The table is sized by the enum's count, so any unit not listed keeps 0, which
            // matches neither branch.
            int[] table = new int[jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.values().length];
            table[jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.BTC.ordinal()] = 1;
            table[jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.JPY.ordinal()] = 2;
            $SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit = table;
        }
    }
}
