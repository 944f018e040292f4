/*
 * Delivers values emitted to an RxJava Consumer to one of many screens, presenters or view models,
 * through a single class. Each constructor stores its argument in receiver and fixes kind to a
 * number tied to that argument's type. accept switches on kind, casts receiver back to that type,
 * and casts the emitted object to the shape that branch expects: a Pair, Triple, Boolean, String,
 * enum, PagingData, or nothing at all. Some branches update view bindings held by a fragment, and
 * the rest call the receiver's router or navigator. Both fields are final, so an instance keeps
 * serving the receiver it was built with.
 */
package app.callback;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.settings.menu.AccountMenuAdapter;
import app.pricealert2.PriceAlertPresenter;
import app.identification.agreement.AgreementPresenterImpl;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.buyorder.SellClickListener;
import app.buyorder.SellPresenter;
import chat2.ChatMessageAdapter;
import app.ui.binding.BuyBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.IdentificationAdditionalInfoBinding;
import bindings.IdentificationPhoneNumberBinding;
import app.ui.binding.TransferFormBinding;
import binding.IdentificationEkycFrontLivenessConfirmBinding;
import binding.IdentificationEkycThicknessConfirmBinding;
import app.ui.binding.IdentificationKycDocumentShootingBinding;
import app.ui.binding.IdentificationTopBinding;
import app.ui.binding.PriceAlertBinding;
import app.ui.binding.SellBinding;
import app.decimal.Decimal;
import app.identification.document.DocumentSelectView;
import app.identification.document.DocumentSelectPresenterImpl;
import app.identification.document.DocumentSelectViewModelImpl;
import app.identification.callbacks.DueDiligencePresenter;
import app.ekyc2.EkycPresenterImpl;
import app.identification.kyc.EkycCallbacks;
import app.identification.kyc.EkycPresenter;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.functions.Consumer;
import app.identification.IdentificationRejectView;
import app.identification.IdentificationPresenter;
import app.identification.IdentityStatusPresenterImpl;
import identification4.IdentificationPresenterImpl;
import amount.AmountFactory;
import app.pricealert.PriceAlertPresenter2;
import app.webview.nav.HelpActionPresenterImpl;
import app.settings.SettingsPresenter;
import identification2.SmsVerifyViewModelImpl;
import identification3.ThicknessConfirmViewModel;
import app.webpage.WebPage;

