/*
 * Routes each value an RxJava stream emits to one screen, dialog, view model or presenter, using a
 * single Consumer type for all of them. The constructor overload chosen by the owner's type fixes
 * both the owner and a numeric id. accept switches on that id, casts the owner and the emitted
 * value to the types that branch expects, and then does one of three things: updates the owner's
 * view binding or adapter, navigates through the owner's router, or records analytics events. Each
 * instance holds only its id and owner and keeps nothing between calls, so the only ordering rules
 * are inside single branches, such as setting text before moving the cursor.
 */
package app.callback;

import android.app.PendingIntent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.ui.binding.BuyBinding;
import app.ui.binding.EditServerBinding;
import app.ui.binding.EkycDocumentShootingBinding;
import binding.IdentificationEkycFrontLivenessConfirmBinding;
import binding.IdentificationEkycThicknessConfirmBinding;
import app.ui.binding.IdentificationAuthSmsBinding;
import app.ui.binding.IdentificationKycSelfieBinding;
import app.ui.binding.IdentificationTopBinding;
import app.ui.binding.PriceAlertBinding;
import binding.RequestForUpdateTopBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.SellBinding;
import app.ui.binding.IdentificationAdditionalInfoBinding;
import app.ui.binding.TextInputBinding;

import app.buyorder.BuySellPresenter;

import kotlin.NoWhenBranchMatchedException;

import app.chart.ChartPresenter;

import app.chat.presentation.ChatViewModel;

import com.google.android.material.textfield.TextInputLayout;

import app.bindings.DebugPresenter;

import app.decimal.Decimal;

import app.identification.document.EkycDocumentSelectView;
import app.identification.document.DocumentSelectPresenterImpl;
import app.identification.document.DocumentSelectView;
import app.identification.document.DocumentSelectViewModelImpl;

import app.identification.callbacks.AdditionalInfoView;
import app.identification.callbacks.DueDiligencePresenter;

import app.ekyc2.EkycPresenterImpl;
import ekyc.EkycTopPresenter;

import app.ui.util.TextFormatKt;

import identification6.IdentificationPresenter;
import identification6.IdentityPresenter;
import identification6.IdentityView;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStatusBarType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.attributes.RisksEvaluate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.account.setting.nickname.NicknameDialog;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.requestforupdate.IdentificationRequestForUpdateTopFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectFragment;

import app.identification2.KycDocumentShootingView;

import ui.settings.SettingMenuAdapter;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Shared observer callback; callbackId selects which owner the emitted value is handed to.
 */
public final class CallbackDispatcher2 implements Consumer {
    /**
     * Selects the branch of accept and is fixed for life by the constructor. Each value from 0 to
     * 29 is set by exactly one constructor, so the id always agrees with the type stored in
     * target. Id 29 has no case label of its own and is handled by the default branch.
     */
    public final int callbackId;
    /**
     * The object the emitted value is delivered to. It is held as Object so one field can serve
     * every branch, and each branch casts it back to the type its own constructor took. A null
     * owner makes the branch throw at its not-null check rather than silently doing nothing.
     */
    public final Object target;

