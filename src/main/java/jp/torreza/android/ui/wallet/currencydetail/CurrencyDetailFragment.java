/*
 * Builds the crypto currency detail screen and connects it to CurrencyDetailViewModel in three
 * steps. onCreateView inflates and binds the layout and hands the view model the activity, the
 * root view and the arguments read from the bundle. onViewBound turns every toolbar, button,
 * banner and retry tap into a Unit on one of the relays. onViewReady passes those relays, with the
 * base fragment's resumed flag and its resume and pause triggers, into transform and subscribes to
 * each output on the main thread. All subscriptions go into stateHolder, and every show method
 * returns early when the binding is null.
 */
package jp.torreza.android.ui.wallet.currencydetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxrelay3.PublishRelay;

import app.currency.detail.CurrencyDetailArgs;
import app.currency.detail.CurrencyDetailViewModel;
import app.decimal.Decimal;
import app.ui.binding.CurrencyDetailBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * The detail of one crypto currency of the wallet (the wallet's ToCurrencyDetailFragment opens it
 * with the currency code): its rate and change, what the user holds of it, and the send, receive
 * and price-information buttons, a restriction banner while sending or receiving is restricted,
 * and a retry area when loading fails. Taps go to CurrencyDetailViewModel through the streams
 * below; its output streams fill the views.
 */
