/*
 * Routes values emitted by RxJava streams to the screen or presenter that reacts to them, all
 * through one Consumer class. Each constructor stores a target and a fixed kind number from 0 to
 * 29, one number per target type. accept switches on that number, then casts both the target and
 * the emitted value to the types that branch expects. Most branches either update a view reached
 * through the target's binding, skipping the update when the binding or view is null, or pass the
 * value to a router, adapter, cache or event tracker held by the target. Both fields are set once
 * in the constructor, so one instance always runs the same branch.
 */
package app.identification3;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.buyorder.SellPresenter;
import app.currency.detail.CurrencyDetailPresenter;
import app.decimal.Decimal;
import app.identification.agreement.AgreementPresenterImpl;
import app.pricealert2.PriceAlertPresenter;
import app.settings2.LendingDashboardPresenter;
import app.transactionhistory.TransactionHistoryDetailPresenterImpl;
import app.ui.binding.EditServerBinding;
import app.ui.binding.EmailConfirmBinding;
import app.ui.binding.EkycDocumentShootingBinding;
import app.ui.binding.EkycThicknessBinding;
import app.ui.binding.FragmentPasswordRegisterBinding;
import app.ui.binding.IdentificationAuthSmsBinding;
import app.ui.binding.IdentificationKycAdditionalBinding;
import app.ui.binding.IdentificationKycDocumentShootingBinding;
import app.ui.binding.IdentificationKycSelfieBinding;
import app.ui.binding.IdentificationRejectBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.PriceAlertBinding;
import app.ui.binding.SellBinding;
import app.ui.binding.SendBinding;
import app.ui.currency.CurrencyAdapter;
import app.ui.list.LendingAssetAdapter;
import app.ui.util.TextFormatKt;
import app.webpage.WebPage;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import identification5.IdentificationDocumentTypeAdapter;
import identification6.IdentityPresenter;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import login.SignInPresenter;
import amount.AmountFactory;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;
import jp.torreza.android.entity.domain.identification.entire.step.IdentificationStep;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.auth.SignInStatus;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.ui.account.news.NewsFragment;
import jp.torreza.android.ui.account.setting.nickname.NicknameDialog;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;
import jp.torreza.android.ui.identification.top.IdentificationRejectFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument.IdentificationKycAdditionalDocumentSelectFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectAbroadFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.signup.email.EmailConfirmFragment;
import jp.torreza.android.ui.signup.email.PasswordRegisterFragment;
import jp.torreza.android.ui.tab.MainTabPresenter;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;

/**
 * Implementing the RxJava Consumer lets an instance be passed as a subscribe callback. The
 * expected type of the emitted value depends on kind, and a value of any other type fails with
 * ClassCastException at the cast in its branch.
 */
public final class ActionCallback implements Consumer {
    // Selects which of the callback bodies in g runs for the held target
    public final int kind;
    /**
     * The screen or presenter the selected branch acts on. Its runtime type is the one accepted by
     * the constructor that set kind, which is what lets the cast in accept succeed.
     */
    public final Object target;

    /**
     * Each constructor pairs one target type with its own kind number. Across the thirty
     * constructors the numbers 0 to 29 each appear exactly once, so the kind alone picks the
     * branch.
     */
    public ActionCallback(SignInPresenter signInPresenter) {
        this.kind = 23;
        this.target = signInPresenter;
    }

    public ActionCallback(SellPresenter sellPresenter) {
        this.kind = 7;
        this.target = sellPresenter;
    }

    public ActionCallback(TransactionHistoryDetailPresenterImpl historyDetailPresenter) {
        this.kind = 27;
        this.target = historyDetailPresenter;
    }