    /**
     * Each branch casts obj to the payload type its owner's stream emits, so a payload of any
     * other type ends in ClassCastException instead of being ignored. Branches that reach a view
     * binding first check it for null and return without effect when it is absent. Values that
     * arrive while the owner has no binding are therefore dropped, not queued for later.
     */
    @Override
    public final void accept(Object obj) throws PendingIntent.CanceledException {
        // These nullable views are shared by the cases that need them: layout by case 7, button by
        // cases 21 and 26. Every case returns, so at most one case writes them in a call, and the
        // later null checks rely on them starting as null.
        LinearLayout layout = null;
        Button button = null;
        switch (this.callbackId) {
            case 0:
                AccountPresenter accountPresenter = (AccountPresenter) this.target;
                AccountType accountType = (AccountType) obj;
                Intrinsics.checkNotNullParameter(accountPresenter, "this$0");
                // Any emission opens the top tab; the account type value that arrives has no
                // effect on where the router goes.
                accountPresenter.router.openTopTab();
                return;
            case 1:
                EditServerFragment editServerFragment = (EditServerFragment) this.target;
                Boolean checked = (Boolean) obj;
                Intrinsics.checkNotNullParameter(editServerFragment, "this$0");
                // The emitted flag drives three widgets at once. The checkbox mirrors it, and the
                // username and password fields are enabled only while it is true, so turning basic
                // auth off also locks both fields. Without a binding the value is dropped.
                EditServerBinding editServerBinding = (EditServerBinding) editServerFragment.binding;
                if (editServerBinding != null) {
                    CheckBox checkBox = editServerBinding.useBasicAuthCheckBox;
                    Intrinsics.checkNotNullExpressionValue(checked, "it");
                    checkBox.setChecked(checked.booleanValue());
                    editServerBinding.usernameInputLayout.setEnabled(checked.booleanValue());
                    editServerBinding.passwordInputLayout.setEnabled(checked.booleanValue());
                    return;
                }
                return;
            case 2:
                DebugPresenter debugPresenter = (DebugPresenter) this.target;
                Unit debugEvent = (Unit) obj;
                Intrinsics.checkNotNullParameter(debugPresenter, "this$0");
                debugPresenter.router.release();
                return;
            case 3:
                SettingFragment settingFragment = (SettingFragment) this.target;
                // The presenter sends the menus with whether the user is signed in (TaggedDelegate
                // kind 5); only a signed-in user has the sign-out button.
                kotlin.Pair menusAndSignedIn = (kotlin.Pair) obj;
                List menus = (List) menusAndSignedIn.getFirst();
                if (settingFragment.binding instanceof bindings.SettingScreenBinding) {
                    ((bindings.SettingScreenBinding) settingFragment.binding).signOutButton.setVisibility(Boolean.TRUE.equals(menusAndSignedIn.getSecond()) ? View.VISIBLE : View.GONE);
                }
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // Objects.requireNonNull throws NullPointerException when the fragment returns no
                // adapter, and it does so before the new menu list is stored.
                SettingMenuAdapter settingMenuAdapter = settingFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(menus, "it");
                Objects.requireNonNull(settingMenuAdapter);
                // The menu list is replaced on the existing adapter rather than on a new one, and
                // notifyDataSetChanged is then needed to make the list redraw. Without that call
                // the old rows would stay on screen.
                settingMenuAdapter.menus = menus;
                settingFragment.getAdapter().notifyDataSetChanged();
                return;
            case 4:
                NicknameDialog nicknameDialog = (NicknameDialog) this.target;
                String error = (String) obj;
                Intrinsics.checkNotNullParameter(nicknameDialog, "this$0");
                TextInputBinding textInputBinding = nicknameDialog.binding;
                // The emitted string goes straight into setError, so a null value clears the error
                // currently shown under the field, while any text displays as the new error. A
                // dialog without a binding ignores the value.
                TextInputLayout textInputLayout = textInputBinding == null ? null : textInputBinding.inputLayout;
                if (textInputLayout == null) {
                    return;
                }
                textInputLayout.setError(error);
                return;
            case 5:
                AddPriceAlertFragment addPriceAlertFragment = (AddPriceAlertFragment) this.target;
                Triple priceAlertState = (Triple) obj;
                Intrinsics.checkNotNullParameter(addPriceAlertFragment, "this$0");
                // The triple carries, in order, the unit the price is entered in, the current rate
                // and whether only yen input is offered; all three are read before the binding is
                // checked.
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) priceAlertState.getFirst();
                Decimal decimal = (Decimal) priceAlertState.getSecond();
                boolean jpyOnly = ((Boolean) priceAlertState.getThird()).booleanValue();
                PriceAlertBinding priceAlertBinding = (PriceAlertBinding) addPriceAlertFragment.binding;
                if (priceAlertBinding != null) {
                    TextInputLayout priceInputLayout = priceAlertBinding.targetPriceTextInputLayout;
                    if (priceInputLayout != null) {
                        // In yen-only mode the start icon is a fixed yen mark, and its click
                        // listener is removed so the icon does nothing. Otherwise the icon shows
                        // the switch direction, switch_btc_to_jpy when the unit is JPY and
                        // switch_jpy_to_btc for any other unit, and a tap goes to a
                        // FragmentClickListener for this fragment.
                        if (jpyOnly) {
                            priceInputLayout.setStartIconDrawable(R.drawable.currency_jpy);
                            priceInputLayout.setStartIconOnClickListener(null);
                        } else {
                            priceInputLayout.setStartIconDrawable(currencyRatesUnit == CurrencyRatesUnit.JPY ? R.drawable.switch_btc_to_jpy : R.drawable.switch_jpy_to_btc);
                            priceInputLayout.setStartIconOnClickListener(new FragmentClickListener(addPriceAlertFragment));
                        }
                    }
                    // The rate label is written even when the price input layout is missing,
                    // because that inner null check guards only the icon. The decimal is formatted
                    // through formatGrouped(8) and then labelled with the current unit.
                    priceAlertBinding.currentRateTextView.setText(TextFormatKt.formatWithUnit(decimal.formatGrouped(8), currencyRatesUnit));
                    return;
                }
                return;
            case 6:
                BuyFragment buyFragment = (BuyFragment) this.target;
                String amount = (String) obj;
                Intrinsics.checkNotNullParameter(buyFragment, "this$0");
                BuyBinding buyBinding = (BuyBinding) buyFragment.binding;
                // A missing binding or price field skips only the text update; the cursor step
                // below repeats its own null check on the binding.
                EditText editText = buyBinding == null ? null : buyBinding.buyPriceEditText;
                if (editText != null) {
                    editText.setText(amount);
                }
                BuyBinding selectionBinding = (BuyBinding) buyFragment.binding;
                EditText selectionEditText = selectionBinding == null ? null : selectionBinding.buyPriceEditText;
                if (selectionEditText != null) {
                    // Placing the selection at amount.length() puts the cursor after the last
                    // character, so "1500" puts it at index 4. This must run after setText,
                    // because the selection index has to lie within the text already in the field.
                    selectionEditText.setSelection(amount.length());
                    return;
                }
                return;
            case 7:
                SellFragment sellFragment = (SellFragment) this.target;
                Boolean result = (Boolean) obj;
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                SellBinding sellBinding = (SellBinding) sellFragment.binding;
                if (sellBinding != null) {
                    RetryBinding retryBinding = sellBinding.errorBinding;
                    // The retry view is the root of the error binding nested inside the sell
                    // binding, and either level may be absent.
                    layout = retryBinding != null ? (LinearLayout) retryBinding.root : null;
                }
                if (layout == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(result, "result");
                // The retry block is visible only when the flag is true. Otherwise it is GONE
                // rather than hidden, so it takes no space in the layout.
                layout.setVisibility(result.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 8:
                BuySellPresenter buySellPresenter = (BuySellPresenter) this.target;
                Unit buySellEvent = (Unit) obj;
                Intrinsics.checkNotNullParameter(buySellPresenter, "this$0");
                // Any emission dismisses the buy and sell screen through its router; the value
                // itself is not used.
                buySellPresenter.router.dismiss();
                return;
            case 9:
                ChartPresenter chartPresenter = (ChartPresenter) this.target;
                Triple chartEvent = (Triple) obj;
                Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
                CurrencyCode currencyCode = (CurrencyCode) chartEvent.getFirst();
                boolean fromWidget = ((Boolean) chartEvent.getSecond()).booleanValue();
                CurrencyRatesUnit ratesUnit = (CurrencyRatesUnit) chartEvent.getThird();
                // The second element selects one of two analytics paths. A widget tap sends one
                // TAP_WIDGET event with the currency code and the current sort order's key, and
                // blockingGet waits for that key on the calling thread. A list tap sends a
                // CHART_TAP_COINS event that carries the unit code, then a CHART_DETAIL_SESSION
                // event, both tagged "list"; the unit from the third element is used only on this
                // path.
                if (fromWidget) {
                    String key = chartPresenter.chartUseCase.getSortOrder().blockingGet().key;
                    EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_WIDGET, currencyCode.getValue(), key, null, 8);
                    return;
                }
                EventTracker eventTracker = EventTracker.INSTANCE;
                eventTracker.sendEvent(AnalyticsEvent.CHART_TAP_COINS, currencyCode.getValue(), ratesUnit.getUnitCode(), "list");
                EventTracker.track$default(eventTracker, AnalyticsEvent.CHART_DETAIL_SESSION, currencyCode.getValue(), "list", null, 8);
                return;
            case 10:
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                Boolean chatState = (Boolean) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                // Any emission closes the chat, whatever the Boolean payload is.
                chatViewModel.router.closeChat();
                return;
            case 11:
                IdentityPresenter identityPresenter = (IdentityPresenter) this.target;
                Unit identityEvent = (Unit) obj;
                Intrinsics.checkNotNullParameter(identityPresenter, "this$0");
                // Any emission makes the router dismiss the screen.
                identityPresenter.router.onDismiss();
                return;
            case 12:
                IdentificationBasicInfoFragment basicInfoFragment = (IdentificationBasicInfoFragment) this.target;
                String experience = (String) obj;
                Intrinsics.checkNotNullParameter(basicInfoFragment, "this$0");
                // The adapter is cleared before the value is added, so each emission replaces the
                // shown trading experience instead of appending another entry.
                basicInfoFragment.getTradingExperienceAdapter().clear();
                basicInfoFragment.getTradingExperienceAdapter().add(experience);
                return;
            case 13:
                IdentificationPresenter identificationPresenter = (IdentificationPresenter) this.target;
                Triple identificationState = (Triple) obj;
                Intrinsics.checkNotNullParameter(identificationPresenter, "this$0");
                UserIdentificationInfo info = (UserIdentificationInfo) identificationState.getFirst();
                RisksEvaluate risksEvaluate = (RisksEvaluate) identificationState.getSecond();
                Identity identity = (Identity) identificationState.getThird();
                // Only when the risk evaluation requires EDD does the router receive the full info
                // together with the identity. Otherwise, with requiredEdd false, it receives just
                // info.getBasicInfo() and the identity is not passed on.
                if (risksEvaluate.requiredEdd) {
                    IdentityView identityView = identificationPresenter.router;
                    Intrinsics.checkNotNullExpressionValue(info, "info");
                    identityView.showUserInfo(info, identity);
                    return;
                }
                identificationPresenter.router.showBasicInfo(info.getBasicInfo());
                return;
            case 14:
                IdentificationAdditionalInfoFragment additionalInfoFragment = (IdentificationAdditionalInfoFragment) this.target;
                HomeAddress homeAddress = (HomeAddress) obj;
                Intrinsics.checkNotNullParameter(additionalInfoFragment, "this$0");
                IdentificationAdditionalInfoBinding settingsFormBinding = (IdentificationAdditionalInfoBinding) additionalInfoFragment.binding;
                if (settingsFormBinding != null) {
                    // The address fills the first field, which then takes focus, and the cursor
                    // moves to the end so typing continues after the text. An address of "1-2-3"
                    // gives selection index 5. The selection must come after setText so that the
                    // index fits the new text.
                    settingsFormBinding.firstEditText.setText(homeAddress.address);
                    settingsFormBinding.firstEditText.requestFocus();
                    settingsFormBinding.firstEditText.setSelection(homeAddress.address.length());
                    return;
                }
                return;
            case 15:
                DueDiligencePresenter dueDiligencePresenter = (DueDiligencePresenter) this.target;
                Identity loadedIdentity = (Identity) obj;
                Intrinsics.checkNotNullParameter(dueDiligencePresenter, "this$0");
                AdditionalInfoView additionalInfoView = dueDiligencePresenter.router;
                Intrinsics.checkNotNullExpressionValue(loadedIdentity, "identity");
                // The loaded identity is checked for null and handed to the router unchanged.
                additionalInfoView.onIdentityLoaded(loadedIdentity);
                return;
            case 16:
                IdentificationRequestForUpdateTopFragment requestForUpdateFragment = (IdentificationRequestForUpdateTopFragment) this.target;
                RestrictKind restrictKind = (RestrictKind) obj;
                Intrinsics.checkNotNullParameter(requestForUpdateFragment, "this$0");
                RequestForUpdateTopBinding requestForUpdateTopBinding = (RequestForUpdateTopBinding) requestForUpdateFragment.binding;
                if (requestForUpdateTopBinding != null) {
                    // The kind is mapped through a lookup table on its ordinal to a branch number,
                    // and a null kind gives -1. Branch 1 fills the title, detail, caution and
                    // button texts for the EDD restriction, and branch 2 fills the same four for
                    // residence expiration. Every other number, -1 included, returns and leaves
                    // the texts as they were.
                    int switchIndex = restrictKind == null ? -1 : IdentificationRequestForUpdateTopFragment.WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictKind[restrictKind.ordinal()];
                    if (switchIndex != 1) {
                        if (switchIndex == 2) {
                            requestForUpdateTopBinding.titleText.setText(requestForUpdateFragment.getString(R.string.identification_update_residence_expiration_title));
                            requestForUpdateTopBinding.detailText.setText(requestForUpdateFragment.getString(R.string.identification_update_residence_expiration_detail));
                            // The button label is set from the resource id directly, whereas the
                            // other three texts go through getString on the fragment.
                            requestForUpdateTopBinding.cautionText.setText(requestForUpdateFragment.getString(R.string.identification_update_residence_expiration_caution));
                            requestForUpdateTopBinding.nextButton.setText(R.string.identification_update_residence_expiration_next_button_title);
                            return;
                        }
                        return;
                    }
                    requestForUpdateTopBinding.titleText.setText(requestForUpdateFragment.getString(R.string.identification_update_edd_restrict_title));
                    requestForUpdateTopBinding.detailText.setText(requestForUpdateFragment.getString(R.string.identification_update_edd_restrict_detail));
                    requestForUpdateTopBinding.cautionText.setText(requestForUpdateFragment.getString(R.string.identification_update_edd_restrict_caution));
                    requestForUpdateTopBinding.nextButton.setText(R.string.identification_update_edd_restrict_next_button_title);
                    return;
                }
                return;
            case 17:
                IdentificationAuthSMSVerifyFragment smsVerifyFragment = (IdentificationAuthSMSVerifyFragment) this.target;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(smsVerifyFragment, "this$0");
                IdentificationAuthSmsBinding identificationAuthSmsBinding = (IdentificationAuthSmsBinding) smsVerifyFragment.binding;
                // The message becomes the description text. Without a binding the value is
                // dropped.
                TextView textView = identificationAuthSmsBinding == null ? null : identificationAuthSmsBinding.descriptionTextView;
                if (textView == null) {
                    return;
                }
                textView.setText(message);
                return;
            case 18:
                IdentificationTopFragment identificationTopFragment = (IdentificationTopFragment) this.target;
                IdentificationStatusBarType status = (IdentificationStatusBarType) obj;
                Intrinsics.checkNotNullParameter(identificationTopFragment, "this$0");
                IdentificationTopBinding identificationTopBinding = (IdentificationTopBinding) identificationTopFragment.binding;
                if (identificationTopBinding != null) {
                    Button startButton = identificationTopBinding.startButton;
                    IdentificationStatusBarType noneType = IdentificationStatusBarType.NONE;
                    // The start button and the status bar never show together. With NONE the
                    // button is visible and the bar is gone; any other status shows the bar and
                    // hides the button.
                    startButton.setVisibility(status == noneType ? View.VISIBLE : View.GONE);
                    identificationTopBinding.statusBar.setVisibility(status == noneType ? View.GONE : View.VISIBLE);
                    TextView titleView = identificationTopBinding.statusTitleText;
                    // Title, description and icon each switch on the enum ordinal. All three
                    // accept only ordinals 0 to 5 and throw NoWhenBranchMatchedException for
                    // anything else, so a new or reordered IdentificationStatusBarType constant
                    // needs all three lookups updated.
                    int ordinal = status.ordinal();
                    // The description starts empty, so ordinal 5 leaves it blank. The title has no
                    // default value, and every branch that does not throw assigns it.
                    String description = "";
                    String title;
                    // Title by ordinal: 0 waiting for review, 1 waiting for the letter, 2
                    // rejected, 3 resubmit account info, 4 resubmit residence, and 5 an empty
                    // title.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        title = "";
                                    } else {
                                        title = TorrezaApplication.getInstance()
                                                .getString(R.string.identification_top_resubmit_residence);
                                        Intrinsics.checkNotNullExpressionValue(title, "TorrezaApplication.ins\u2026n_top_resubmit_residence)");
                                    }
                                } else {
                                    title = TorrezaApplication.getInstance()
                                            .getString(R.string.identification_top_resubmit_account_info);
                                    Intrinsics.checkNotNullExpressionValue(title, "TorrezaApplication.ins\u2026op_resubmit_account_info)");
                                }
                            } else {
                                title = TorrezaApplication.getInstance().getString(R.string.identification_top_rejected);
                                Intrinsics.checkNotNullExpressionValue(title, "TorrezaApplication.ins\u2026ntification_top_rejected)");
                            }
                        } else {
                            title = TorrezaApplication.getInstance().getString(R.string.identification_top_waiting_to_letter);
                            Intrinsics.checkNotNullExpressionValue(title, "TorrezaApplication.ins\u2026on_top_waiting_to_letter)");
                        }
                    } else {
                        title = TorrezaApplication.getInstance().getString(R.string.identification_top_waiting_to_review);
                        Intrinsics.checkNotNullExpressionValue(title, "TorrezaApplication.ins\u2026on_top_waiting_to_review)");
                    }
                    titleView.setText(title);
                    TextView descriptionView = identificationTopBinding.statusDescriptionText;
                    int descriptionOrdinal = status.ordinal();
                    // The description follows the same ordinal order as the title, using the
                    // matching description resource. Ordinal 5 assigns nothing and keeps the empty
                    // default.
                    if (descriptionOrdinal != 0) {
                        if (descriptionOrdinal != 1) {
                            if (descriptionOrdinal != 2) {
                                if (descriptionOrdinal != 3) {
                                    if (descriptionOrdinal != 4) {
                                        if (descriptionOrdinal != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        description = TorrezaApplication.getInstance()
                                                .getString(R.string.identification_top_resubmit_residence_description);
                                        Intrinsics.checkNotNullExpressionValue(description, "TorrezaApplication.ins\u2026it_residence_description)");
                                    }
                                } else {
                                    description = TorrezaApplication.getInstance()
                                            .getString(R.string.identification_top_resubmit_account_info_description);
                                    Intrinsics.checkNotNullExpressionValue(description, "TorrezaApplication.ins\u2026account_info_description)");
                                }
                            } else {
                                description = TorrezaApplication.getInstance()
                                        .getString(R.string.identification_top_rejected_description);
                                Intrinsics.checkNotNullExpressionValue(description, "TorrezaApplication.ins\u2026top_rejected_description)");
                            }
                        } else {
                            description = TorrezaApplication.getInstance()
                                    .getString(R.string.identification_top_waiting_to_letter_description);
                            Intrinsics.checkNotNullExpressionValue(description, "TorrezaApplication.ins\u2026ng_to_letter_description)");
                        }
                    } else {
                        description = TorrezaApplication.getInstance()
                                .getString(R.string.identification_top_waiting_to_review_description);
                        Intrinsics.checkNotNullExpressionValue(description, "TorrezaApplication.ins\u2026ng_to_review_description)");
                    }
                    descriptionView.setText(description);
                    ImageView iconView = identificationTopBinding.statusIcon;
                    int iconOrdinal = status.ordinal();
                    // The icon defaults to caution, and only ordinal 2 switches it to the error
                    // icon; ordinals 0, 1, 3, 4 and 5 keep caution. For ordinal 2 the screen
                    // therefore shows the rejected title, the rejected description and the error
                    // icon.
                    int iconRes = R.drawable.ic_step_caution;
                    if (iconOrdinal != 0 && iconOrdinal != 1) {
                        if (iconOrdinal != 2) {
                            if (iconOrdinal != 3 && iconOrdinal != 4 && iconOrdinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            iconRes = R.drawable.ic_step_error;
                        }
                    }
                    iconView.setImageResource(iconRes);
                    // The adapter's status is set before notifyDataSetChanged, so the rebind reads
                    // the new status. Reversing the two lines would redraw the rows with the
                    // previous status.
                    identificationTopFragment.getAdapter().statusType = status;
                    identificationTopFragment.getAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            case 19:
                EkycTopPresenter ekycTopPresenter = (EkycTopPresenter) this.target;
                Unit ekycTopEvent = (Unit) obj;
                Intrinsics.checkNotNullParameter(ekycTopPresenter, "this$0");
                // Any emission tells the router to start the flow.
                ekycTopPresenter.router.onStart();
                return;
            case 20:
                EkycPresenterImpl ekycPresenter = (EkycPresenterImpl) this.target;
                Pair documentPair = (Pair) obj;
                Intrinsics.checkNotNullParameter(ekycPresenter, "this$0");
                // The pair's document type and user info are forwarded unchanged to open document
                // shooting.
                IdentificationDocumentType documentType = (IdentificationDocumentType) documentPair.getFirst();
                UserIdentificationInfo documentInfo = (UserIdentificationInfo) documentPair.getSecond();
                ekycPresenter.router.showDocumentShooting(documentType, documentInfo);
                return;
            case 21:
                IdentificationEkycDocumentShootingFragment documentShootingFragment = (IdentificationEkycDocumentShootingFragment) this.target;
                Boolean nextEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(documentShootingFragment, "this$0");
                EkycDocumentShootingBinding ekycDocumentShootingBinding = (EkycDocumentShootingBinding) documentShootingFragment.binding;
                if (ekycDocumentShootingBinding != null) {
                    // The next button is taken only from a present binding. It is then enabled or
                    // disabled to match the flag, so the step cannot be continued while the flag
                    // is false.
                    button = ekycDocumentShootingBinding.nextButton;
                }
                if (button == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(nextEnabled, "isEnabled");
                button.setEnabled(nextEnabled.booleanValue());
                return;
            case 22:
                IdentificationEkycFrontLivenessConfirmFragment frontLivenessFragment = (IdentificationEkycFrontLivenessConfirmFragment) this.target;
                Integer documentNameId = (Integer) obj;
                Intrinsics.checkNotNullParameter(frontLivenessFragment, "this$0");
                IdentificationEkycFrontLivenessConfirmBinding ekycFrontLivenessConfirmBinding = (IdentificationEkycFrontLivenessConfirmBinding) frontLivenessFragment.binding;
                TextView frontTextView = ekycFrontLivenessConfirmBinding == null ? null : ekycFrontLivenessConfirmBinding.documentTitleTextView;
                if (frontTextView == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(documentNameId, "documentNameId");
                // The emitted integer is used as a string resource id. The resolved name has a
                // fixed suffix appended through stringPlus, and an id that is not a string
                // resource makes getString throw Resources.NotFoundException.
                frontTextView.setText(Intrinsics.stringPlus(frontLivenessFragment.getString(documentNameId.intValue()), "の表面"));
                return;
            case 23:
                IdentificationEkycThicknessConfirmFragment thicknessFragment = (IdentificationEkycThicknessConfirmFragment) this.target;
                Integer thicknessNameId = (Integer) obj;
                Intrinsics.checkNotNullParameter(thicknessFragment, "this$0");
                IdentificationEkycThicknessConfirmBinding ekycThicknessConfirmBinding = (IdentificationEkycThicknessConfirmBinding) thicknessFragment.binding;
                TextView thicknessTextView = ekycThicknessConfirmBinding == null ? null : ekycThicknessConfirmBinding.documentNameTextView;
                if (thicknessTextView == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(thicknessNameId, "documentNameId");
                // Same scheme as the front liveness screen, but with a different fixed suffix and
                // written into the document name view.
                thicknessTextView.setText(Intrinsics.stringPlus(thicknessFragment.getString(thicknessNameId.intValue()), "の厚み"));
                return;
            case 24:
                IdentificationKycDocumentShootingFragment kycDocumentShootingFragment = (IdentificationKycDocumentShootingFragment) this.target;
                String document = (String) obj;
                Intrinsics.checkNotNullParameter(kycDocumentShootingFragment, "this$0");
                // The dropdown is cleared and then given the single emitted document, so repeated
                // emissions replace the entry instead of accumulating.
                kycDocumentShootingFragment.getDropdownAdapter().clear();
                kycDocumentShootingFragment.getDropdownAdapter().add(document);
                return;
            case 25:
                app.identification2.IdentificationPresenter kycPresenter = (app.identification2.IdentificationPresenter) this.target;
                Triple kycState = (Triple) obj;
                Intrinsics.checkNotNullParameter(kycPresenter, "this$0");
                KycInfo kycInfo = (KycInfo) kycState.getFirst();
                // The two flags are passed to the router in the same order as the triple holds
                // them. Only kycInfo is checked for null before navigation.
                boolean firstFlag = ((Boolean) kycState.getSecond()).booleanValue();
                boolean secondFlag = ((Boolean) kycState.getThird()).booleanValue();
                KycDocumentShootingView kycDocumentShootingView = kycPresenter.router;
                Intrinsics.checkNotNullExpressionValue(kycInfo, "kycInfo");
                kycDocumentShootingView.navigateToAdditionalDocument(kycInfo, firstFlag, secondFlag);
                return;
            case 26:
                IdentificationRalroFenFragment ralroFenFragment = (IdentificationRalroFenFragment) this.target;
                Boolean selfieEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(ralroFenFragment, "this$0");
                IdentificationKycSelfieBinding identificationKycSelfieBinding = (IdentificationKycSelfieBinding) ralroFenFragment.binding;
                if (identificationKycSelfieBinding != null) {
                    // Same pattern as the eKYC shooting screen: the selfie screen's next button
                    // follows the flag, and a missing binding drops the value.
                    button = identificationKycSelfieBinding.nextButton;
                }
                if (button == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(selfieEnabled, "isEnabled");
                button.setEnabled(selfieEnabled.booleanValue());
                return;
            case 27:
                DocumentSelectPresenterImpl documentSelectPresenter = (DocumentSelectPresenterImpl) this.target;
                Pair selection = (Pair) obj;
                Intrinsics.checkNotNullParameter(documentSelectPresenter, "this$0");
                IdentificationDocumentType type = (IdentificationDocumentType) selection.getFirst();
                UserIdentificationInfo selectionInfo = (UserIdentificationInfo) selection.getSecond();
                DocumentSelectView documentSelectView = documentSelectPresenter.router;
                // Only the document type is checked for null; the user info is passed on to the
                // tutorial as it is.
                Intrinsics.checkNotNullExpressionValue(type, "type");
                documentSelectView.navigateToEkycTutorial(type, selectionInfo);
                return;
            case 28:
                IdentityVerificationDocumentSelectFragment documentSelectFragment = (IdentityVerificationDocumentSelectFragment) this.target;
                Boolean isProcessing = (Boolean) obj;
                Intrinsics.checkNotNullParameter(documentSelectFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isProcessing, "isProcessing");
                // The processing flag is passed to updateBackHandler together with a null second
                // argument, so back handling follows whether work is still in progress.
                documentSelectFragment.updateBackHandler(isProcessing.booleanValue(), null);
                return;
            default:
                // Reached for id 29, the last id the constructors set. The document type, the user
                // info and the confirmed flag go to document shooting, with the final argument
                // always false.
                DocumentSelectViewModelImpl documentSelectViewModel = (DocumentSelectViewModelImpl) this.target;
                Triple documentState = (Triple) obj;
                Intrinsics.checkNotNullParameter(documentSelectViewModel, "this$0");
                IdentificationDocumentType selectedType = (IdentificationDocumentType) documentState.getFirst();
                UserIdentificationInfo stateInfo = (UserIdentificationInfo) documentState.getSecond();
                boolean confirmed = ((Boolean) documentState.getThird()).booleanValue();
                EkycDocumentSelectView documentSelectNavigator = documentSelectViewModel.router;
                Intrinsics.checkNotNullExpressionValue(selectedType, "type");
                documentSelectNavigator.navigateToDocumentShooting(selectedType, stateInfo, confirmed, false);
                return;
        }
    }

    /**
     * Each overload is chosen by the static type of its argument and stores the id of the matching
     * case. The ids are not in declaration order, so a new owner type needs an unused id and a
     * case in accept.
     */
    public CallbackDispatcher2(EkycTopPresenter target) {
        callbackId = 19;
        this.target = target;
    }

    public CallbackDispatcher2(EkycPresenterImpl target) {
        callbackId = 20;
        this.target = target;
    }

    public CallbackDispatcher2(BuySellPresenter target) {
        callbackId = 8;
        this.target = target;
    }

    public CallbackDispatcher2(EditServerFragment target) {
        callbackId = 1;
        this.target = target;
    }

    public CallbackDispatcher2(SettingFragment target) {
        callbackId = 3;
        this.target = target;
    }

    public CallbackDispatcher2(NicknameDialog target) {
        callbackId = 4;
        this.target = target;
    }

    public CallbackDispatcher2(AddPriceAlertFragment target) {
        callbackId = 5;
        this.target = target;
    }

    public CallbackDispatcher2(BuyFragment target) {
        callbackId = 6;
        this.target = target;
    }

    public CallbackDispatcher2(SellFragment target) {
        callbackId = 7;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationBasicInfoFragment target) {
        callbackId = 12;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationAdditionalInfoFragment target) {
        callbackId = 14;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationRequestForUpdateTopFragment target) {
        callbackId = 16;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationAuthSMSVerifyFragment target) {
        callbackId = 17;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationTopFragment target) {
        callbackId = 18;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationEkycDocumentShootingFragment target) {
        callbackId = 21;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationEkycFrontLivenessConfirmFragment target) {
        callbackId = 22;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationEkycThicknessConfirmFragment target) {
        callbackId = 23;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationKycDocumentShootingFragment target) {
        callbackId = 24;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationRalroFenFragment target) {
        callbackId = 26;
        this.target = target;
    }

    public CallbackDispatcher2(IdentityVerificationDocumentSelectFragment target) {
        callbackId = 28;
        this.target = target;
    }

    public CallbackDispatcher2(ChartPresenter target) {
        callbackId = 9;
        this.target = target;
    }

    /**
     * Two IdentificationPresenter types from different packages get separate overloads: the fully
     * named one here maps to id 25, and the imported one maps to id 13.
     */
    public CallbackDispatcher2(app.identification2.IdentificationPresenter target) {
        callbackId = 25;
        this.target = target;
    }

    public CallbackDispatcher2(AccountPresenter target) {
        callbackId = 0;
        this.target = target;
    }

    public CallbackDispatcher2(DebugPresenter target) {
        callbackId = 2;
        this.target = target;
    }

    public CallbackDispatcher2(ChatViewModel target) {
        callbackId = 10;
        this.target = target;
    }

    public CallbackDispatcher2(DocumentSelectPresenterImpl target) {
        callbackId = 27;
        this.target = target;
    }

    /**
     * Id 29 has no case label of its own, so this owner's values are handled in the default branch
     * of accept.
     */
    public CallbackDispatcher2(DocumentSelectViewModelImpl target) {
        callbackId = 29;
        this.target = target;
    }

    public CallbackDispatcher2(IdentityPresenter target) {
        callbackId = 11;
        this.target = target;
    }

    public CallbackDispatcher2(IdentificationPresenter target) {
        callbackId = 13;
        this.target = target;
    }

    /**
     * Maps a due diligence presenter to id 15, whose branch passes the loaded identity on to the
     * presenter's router.
     */
    public CallbackDispatcher2(DueDiligencePresenter target) {
        callbackId = 15;
        this.target = target;
    }
}