public final class CurrencyDetailFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_INDEX = 0;

    /** Resolved from the app's Koin module on first use. */
    public final Lazy<CurrencyDetailViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> (CurrencyDetailViewModel) ComponentCallbackExtKt.getKoin(this)
                    .get(Reflection.getOrCreateKotlinClass(CurrencyDetailViewModel.class), null, null));

    /**
     * The tap relays feed the view model's Input. A PublishRelay never ends or errors, and
     * anything accepted before transform subscribes has no subscriber and is lost.
     */
    public final PublishRelay<Unit> sendButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> receiveButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> priceInformationButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> helpButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> restrictionBannerLayoutPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> retryButtonPressedStream = PublishRelay.create();

    /**
     * The first call resolves the view model from Koin. Later calls return the same instance, held
     * by the synchronized lazy.
     */
    public final CurrencyDetailViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_currency_detail, container, false);
        // bindView returns the view used as the root. The binding is read back later through
        // this.binding by onViewBound and the show methods.
        View root = bindView(CurrencyDetailBinding.bind(view));
        // requireArguments throws when the fragment was created without a bundle, so a missing
        // currency argument fails here rather than later.
        getViewModel().bind(requireActivity(), root, CurrencyDetailArgs.fromBundle(requireArguments()));
        return root;
    }

    @Override
    public void onViewBound() {
        CurrencyDetailBinding b = (CurrencyDetailBinding) this.binding;
        // The binding is null once no view is bound, so the method stops here instead of touching
        // views that no longer exist.
        if (b == null) {
            return;
        }
        // The loading indicator starts hidden. After this, only the processing output changes it.
        setLoadingVisible(false);
        b.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        b.topAppBar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                // The toolbar's back arrow acts like the system back button. The null check skips
                // it when the fragment is no longer attached to an activity.
                getActivity().onBackPressed();
            }
        });
        b.topAppBar.inflateMenu(R.menu.option_currency_detail);
        // Only the help item emits. Returning true marks every menu click as handled, including
        // items other than help.
        b.topAppBar.setOnMenuItemClickListener((androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) item -> {
            if (item.getItemId() == R.id.help) {
                helpButtonPressedStream.accept(Unit.INSTANCE);
            }
            return true;
        });
        // Each tap sends Unit.INSTANCE, so the view model learns only that a tap happened, not
        // which view sent it.
        b.sendButton.setOnClickListener(v -> sendButtonPressedStream.accept(Unit.INSTANCE));
        b.receiveButton.setOnClickListener(v -> receiveButtonPressedStream.accept(Unit.INSTANCE));
        b.priceInformationButton.setOnClickListener(v -> priceInformationButtonPressedStream.accept(Unit.INSTANCE));
        b.restrictionBannerLayout.setOnClickListener(v -> restrictionBannerLayoutPressedStream.accept(Unit.INSTANCE));
        ((View) b.errorLayout.contentView).setOnClickListener(v -> retryButtonPressedStream.accept(Unit.INSTANCE));
    }

    @Override
    public void onViewReady() {
        // The arguments follow the Input constructor's order: the lifecycle signals first, then
        // the six tap relays.
        CurrencyDetailViewModel.Output output = getViewModel().transform(new CurrencyDetailViewModel.Input(resumedFlag,
                resumeTrigger, pauseTrigger, sendButtonPressedStream, receiveButtonPressedStream,
                priceInformationButtonPressedStream, helpButtonPressedStream, restrictionBannerLayoutPressedStream,
                retryButtonPressedStream));
        // Each output gets its own subscription, so an error on one output does not stop the
        // others.
        subscribe(output.processing, this::showProcessing);
        subscribe(output.currencyCode, this::showCurrency);
        subscribe(output.priceAndAmount, this::showAmounts);
        subscribe(output.rate, this::showRate);
        subscribe(output.restrictionStatus, this::showRestriction);
        subscribe(output.showErrorView, this::showErrorView);
    }

    /**
     * Switches to the main thread because every handler touches views. An error is swallowed but
     * still ends that one subscription. The Disposable is added to stateHolder, which owns its
     * disposal.
     */
    private <T> void subscribe(Observable<T> stream, io.reactivex.rxjava3.functions.Consumer<T> onNext) {
        DisposableKt.addTo(stream.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, e -> { }), stateHolder);
    }

    private void showProcessing(Boolean processing) {
        // Boolean.TRUE.equals treats a null value as false, so the loading view hides.
        setLoadingVisible(Boolean.TRUE.equals(processing));
    }

    private void showCurrency(CurrencyCode code) {
        CurrencyDetailBinding b = (CurrencyDetailBinding) this.binding;
        if (b == null) {
            return;
        }
        // The same label fills the toolbar title and the name text.
        b.topAppBar.setTitle(code.getLabel());
        b.currencyNameTextView.setText(code.getLabel());
        b.iconImageView.setImageResource(code.getImageId());
    }

    /** The pair holds the holding's value in yen, then the holding in the currency, both formatted. */
    private void showAmounts(Pair<String, String> priceAndAmount) {
        CurrencyDetailBinding b = (CurrencyDetailBinding) this.binding;
        if (b == null) {
            return;
        }
        b.jpyAmountTextView.setText(priceAndAmount.getFirst());
        b.amountTextView.setText(priceAndAmount.getSecond());
    }

    /**
     * The currency's latest rate. The Boolean is FALSE for the rate of a load (resume or retry)
     * and TRUE for one of the presenter's 10-second refreshes; either way the rate is shown.
     */
    private void showRate(Pair<Currency, Boolean> rate) {
        CurrencyDetailBinding b = (CurrencyDetailBinding) this.binding;
        if (b == null) {
            return;
        }
        Currency currency = rate.getFirst();
        // A pair without a currency leaves the rate already on screen unchanged.
        if (currency == null) {
            return;
        }
        // The rate and change views become visible only once a rate arrives.
        b.rateTextView.setVisibility(View.VISIBLE);
        b.volatilityTextView.setVisibility(View.VISIBLE);
        b.rateTextView.setText(text(currency.rate));
        String change = text(currency.volatility);
        String percent = text(currency.volatilityPercent);
        // For example, a change of "120" and a percent of "1.5" show as "120 (1.5%)". With a null
        // percent, text() returns "" and only "120" is shown.
        b.volatilityTextView.setText(percent.isEmpty() ? change : change + " (" + percent + "%)");
    }

    private static String text(Decimal value) {
        // A null Decimal becomes the empty string, which showRate uses to drop the percent part.
        return value == null ? "" : value.toString();
    }

    private void showRestriction(RestrictionStatus$SendReceive status) {
        CurrencyDetailBinding b = (CurrencyDetailBinding) this.binding;
        if (b == null) {
            return;
        }
        // A null status and NONE both hide the banner.
        if (status == null || status == RestrictionStatus$SendReceive.NONE) {
            b.restrictionBannerLayout.setVisibility(View.GONE);
            return;
        }
        b.restrictionBannerLayout.setVisibility(View.VISIBLE);
        int text;
        // SEND and RECEIVE each get their own message. Any other non-NONE status falls back to the
        // general restricted text.
        if (status == RestrictionStatus$SendReceive.SEND) {
            text = R.string.currency_detail_send_restricted;
        } else if (status == RestrictionStatus$SendReceive.RECEIVE) {
            text = R.string.currency_detail_receive_restricted;
        } else {
            text = R.string.currency_detail_restricted;
        }
        b.restrictionBannerTextView.setText(text);
    }

    private void showErrorView(Boolean show) {
        CurrencyDetailBinding b = (CurrencyDetailBinding) this.binding;
        if (b == null) {
            return;
        }
        // A null value counts as no error, so the content stays visible.
        boolean error = Boolean.TRUE.equals(show);
        ((View) b.errorLayout.rootView).setVisibility(error ? View.VISIBLE : View.GONE);
        // The error area and the content are toggled opposite to each other, so exactly one of
        // them is visible.
        b.contentLayout.setVisibility(error ? View.GONE : View.VISIBLE);
    }
}
