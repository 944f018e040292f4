/*
 * Routes each value emitted by an RxJava stream to one owner object, such as a screen, presenter
 * or view model, chosen by the constructor that built the dispatcher. Each constructor stores its
 * owner in target and pins a fixed integer in kind. accept switches on that kind, casts both
 * target and the untyped value back to the types that branch expects, and then updates widgets,
 * adapters, stores or routers. The stream a dispatcher subscribes to must therefore emit the type
 * its branch casts to, or accept throws ClassCastException. Fragment branches read the fragment's
 * binding field again at each use and check it for null before touching widgets.
 */
package app.identification3;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.decimal.Decimal;
import app.identification.callbacks.AdditionalInfoView;
import app.identification.callbacks.DueDiligencePresenter;
import app.identification.document.DocumentSelectViewModelImpl;
import app.identification.document.EkycDocumentSelectView;
import app.identification.tutorial.EkycTutorialAdapter;
import app.identification2.KycDocumentShootingView;
import app.pricealert.PriceAlertPresenter2;
import app.draberex.PriceListViewsFactory;
import app.ui.agreement.AgreementDocumentAdapter;
import app.ui.binding.BuyBinding;
import app.ui.binding.ChatRoomBinding;
import app.ui.binding.EkycDocumentShootingBinding;
import app.ui.binding.IdentificationEkycTutorialBinding;
import app.ui.binding.IdentificationKycAdditionalBinding;
import app.ui.binding.IdentificationKycDocumentShootingBinding;
import app.ui.binding.IdentificationRejectBinding;
import app.ui.binding.IdentificationTopBinding;
import app.ui.binding.PriceAlertBinding;
import app.ui.binding.PriceAlertBinding2;
import app.ui.binding.PriceInputBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.SellBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import app.webpage.WebPage;
import app.webview.nav.HelpPresenterImpl;
import accounttransfer.AgreementPresenter;
import chat.ChatPresenterImpl;
import ekyc.EkycView;
import identification2.IdentificationSmsAuthPresenter;
import identification2.IdentificationRouter;
import identification2.SmsAuthView;
import identification2.SmsVerifyViewModelImpl;
import identification6.IdentificationPresenter;
import kycdocument.IdentificationKycPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import morningnotification.MorningNotificationAdapter;
import ui.identification.IdentificationPresenterImpl;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.step.IdentificationEkycTutorialStepType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.ui.account.setting.morningnotification.MorningNotificationFragment;
import jp.torreza.android.ui.account.setting.pricealert.PriceAlertFragment;
import jp.torreza.android.ui.account.transfer.AccountTransferDetailFragment;
import jp.torreza.android.ui.account.transfer.AccountTransferFragment;
import jp.torreza.android.ui.appwidget.pricelist.PriceListAppWidgetProvider;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.chat.room.ChatRoomFragment;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.identification.agreementdocuments.AgreementDocumentListFragment;
import jp.torreza.android.ui.identification.top.IdentificationRejectFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycTutorialFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Shared stream callback; the constructor used selects which owner handles the emitted value.
 */
public final class ActionDispatcher implements Consumer {

    /**
     * Selects the branch run by accept. It is final and is set only by the constructors, which
     * between them use every value from 0 to 29, each exactly once.
     */
    public final int kind;
    /**
     * Owner the branch acts on, kept as Object and cast back inside accept. The cast in each case
     * must match the constructor that sets the same kind, or accept fails at the cast.
     */
    public final Object target;

	/**
	 * Each constructor pairs one owner type with one kind number. A new owner therefore needs a
	 * kind number no other constructor uses and a matching case in accept.
	 */
	public ActionDispatcher(AgreementPresenter target) { this.kind = 6; this.target = target; }

	public ActionDispatcher(IdentificationPresenterImpl target) { this.kind = 15; this.target = target; }

	public ActionDispatcher(IdentificationSmsAuthPresenter target) { this.kind = 17; this.target = target; }

	public ActionDispatcher(SmsVerifyViewModelImpl target) { this.kind = 16; this.target = target; }

	public ActionDispatcher(DueDiligencePresenter target) { this.kind = 14; this.target = target; }

	/**
	 * Unqualified here, this IdentificationPresenter is the one imported from identification6. It
	 * maps to kind 13, separate from the two qualified IdentificationPresenter constructors.
	 */
	public ActionDispatcher(IdentificationPresenter target) { this.kind = 13; this.target = target; }

