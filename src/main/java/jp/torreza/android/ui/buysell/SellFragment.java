/*
 * Drives the sell screen: it inflates the layout, checks that every required child view is
 * present, builds a SellBinding from them, and hands the root view plus the parsed currencyCode
 * argument to a lazily created SellFeature. User actions go into relays, and onViewReady packs
 * those relays into one SellInput. Each SellOutput stream is subscribed to a UI updater, and every
 * subscription is added to stateHolder. onViewBound attaches the listeners and blanks every label,
 * image and the sell button until output values arrive. priceInputFor picks the stored price form
 * that matches the current rate unit, or builds a form from the typed text.
 */
package jp.torreza.android.ui.buysell;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import app.settings.FragmentClickListener2;

import app.adapter.TaggedDelegate;

import app.di.AnalyticsConsumer;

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

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.RetryBinding;
import app.ui.binding.SellBinding;

import app.buyorder.SellClickListener;
import app.buyorder.SellFeature;
import app.buyorder.SellFragmentArgs;
import app.buyorder.SellFragmentUpdater;

import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.ErrorHandler;
import app.callback.ScreenTrackingConsumer;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import callback.TimerConsumer;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.bindings.FragmentClickListener;

import app.identification3.ActionCallback;
import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import jp.torreza.android.ui.common.PriceInputEditLayout;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;


import kotlin.Unit;

import app.pricealert.BundleKeyChecker;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.news.AnalyticsEventHandler;
import app.news.TrackingConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Screen state is split between the relays, which carry user events toward SellFeature, and the
 * mutable fields currentRate, the two price forms and lastPriceText, which the callbacks created
 * with this fragment can read and change.
 */