import java.io.File;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.chat.room.ChatRoomFragment;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Shared subscriber: {@link #kind} selects which screen callback handles the emitted value.
 */
public final class CallbackDispatcher implements Consumer {
    /**
     * Set only by the constructors, to a value from 0 to 30, one per receiver type. accept matches
     * it against case labels, and 29 has no label of its own, so it lands in the default branch.
     */
    public final int kind;

    /**
     * Typed as Object so that one class can hold any of the receiver types. accept casts it back
     * to the type that matches kind, so kind and receiver must always come from the same
     * constructor.
     */
    public final Object receiver;

    /**
     * The Context is used only by kind 6, to look up the AppWidgetManager for that context.
     */
    public CallbackDispatcher(Context context) { this.kind = 6; this.receiver = context; }

    public CallbackDispatcher(SmsVerifyViewModelImpl smsVerifyViewModelImpl) { this.kind = 16; this.receiver = smsVerifyViewModelImpl; }

    public CallbackDispatcher(IdentificationPresenter identificationPresenter) { this.kind = 19; this.receiver = identificationPresenter; }

    public CallbackDispatcher(IdentityStatusPresenterImpl identityStatusPresenterImpl) { this.kind = 17; this.receiver = identityStatusPresenterImpl; }

    public CallbackDispatcher(EkycPresenterImpl ekycPresenterImpl) { this.kind = 20; this.receiver = ekycPresenterImpl; }

    /**
     * Kind 9 handles a ChartUIType emission. It logs the price alert tap, then opens the price
     * alerts for this presenter's currency.
     */
    public CallbackDispatcher(SellPresenter sellPresenter) { this.kind = 9; this.receiver = sellPresenter; }

    public CallbackDispatcher(EkycPresenter ekycPresenter) { this.kind = 21; this.receiver = ekycPresenter; }

    public CallbackDispatcher(ThicknessConfirmViewModel thicknessConfirmViewModel) { this.kind = 24; this.receiver = thicknessConfirmViewModel; }

    public CallbackDispatcher(AccountFragment accountFragment) { this.kind = 0; this.receiver = accountFragment; }

    public CallbackDispatcher(SettingFragment settingFragment) { this.kind = 1; this.receiver = settingFragment; }

    public CallbackDispatcher(AddPriceAlertFragment addPriceAlertFragment) { this.kind = 4; this.receiver = addPriceAlertFragment; }

    public CallbackDispatcher(BuyFragment buyFragment) { this.kind = 7; this.receiver = buyFragment; }

    public CallbackDispatcher(SellFragment sellFragment) { this.kind = 8; this.receiver = sellFragment; }

    public CallbackDispatcher(ChatRoomFragment chatRoomFragment) { this.kind = 10; this.receiver = chatRoomFragment; }

    public CallbackDispatcher(IdentificationBasicInfoFragment identificationBasicInfoFragment) { this.kind = 12; this.receiver = identificationBasicInfoFragment; }

    public CallbackDispatcher(IdentificationAdditionalInfoFragment identificationAdditionalInfoFragment) { this.kind = 13; this.receiver = identificationAdditionalInfoFragment; }

    public CallbackDispatcher(IdentificationAuthSMSFragment identificationAuthSMSFragment) { this.kind = 15; this.receiver = identificationAuthSMSFragment; }

    public CallbackDispatcher(IdentificationTopFragment identificationTopFragment) { this.kind = 18; this.receiver = identificationTopFragment; }

    public CallbackDispatcher(IdentificationEkycFrontLivenessConfirmFragment identificationEkycFrontLivenessConfirmFragment) { this.kind = 22; this.receiver = identificationEkycFrontLivenessConfirmFragment; }

    public CallbackDispatcher(IdentificationEkycThicknessConfirmFragment identificationEkycThicknessConfirmFragment) { this.kind = 23; this.receiver = identificationEkycThicknessConfirmFragment; }

    public CallbackDispatcher(IdentificationKycDocumentShootingFragment identificationKycDocumentShootingFragment) { this.kind = 26; this.receiver = identificationKycDocumentShootingFragment; }

    public CallbackDispatcher(HelpActionPresenterImpl helpActionPresenterImpl) { this.kind = 25; this.receiver = helpActionPresenterImpl; }

    public CallbackDispatcher(IdentificationPresenterImpl identificationPresenterImpl) { this.kind = 27; this.receiver = identificationPresenterImpl; }

    public CallbackDispatcher(DocumentSelectPresenterImpl documentSelectPresenterImpl) { this.kind = 28; this.receiver = documentSelectPresenterImpl; }

    /**
     * Kind 29 is the only constructor value with no case label, so the default branch of accept
     * serves this view model.
     */
    public CallbackDispatcher(DocumentSelectViewModelImpl documentSelectViewModelImpl) { this.kind = 29; this.receiver = documentSelectViewModelImpl; }

    public CallbackDispatcher(SettingsPresenter settingsPresenter) { this.kind = 2; this.receiver = settingsPresenter; }

    public CallbackDispatcher(PriceAlertPresenter2 priceAlertListPresenter) { this.kind = 3; this.receiver = priceAlertListPresenter; }

    public CallbackDispatcher(PriceAlertPresenter priceAlertPresenter) { this.kind = 5; this.receiver = priceAlertPresenter; }

    public CallbackDispatcher(AgreementPresenterImpl agreementPresenterImpl) { this.kind = 11; this.receiver = agreementPresenterImpl; }

    /**
     * Kind 14 ignores the emitted value and only tells the router to finish.
     */
    public CallbackDispatcher(DueDiligencePresenter dueDiligencePresenter) { this.kind = 14; this.receiver = dueDiligencePresenter; }
    /** Kind 30: the sell screen's price alert button (app.buyorder.BuySellPresenter), with the screen type shown. */
    public CallbackDispatcher(app.buyorder.BuySellPresenter buySellPresenter) { this.kind = 30; this.receiver = buySellPresenter; }

    /**
     * The emitted obj must match what the branch for kind casts it to, or a ClassCastException is
     * thrown at that cast. Branches that read a Boolean unbox it, so they need a non-null value.
     * Every branch returns directly, so no case falls through into the next.
     */
    @Override
    public final void accept(Object obj) throws PendingIntent.CanceledException {
        // The case labels are not in numeric order, and 30 comes first; order has no effect on
        // which branch runs.
        switch (this.kind) {
            case 30: {
                app.buyorder.BuySellPresenter buySellPresenter = (app.buyorder.BuySellPresenter) this.receiver;
                // Only ChartUIType.HALF is logged as "chart". Any other value, null included, is
                // logged as "list".
                ChartUIType type = (ChartUIType) obj;
                // As kind 9 for the buy screen: the tap is logged, then the price alerts open.
                EventTracker.logEvent$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_PRICE_ALERT, "sell_session", null,
                        type == ChartUIType.HALF ? "chart" : "list", 4);
                // The tap is logged before navigation, so the event is recorded even if opening
                // the alerts screen moves focus away.
                buySellPresenter.router.openPriceAlert(buySellPresenter.getCurrencyCode());
                return;
            }
            case 0: {
                AccountFragment accountFragment = (AccountFragment) this.receiver;
                // obj is a Pair of the menu list and the user's status. Both go into the adapter
                // before a single notifyDataSetChanged, so the list is redrawn once with both
                // values current.
                Pair pair = (Pair) obj;
                List items = (List) pair.getFirst();
                UserStatus userStatus = (UserStatus) pair.getSecond();
                accountFragment.getAdapter().userStatus = userStatus;
                AccountMenuAdapter adapter = accountFragment.getAdapter();
                adapter.menus = items;
                accountFragment.getAdapter().notifyDataSetChanged();
                return;
            }
            case 1: {
                SettingFragment settingFragment = (SettingFragment) this.receiver;
                CurrencyRatesUnit unit = (CurrencyRatesUnit) obj;
                // The switch is on only for the BTC unit. JPY, or any other unit, or null, turns
                // it off, and the whole list is then refreshed.
                settingFragment.getAdapter().priceSwitchOn = unit == CurrencyRatesUnit.BTC;
                settingFragment.getAdapter().notifyDataSetChanged();
                return;
            }
            case 2: {
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.receiver;
                SettingMenu menu = (SettingMenu) obj;
                int index;
                // A null menu maps to -1, which no case handles, so nothing opens. Otherwise the
                // menu's ordinal is looked up in a table that yields 1 to 5 for the handled
                // entries.
                if (menu == null) {
                    index = -1;
                } else {
                    index = SettingsPresenter.WhenMappings.$SwitchMap$jp$torreza$android$entity$application$ui$SettingMenu[menu.ordinal()];
                }
                // Indexes 1 to 5 each open one settings destination. Any other index, including -1
                // for null, does nothing.
                switch (index) {
                    case 1: {
                        WebPage page = WebPage.SIGN_IN_HISTORY;
                        // The sign-in history web page is opened with its own URL and title. Note
                        // the URL-then-title order that openWebPage takes here.
                        settingsPresenter.router.openWebPage(page.getUrl(), page.getTitle());
                        break;
                    }
                    case 2:
                        settingsPresenter.router.openSecuritySetting();
                        break;
                    case 3:
                        settingsPresenter.router.openNotificationSetting();
                        break;
                    case 4:
                        settingsPresenter.router.openPriceAlertSetting();
                        break;
                    case 5:
                        settingsPresenter.router.openDisplaySetting();
                        break;
                    default:
                        break;
                }
                return;
            }
            // obj is ignored: the screen was opened for a signed-out user, who is sent to sign in.
            case 3: {
                PriceAlertPresenter2 priceAlertListPresenter = (PriceAlertPresenter2) this.receiver;
                // Runs the router's pending intent. The accept signature declares
                // PendingIntent.CanceledException for this path.
                priceAlertListPresenter.router.launchPendingIntent();
                return;
            }
            case 4: {
                BaseFragment fragment = (AddPriceAlertFragment) this.receiver;
                // obj is the price text to put into the target price field.
                String price = (String) obj;
                PriceAlertBinding binding = (PriceAlertBinding) fragment.binding;
                // binding is null once the fragment's view is gone, so the field is skipped rather
                // than failing.
                if (binding != null) {
                    EditText priceInput = binding.targetPrice;
                    if (priceInput != null) {
                        priceInput.setText(price);
                    }
                }
                // The binding is read again and null-checked separately before the cursor is
                // moved.
                PriceAlertBinding currentBinding = (PriceAlertBinding) fragment.binding;
                if (currentBinding != null) {
                    TextInputEditText priceInput = currentBinding.targetPrice;
                    if (priceInput != null) {
                        Editable text = priceInput.getText();
                        // The cursor goes to the end of the new text, so a user keeps typing after
                        // it. For "5,000,000" the selection is 9, and a null text gives 0.
                        priceInput.setSelection(text != null ? text.length() : 0);
                    }
                }
                return;
            }
            case 5: {
                PriceAlertPresenter priceAlertPresenter = (PriceAlertPresenter) this.receiver;
                // The emitted value is ignored; the presenter's router pops the current screen.
                priceAlertPresenter.router.pop();
                return;
            }
            case 6: {
                Context context = (Context) this.receiver;
                // obj is a Pair of a widget id and the RemoteViews to apply. The id is read
                // through Number, so any boxed numeric type works.
                Pair pair = (Pair) obj;
                int appWidgetId = ((Number) pair.getFirst()).intValue();
                RemoteViews views = (RemoteViews) pair.getSecond();
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                // If no manager is returned for the context, the update is skipped without error.
                if (manager != null) {
                    // The layout is applied first, then the price list view is told that its
                    // collection data changed. That second call makes the widget's list reload its
                    // items; without it, rows can stay stale.
                    manager.updateAppWidget(appWidgetId, views);
                    manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_price_list_listview);
                }
                return;
            }
            case 7: {
                BaseFragment fragment = (BuyFragment) this.receiver;
                // obj is a Boolean. true shows the retry/error layout, and false hides it with
                // GONE, so it takes no space.
                Boolean result = (Boolean) obj;
                View layout = null;
                BuyBinding binding = (BuyBinding) fragment.binding;
                if (binding != null) {
                    RetryBinding notice = binding.errorLayout;
                    if (notice != null) {
                        layout = notice.getRoot();
                    }
                }
                // layout stays null when the binding or its errorLayout is absent. In that case
                // the visibility is left as it is.
                if (layout != null) {
                    layout.setVisibility(result ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 8: {
                SellFragment sellFragment = (SellFragment) this.receiver;
                // obj is a Triple of the current BuySellRate, the user's ExchangeNetAsset, and a
                // Boolean that hides the unit-switch icon.
                Triple triple = (Triple) obj;
                BuySellRate rate = (BuySellRate) triple.getFirst();
                ExchangeNetAsset netAsset = (ExchangeNetAsset) triple.getSecond();
                boolean hideStartIcon = (Boolean) triple.getThird();
                SellBinding binding = (SellBinding) sellFragment.binding;
                // With no binding, nothing below runs, including storing currentRate. A rate that
                // arrives after the view is destroyed is therefore dropped entirely.
                if (binding != null) {
                    // The rate is stored on the fragment before any view work, so other fragment
                    // code reads the rate now on screen.
                    sellFragment.currentRate = rate;
                    binding.iconImageView.setImageResource(rate.currencyCode.getImageId());
                    binding.currencyNameTextView.setText(rate.currencyCode.getLabel());
                    TextView rateText = binding.rateTextView;
                    CurrencyRatesUnit ratesUnit = rate.rateUnit;
                    CurrencyRatesUnit jpy = CurrencyRatesUnit.JPY;
                    // A JPY rate is formatted by formatRate, and any other unit by formatFixed
                    // with eight decimal places. formatWithUnit then attaches the unit to either
                    // form.
                    rateText.setText(ratesUnit == jpy
                            ? TextFormatKt.formatWithUnit(Decimal.formatRate(rate.rate, 0, 1), rate.rateUnit)
                            : TextFormatKt.formatWithUnit(rate.rate.formatFixed(8), rate.rateUnit));
                    // iconUnit is taken from the same rate, so the toggle icon always matches the
                    // unit used for the rate text above.
                    CurrencyRatesUnit iconUnit = rate.rateUnit;
                    SellBinding currentBinding = (SellBinding) sellFragment.binding;
                    if (currentBinding != null) {
                        TextInputLayout amountLayout = currentBinding.sellPriceTextInputLayout;
                        if (amountLayout != null) {
                            // When the flag is true, the start icon is hidden, and neither its
                            // drawable nor its click listener is set.
                            if (hideStartIcon) {
                                amountLayout.setStartIconVisible(false);
                            } else {
                                // The JPY unit gets switch_btc_to_jpy, and every other unit gets
                                // switch_jpy_to_btc. Tapping the icon goes to a SellClickListener
                                // on this fragment.
                                amountLayout.setStartIconDrawable(iconUnit == jpy ? R.drawable.switch_btc_to_jpy
                                        : R.drawable.switch_jpy_to_btc);
                                amountLayout.setStartIconOnClickListener(new SellClickListener(sellFragment, 1));
                            }
                        }
                    }
                    // Each unit keeps its own PriceInputForm on the fragment. Switching units
                    // therefore shows the text kept for the new unit instead of converting the old
                    // text.
                    PriceInputForm form;
                    if (rate.rateUnit == jpy) {
                        form = sellFragment.jpyPriceInput;
                    } else {
                        form = sellFragment.btcPriceInput;
                    }
                    // A corrected form clears the field's focus before its text is replaced.
                    if (form.isPriceCorrected) {
                        binding.sellPriceEditText.clearFocus();
                    }
                    binding.sellPriceEditText.setText(form.text);
                    TextInputEditText amountInput = binding.sellPriceEditText;
                    Editable text = amountInput.getText();
                    // After the text is replaced, the cursor is put at its end. A null text puts
                    // it at 0.
                    amountInput.setSelection(text == null ? 0 : text.length());
                    // The suffix is the rate's currency code value in upper case.
                    binding.sellPriceTextInputLayout.setSuffixText(TextFormatKt.toUpperCaseUs(rate.currencyCode.getValue()));
                    TextView estimateText = binding.amountTextView;
                    String buttonCoinLabel = "";
                    String yenPrefix = rate.rateUnit == jpy ? "\u00a5 " : "";
                    String inputText = form.text;
                    Decimal rateAmount = rate.price;
                    // The "¥ " prefix appears only for JPY. When the input, with commas removed,
                    // equals AmountFactory.of(0), the estimate is the literal "0". Otherwise it
                    // is rateAmount, so "1,000" becomes "1000" and shows rateAmount, while "0"
                    // shows "0".
                    estimateText.setText(yenPrefix
                            + (Objects.equals(AmountFactory.parse(TextFormatKt.removeNumberSeparators(inputText)), AmountFactory.of(0))
                                    ? "0" : Decimal.formatAmount(rateAmount, false, 1)));
                    // JPY shows no unit text here. Every other unit shows BTC's unit name,
                    // whatever the rate unit is.
                    binding.amountUnitTextView.setText(rate.rateUnit == jpy ? "" : CurrencyRatesUnit.BTC.getUnitName());
                    // The top balance row shows what is available in the rate's unit. A missing
                    // entry or a null amount is shown as a formatted zero, so for JPY the row
                    // reads "¥ " plus zero.
                    ExchangeAsset.Available available = netAsset.findAvailableByRatesUnit(rate.rateUnit);
                    Decimal availableAmount;
                    if (available == null) {
                        availableAmount = null;
                    } else {
                        availableAmount = available.getAmount();
                    }
                    String availableText = Decimal.formatAmount(availableAmount == null ? AmountFactory.of(0) : availableAmount, false, 1);
                    CurrencyRatesUnit availableUnit = rate.rateUnit;
                    String availableUnitText;
                    // JPY gets an empty unit code because the "¥ " prefix on the value already
                    // shows the currency. Other units show their upper-cased code.
                    if (availableUnit == jpy) {
                        availableUnitText = "";
                    } else {
                        availableUnitText = TextFormatKt.toUpperCaseUs(availableUnit.getUnitCode());
                    }
                    binding.balanceTopImageView.setImageResource(rate.rateUnit.getIconResId());
                    binding.balanceTopTextView.setText(rate.rateUnit.getUnitFullName());
                    binding.balanceTopValueTextView.setText(rate.rateUnit == jpy ? "\u00a5 " + availableText : availableText);
                    binding.balanceTopUnitTextView.setText(availableUnitText);
                    // The unit view is GONE exactly when the code is empty, so in practice only
                    // for JPY.
                    binding.balanceTopUnitTextView.setVisibility(availableUnitText.length() == 0 ? View.GONE : View.VISIBLE);
                    // The bottom balance row is looked up by the coin's currency code, not by the
                    // rate unit.
                    ExchangeAsset.Available coinAvailable = netAsset.findAvailable(rate.currencyCode);
                    binding.balanceBottomImageView.setImageResource(coinAvailable == null ? -1 : coinAvailable.getCurrencyCode().getImageId());
                    TextView coinLabelText = binding.balanceBottomTextView;
                    String label;
                    CurrencyCode currencyCode;
                    // Any missing link in the chain, whether the balance, its currency, or its
                    // label, leaves the label empty instead of failing.
                    if (coinAvailable == null || (currencyCode = coinAvailable.getCurrencyCode()) == null
                            || (label = currencyCode.getLabel()) == null) {
                        label = "";
                    }
                    coinLabelText.setText(label);
                    TextView coinAmountText = binding.balanceBottomValueTextView;
                    String coinAmount;
                    Decimal amount;
                    // With no coin balance or amount, coinAmount stays null, and setText(null)
                    // leaves the value view empty.
                    if (coinAvailable != null && (amount = coinAvailable.getAmount()) != null) {
                        coinAmount = Decimal.formatAmount(amount, false, 1);
                    } else {
                        coinAmount = null;
                    }
                    coinAmountText.setText(coinAmount);
                    // Unlike the top row's unit, the bottom unit view is made visible every time,
                    // even when its text ends up null.
                    binding.balanceBottomUnitTextView.setVisibility(View.VISIBLE);
                    TextView coinUnitText = binding.balanceBottomUnitTextView;
                    String coinUnit = null;
                    if (coinAvailable != null) {
                        CurrencyCode coinCurrency = coinAvailable.getCurrencyCode();
                        if (coinCurrency != null) {
                            String value = coinCurrency.getValue();
                            if (value != null) {
                                coinUnit = TextFormatKt.toUpperCaseUs(value);
                            }
                        }
                    }
                    coinUnitText.setText(coinUnit);
                    // The button label starts empty and becomes the coin's label only when the
                    // balance, its currency and its label are all present.
                    Button sellButton = binding.sellButton;
                    if (coinAvailable != null) {
                        CurrencyCode coinCurrency = coinAvailable.getCurrencyCode();
                        if (coinCurrency != null) {
                            String coinCurrencyLabel = coinCurrency.getLabel();
                            if (coinCurrencyLabel != null) {
                                buttonCoinLabel = coinCurrencyLabel;
                            }
                        }
                    }
                    // The sell button text fills the sell_sell_button string with the coin label
                    // and the rate unit's name.
                    sellButton.setText(sellFragment.getString(R.string.sell_sell_button, buttonCoinLabel, rate.rateUnit.getUnitName()));
                }
                return;
            }
            case 9: {
                SellPresenter sellPresenter = (SellPresenter) this.receiver;
                // The same ChartUIType mapping as kind 30: HALF is logged as "chart", and anything
                // else as "list".
                ChartUIType type = (ChartUIType) obj;
                EventTracker.logEvent$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_PRICE_ALERT, "sell_session", null,
                        type == ChartUIType.HALF ? "chart" : "list", 4);
                // The alerts screen is opened for this presenter's currency code, not for a value
                // taken from the emission.
                sellPresenter.router.openPriceAlert(sellPresenter.getCurrencyCode());
                return;
            }
            case 10: {
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) this.receiver;
                // obj is a new page of chat messages.
                PagingData pagingData = (PagingData) obj;
                ChatMessageAdapter adapter = (ChatMessageAdapter) chatRoomFragment.adapter.getValue();
                Lifecycle lifecycle = chatRoomFragment.getLifecycle();
                // Passing the fragment's Lifecycle ties the paging work to that lifecycle. This
                // submitData overload returns without waiting for the list to finish updating.
                adapter.submitData(lifecycle, pagingData);
                // Listeners on hasDataUpdatedStream get a signal after each submission. The signal
                // means data was handed to the adapter, not that it is already drawn.
                chatRoomFragment.hasDataUpdatedStream.accept(Unit.INSTANCE);
                return;
            }
            case 11: {
                AgreementPresenterImpl agreementPresenter = (AgreementPresenterImpl) this.receiver;
                // The emitted value is ignored, and the agreement screen is dismissed through its
                // router.
                agreementPresenter.router.dismiss();
                return;
            }
            case 12: {
                BaseFragment fragment = (IdentificationBasicInfoFragment) this.receiver;
                // obj enables or disables the submit button. No binding or no button means no
                // change.
                Boolean isEnabled = (Boolean) obj;
                Button button = null;
                // This screen's binding class is TransferFormBinding, and its submit button is the
                // one being toggled.
                TransferFormBinding binding = (TransferFormBinding) fragment.binding;
                if (binding != null) {
                    button = binding.submitButton;
                }
                if (button != null) {
                    button.setEnabled(isEnabled);
                }
                return;
            }
            case 13: {
                BaseFragment fragment = (IdentificationAdditionalInfoFragment) this.receiver;
                // Same rule as kind 12, applied to the additional-info confirm button.
                Boolean isEnabled = (Boolean) obj;
                Button button = null;
                IdentificationAdditionalInfoBinding binding = (IdentificationAdditionalInfoBinding) fragment.binding;
                if (binding != null) {
                    button = binding.confirmButton;
                }
                if (button != null) {
                    button.setEnabled(isEnabled);
                }
                return;
            }
            case 14: {
                DueDiligencePresenter dueDiligencePresenter = (DueDiligencePresenter) this.receiver;
                // The emitted value is ignored; the router's onFinish is called on every emission.
                dueDiligencePresenter.router.onFinish();
                return;
            }
            case 15: {
                BaseFragment fragment = (IdentificationAuthSMSFragment) this.receiver;
                // Same rule as kind 12, applied to the SMS screen's next button.
                Boolean isEnabled = (Boolean) obj;
                Button button = null;
                IdentificationPhoneNumberBinding binding = (IdentificationPhoneNumberBinding) fragment.binding;
                if (binding != null) {
                    button = binding.nextButton;
                }
                if (button != null) {
                    button.setEnabled(isEnabled);
                }
                return;
            }
            case 16: {
                SmsVerifyViewModelImpl smsVerifyViewModel = (SmsVerifyViewModelImpl) this.receiver;
                // Every emission, whatever its value, sends the user to the identification tab.
                smsVerifyViewModel.router.navigateToIdentificationTab();
                return;
            }
            case 17: {
                IdentityStatusPresenterImpl identityStatusPresenter = (IdentityStatusPresenterImpl) this.receiver;
                // Only the Identity, the second element of the Pair, is used. Its identity status
                // picks the agreement documents that are listed.
                Pair pair = (Pair) obj;
                Identity identity = (Identity) pair.getSecond();
                identityStatusPresenter.router.navigateToAgreementDocumentList(identity.getIdentityStatus());
                return;
            }
            case 18: {
                BaseFragment fragment = (IdentificationTopFragment) this.receiver;
                // Same rule as kind 12, applied to the identification top screen's start button.
                Boolean isEnabled = (Boolean) obj;
                Button button = null;
                IdentificationTopBinding binding = (IdentificationTopBinding) fragment.binding;
                if (binding != null) {
                    button = binding.startButton;
                }
                if (button != null) {
                    button.setEnabled(isEnabled);
                }
                return;
            }
            case 19: {
                IdentificationPresenter identificationPresenter = (IdentificationPresenter) this.receiver;
                // obj is a Pair of a step number and a Triple of identification info, identity and
                // a first-submit flag.
                Pair pair = (Pair) obj;
                Integer step = (Integer) pair.getFirst();
                Triple triple = (Triple) pair.getSecond();
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) triple.getFirst();
                Identity identity = (Identity) triple.getSecond();
                Boolean isFirstSubmit = (Boolean) triple.getThird();
                // Step 1 goes to the top screen, step 2 to basic info, and step 3 to document
                // select. A null step or any other number does nothing. For example, step 2 calls
                // navigateToBasicInfo with all three Triple values.
                if (step == null || step.intValue() != 1) {
                    if (step == null || step.intValue() != 2) {
                        if (step != null && step.intValue() == 3) {
                            IdentificationRejectView navigator = identificationPresenter.router;
                            navigator.navigateToDocumentSelect(userIdentificationInfo, identity, isFirstSubmit);
                        }
                    } else {
                        IdentificationRejectView navigator = identificationPresenter.router;
                        navigator.navigateToBasicInfo(userIdentificationInfo, identity, isFirstSubmit);
                    }
                } else {
                    identificationPresenter.router.navigateToTop();
                }
                return;
            }
            case 20: {
                EkycPresenterImpl ekycPresenter = (EkycPresenterImpl) this.receiver;
                // The emitted value is ignored. The eKYC help page opens with a telephone option
                // button, and openWebPage takes the URL before the title.
                WebPage page = WebPage.IDENTIFICATION_EKYC_HELP;
                ekycPresenter.router.openWebPage(page.getUrl(), page.getTitle(), WebOptionButtonType.TELEPHONE);
                return;
            }
            case 21: {
                EkycPresenter ekycPresenter = (EkycPresenter) this.receiver;
                // obj is a Pair of the eKYC data and the user's identification info. Both are
                // handed unchanged to the liveness step.
                Pair pair = (Pair) obj;
                EkycInfo ekycInfo = (EkycInfo) pair.getFirst();
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) pair.getSecond();
                EkycCallbacks navigator = ekycPresenter.router;
                navigator.navigateToLiveness(ekycInfo, userIdentificationInfo);
                return;
            }
            case 22: {
                BaseFragment fragment = (IdentificationEkycFrontLivenessConfirmFragment) this.receiver;
                // obj is a file path to a captured image.
                String path = (String) obj;
                File file = new File(path);
                // Only an existing file is loaded. A missing path leaves the preview unchanged.
                if (file.exists()) {
                    RequestCreator request = Picasso.get().load(file);
                    IdentificationEkycFrontLivenessConfirmBinding binding = (IdentificationEkycFrontLivenessConfirmBinding) fragment.binding;
                    if (binding != null) {
                        // Picasso starts loading only when into is called, so a null binding means
                        // the built request is never run. The null second argument means no
                        // completion callback is given.
                        request.into(binding.previewImage, null);
                    }
                }
                return;
            }
            case 23: {
                BaseFragment fragment = (IdentificationEkycThicknessConfirmFragment) this.receiver;
                // obj is the path of a recorded video.
                String path = (String) obj;
                IdentificationEkycThicknessConfirmBinding binding = (IdentificationEkycThicknessConfirmBinding) fragment.binding;
                if (binding != null) {
                    VideoView videoView = binding.videoView;
                    if (videoView != null) {
                        videoView.setVideoPath(path);
                    }
                }
                // The binding is read again before start, so playback begins only when a video
                // view still exists after the path was set.
                IdentificationEkycThicknessConfirmBinding currentBinding = (IdentificationEkycThicknessConfirmBinding) fragment.binding;
                if (currentBinding != null) {
                    VideoView videoView = currentBinding.videoView;
                    if (videoView != null) {
                        videoView.start();
                    }
                }
                return;
            }
            case 24: {
                ThicknessConfirmViewModel thicknessConfirmViewModel = (ThicknessConfirmViewModel) this.receiver;
                // The emitted value is ignored, and the identification tab is selected.
                thicknessConfirmViewModel.router.selectIdentificationTab();
                return;
            }
            case 25: {
                HelpActionPresenterImpl helpActionPresenter = (HelpActionPresenterImpl) this.receiver;
                WebPage page = WebPage.IDENTIFICATION_ID_SELFIE_HELP;
                // The ID selfie help page opens with a telephone option. routeToWebView takes the
                // title before the URL, the reverse of openWebPage in kind 20.
                helpActionPresenter.navigator.routeToWebView(page.getTitle(), page.getUrl(), WebOptionButtonType.TELEPHONE);
                return;
            }
            case 26: {
                IdentificationKycDocumentShootingFragment fragment = (IdentificationKycDocumentShootingFragment) this.receiver;
                // obj is the document type chosen for shooting. It drives the title, images,
                // back-side section and note below.
                IdentificationDocumentType type = (IdentificationDocumentType) obj;
                IdentificationKycDocumentShootingBinding binding = (IdentificationKycDocumentShootingBinding) fragment.binding;
                if (binding != null) {
                    // The toolbar title fills identification_document_shooting_title with the
                    // document type's name string.
                    binding.toolbar.setTitle(fragment.getString(R.string.identification_document_shooting_title, fragment.getString(type.getNameId())));
                    // A null front image id leaves the front image unchanged.
                    Number frontSideImageId = type.getFrontSideImageId();
                    if (frontSideImageId != null) {
                        int imageId = frontSideImageId.intValue();
                        binding.frontImage.setImageResource(imageId);
                    }
                    // The back-side container and its guide are shown only for types that need a
                    // back side. The back image is set only when that type supplies an id.
                    if (type.getNeedBackSide()) {
                        binding.backSideContainer.setVisibility(View.VISIBLE);
                        Number backSideImageId = type.getBackSideImageId();
                        if (backSideImageId != null) {
                            int imageId = backSideImageId.intValue();
                            binding.backImage.setImageResource(imageId);
                        }
                        binding.backSideGuide.setVisibility(View.VISIBLE);
                    } else {
                        binding.backSideContainer.setVisibility(View.GONE);
                    }
                    // Residence cards show their own note instead of the default note. Every other
                    // type shows the default note and hides the residence card note.
                    if (type == IdentificationDocumentType.RESIDENCE_CARD) {
                        binding.defaultNote.setVisibility(View.GONE);
                        binding.residenceCardNote.setVisibility(View.VISIBLE);
                    } else {
                        binding.defaultNote.setVisibility(View.VISIBLE);
                        binding.residenceCardNote.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 27: {
                IdentificationPresenterImpl identificationPresenter = (IdentificationPresenterImpl) this.receiver;
                // The emitted value is ignored, and the router pops this screen.
                identificationPresenter.router.pop();
                return;
            }
            case 28: {
                DocumentSelectPresenterImpl documentSelectPresenter = (DocumentSelectPresenterImpl) this.receiver;
                // obj is a Triple of the chosen document type, the user's identification info and
                // a Boolean flag, all passed on to the shooting screen.
                Triple triple = (Triple) obj;
                IdentificationDocumentType type = (IdentificationDocumentType) triple.getFirst();
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) triple.getSecond();
                boolean flag = (Boolean) triple.getThird();
                DocumentSelectView navigator = documentSelectPresenter.router;
                navigator.navigateToDocumentShooting(type, userIdentificationInfo, flag);
                return;
            }
            // Reached only with kind 29, from the DocumentSelectViewModelImpl constructor. Any
            // other receiver here would fail the cast.
            default: {
                DocumentSelectViewModelImpl documentSelectViewModel = (DocumentSelectViewModelImpl) this.receiver;
                WebPage page = WebPage.IDENTIFICATION_DOCUMENT_HELP;
                // The document help page opens with a telephone option, with the title passed
                // before the URL, as in kind 25.
                documentSelectViewModel.router.navigateToWebView(page.getTitle(), page.getUrl(), WebOptionButtonType.TELEPHONE);
                return;
            }
        }
    }
}