	public ActionDispatcher(AccountTransferFragment target) { this.kind = 5; this.target = target; }

	public ActionDispatcher(AccountTransferDetailFragment target) { this.kind = 4; this.target = target; }

	public ActionDispatcher(PriceAlertFragment target) { this.kind = 2; this.target = target; }

	public ActionDispatcher(PriceAlertPresenter2 target) { this.kind = 3; this.target = target; }

	public ActionDispatcher(PriceListViewsFactory target) { this.kind = 7; this.target = target; }

	public ActionDispatcher(BuyFragment target) { this.kind = 8; this.target = target; }

	public ActionDispatcher(SellFragment target) { this.kind = 9; this.target = target; }

	public ActionDispatcher(SessionFacade target) { this.kind = 0; this.target = target; }

	public ActionDispatcher(ChatPresenterImpl target) { this.kind = 10; this.target = target; }

	public ActionDispatcher(MorningNotificationFragment target) { this.kind = 1; this.target = target; }

	public ActionDispatcher(ChatRoomFragment target) { this.kind = 11; this.target = target; }

	public ActionDispatcher(AgreementDocumentListFragment target) { this.kind = 12; this.target = target; }

	public ActionDispatcher(IdentificationRejectFragment target) { this.kind = 18; this.target = target; }

	public ActionDispatcher(IdentificationTopFragment target) { this.kind = 19; this.target = target; }

	public ActionDispatcher(IdentificationEkycTutorialFragment target) { this.kind = 21; this.target = target; }

	public ActionDispatcher(IdentificationEkycDocumentShootingFragment target) { this.kind = 22; this.target = target; }

	public ActionDispatcher(IdentificationKycDocumentShootingFragment target) { this.kind = 25; this.target = target; }

	public ActionDispatcher(IdentificationKycAdditionalDocumentFragment target) { this.kind = 27; this.target = target; }

	public ActionDispatcher(HelpPresenterImpl target) { this.kind = 24; this.target = target; }

	public ActionDispatcher(IdentificationKycPresenter target) { this.kind = 28; this.target = target; }

	/**
	 * The qualified name keeps this constructor apart from the identification6
	 * IdentificationPresenter imported at the top. This owner maps to kind 20, the register-help
	 * branch.
	 */
	public ActionDispatcher(app.identification.IdentificationPresenter target) { this.kind = 20; this.target = target; }

	/**
	 * Kind 29 has no case label of its own and is handled by the default branch of accept.
	 */
	public ActionDispatcher(DocumentSelectViewModelImpl target) { this.kind = 29; this.target = target; }

	public ActionDispatcher(ekyc.FrontLivenessPresenter target) { this.kind = 23; this.target = target; }

	/**
	 * A third IdentificationPresenter, qualified like the one above. It maps to kind 26, which
	 * navigates to the ID selfie step.
	 */
	public ActionDispatcher(app.identification2.IdentificationPresenter target) { this.kind = 26; this.target = target; }