public final class SellFragment extends BaseFragment {
    /** Read by the merged callbacks to have the class loaded first; no other use. */
    public static final int $r8$clinit = 0;

    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * SYNCHRONIZED mode runs the provider at most once, even when threads race, so onCreateView
     * and onViewReady get the same SellFeature instance. The provider receives this fragment as
     * the ComponentCallbacks it uses to reach the Koin container.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SellViewModelProvider(this, null, null));

    /**
     * PublishRelay only forwards to subscribers that exist when accept is called, so clicks made
     * before onViewReady subscribes are dropped, not queued. Relays never emit an error or
     * completion, so these inputs stay open for the fragment's life.
     */
    public final PublishRelay<Unit> priceAlertButtonClickedStream = PublishRelay.create();
    public final PublishRelay<Unit> priceInformationPressedStream = PublishRelay.create();
    /**
     * Unlike the other button streams, this one carries a String payload per press, so its
     * subscriber gets a value rather than just a signal.
     */
    public final PublishRelay<String> changeRateButtonPressedStream = PublishRelay.create();
    /**
     * This relay is not passed to SellInput directly: onViewReady maps each event through a
     * TaggedDelegate first.
     */
    public final PublishRelay<Unit> unitSwitchPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> sellButtonPressedStream = PublishRelay.create();
    /**
     * BehaviorRelay replays its latest value to each new subscriber, and it starts with an empty
     * string, so SellFeature sees "" at once even before the user has typed anything.
     */
    public final BehaviorRelay<String> textFieldValueChangedStream = BehaviorRelay.createDefault("");
    public final PublishRelay<String> textFieldUpdateFinishStream = PublishRelay.create();
    public final PublishRelay<Unit> balanceBottomPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();
    /**
     * Null until some callback stores a rate. priceInputFor treats null the same as any non-JPY
     * unit and returns the BTC form.
     */
    public BuySellRate currentRate;

    public final long priceLimit = 10000L;
    public final int maxInputLength = 12;

    /**
     * Each form starts as "0" and false in the constructor, so priceInputFor(true) never returns
     * null even before any rate has loaded.
     */
    public PriceInputForm btcPriceInput;

    public PriceInputForm jpyPriceInput;

    /**
     * Starts at "0", the same text the two price forms start with.
     */
    public String lastPriceText;

    public SellFragment() {
        btcPriceInput = new PriceInputForm("0", false);
        jpyPriceInput = new PriceInputForm("0", false);
        lastPriceText = "0";
    }

    /**
     * With fromRate true, it returns one of the two stored forms. For example, if currentRate has
     * rateUnit JPY it returns jpyPriceInput; if currentRate is null or has any other unit, it
     * returns btcPriceInput. With fromRate false, it wraps whatever text is in the price field.
     */
    public final PriceInputForm priceInputFor(boolean fromRate) {
        if (fromRate) {
            final BuySellRate rate = currentRate;
            // The null check is needed because currentRate is unset until a rate has been
            // received.
            if ((rate == null ? null : rate.rateUnit) == CurrencyRatesUnit.JPY) {
                return jpyPriceInput;
            }
            return btcPriceInput;
        } else {
            // The binding is null before onCreateView runs or once the view is gone. In that case,
            // or when the field or its Editable is null, the text stays "" and the form wraps an
            // empty string.
            SellBinding binding = (SellBinding) this.binding;
            String text = "";
            if (binding != null) {
                TextInputEditText editText = binding.sellPriceEditText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        text = editable.toString();
                    }
                }
            }
            // A new form is built on every call and is not stored, so changing it does not touch
            // btcPriceInput or jpyPriceInput.
            return new PriceInputForm(text, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sell, container, false);
        // Remembers the id being looked up so a missing view can be reported by name
        int missingId = R.id.amountTextView;
        // Each lookup is nested inside the previous one's null check. If any view is absent,
        // control drops out of every block to the throw at the end, and missingId still holds the
        // id that failed.
        TextView amountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountTextView);
        if (amountTextView != null) {
            missingId = R.id.amountUnitTextView;
            TextView amountUnitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountUnitTextView);
            if (amountUnitTextView != null) {
                missingId = R.id.balanceBottomImageView;
                ImageView balanceBottomImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.balanceBottomImageView);
                if (balanceBottomImageView != null) {
                    missingId = R.id.balanceBottomLayout;
                    LinearLayout balanceBottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.balanceBottomLayout);
                    if (balanceBottomLayout != null) {
                        missingId = R.id.balanceBottomTextView;
                        TextView balanceBottomTextView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceBottomTextView);
                        if (balanceBottomTextView != null) {
                            missingId = R.id.balanceBottomUnitTextView;
                            TextView balanceBottomUnitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceBottomUnitTextView);
                            if (balanceBottomUnitTextView != null) {
                                missingId = R.id.balanceBottomValueTextView;
                                TextView balanceBottomValueTextView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceBottomValueTextView);
                                if (balanceBottomValueTextView != null) {
                                    missingId = R.id.balanceTopImageView;
                                    ImageView balanceTopImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.balanceTopImageView);
                                    if (balanceTopImageView != null) {
                                        missingId = R.id.balanceTopTextView;
                                        TextView balanceTopTextView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceTopTextView);
                                        if (balanceTopTextView != null) {
                                            missingId = R.id.balanceTopUnitTextView;
                                            TextView balanceTopUnitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceTopUnitTextView);
                                            if (balanceTopUnitTextView != null) {
                                                missingId = R.id.balanceTopValueTextView;
                                                TextView balanceTopValueTextView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceTopValueTextView);
                                                if (balanceTopValueTextView != null) {
                                                    missingId = R.id.currencyNameTextView;
                                                    TextView currencyNameTextView = (TextView) ViewBindings.findChildViewById(view, R.id.currencyNameTextView);
                                                    if (currencyNameTextView != null) {
                                                        missingId = R.id.errorLayout;
                                                        View errorLayout = ViewBindings.findChildViewById(view, R.id.errorLayout);
                                                        if (errorLayout != null) {
                                                            // The error area gets its own RetryBinding.
                                                            // onViewBound later attaches a click listener to its
                                                            // contentView.
                                                            RetryBinding errorBinding = RetryBinding.bind(errorLayout);
                                                            // The icon lookup resumes the same pattern after the
                                                            // error binding: missingId is set before each
                                                            // search.
                                                            missingId = R.id.iconImageView;
                                                            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                                                            if (iconImageView != null) {
                                                                missingId = R.id.progressTimer;
                                                                ProgressBar progressTimer = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressTimer);
                                                                if (progressTimer != null) {
                                                                    missingId = R.id.rateTextView;
                                                                    TextView rateTextView = (TextView) ViewBindings.findChildViewById(view, R.id.rateTextView);
                                                                    if (rateTextView != null) {
                                                                        missingId = R.id.sellButton;
                                                                        Button sellButton = (Button) ViewBindings.findChildViewById(view, R.id.sellButton);
                                                                        if (sellButton != null) {
                                                                            missingId = R.id.sellPriceEditText;
                                                                            TextInputEditText sellPriceEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.sellPriceEditText);
                                                                            if (sellPriceEditText != null) {
                                                                                missingId = R.id.sellPriceTextInputLayout;
                                                                                PriceInputEditLayout sellPriceTextInputLayout = (PriceInputEditLayout) ViewBindings.findChildViewById(view, R.id.sellPriceTextInputLayout);
                                                                                if (sellPriceTextInputLayout != null) {
                                                                                    missingId = R.id.topAppBar;
                                                                                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                                                                                    if (topAppBar != null) {
                                                                                        // The root is cast to CoordinatorLayout, so the
                                                                                        // layout's top element must be one, or a
                                                                                        // ClassCastException occurs here. bindView receives
                                                                                        // the full binding and returns the root view that is
                                                                                        // later returned and passed to SellFeature.
                                                                                        View root = bindView(new SellBinding((CoordinatorLayout) view,
                                                                                                amountTextView, amountUnitTextView, balanceBottomImageView,
                                                                                                balanceBottomLayout, balanceBottomTextView,
                                                                                                balanceBottomUnitTextView, balanceBottomValueTextView,
                                                                                                balanceTopImageView, balanceTopTextView,
                                                                                                balanceTopUnitTextView, balanceTopValueTextView,
                                                                                                currencyNameTextView, errorBinding, iconImageView,
                                                                                                progressTimer, rateTextView, sellButton,
                                                                                                sellPriceEditText, sellPriceTextInputLayout, topAppBar));
                                                                                        // With no arguments Bundle at all, viewArgs stays
                                                                                        // null and SellFeature.bind gets null instead of
                                                                                        // failing. Only a Bundle that is present has to
                                                                                        // carry the key.
                                                                                        final Bundle args = getArguments();
                                                                                        final SellFragmentArgs viewArgs;
                                                                                        if (args == null) {
                                                                                            viewArgs = null;
                                                                                        } else {
                                                                                            // Two failures are kept apart: a key that is missing
                                                                                            // entirely fails here, while a key that is present
                                                                                            // with a null value fails just below, each with its
                                                                                            // own message.
                                                                                            if (!BundleKeyChecker.containsKey(SellFragmentArgs.class, args, "currencyCode")) {
                                                                                                throw new IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue");
                                                                                            }
                                                                                            String currencyCode = args.getString("currencyCode");
                                                                                            if (currencyCode == null) {
                                                                                                throw new IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.");
                                                                                            }
                                                                                            // At this point the currency code is known to be
                                                                                            // present and non-null.
                                                                                            viewArgs = new SellFragmentArgs(currencyCode);
                                                                                        }
                                                                                        ((SellFeature) this.viewModel.getValue()).bind(getActivity(), root, viewArgs);
                                                                                        // The return is reached only after every required
                                                                                        // view was found and the SellFeature has been bound
                                                                                        // to this root.
                                                                                        return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs only when a lookup returned null. getResourceName turns the saved id into its
        // full resource name; for example, a missing sellButton gives a message ending in the
        // sellButton id name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Collects every input stream into one SellInput and subscribes to each output. Each
     * subscription is added to stateHolder.
     */
    @Override
    public void onViewReady() {
        // This is the same lazy instance that was bound in onCreateView, so create works on the
        // feature that already holds the root view and arguments.
        final SellFeature viewModel = (SellFeature) this.viewModel.getValue();
        // Arguments are positional. Five share the type PublishRelay<Unit> and two share PublishRelay<String>, so
        // swapping two of the same type still compiles but routes events to the wrong input.
        final SellFeature.SellInput input = new SellFeature.SellInput(
                resumedFlag,
                resumeTrigger,
                pauseTrigger,
                priceAlertButtonClickedStream,
                priceInformationPressedStream,
                changeRateButtonPressedStream,
                new ObservableMap<>(unitSwitchPressedStream, new TaggedDelegate(this)),
                sellButtonPressedStream,
                textFieldValueChangedStream,
                textFieldUpdateFinishStream,
                balanceBottomPressedStream,
                retryButtonStream);
        // Each call to create returns a new set of output streams. If onViewReady runs again, that
        // adds a new set of subscriptions to stateHolder on top of any still held there.
        final SellFeature.SellOutput output = viewModel.create(input);

        // Each subscription passes three callbacks: a value handler bound to this fragment, a
        // separate error consumer for each stream, and EMPTY_ACTION, which ignores completion.
        // Values are moved to the main thread because the handlers touch views.
        DisposableKt.addTo(output.viewData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this),
                        AnalyticsEventHandler.sellErrorHandler,
                        Functions.EMPTY_ACTION), stateHolder);
        // Timer ticks from SellFeature go to TimerConsumer on the main thread.
        DisposableKt.addTo(output.timer
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerConsumer(this),
                        AnalyticsConsumer.sellOpen,
                        Functions.EMPTY_ACTION), stateHolder);
        // Form text updates from SellFeature are handled by ObserverDispatcher on the main thread.
        DisposableKt.addTo(output.formText
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverDispatcher(this),
                        TrackingConsumer.SELL_FRAGMENT_ERROR,
                        Functions.EMPTY_ACTION),
                stateHolder);
        // This is the only output subscribed without the .v(AndroidSchedulers.mainThread()) step used for the others.
        DisposableKt.addTo(output.isShowKeyboard
                .subscribe(new ActionDispatcher(this),
                        ScreenTrackingConsumer.VARIANT_5,
                        Functions.EMPTY_ACTION),
                stateHolder
        );
        // This stream and the next both use SellFragmentUpdater with this fragment. The int
        // argument picks the behavior: 1 handles the title and 0 handles whether the sell button
        // is enabled.
        DisposableKt.addTo(output.title
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SellFragmentUpdater(this, 1),
                        SettingEventHandler.SELL_FAILURE,
                        Functions.EMPTY_ACTION),
                stateHolder);
        DisposableKt.addTo(output.sellButtonEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SellFragmentUpdater(this, 0),
                        StepEventHandler.SELL_FAILURE,
                        Functions.EMPTY_ACTION),
                stateHolder);
        // Text meant for the price field is delivered to ActionCallback on the main thread.
        DisposableKt.addTo(output.textField
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionCallback(this),
                        app.bindings.TrackingConsumer.SELL_ERROR,
                        Functions.EMPTY_ACTION),
                stateHolder);
        // The error view's visibility is driven by this stream. Its retry button feeds
        // retryButtonStream by way of the listener set in onViewBound.
        DisposableKt.addTo(output.showErrorView
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher2(this),
                        ErrorHandler.sellError,
                        Functions.EMPTY_ACTION),
                stateHolder);

    }

    @Override
    public void onViewBound() {
        // If the binding is null, no listeners are attached and nothing is reset, so every relay
        // stays silent.
        final SellBinding localBinding = (SellBinding) this.binding;
        if (localBinding == null) {
            return;
        }
        localBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Navigation uses SellClickListener with case 0. The menu inflated next gets its own item
        // listener.
        localBinding.topAppBar.setNavigationOnClickListener(new SellClickListener(this, 0));
        localBinding.topAppBar.inflateMenu(R.menu.option_buy_sell);
        // The title starts empty. A value from the title output fills it in later.
        localBinding.topAppBar.setTitle("");
        localBinding.topAppBar.setOnMenuItemClickListener(new app.callbacks2.ActionDispatcher(this));
        final TextInputEditText sellPriceEditText = localBinding.sellPriceEditText;
        // The watcher gets both the binding and this fragment, so edits to the price field can
        // reach the fragment's state.
        sellPriceEditText.addTextChangedListener(new SellPriceTextWatcher(localBinding, this));
        // The sell button and the balance row use two different FragmentClickListener classes from
        // separate packages, so each handles its own click.
        localBinding.sellButton.setOnClickListener(new FragmentClickListener(this));
        localBinding.balanceBottomLayout.setOnClickListener(new app.settings.FragmentClickListener(this));
        // Every visible field is reset here so that nothing stale shows before the first viewData
        // value arrives.
        setLoadingVisible(false);
        localBinding.iconImageView.setImageDrawable(null);
        localBinding.currencyNameTextView.setText("");
        localBinding.rateTextView.setText("");
        localBinding.sellPriceTextInputLayout.setSuffixText("");
        localBinding.amountTextView.setText("");
        localBinding.amountUnitTextView.setText("");
        localBinding.balanceTopImageView.setImageDrawable(null);
        localBinding.balanceTopTextView.setText("");
        localBinding.balanceTopValueTextView.setText("");
        localBinding.balanceTopUnitTextView.setText("");
        localBinding.balanceBottomImageView.setImageDrawable(null);
        localBinding.balanceBottomTextView.setText("");
        localBinding.balanceBottomValueTextView.setText("");
        localBinding.balanceBottomUnitTextView.setText("");
        localBinding.sellButton.setText("");
        // The button stays disabled until the sellButtonEnabled output sends a value that enables
        // it.
        localBinding.sellButton.setEnabled(false);
        ((Button) localBinding.errorBinding.contentView).setOnClickListener(new FragmentClickListener2(this));
    }

    /**
     * The rates unit as the sell screen's branches number it: the BTC form is branch 1, the JPY
     * form branch 2 (ObserverDispatcher stores a price form by it).
     */
    public static final class WhenMappings {
        /**
         * The array is indexed by CurrencyRatesUnit ordinal. It holds 1 for BTC, 2 for JPY, and 0
         * for any other unit.
         */
        public static final int[] $SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit;

        static {
            // The array is sized from values().length, so it has one slot for each enum constant,
            // and every slot not set below stays 0.
            int[] table = new int[jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.values().length];
            table[jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.BTC.ordinal()] = 1;
            table[jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.JPY.ordinal()] = 2;
            $SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit = table;
        }
    }
}