    public ActionCallback(EditServerFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public ActionCallback(NewsFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public ActionCallback(NicknameDialog dialog) {
        this.kind = 4;
        this.target = dialog;
    }

    public ActionCallback(AddPriceAlertFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    public ActionCallback(SellFragment fragment) {
        this.kind = 8;
        this.target = fragment;
    }

    public ActionCallback(IdentificationAuthSMSVerifyFragment fragment) {
        this.kind = 11;
        this.target = fragment;
    }

    public ActionCallback(IdentificationRejectFragment fragment) {
        this.kind = 12;
        this.target = fragment;
    }

    public ActionCallback(IdentificationTopFragment fragment) {
        this.kind = 13;
        this.target = fragment;
    }

    public ActionCallback(IdentificationEkycDocumentShootingFragment fragment) {
        this.kind = 14;
        this.target = fragment;
    }

    public ActionCallback(IdentificationEkycThicknessFragment fragment) {
        this.kind = 15;
        this.target = fragment;
    }

    public ActionCallback(IdentificationKycDocumentShootingFragment fragment) {
        this.kind = 16;
        this.target = fragment;
    }

    public ActionCallback(IdentificationRalroFenFragment fragment) {
        this.kind = 17;
        this.target = fragment;
    }

    public ActionCallback(IdentificationKycAdditionalDocumentFragment fragment) {
        this.kind = 18;
        this.target = fragment;
    }

    public ActionCallback(IdentificationKycAdditionalDocumentSelectFragment fragment) {
        this.kind = 19;
        this.target = fragment;
    }

    public ActionCallback(IdentityVerificationDocumentSelectAbroadFragment fragment) {
        this.kind = 20;
        this.target = fragment;
    }

    public ActionCallback(IdentityVerificationDocumentSelectFragment fragment) {
        this.kind = 21;
        this.target = fragment;
    }

    public ActionCallback(LendingAssetFragment fragment) {
        this.kind = 22;
        this.target = fragment;
    }

    public ActionCallback(EmailConfirmFragment fragment) {
        this.kind = 24;
        this.target = fragment;
    }

    public ActionCallback(PasswordRegisterFragment fragment) {
        this.kind = 25;
        this.target = fragment;
    }

    public ActionCallback(MainTabPresenter mainTabPresenter) {
        this.kind = 26;
        this.target = mainTabPresenter;
    }

    /**
     * Kind 29 has no case label of its own and is reached through the default branch. Any kind
     * value without a case would also land there and be cast to SendFragment.
     */
    public ActionCallback(SendFragment fragment) {
        this.kind = 29;
        this.target = fragment;
    }

    public ActionCallback(CurrencyDetailPresenter currencyDetailPresenter) {
        this.kind = 28;
        this.target = currencyDetailPresenter;
    }

    public ActionCallback(CurrencyChartRepositoryImpl currencyListPresenter) {
        this.kind = 0;
        this.target = currencyListPresenter;
    }

    public ActionCallback(LendingDashboardPresenter lendingDashboardPresenter) {
        this.kind = 3;
        this.target = lendingDashboardPresenter;
    }

    public ActionCallback(PriceAlertPresenter priceAlertPresenter) {
        this.kind = 6;
        this.target = priceAlertPresenter;
    }

    public ActionCallback(AgreementPresenterImpl agreementPresenter) {
        this.kind = 9;
        this.target = agreementPresenter;
    }

    public ActionCallback(IdentityPresenter identityPresenter) {
        this.kind = 10;
        this.target = identityPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Shared scratch slot for the branches. It holds the view fetched from a binding, or a
        // marker value, and stays null when the binding or view is missing. The null checks that
        // follow use it to skip the UI update.
        Object obj2 = null;
        // Every case ends in a return, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                // The cast succeeds only because the constructor stored a
                // CurrencyChartRepositoryImpl for kind 0. The emitted value must be a list of
                // Currency.
                CurrencyChartRepositoryImpl currencyListPresenter = (CurrencyChartRepositoryImpl) this.target;
                List<Currency> currencies = (List) obj;
                // checkNotNullParameter throws if the held target is null, before any work is
                // done. The same guard opens every branch below.
                Intrinsics.checkNotNullParameter(currencyListPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(currencies, "currencies");
                // Each emitted currency is pushed into the chart cache one at a time. An empty
                // list leaves the cache untouched, and a null list has already failed the check
                // above.
                for (Currency currency : currencies) {
                    currencyListPresenter.chartCache.updateCurrency(currency);
                }
                return;
            case 1:
                EditServerFragment editServerFragment = (EditServerFragment) this.target;
                Boolean isEnable = (Boolean) obj;
                Intrinsics.checkNotNullParameter(editServerFragment, "this$0");
                // The binding can be null when the fragment has no view. In that case obj2 stays
                // null and the enabled state is dropped, not stored for later.
                EditServerBinding editServerBinding = (EditServerBinding) editServerFragment.binding;
                if (editServerBinding != null) {
                    obj2 = editServerBinding.applyButton;
                }
                if (obj2 != null) {
                    // This check runs only once the button exists. True enables the apply button
                    // and false disables it.
                    Intrinsics.checkNotNullExpressionValue(isEnable, "it");
                    ((Button) obj2).setEnabled(isEnable.booleanValue());
                    return;
                }
                return;
            case 2:
                NewsFragment newsFragment = (NewsFragment) this.target;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                ListScreenBinding listScreenBinding = (ListScreenBinding) newsFragment.binding;
                if (listScreenBinding != null) {
                    obj2 = listScreenBinding.toolbar;
                }
                // The title is the news string followed by the count in parentheses, so a count of
                // 3 appends "(3)". A null count would be concatenated as "(null)".
                if (obj2 != null) {
                    ((MaterialToolbar) obj2).setTitle(newsFragment.getString(R.string.news_title) + "(" + num + ")");
                    return;
                }
                return;
            case 3:
                LendingDashboardPresenter lendingDashboardPresenter = (LendingDashboardPresenter) this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(lendingDashboardPresenter, "this$0");
                // The Unit value carries no data; the emission itself is the signal to navigate.
                lendingDashboardPresenter.router.navigate();
                return;
            case 4:
                NicknameDialog nicknameDialog = (NicknameDialog) this.target;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(nicknameDialog, "this$0");
                // The toast is built from the dialog's context before the dialog is dismissed.
                Toast.makeText(nicknameDialog.getContext(), message, Toast.LENGTH_LONG).show();
                nicknameDialog.dismiss();
                return;
            case 5:
                AddPriceAlertFragment addPriceAlertFragment = (AddPriceAlertFragment) this.target;
                Pair<Currency, ? extends List<Currency>> pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(addPriceAlertFragment, "this$0");
                // The pair carries the currency to preselect and the full list to show in the
                // spinner.
                Currency selectedCurrency = (Currency) pair.getFirst();
                List<Currency> currencyList = (List) pair.getSecond();
                CurrencyAdapter currencyAdapter = addPriceAlertFragment.currencyAdapter;
                // The adapter is a late-initialised property. Reaching this point before it is set
                // throws an error naming the property, rather than a bare NullPointerException.
                if (currencyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("priceAlertAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(currencyList, "<set-?>");
                currencyAdapter.currencies = currencyList;
                // The same adapter is read again, as a BaseAdapter, to tell the spinner its data
                // changed. The list must be swapped in before this call so the redraw sees the new
                // list.
                BaseAdapter baseAdapter = addPriceAlertFragment.currencyAdapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("priceAlertAdapter");
                    throw null;
                }
                baseAdapter.notifyDataSetChanged();
                // Builds the currency codes in the same order as currencyList, so an index into
                // this list is also a spinner position. The capacity is the list's size; 10 is
                // used only when the value is not a collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(currencyList, 10));
                for (Currency currency : currencyList) {
                    arrayList.add(currency.code);
                }
                // Matches by code, not by Currency object. For example, codes [BTC, ETH, XRP] with
                // ETH selected give 1, and a code absent from the list gives -1.
                int indexOf = arrayList.indexOf(selectedCurrency.code);
                PriceAlertBinding priceAlertBinding = (PriceAlertBinding) addPriceAlertFragment.binding;
                // The assignment inside the condition fetches the spinner. The selection is
                // applied only when both the binding and the spinner exist.
                if (!(priceAlertBinding == null || (obj2 = priceAlertBinding.targetCurrencySpinner) == null)) {
                    ((Spinner) obj2).setSelection(indexOf);
                    return;
                }
                return;
            case 6:
                PriceAlertPresenter priceAlertPresenter = (PriceAlertPresenter) this.target;
                Triple addedAlert = (Triple) obj;
                Intrinsics.checkNotNullParameter(priceAlertPresenter, "this$0");
                // The added alert value is not read. The router shows the confirmation first and
                // then pops the screen, in that order.
                priceAlertPresenter.router.showRegisteredToast();
                priceAlertPresenter.router.pop();
                return;
            case 7:
                SellPresenter sellPresenter = (SellPresenter) this.target;
                Unit priceInfoClick = (Unit) obj;
                Intrinsics.checkNotNullParameter(sellPresenter, "this$0");
                // The title and URL both come from the PRICE_INFORMATION entry, so the click value
                // carries no data.
                WebPage webPage = WebPage.PRICE_INFORMATION;
                sellPresenter.router.openWebView(webPage.getTitle(), webPage.getUrl());
                return;
            case 8:
                SellFragment sellFragment = (SellFragment) this.target;
                String inputValue = (String) obj;
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                SellBinding sellBinding = (SellBinding) sellFragment.binding;
                // The text is set first because the cursor position set below is measured against
                // the new text.
                if (!(sellBinding == null || (obj2 = sellBinding.sellPriceEditText) == null)) {
                    ((EditText) obj2).setText(inputValue);
                }
                // The binding is read again instead of being reused, so the cursor step has its
                // own null check. With input "12.5", the cursor goes to position 4, the end of the
                // text.
                SellBinding sellBinding2 = (SellBinding) sellFragment.binding;
                if (!(sellBinding2 == null || (obj2 = sellBinding2.sellPriceEditText) == null)) {
                    ((EditText) obj2).setSelection(inputValue.length());
                    return;
                }
                return;
            case 9:
                AgreementPresenterImpl agreementPresenter = (AgreementPresenterImpl) this.target;
                Document document = (Document) obj;
                Intrinsics.checkNotNullParameter(agreementPresenter, "this$0");
                // Only the document's japaneseFileUrl reaches the router; the document's other
                // fields are ignored here.
                agreementPresenter.router.openPdf(document.japaneseFileUrl);
                return;
            case 10:
                IdentityPresenter identityPresenter = (IdentityPresenter) this.target;
                Unit closeEvent = (Unit) obj;
                Intrinsics.checkNotNullParameter(identityPresenter, "this$0");
                // The close event carries no data; receiving it tells the router the flow is
                // complete.
                identityPresenter.router.onComplete();
                return;
            case 11:
                IdentificationAuthSMSVerifyFragment smsVerifyFragment = (IdentificationAuthSMSVerifyFragment) this.target;
                String authCode = (String) obj;
                Intrinsics.checkNotNullParameter(smsVerifyFragment, "this$0");
                IdentificationAuthSmsBinding identificationAuthSmsBinding = (IdentificationAuthSmsBinding) smsVerifyFragment.binding;
                // Puts the emitted code into the code field; nothing happens if the binding or
                // field is missing.
                if (!(identificationAuthSmsBinding == null || (obj2 = identificationAuthSmsBinding.authCodeEditText) == null)) {
                    ((EditText) obj2).setText(authCode);
                    return;
                }
                return;
            case 12:
                IdentificationRejectFragment rejectFragment = (IdentificationRejectFragment) this.target;
                Boolean isDisable = (Boolean) obj;
                Intrinsics.checkNotNullParameter(rejectFragment, "this$0");
                IdentificationRejectBinding identificationRejectBinding = (IdentificationRejectBinding) rejectFragment.binding;
                if (identificationRejectBinding != null) {
                    obj2 = identificationRejectBinding.submitButton;
                }
                if (obj2 != null) {
                    // True hides the submit button with GONE, which also frees its layout space;
                    // false shows it.
                    Intrinsics.checkNotNullExpressionValue(isDisable, "isDisable");
                    ((Button) obj2).setVisibility(isDisable.booleanValue() ? View.GONE : View.VISIBLE);
                    return;
                }
                return;
            case 13:
                IdentificationTopFragment topFragment = (IdentificationTopFragment) this.target;
                IdentificationStep identificationStep = (IdentificationStep) obj;
                Intrinsics.checkNotNullParameter(topFragment, "this$0");
                // The adapter's step is replaced before notifyDataSetChanged so the redraw reads
                // the new step.
                topFragment.getAdapter().step = identificationStep;
                topFragment.getAdapter().notifyDataSetChanged();
                return;
            case 14:
                IdentificationEkycDocumentShootingFragment ekycShootingFragment = (IdentificationEkycDocumentShootingFragment) this.target;
                String imageFilePath = (String) obj;
                Intrinsics.checkNotNullParameter(ekycShootingFragment, "this$0");
                EkycDocumentShootingBinding ekycDocumentShootingBinding = (EkycDocumentShootingBinding) ekycShootingFragment.binding;
                if (ekycDocumentShootingBinding != null) {
                    // The file is checked on disk on every emission. A path whose file is missing
                    // switches the view back to the placeholder.
                    File file = new File(imageFilePath);
                    if (file.exists()) {
                        // The container and placeholder are toggled as a pair, so exactly one of
                        // them is visible.
                        ekycDocumentShootingBinding.imageContainer.setVisibility(View.VISIBLE);
                        ekycDocumentShootingBinding.placeholderView.setVisibility(View.GONE);
                        // Picasso.get() returns the shared instance. The image is decoded at 640
                        // by 640 pixels with a centre crop, which needs the target size that
                        // resize sets. No completion callback is given.
                        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(file);
                        request.resize(640, 640);
                        request.centerCrop();
                        request.into(ekycDocumentShootingBinding.imageView, null);
                        return;
                    }
                    // Missing file: hide the image container and show the placeholder instead.
                    ekycDocumentShootingBinding.imageContainer.setVisibility(View.GONE);
                    ekycDocumentShootingBinding.placeholderView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 15:
                IdentificationEkycThicknessFragment thicknessFragment = (IdentificationEkycThicknessFragment) this.target;
                IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) obj;
                Intrinsics.checkNotNullParameter(thicknessFragment, "this$0");
                EkycThicknessBinding ekycThicknessBinding = (EkycThicknessBinding) thicknessFragment.binding;
                // Only MY_NUMBER_CARD gets its own description. Every other type, null included,
                // gets the general one.
                if (!(ekycThicknessBinding == null || (obj2 = ekycThicknessBinding.descriptionText) == null)) {
                    ((TextView) obj2).setText(identificationDocumentType == IdentificationDocumentType.MY_NUMBER_CARD ? R.string.identification_ekyc_thickness_description_my_number : R.string.identification_ekyc_thickness_description);
                    return;
                }
                return;
            case 16:
                IdentificationKycDocumentShootingFragment kycShootingFragment = (IdentificationKycDocumentShootingFragment) this.target;
                BasicInfo basicInfo = (BasicInfo) obj;
                Intrinsics.checkNotNullParameter(kycShootingFragment, "this$0");
                IdentificationKycDocumentShootingBinding identificationKycDocumentShootingBinding = (IdentificationKycDocumentShootingBinding) kycShootingFragment.binding;
                if (identificationKycDocumentShootingBinding != null) {
                    // The name and home address are set exactly as BasicInfo returns them.
                    identificationKycDocumentShootingBinding.nameField.setText(basicInfo.getName());
                    TextView birthdayView = identificationKycDocumentShootingBinding.birthdayField;
                    Date birthday = basicInfo.getBirthday();
                    // A null birthday leaves obj2 null, so setText receives null and the field is
                    // cleared. Otherwise the date is formatted by AmountFactory.formatDate.
                    if (birthday != null) {
                        obj2 = AmountFactory.formatDate(birthday);
                    }
                    birthdayView.setText((CharSequence) obj2);
                    identificationKycDocumentShootingBinding.addressField.setText(basicInfo.getHomeAddress());
                    // An empty building string hides the whole building row and skips setting its
                    // text. Any non-empty value shows the row and fills it.
                    if (basicInfo.getBuilding().length() == 0) {
                        identificationKycDocumentShootingBinding.buildingLayout.setVisibility(View.GONE);
                        return;
                    }
                    identificationKycDocumentShootingBinding.buildingLayout.setVisibility(View.VISIBLE);
                    identificationKycDocumentShootingBinding.buildingField.setText(basicInfo.getBuilding());
                    return;
                }
                return;
            case 17:
                IdentificationRalroFenFragment selfieFragment = (IdentificationRalroFenFragment) this.target;
                String selfieFilePath = (String) obj;
                Intrinsics.checkNotNullParameter(selfieFragment, "this$0");
                IdentificationKycSelfieBinding identificationKycSelfieBinding = (IdentificationKycSelfieBinding) selfieFragment.binding;
                if (identificationKycSelfieBinding != null) {
                    // Same display logic as the document-shooting branch, applied to the selfie
                    // binding's container, placeholder and image view.
                    File selfieFile = new File(selfieFilePath);
                    if (selfieFile.exists()) {
                        identificationKycSelfieBinding.imageContainer.setVisibility(View.VISIBLE);
                        identificationKycSelfieBinding.placeholderView.setVisibility(View.GONE);
                        com.squareup.picasso.RequestCreator selfieRequest = com.squareup.picasso.Picasso.get().load(selfieFile);
                        selfieRequest.resize(640, 640);
                        selfieRequest.centerCrop();
                        selfieRequest.into(identificationKycSelfieBinding.imageView, null);
                        return;
                    }
                    identificationKycSelfieBinding.imageContainer.setVisibility(View.GONE);
                    identificationKycSelfieBinding.placeholderView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 18:
                IdentificationKycAdditionalDocumentFragment additionalDocumentFragment = (IdentificationKycAdditionalDocumentFragment) this.target;
                Boolean isEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(additionalDocumentFragment, "this$0");
                IdentificationKycAdditionalBinding identificationKycAdditionalBinding = (IdentificationKycAdditionalBinding) additionalDocumentFragment.binding;
                if (identificationKycAdditionalBinding != null) {
                    obj2 = identificationKycAdditionalBinding.nextButton;
                }
                if (obj2 != null) {
                    // The next button's enabled state follows the emitted flag, but only while the
                    // button exists.
                    Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
                    ((Button) obj2).setEnabled(isEnabled.booleanValue());
                    return;
                }
                return;
            case 19:
                IdentificationKycAdditionalDocumentSelectFragment additionalDocumentSelectFragment = (IdentificationKycAdditionalDocumentSelectFragment) this.target;
                List documents = (List) obj;
                Intrinsics.checkNotNullParameter(additionalDocumentSelectFragment, "this$0");
                // The emitted list must hold at least two elements: the first is the main list's
                // items and the second the sub list's. Fewer elements throw
                // IndexOutOfBoundsException. Each adapter is notified right after its own items
                // are set.
                additionalDocumentSelectFragment.getMainListAdapter().setItems((List) documents.get(0));
                additionalDocumentSelectFragment.getMainListAdapter().notifyDataSetChanged();
                additionalDocumentSelectFragment.getSubListAdapter().setItems((List) documents.get(1));
                additionalDocumentSelectFragment.getSubListAdapter().notifyDataSetChanged();
                return;
            case 20:
                IdentityVerificationDocumentSelectAbroadFragment abroadFragment = (IdentityVerificationDocumentSelectAbroadFragment) this.target;
                Boolean isProcessing = (Boolean) obj;
                Intrinsics.checkNotNullParameter(abroadFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isProcessing, "isProcessing");
                // The processing flag is passed to the fragment's back handling together with a
                // null second argument. Its effect is decided inside updateBackHandler.
                abroadFragment.updateBackHandler(isProcessing, null);
                return;
            case 21:
                IdentityVerificationDocumentSelectFragment documentSelectFragment = (IdentityVerificationDocumentSelectFragment) this.target;
                List documentTypes = (List) obj;
                Intrinsics.checkNotNullParameter(documentSelectFragment, "this$0");
                IdentificationDocumentTypeAdapter documentListAdapter = documentSelectFragment.getDocumentListAdapter();
                Intrinsics.checkNotNullExpressionValue(documentTypes, "documentTypes");
                // The document types replace the adapter's list, and the adapter is then notified.
                // A null list fails the check just above before anything is replaced.
                documentListAdapter.setDocumentTypes(documentTypes);
                documentSelectFragment.getDocumentListAdapter().notifyDataSetChanged();
                return;
            case 22:
                LendingAssetFragment lendingAssetFragment = (LendingAssetFragment) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(lendingAssetFragment, "this$0");
                LendingAssetAdapter adapter = lendingAssetFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // requireNonNull throws if the adapter getter returned null, before the asset list
                // is assigned.
                Objects.requireNonNull(adapter);
                adapter.assets = list;
                // The adapter is fetched again and notified only after its assets field holds the
                // new list.
                lendingAssetFragment.getAdapter().notifyDataSetChanged();
                return;
            case 23:
                SignInPresenter signInPresenter = (SignInPresenter) this.target;
                Triple<SignInStatus, String, String> signInResult = (Triple) obj;
                Intrinsics.checkNotNullParameter(signInPresenter, "this$0");
                SignInStatus signInStatus = signInResult.getFirst();
                // The second and third values are used only on the two-factor route.
                String secondValue = signInResult.getSecond();
                String thirdValue = signInResult.getThird();
                // Routing depends on the position of authStatus in its enum. 0 goes to email auth,
                // 1 to SMS auth with the status's number, 2 to two-factor auth with the second and
                // third values, and 3 to the main tabs. Any later position does nothing.
                int ordinal = signInStatus.authStatus.ordinal();
                if (ordinal == 0) {
                    signInPresenter.router.navigateToEmailAuth();
                } else if (ordinal == 1) {
                    signInPresenter.router.navigateToSmsAuth(signInStatus.number);
                } else if (ordinal == 2) {
                    signInPresenter.router.navigateToTwoFactorAuth(secondValue, thirdValue);
                } else if (ordinal == 3) {
                    signInPresenter.router.navigateToTabs();
                }
                return;
            case 24:
                EmailConfirmFragment emailConfirmFragment = (EmailConfirmFragment) this.target;
                String email = (String) obj;
                Intrinsics.checkNotNullParameter(emailConfirmFragment, "this$0");
                EmailConfirmBinding emailConfirmBinding = (EmailConfirmBinding) emailConfirmFragment.binding;
                // The email is inserted as the argument of the email_confirm_description format
                // string.
                if (!(emailConfirmBinding == null || (obj2 = emailConfirmBinding.detailTextView) == null)) {
                    ((TextView) obj2).setText(emailConfirmFragment.getString(R.string.email_confirm_description, email));
                    return;
                }
                return;
            case 25:
                PasswordRegisterFragment passwordRegisterFragment = (PasswordRegisterFragment) this.target;
                Triple<Float, String, Integer> strength = (Triple) obj;
                Intrinsics.checkNotNullParameter(passwordRegisterFragment, "this$0");
                // The first value is a fraction. For example, 0.75 becomes a progress of 75 after
                // multiplying by 100 and truncating to int.
                float floatValue = strength.getFirst().floatValue();
                String strengthMessage = strength.getSecond();
                Integer colorRes = strength.getThird();
                FragmentPasswordRegisterBinding fragmentPasswordRegisterBinding = (FragmentPasswordRegisterBinding) passwordRegisterFragment.binding;
                if (fragmentPasswordRegisterBinding != null) {
                    // The label text is set whether or not a colour is applied below.
                    fragmentPasswordRegisterBinding.passwordStrengthLabel.setText(strengthMessage);
                    // Animates the bar's progress property from its current value to the new one
                    // over 100 ms, slowing towards the end.
                    ObjectAnimator animator = ObjectAnimator.ofInt(fragmentPasswordRegisterBinding.progress, "progress", (int) (floatValue * 100.0f));
                    animator.setDuration(100);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.start();
                    // Colour is applied only when both a colour resource and a context exist. In
                    // that case obj2 is set to Unit as a marker that the bar was shown and tinted.
                    if (colorRes != null) {
                        int intValue = colorRes.intValue();
                        Context context = passwordRegisterFragment.getContext();
                        if (context != null) {
                            fragmentPasswordRegisterBinding.progress.setVisibility(View.VISIBLE);
                            // The resource id is resolved against the context and wrapped in a
                            // single-colour tint list.
                            fragmentPasswordRegisterBinding.progress.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, intValue)));
                            obj2 = Unit.INSTANCE;
                        }
                    }
                    // Hide the bar when no color could be applied
                    if (obj2 == null) {
                        // INVISIBLE keeps the bar's layout space, unlike GONE.
                        fragmentPasswordRegisterBinding.progress.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                MainTabPresenter mainTabPresenter = (MainTabPresenter) this.target;
                UserStatus userStatus = (UserStatus) obj;
                Intrinsics.checkNotNullParameter(mainTabPresenter, "this$0");
                // Reports the user's account id, email-confirmed flag and trade type, together
                // with the presenter's host. The presenter itself is not changed.
                EventTracker.INSTANCE.onUserStateChanged(mainTabPresenter.host, userStatus.currentAccountId, userStatus.isEmailConfirmed, userStatus.tradeType);
                return;
            case 27:
                TransactionHistoryDetailPresenterImpl historyDetailPresenter = (TransactionHistoryDetailPresenterImpl) this.target;
                AccountOperationDetailContent data = (AccountOperationDetailContent) obj;
                Intrinsics.checkNotNullParameter(historyDetailPresenter, "this$0");
                // A null url is replaced by an empty string before navigating; the title is passed
                // as is.
                historyDetailPresenter.router.navigateToWebView(data.title, data.url == null ? "" : data.url);
                return;
            case 28:
                CurrencyDetailPresenter currencyDetailPresenter = (CurrencyDetailPresenter) this.target;
                Unit receiveClick = (Unit) obj;
                Intrinsics.checkNotNullParameter(currencyDetailPresenter, "this$0");
                // Records a TAP_RECEIVE event tagged with this presenter's currency code; the
                // click value is not read.
                EventTracker.track$default(analytics.EventTracker.INSTANCE, AnalyticsEvent.TAP_RECEIVE, currencyDetailPresenter.getCurrencyCode().getValue(), null, null, 12);
                return;
            // Handles kind 29, the only kind without a case label of its own.
            default:
                SendFragment sendFragment = (SendFragment) this.target;
                Decimal balance = (Decimal) obj;
                Intrinsics.checkNotNullParameter(sendFragment, "this$0");
                SendBinding sendBinding = (SendBinding) sendFragment.binding;
                if (sendBinding != null) {
                    obj2 = sendBinding.balanceView;
                }
                if (obj2 != null) {
                    TextView balanceView = (TextView) obj2;
                    // A null balance shows "-"; otherwise the balance is formatted by
                    // Decimal.formatDefault. Either text then gets the BTC unit through
                    // formatWithUnit.
                    balanceView.setText(TextFormatKt.formatWithUnit(balance == null ? "-" : Decimal.formatDefault(balance, false, 1), CurrencyRatesUnit.BTC));
                    return;
                }
                return;
        }
    }
}