    @Override
    public final void accept(Object value) {
        // Any kind without a case label falls to default, which treats target as a
        // DocumentSelectViewModelImpl. Only the kind 29 constructor stores that type.
        switch (this.kind) {
            case 0:
                SessionFacade sessionFacade = (SessionFacade) this.target;
                // The Throwable only triggers this branch and is never read. Any error from the
                // subscribed stream leads to the same reset.
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(sessionFacade, "this$0");
                // Clears the stored cookies and then sets the screen lock type to NONE, so one
                // error wipes the session cookies and the lock setting together.
                sessionFacade.cookieDataStore.clear();
                sessionFacade.secureConfigDataStore.setScreenLockType(ScreenLockType.NONE);
                return;
            case 1:
                MorningNotificationFragment morningNotificationFragment = (MorningNotificationFragment) this.target;
                List notificationItems = (List) value;
                Intrinsics.checkNotNullParameter(morningNotificationFragment, "this$0");
                // The adapter's items field is pointed at the emitted list itself, not a copy, and
                // then every row is redrawn. An empty list leaves the adapter with no rows.
                MorningNotificationAdapter adapter = morningNotificationFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(notificationItems, "it");
                // Throws if getAdapter returned null, so the field write below never runs on a
                // missing adapter.
                Objects.requireNonNull(adapter);
                adapter.items = notificationItems;
                morningNotificationFragment.getAdapter().notifyDataSetChanged();
                return;
            case 2:
                BaseFragment priceAlertFragment = (PriceAlertFragment) this.target;
                Boolean isEmpty = (Boolean) value;
                Intrinsics.checkNotNullParameter(priceAlertFragment, "this$0");
                // The binding can be null, and each widget is checked on its own. When both exist,
                // exactly one is VISIBLE and the other is GONE.
                PriceAlertBinding2 priceAlertBinding = (PriceAlertBinding2) priceAlertFragment.binding;
                LinearLayout linearLayout = priceAlertBinding == null ? null : priceAlertBinding.noContentView;
                if (linearLayout != null) {
                    // A null Boolean from the stream throws here, but only after a widget has been
                    // found to update.
                    Intrinsics.checkNotNullExpressionValue(isEmpty, "isEmpty");
                    linearLayout.setVisibility(isEmpty.booleanValue() ? View.VISIBLE : View.GONE);
                }
                PriceAlertBinding2 priceAlertBinding2 = (PriceAlertBinding2) priceAlertFragment.binding;
                RecyclerView recyclerView = priceAlertBinding2 != null ? priceAlertBinding2.alermRecyclerView : null;
                if (recyclerView != null) {
                    Intrinsics.checkNotNullExpressionValue(isEmpty, "isEmpty");
                    recyclerView.setVisibility(!isEmpty.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return;
            case 3:
                PriceAlertPresenter2 priceAlertPresenter = (PriceAlertPresenter2) this.target;
                Unit selectEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(priceAlertPresenter, "this$0");
                // The Unit value carries no data. Each emission opens currency selection with the
                // currency code read from the presenter at that moment.
                priceAlertPresenter.router.selectCurrency(priceAlertPresenter.getCurrencyCode());
                return;
            case 4:
                AccountTransferDetailFragment accountTransferDetailFragment = (AccountTransferDetailFragment) this.target;
                Decimal decimal = (Decimal) value;
                Intrinsics.checkNotNullParameter(accountTransferDetailFragment, "this$0");
                PriceInputBinding priceInputBinding = (PriceInputBinding) accountTransferDetailFragment.binding;
                TextView textView = priceInputBinding == null ? null : priceInputBinding.labelTextView;
                if (textView != null) {
                    String aboutLabel = accountTransferDetailFragment.getString(R.string.account_transfer_detail_about);
                    Intrinsics.checkNotNullExpressionValue(decimal, "it");
                    // Label is the localized about text, then a space, the yen sign and another
                    // space, then the amount from formatGrouped(5). If formatGrouped returned
                    // "1,000", the label would read the about text followed by " ¥ 1,000".
                    textView.setText(aboutLabel + " \u00a5 " + decimal.formatGrouped(5));
                    return;
                }
                return;
            case 5:
                BaseFragment accountTransferFragment = (AccountTransferFragment) this.target;
                UserStatus userStatus = (UserStatus) value;
                Intrinsics.checkNotNullParameter(accountTransferFragment, "this$0");
                ToolbarRecyclerBinding toolbarRecyclerBinding = (ToolbarRecyclerBinding) accountTransferFragment.binding;
                LinearLayout changingDocumentLayout = toolbarRecyclerBinding == null ? null : toolbarRecyclerBinding.changingDocumentLayout;
                if (changingDocumentLayout == null) {
                    return;
                }
                // The layout is visible only when the user's restriction kinds include
                // CHANGING_DOCUMENT and is hidden otherwise. A status with an empty restriction
                // set hides it.
                changingDocumentLayout.setVisibility(userStatus.restrictKinds.contains(RestrictKind.CHANGING_DOCUMENT) ? View.VISIBLE : View.GONE);
                return;
            case 6:
                AgreementPresenter agreementPresenter = (AgreementPresenter) this.target;
                UserStatus agreementUserStatus = (UserStatus) value;
                Intrinsics.checkNotNullParameter(agreementPresenter, "this$0");
                // The whole restriction collection from the emitted status goes to the router
                // unfiltered. The router decides what to show, and an empty collection is passed
                // on as it is.
                agreementPresenter.router.showRestrictions(agreementUserStatus.restrictKinds);
                return;
            case 7:
                PriceListViewsFactory priceListViewsFactory = (PriceListViewsFactory) this.target;
                Pair ratesResult = (Pair) value;
                Intrinsics.checkNotNullParameter(priceListViewsFactory, "this$0");
                // The pair carries the new rate list first and a notify flag second. The flag is
                // unboxed directly, so a null flag would throw.
                List rateList = (List) ratesResult.getFirst();
                boolean shouldNotify = ((Boolean) ratesResult.getSecond()).booleanValue();
                // Clears and refills the factory's existing rates list instead of replacing it, so
                // every holder of that list sees the new rates. An empty rateList leaves it empty.
                priceListViewsFactory.rates.clear();
                priceListViewsFactory.rates.addAll(rateList);
                // Collects the ids of every placed PriceListAppWidgetProvider instance of this
                // package. The lookup runs even when the flag turns out to be false.
                int[] appWidgetIds = AppWidgetManager.getInstance(priceListViewsFactory.context).getAppWidgetIds(new ComponentName(priceListViewsFactory.context.getPackageName(), PriceListAppWidgetProvider.class.getName()));
                // The widget list view is told to reload only when the flag is set and at least
                // one widget exists. With no widgets placed, nothing is notified, but the rates
                // above have still been replaced.
                if (shouldNotify) {
                    Intrinsics.checkNotNullExpressionValue(appWidgetIds, "appWidgetIds");
                    if (!(appWidgetIds.length == 0)) {
                        AppWidgetManager.getInstance(priceListViewsFactory.context).notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_price_list_listview);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                BuyFragment buyFragment = (BuyFragment) this.target;
                PriceInputForm priceInputForm = (PriceInputForm) value;
                Intrinsics.checkNotNullParameter(buyFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(priceInputForm, "formText");
                // When the form reports a corrected price, focus is cleared from the price field
                // before its text is replaced below.
                if (priceInputForm.isPriceCorrected) {
                    BuyBinding buyBinding = (BuyBinding) buyFragment.binding;
                    EditText focusedEditText = buyBinding == null ? null : buyBinding.buyPriceEditText;
                    if (focusedEditText != null) {
                        focusedEditText.clearFocus();
                    }
                }
                BuySellRate buySellRate = buyFragment.buySellRate;
                CurrencyRatesUnit currencyRatesUnit = buySellRate == null ? null : buySellRate.rateUnit;
                // Looks up the rate unit in the fragment's mapping table, using -1 when the rate
                // or its unit is missing. Index 1 stores the form in btcPriceInputForm, index 2 in
                // jpyPriceInputForm, and each of those sets the field's text. Any other index
                // stores nothing and leaves the text as it is.
                int unitIndex = currencyRatesUnit == null ? -1 : BuyFragment.WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit[currencyRatesUnit.ordinal()];
                if (unitIndex != 1) {
                    if (unitIndex == 2) {
                        buyFragment.jpyPriceInputForm = priceInputForm;
                        BuyBinding jpyBinding = (BuyBinding) buyFragment.binding;
                        EditText jpyEditText = jpyBinding == null ? null : jpyBinding.buyPriceEditText;
                        if (jpyEditText != null) {
                            jpyEditText.setText(priceInputForm.text);
                        }
                    }
                } else {
                    buyFragment.btcPriceInputForm = priceInputForm;
                    BuyBinding btcBinding = (BuyBinding) buyFragment.binding;
                    EditText btcEditText = btcBinding == null ? null : btcBinding.buyPriceEditText;
                    if (btcEditText != null) {
                        btcEditText.setText(priceInputForm.text);
                    }
                }
                // Moves the cursor to the end of whatever the field now holds, or to 0 when its
                // text is null. This runs for every unit, including the unmatched ones.
                BuyBinding selectionBinding = (BuyBinding) buyFragment.binding;
                TextInputEditText selectionEditText = selectionBinding == null ? null : selectionBinding.buyPriceEditText;
                if (selectionEditText != null) {
                    Editable text = selectionEditText.getText();
                    selectionEditText.setSelection(text != null ? text.length() : 0);
                }
                // Runs even when the binding is null or the unit was unmatched, so
                // textFieldUpdateFinishStream receives the form text on every emission.
                buyFragment.textFieldUpdateFinishStream.accept(priceInputForm.text);
                return;
            case 9:
                SellFragment sellFragment = (SellFragment) this.target;
                Boolean isShowKeyboard = (Boolean) value;
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                // Without a context there is no InputMethodManager and no keyboard call is made.
                // The focus request below still runs in that case.
                Context context = sellFragment.getContext();
                Object systemService = context == null ? null : context.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                Intrinsics.checkNotNullExpressionValue(isShowKeyboard, "isShowKeyboard");
                // A true value focuses the sell price field and forces the soft keyboard open for
                // it. A false value hides the keyboard using that field's window token.
                if (isShowKeyboard.booleanValue()) {
                    SellBinding sellBinding = (SellBinding) sellFragment.binding;
                    EditText amountEditText = sellBinding == null ? null : sellBinding.sellPriceEditText;
                    if (amountEditText != null) {
                        amountEditText.requestFocus();
                    }
                    if (inputMethodManager != null) {
                        SellBinding showBinding = (SellBinding) sellFragment.binding;
                        // If the binding has been cleared, the view passed here is null.
                        inputMethodManager.showSoftInput(showBinding != null ? showBinding.sellPriceEditText : null, InputMethodManager.SHOW_FORCED);
                        return;
                    }
                    return;
                }
                if (inputMethodManager != null) {
                    SellBinding hideBinding = (SellBinding) sellFragment.binding;
                    EditText hideEditText = hideBinding == null ? null : hideBinding.sellPriceEditText;
                    // The token is null when the binding or field is gone, and the hide call still
                    // receives it.
                    inputMethodManager.hideSoftInputFromWindow(hideEditText == null ? null : hideEditText.getWindowToken(), 0);
                    return;
                }
                return;
            case 10:
                ChatPresenterImpl chatPresenterImpl = (ChatPresenterImpl) this.target;
                Unit closeEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(chatPresenterImpl, "this$0");
                // The Unit value is ignored. Each emission opens the chat guideline.
                chatPresenterImpl.router.openChatGuideline();
                return;
            case 11:
                BaseFragment chatRoomFragment = (ChatRoomFragment) this.target;
                Unit sentEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                ChatRoomBinding chatRoomBinding = (ChatRoomBinding) chatRoomFragment.binding;
                EditText messageEditText = chatRoomBinding == null ? null : chatRoomBinding.chatEditText;
                if (messageEditText == null) {
                    return;
                }
                // Each emission clears the message field by setting empty text. Nothing happens
                // while the view is gone.
                messageEditText.setText("");
                return;
            case 12:
                AgreementDocumentListFragment agreementDocumentListFragment = (AgreementDocumentListFragment) this.target;
                List documents = (List) value;
                Intrinsics.checkNotNullParameter(agreementDocumentListFragment, "this$0");
                AgreementDocumentAdapter documentAdapter = agreementDocumentListFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(documents, "documents");
                Objects.requireNonNull(documentAdapter);
                // Same pattern as kind 1: the adapter keeps a reference to the emitted list and
                // redraws all rows. Objects.requireNonNull guards against a null adapter before
                // the write.
                documentAdapter.documents = documents;
                agreementDocumentListFragment.getAdapter().notifyDataSetChanged();
                return;
            case 13:
                IdentificationPresenter identificationPresenter = (IdentificationPresenter) this.target;
                Unit nextEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(identificationPresenter, "this$0");
                // Each Unit emission shows the support dialog. The value itself is not read.
                identificationPresenter.router.showSupportDialog();
                return;
            case 14:
                DueDiligencePresenter dueDiligencePresenter = (DueDiligencePresenter) this.target;
                Pair infoPair = (Pair) value;
                Intrinsics.checkNotNullParameter(dueDiligencePresenter, "this$0");
                // The pair carries AdditionalInfo first and BasicInfo second. The router receives
                // them in the opposite order, basic first, and only additionalInfo is
                // null-checked.
                AdditionalInfo additionalInfo = (AdditionalInfo) infoPair.getFirst();
                BasicInfo basicInfo = (BasicInfo) infoPair.getSecond();
                AdditionalInfoView additionalInfoView = dueDiligencePresenter.router;
                Intrinsics.checkNotNullExpressionValue(additionalInfo, "additionalInfo");
                additionalInfoView.submitInfo(basicInfo, additionalInfo);
                return;
            case 15:
                IdentificationPresenterImpl identificationPresenterImpl = (IdentificationPresenterImpl) this.target;
                Unit backEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(identificationPresenterImpl, "this$0");
                // Each Unit emission opens the add-identification flow.
                identificationPresenterImpl.router.openAddIdentification();
                return;
            case 16:
                SmsVerifyViewModelImpl smsVerifyViewModelImpl = (SmsVerifyViewModelImpl) this.target;
                Unit resendEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(smsVerifyViewModelImpl, "this$0");
                IdentificationRouter identificationRouter = smsVerifyViewModelImpl.router;
                // The toast text is resolved from the application instance rather than from the
                // view model, then null-checked before it reaches the router.
                String string = TorrezaApplication.getInstance().getString(R.string.identification_sms_verify_resend_success_toast);
                Intrinsics.checkNotNullExpressionValue(string, "TorrezaApplication.ins\u2026ify_resend_success_toast)");
                identificationRouter.showToast(string);
                return;
            case 17:
                IdentificationSmsAuthPresenter identificationSmsAuthPresenter = (IdentificationSmsAuthPresenter) this.target;
                String phoneNumber = (String) value;
                Intrinsics.checkNotNullParameter(identificationSmsAuthPresenter, "this$0");
                SmsAuthView smsAuthView = identificationSmsAuthPresenter.router;
                Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
                // Navigates to the verify step with the emitted phone number. A null number throws
                // before any navigation happens.
                smsAuthView.navigateToVerify(phoneNumber);
                return;
            case 18:
                BaseFragment identificationRejectFragment = (IdentificationRejectFragment) this.target;
                Pair rejectPair = (Pair) value;
                Intrinsics.checkNotNullParameter(identificationRejectFragment, "this$0");
                // The pair holds the identity first and the reject type second.
                Identity identity = (Identity) rejectPair.getFirst();
                IdentificationRejectFragmentType identificationRejectFragmentType = (IdentificationRejectFragmentType) rejectPair.getSecond();
                IdentificationRejectBinding identificationRejectBinding = (IdentificationRejectBinding) identificationRejectFragment.binding;
                TextView denyReasonText = identificationRejectBinding == null ? null : identificationRejectBinding.denyReasonText;
                if (denyReasonText != null) {
                    // Shows the deny reason taken from the identity's status. The text is skipped
                    // when the view is gone, but the file layout check below still runs.
                    denyReasonText.setText(identity.getIdentityStatus().getDenyReason());
                }
                IdentificationRejectBinding identificationRejectBinding2 = (IdentificationRejectBinding) identificationRejectFragment.binding;
                LinearLayout fileLayout = identificationRejectBinding2 == null ? null : identificationRejectBinding2.fileLayout;
                if (fileLayout == null) {
                    return;
                }
                // The file layout is visible only for the FILE reject type. Every other type hides
                // it.
                fileLayout.setVisibility(identificationRejectFragmentType == IdentificationRejectFragmentType.FILE ? View.VISIBLE : View.GONE);
                return;
            case 19:
                BaseFragment identificationTopFragment = (IdentificationTopFragment) this.target;
                Boolean showRetry = (Boolean) value;
                Intrinsics.checkNotNullParameter(identificationTopFragment, "this$0");
                IdentificationTopBinding identificationTopBinding = (IdentificationTopBinding) identificationTopFragment.binding;
                RetryBinding retryBinding = identificationTopBinding == null ? null : identificationTopBinding.retry;
                // The root of the included retry layout is cast to LinearLayout. A missing outer
                // or inner binding leaves the layout untouched.
                LinearLayout retryLayout = retryBinding == null ? null : (LinearLayout) retryBinding.root;
                if (retryLayout == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(showRetry, "result");
                // A true result shows the retry layout and a false result hides it.
                retryLayout.setVisibility(showRetry.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 20:
                app.identification.IdentificationPresenter registerHelpPresenter = (app.identification.IdentificationPresenter) this.target;
                Unit helpEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(registerHelpPresenter, "this$0");
                WebPage webPage = WebPage.IDENTIFICATION_REGISTER_HELP;
                // Opens the register help page with its own title and URL, adding the telephone
                // option button. The emitted value is not used.
                registerHelpPresenter.router.openWebOption(webPage.getTitle(), webPage.getUrl(), WebOptionButtonType.TELEPHONE);
                return;
            case 21:
                IdentificationEkycTutorialFragment identificationEkycTutorialFragment = (IdentificationEkycTutorialFragment) this.target;
                List stepTypes = (List) value;
                Intrinsics.checkNotNullParameter(identificationEkycTutorialFragment, "this$0");
                IdentificationEkycTutorialBinding identificationEkycTutorialBinding = (IdentificationEkycTutorialBinding) identificationEkycTutorialFragment.binding;
                TextView descriptionText = identificationEkycTutorialBinding == null ? null : identificationEkycTutorialBinding.descriptionText;
                if (descriptionText != null) {
                    // Shows the three-types description when the step list contains STEP1_3TYPES,
                    // and the two-types description otherwise. An empty list therefore gives the
                    // two-types text.
                    descriptionText.setText(identificationEkycTutorialFragment.getString(stepTypes.contains(IdentificationEkycTutorialStepType.STEP1_3TYPES) ? R.string.identification_ekyc_tutorial_description_three_types : R.string.identification_ekyc_tutorial_description_two_types));
                }
                EkycTutorialAdapter stepAdapter = identificationEkycTutorialFragment.getStepAdapter();
                Intrinsics.checkNotNullExpressionValue(stepTypes, "stepTypes");
                Objects.requireNonNull(stepAdapter);
                // The adapter keeps the emitted step list by reference and redraws every row.
                stepAdapter.stepTypes = stepTypes;
                identificationEkycTutorialFragment.getStepAdapter().notifyDataSetChanged();
                return;
            case 22:
                IdentificationEkycDocumentShootingFragment identificationEkycDocumentShootingFragment = (IdentificationEkycDocumentShootingFragment) this.target;
                IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) value;
                Intrinsics.checkNotNullParameter(identificationEkycDocumentShootingFragment, "this$0");
                EkycDocumentShootingBinding ekycDocumentShootingBinding = (EkycDocumentShootingBinding) identificationEkycDocumentShootingFragment.binding;
                if (ekycDocumentShootingBinding == null) {
                    return;
                }
                // Title is the shooting-title format string filled with the document's display
                // name, both resolved through the fragment.
                ekycDocumentShootingBinding.toolbar.setTitle(identificationEkycDocumentShootingFragment.getString(R.string.identification_document_shooting_title, identificationEkycDocumentShootingFragment.getString(identificationDocumentType.getNameId())));
                // Example images are set only when the type supplies an id. A null id leaves
                // whatever image the view already shows.
                Number frontSideImageId = identificationDocumentType.getFrontSideImageId();
                if (frontSideImageId != null) {
                    ekycDocumentShootingBinding.frontSideExampleImageView.setImageResource(frontSideImageId.intValue());
                }
                // Documents that need a back side show the back container, its example image and
                // its label. Other documents only hide the container.
                if (identificationDocumentType.getNeedBackSide()) {
                    ekycDocumentShootingBinding.backSideContainer.setVisibility(View.VISIBLE);
                    Number backSideImageId = identificationDocumentType.getBackSideImageId();
                    if (backSideImageId != null) {
                        ekycDocumentShootingBinding.backSideExampleImageView.setImageResource(backSideImageId.intValue());
                    }
                    ekycDocumentShootingBinding.backSideLabel.setVisibility(View.VISIBLE);
                } else {
                    ekycDocumentShootingBinding.backSideContainer.setVisibility(View.GONE);
                }
                // A residence card swaps in its own field layout, and every other type shows the
                // standard one. Exactly one of the two is visible after each emission.
                if (identificationDocumentType == IdentificationDocumentType.RESIDENCE_CARD) {
                    ekycDocumentShootingBinding.standardFieldLayout.setVisibility(View.GONE);
                    ekycDocumentShootingBinding.residenceCardFieldLayout.setVisibility(View.VISIBLE);
                    return;
                }
                ekycDocumentShootingBinding.standardFieldLayout.setVisibility(View.VISIBLE);
                ekycDocumentShootingBinding.residenceCardFieldLayout.setVisibility(View.GONE);
                return;
            case 23:
                ekyc.FrontLivenessPresenter ekycPresenter = (ekyc.FrontLivenessPresenter) this.target;
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) value;
                Intrinsics.checkNotNullParameter(ekycPresenter, "this$0");
                EkycView ekycView = ekycPresenter.router;
                Intrinsics.checkNotNullExpressionValue(userIdentificationInfo, "info");
                // Hands the emitted identification info straight to the view after a null check.
                ekycView.showUserInfo(userIdentificationInfo);
                return;
            case 24:
                HelpPresenterImpl helpPresenterImpl = (HelpPresenterImpl) this.target;
                Unit documentHelpEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(helpPresenterImpl, "this$0");
                WebPage documentHelpPage = WebPage.IDENTIFICATION_DOCUMENT_HELP;
                // Follows the same flow as kind 20, but opens the document help page and goes
                // through routeToWebView, again with the telephone option.
                helpPresenterImpl.router.routeToWebView(documentHelpPage.getTitle(), documentHelpPage.getUrl(), WebOptionButtonType.TELEPHONE);
                return;
            case 25:
                BaseFragment identificationKycDocumentShootingFragment = (IdentificationKycDocumentShootingFragment) this.target;
                Boolean isEnabled = (Boolean) value;
                Intrinsics.checkNotNullParameter(identificationKycDocumentShootingFragment, "this$0");
                IdentificationKycDocumentShootingBinding identificationKycDocumentShootingBinding = (IdentificationKycDocumentShootingBinding) identificationKycDocumentShootingFragment.binding;
                Button button = identificationKycDocumentShootingBinding == null ? null : identificationKycDocumentShootingBinding.nextButton;
                if (button == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
                // The next button's enabled state follows the emitted Boolean directly.
                button.setEnabled(isEnabled.booleanValue());
                return;
            case 26:
                app.identification2.IdentificationPresenter kycPresenter = (app.identification2.IdentificationPresenter) this.target;
                Triple kycTriple = (Triple) value;
                Intrinsics.checkNotNullParameter(kycPresenter, "this$0");
                // The triple carries the KYC info and two flags, which are passed on in the same
                // order. Only kycInfo is null-checked, and the flags are unboxed directly.
                KycInfo kycInfo = (KycInfo) kycTriple.getFirst();
                boolean firstFlag = ((Boolean) kycTriple.getSecond()).booleanValue();
                boolean secondFlag = ((Boolean) kycTriple.getThird()).booleanValue();
                KycDocumentShootingView kycDocumentShootingView = kycPresenter.router;
                Intrinsics.checkNotNullExpressionValue(kycInfo, "kycInfo");
                kycDocumentShootingView.navigateToIdSelfie(kycInfo, firstFlag, secondFlag);
                return;
            case 27:
                BaseFragment identificationKycAdditionalDocumentFragment = (IdentificationKycAdditionalDocumentFragment) this.target;
                String imagePath = (String) value;
                Intrinsics.checkNotNullParameter(identificationKycAdditionalDocumentFragment, "this$0");
                IdentificationKycAdditionalBinding identificationKycAdditionalBinding = (IdentificationKycAdditionalBinding) identificationKycAdditionalDocumentFragment.binding;
                if (identificationKycAdditionalBinding == null) {
                    return;
                }
                // The emitted string is used as a file path. If the file exists, the image
                // container is shown and the placeholder hidden; otherwise the reverse.
                File file = new File(imagePath);
                if (file.exists()) {
                    identificationKycAdditionalBinding.imageContainer.setVisibility(View.VISIBLE);
                    identificationKycAdditionalBinding.placeholderView.setVisibility(View.GONE);
                    // Picasso decodes the file resized to 640 by 640 and center-cropped into the
                    // image view. The null callback means success and failure are not reported
                    // back.
                    RequestCreator requestCreator = Picasso.get().load(file);
                    requestCreator.resize(640, 640);
                    requestCreator.centerCrop();
                    requestCreator.into(identificationKycAdditionalBinding.imageView, null);
                    return;
                }
                identificationKycAdditionalBinding.imageContainer.setVisibility(View.GONE);
                identificationKycAdditionalBinding.placeholderView.setVisibility(View.VISIBLE);
                return;
            case 28:
                IdentificationKycPresenter identificationKycPresenter = (IdentificationKycPresenter) this.target;
                Unit completeEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(identificationKycPresenter, "this$0");
                // Each Unit emission shows the loading state on the router.
                identificationKycPresenter.router.showLoading();
                return;
            default:
                DocumentSelectViewModelImpl documentSelectViewModelImpl = (DocumentSelectViewModelImpl) this.target;
                Triple documentTriple = (Triple) value;
                Intrinsics.checkNotNullParameter(documentSelectViewModelImpl, "this$0");
                // The triple carries the chosen document type, the user info and a flag.
                // Navigation passes them on in order and adds true as its fourth argument in every
                // case.
                IdentificationDocumentType selectedDocumentType = (IdentificationDocumentType) documentTriple.getFirst();
                UserIdentificationInfo selectedUserInfo = (UserIdentificationInfo) documentTriple.getSecond();
                boolean documentFlag = ((Boolean) documentTriple.getThird()).booleanValue();
                EkycDocumentSelectView ekycDocumentSelectView = documentSelectViewModelImpl.router;
                Intrinsics.checkNotNullExpressionValue(selectedDocumentType, "type");
                ekycDocumentSelectView.navigateToDocumentShooting(selectedDocumentType, selectedUserInfo, documentFlag, true);
                return;
        }
    }
}
