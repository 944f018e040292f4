/*
 * Routes values from RxJava streams to thirty screen, presenter and facade callbacks through a
 * single Consumer type. Each constructor stores a target object and a case number, and accept
 * switches on that number, casts the target back to its class and applies the emitted value to it.
 * Fragment targets mostly get the value written into their view binding or adapter, with that work
 * skipped when the binding is null. Presenter targets mostly forward it to their router. The
 * target class and the value type are fixed per case, so a stream must be subscribed with the
 * dispatcher built for its own screen. The final case turns a list of wallet currencies into a pie
 * chart of holdings.
 */
package app.identification3;

import android.app.PendingIntent;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import accounttransfer.AgreementPresenter;
import accounttransfer.TransferAssetListView;
import amount.AmountFactory;
import app.ekyc2.DocumentSelectNavigator;
import app.ui.binding.ChatRoomBinding;
import app.ui.binding.PriceAlertBinding;
import databinding.AgreementDocumentListBinding;
import app.ui.binding.BuyBinding;
import app.ui.binding.LendingAssetBinding;
import app.ui.binding.PriceAlertBinding2;
import binding.IdentificationEkycThicknessConfirmBinding;
import app.ui.binding.IdentificationKycAdditionalBinding;
import app.ui.binding.IdentificationKycDocumentShootingBinding;
import app.ui.binding.PriceInputBinding;
import app.ui.binding.SellBinding;
import app.ui.binding.IdentificationAdditionalInfoBinding;
import app.buyorder.BuySellView;
import app.buyorder.SellPresenter;
import chat.ChatPresenterImpl;
import chat.ChatRouter;
import app.garvavex.SortCurrencyPresenter;
import app.settings2.LendingDashboardPresenter;
import app.decimal.Decimal;
import app.identification.document.DocumentSelectPresenterImpl;
import app.identification.kyc.EkycPresenter;
import app.ui.util.TextFormatKt;
import identification6.IdentificationPresenter;
import identification6.IdentityView;
import app.identification.IdentityStatusPresenterImpl;
import kycdocument.IdentificationKycPresenter;
import app.ralrofen.KycPresenter;
import app.pricealert3.PriceAlertAdapter;
import app.ui.list.WalletCurrencyComparator;
import ui.transfer.TransferAssetAdapter;
import app.webpage.WebPage;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityRejectType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.transfer.AccountAsset;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import jp.torreza.android.ui.account.setting.pricealert.PriceAlertFragment;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.ui.account.transfer.AccountTransferDetailFragment;
import jp.torreza.android.ui.account.transfer.AccountTransferFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.chat.room.ChatRoomFragment;
import jp.torreza.android.ui.identification.agreementdocuments.AgreementDocumentListFragment;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.lending.asset.view.AssetGraphView;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * One Consumer class serves thirty distinct callbacks. The constructor overload picks the
 * callback, and accept re-derives it from kind. If the target or an emitted value is not of the
 * class its case casts to, the call fails with a ClassCastException at the cast.
 */
public final class ObserverDispatcher implements Consumer {
    /**
     * The screen, presenter or facade the callback acts on. Its runtime class must match the cast
     * in the case chosen by kind. It is final, so a dispatcher serves one target for its whole
     * life.
     */
    public final Object target;
    /**
     * Case selector set only by the constructors, from 0 to 29. Values 0 to 28 have their own
     * case. The lending-asset constructor stores 29, which has no case of its own and reaches the
     * default branch.
     */
    public final int kind;

    @Override
    public final void accept(final Object value) throws PendingIntent.CanceledException {
        // Every case ends in return, so exactly one branch runs per emission and no case falls
        // through into the next.
        switch (kind) {
       case 0: {
           SessionFacade facadeInstance = (SessionFacade) target;
           Unit unitResult = (Unit) value;
           // checkNotNullParameter throws if the target is null, so a dispatcher built with null
           // fails at its first emission, before any side effect. The same guard opens every case
           // below.
           Intrinsics.checkNotNullParameter(facadeInstance, "this$0");
           // Cookies are cleared before the screen lock type is reset to NONE. The emitted Unit
           // carries no data and only signals that both steps should run.
           facadeInstance.cookieDataStore.clearCookies();
           facadeInstance.secureConfigDataStore.setScreenLockType(ScreenLockType.NONE);
       }
        return;
       case 1: {
           LendingDashboardPresenter presenterInstance = (LendingDashboardPresenter) target;
           Boolean isAvailable = (Boolean) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // Each emission, whether true or false, makes the router run update().
           presenterInstance.router.update();
       }
        return;
       case 2: {
           PriceAlertFragment fragmentInstance = (PriceAlertFragment) target;
           List alertList = (List) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           PriceAlertAdapter adapterRef = fragmentInstance.getAdapter();
           // checkNotNullExpressionValue throws a NullPointerException on a null list, so the
           // adapter's items are never set to null by this path.
           Intrinsics.checkNotNullExpressionValue(alertList, "it");
           // The adapter's items field is replaced with the emitted list itself.
           // notifyDataSetChanged then redraws every row, since no per-item change positions are
           // known here.
           adapterRef.items = alertList;
           fragmentInstance.getAdapter().notifyDataSetChanged();
           PriceAlertBinding2 bindingRef = (PriceAlertBinding2) fragmentInstance.binding;
           // When the binding or its swipe container is null, the list is still updated but the
           // refresh indicator is left untouched. Otherwise the indicator is stopped after the new
           // data is shown.
           SwipeRefreshLayout refreshRef = bindingRef == null ? null : bindingRef.swipeContainer;
           if (refreshRef != null) {
               refreshRef.setRefreshing(false);
           }
       }
        return;
       case 3: {
           AddPriceAlertFragment fragmentInstance = (AddPriceAlertFragment) target;
           Boolean enabledFlag = (Boolean) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           PriceAlertBinding bindingRef = (PriceAlertBinding) fragmentInstance.binding;
           AppCompatSpinner spinnerRef = bindingRef == null ? null : bindingRef.targetCurrencySpinner;
           if (spinnerRef != null) {
               Intrinsics.checkNotNullExpressionValue(enabledFlag, "enabled");
               // The spinner's enabled state follows the emitted flag. A null flag throws before
               // the spinner is touched.
               spinnerRef.setEnabled(enabledFlag.booleanValue());
           }
       }
        return;
       case 4: {
           AccountTransferDetailFragment fragmentInstance = (AccountTransferDetailFragment) target;
           AccountAsset selectedAsset = (AccountAsset) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           PriceInputBinding bindingRef = (PriceInputBinding) fragmentInstance.binding;
           if (bindingRef != null) {
               // The hint shows the selected asset's amount formatted by Decimal.formatDefault.
               // The unit text shows the label resource of the selected account type, read through
               // the fragment's context.
               bindingRef.hintBalanceTextView.setText(Decimal.formatDefault(selectedAsset.getAsset(), false, 1));
               TextView unitText = bindingRef.unitTextView;
               AccountType accountType = selectedAsset.getType();
               int labelRes = accountType.labelResId;
               unitText.setText(fragmentInstance.requireContext().getText(labelRes));
               // The filter keeps every type in the two-element list that differs from the
               // selected one. Example: selecting CONSUMER leaves only LENDING, so the amount
               // label names LENDING; selecting LENDING leaves CONSUMER.
               Iterable<?> allTypes = CollectionsKt.listOf(new AccountType[]{AccountType.CONSUMER, AccountType.LENDING});
               ArrayList<Object> resultList = new ArrayList<Object>();
               for (Object itemRef : allTypes) {
                   AccountType typeRef = (AccountType) itemRef;
                   if (typeRef != selectedAsset.getType()) {
                       resultList.add(itemRef);
                   }
               }
               // The one account type other than the selected one
               AccountType chosenType = (AccountType) CollectionsKt.first(resultList);
               // The amount title uses the label of the type picked above, so the two labels on
               // the screen always name different account types when the selected type is one of
               // the two.
               TextView subTitle = bindingRef.inputAmountTextView;
               int labelRes2 = chosenType.labelResId;
               subTitle.setText(fragmentInstance.requireContext().getText(labelRes2));
           }
       }
        return;
       case 5: {
           AccountTransferFragment fragmentInstance = (AccountTransferFragment) target;
           List transferChoices = (List) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           TransferAssetAdapter adapterRef = fragmentInstance.getTransferAdapter();
           Intrinsics.checkNotNullExpressionValue(transferChoices, "it");
           // As in the price alert case, the adapter's assets field is swapped for the emitted
           // list and the whole list is redrawn. A null list throws before the swap.
           adapterRef.assets = transferChoices;
           fragmentInstance.getTransferAdapter().notifyDataSetChanged();
       }
        return;
       case 6: {
           AgreementPresenter presenterInstance = (AgreementPresenter) target;
           TransferAsset resultAsset = (TransferAsset) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           TransferAssetListView viewRef = presenterInstance.router;
           Intrinsics.checkNotNullExpressionValue(resultAsset, "it");
           // The chosen transfer asset goes straight to the router's onAssetSelected. A null asset
           // throws first.
           viewRef.onAssetSelected(resultAsset);
       }
        return;
       case 7: {
           BuyFragment fragmentInstance = (BuyFragment) target;
           Long tickCount = (Long) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           Intrinsics.checkNotNullExpressionValue(tickCount, "timer");
           // The emitted Long is the timer's tick count. Both the progress bar and the refresh
           // check below take its remainder by refreshIntervalMillis.
           long tickValue = tickCount.longValue();
           BuyBinding bindingRef = (BuyBinding) fragmentInstance.binding;
           ProgressBar progressBarRef = bindingRef == null ? null : bindingRef.progressTimer;
           if (progressBarRef != null) {
               // The bar fills from zero up to the interval and then wraps. Example: with an
               // interval of 5000 and a tick of 12000, progress is 2000. A zero interval makes the
               // long remainder throw an ArithmeticException.
               int progressVal = (int) (tickValue % fragmentInstance.refreshIntervalMillis);
               progressBarRef.setProgress(progressVal);
           }
           // A refresh is requested on each whole multiple of the interval except tick 0, so the
           // very first tick does not trigger one. Example: with an interval of 5000, ticks 5000
           // and 10000 emit Unit on refreshButtonPressedStream, while 4999 and 0 do not.
           if (tickValue % fragmentInstance.refreshIntervalMillis == 0L && tickValue != 0L) {
               Unit unitObj = Unit.INSTANCE;
               fragmentInstance.refreshButtonPressedStream.accept(unitObj);
           }
       }
        return;
       case 8: {
           SellPresenter presenterInstance = (SellPresenter) target;
           Pair reviewData = (Pair) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // Only the second part of the pair, the store review status, is read. A null status
           // throws before showStoreReview is called.
           StoreReviewStatus reviewStatus = (StoreReviewStatus) reviewData.getSecond();
           // The router is dismissed before it is asked to show the store review, so the review
           // request comes after the dismissal.
           presenterInstance.router.dismiss();
           BuySellView viewRefHolder = presenterInstance.router;
           Intrinsics.checkNotNullExpressionValue(reviewStatus, "status");
           viewRefHolder.showStoreReview(reviewStatus);
       }
        return;
       case 9: {
           SellFragment fragmentInstance = (SellFragment) target;
           PriceInputForm inputForm = (PriceInputForm) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           Intrinsics.checkNotNullExpressionValue(inputForm, "formText");
           PriceInputForm formDataRef = inputForm;
           // A corrected price first takes focus away from the sell price field. An uncorrected
           // one leaves focus as it is. Focus is cleared only when the binding and field exist.
           if (formDataRef.isPriceCorrected) {
               SellBinding bindingRef6 = (SellBinding) fragmentInstance.binding;
               if (bindingRef6 != null) {
                   EditText editBit = bindingRef6.sellPriceEditText;
                   if (editBit != null) {
                       editBit.clearFocus();
                   }
               }
           }
           CurrencyRatesUnit unitRef5 = null;
           BuySellRate ratesRef4 = fragmentInstance.currentRate;
           if (ratesRef4 != null) {
               unitRef5 = ratesRef4.rateUnit;
           }
           int which = -1;
           // With no current rate or no rate unit, which stays -1. The switch then takes the
           // default branch: no input is stored and the field text is not replaced.
           if (unitRef5 == null) {
               which = -1;
           } else {
               // SellFragment.WhenMappings turns the unit's ordinal into the case number the
               // switch below expects. Only 1 and 2 have branches.
               int unitOrdinal = SellFragment.WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit[unitRef5.ordinal()];
               which = unitOrdinal;
           }
           switch (which) {
               case 1: {
                   // Case 1 keeps the form as btcPriceInput and case 2 as jpyPriceInput. Each rate
                   // unit thus remembers its own last input, and the field shows the text just
                   // emitted.
                   fragmentInstance.btcPriceInput = formDataRef;
                   SellBinding bindingNode = (SellBinding) fragmentInstance.binding;
                   if (bindingNode != null) {
                       PriceInputForm selectedForm = formDataRef;
                       EditText target = bindingNode.sellPriceEditText;
                       if (target != null) {
                           target.setText(selectedForm.text);
                       }
                   }
                   break;
               }
               case 2: {
                   fragmentInstance.jpyPriceInput = formDataRef;
                   SellBinding bindingNodeScript = (SellBinding) fragmentInstance.binding;
                   if (bindingNodeScript != null) {
                       PriceInputForm selectedForm = formDataRef;
                       EditText target = bindingNodeScript.sellPriceEditText;
                       if (target != null) {
                           target.setText(selectedForm.text);
                       }
                   }
                   break;
               }
               default:
                   break;
           }
           // The cursor is moved only after the text may have been replaced, so it lands at the
           // end of the new text. An empty or null Editable puts the selection at 0.
           SellBinding bindingRef10 = (SellBinding) fragmentInstance.binding;
           if (bindingRef10 != null) {
               SellBinding binding3 = bindingRef10;
               TextInputEditText inputField = binding3.sellPriceEditText;
               if (inputField != null) {
                   TextInputEditText editText = inputField;
                   Editable editable = editText.getText();
                   int length = editable != null ? editable.length() : 0;
                   editText.setSelection(length);
               }
           }
           // The form text is emitted on textFieldUpdateFinishStream after the field work, even
           // when the switch stored nothing.
           fragmentInstance.textFieldUpdateFinishStream.accept(formDataRef.text);
       }
        return;
       case 10: {
           SortCurrencyPresenter presenterInstance = (SortCurrencyPresenter) target;
           SortOrder orderResult = (SortOrder) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // The new sort order is not read; any emission has the price widget reload its list.
           presenterInstance.router.sendCustomOrderBroadcast();
       }
        return;
       case 11: {
           ChatPresenterImpl presenterInstance = (ChatPresenterImpl) target;
           Pair chatArgs = (Pair) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // The first part of the pair is the chat symbol. It is compared to the localized
           // chat_list_general string and replaced with an empty string on a match.
           String symbolInput = (String) chatArgs.getFirst();
           if (Intrinsics.areEqual(symbolInput, TorrezaApplication.getInstance().getString(R.string.chat_list_general))) {
               symbolInput = "";
           }
           ChatRouter viewHolder = presenterInstance.router;
           CurrencyCode codeInfo8 = new CurrencyCode(symbolInput == null ? "" : symbolInput);
           // An empty code gives the webview_chat_room_general title, and any other code gives
           // webview_chat_room formatted with the code's label. Example: choosing the general
           // entry yields symbol "" and the general title.
           String titleVal = codeInfo8.getValue().length() == 0 ? TorrezaApplication.getInstance().getString(R.string.webview_chat_room_general) : TorrezaApplication.getInstance().getString(R.string.webview_chat_room, codeInfo8.getLabel());
           Intrinsics.checkNotNullExpressionValue(titleVal, "CurrencyCode(symbol ?: \"…room, it.label)\n        }");
           // A null symbol becomes "" both for CurrencyCode above and for openChatRoom, so the
           // router always gets a non-null symbol matching the title choice.
           String symbol = symbolInput != null ? symbolInput : "";
           viewHolder.openChatRoom(titleVal, symbol);
       }
        return;
       case 12: {
           ChatRoomFragment fragmentInstance = (ChatRoomFragment) target;
           String textToSet = (String) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           // A null text is ignored. Otherwise the text becomes the hint of the chat input's
           // EditText, not its content, when the layout and its EditText exist.
           boolean shouldUpdate = textToSet != null;
           if (shouldUpdate) {
               EditText targetEdit = null;
               ChatRoomBinding bindingRef11 = (ChatRoomBinding) fragmentInstance.binding;
               if (bindingRef11 != null) {
                   TextInputLayout layoutField = bindingRef11.chatTextInputLayout;
                   EditText target22 = null;
                   if (layoutField != null) {
                       target22 = layoutField.getEditText();
                   }
                   targetEdit = target22;
               }
               if (targetEdit != null) {
                   EditText inputTarget = targetEdit;
                   inputTarget.setHint(textToSet);
               }
           }
       }
        return;
       case 13: {
           AgreementDocumentListFragment fragmentInstance = (AgreementDocumentListFragment) target;
           Boolean shouldEnable = (Boolean) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           AgreementDocumentListBinding bindingRef12 = (AgreementDocumentListBinding) fragmentInstance.binding;
           Button editActionButton = bindingRef12 == null ? null : bindingRef12.agreeButton;
           if (editActionButton != null) {
               Intrinsics.checkNotNullExpressionValue(shouldEnable, "it");
               // The agree button's enabled state follows the flag, the same pattern as the
               // spinner in the price alert case. A null flag throws before the button changes.
               editActionButton.setEnabled(shouldEnable.booleanValue());
           }
       }
        return;
       case 14: {
           IdentificationPresenter presenterInstance = (IdentificationPresenter) target;
           Identity userIdentity = (Identity) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           IdentityView viewAbstraction = presenterInstance.router;
           Intrinsics.checkNotNullExpressionValue(userIdentity, "identity");
           // The identity reaches the view through the router. A null identity throws first.
           viewAbstraction.showIdentity(userIdentity);
       }
        return;
       case 15: {
           IdentificationAdditionalInfoFragment fragmentInstance = (IdentificationAdditionalInfoFragment) target;
           List errorTypes = (List) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           IdentificationAdditionalInfoBinding bindingRef15 = (IdentificationAdditionalInfoBinding) fragmentInstance.binding;
           if (bindingRef15 != null) {
               // Each reject type maps to one input layout: WORK_NAME to third, WORK_POSTAL_CODE
               // to fifth, WORK_ADDRESS to first, WORK_PHONE_NUMBER to fourth and WORK_DEPARTMENT
               // to sixth. All get the same error text. The checks are independent, so several
               // types mark several fields, and an empty list changes nothing. Errors are only
               // switched on here, so a field not named keeps its earlier error state.
               if (errorTypes.contains(IdentityRejectType.WORK_NAME)) {
                   IdentificationAdditionalInfoBinding binding5 = bindingRef15;
                   binding5.thirdLayout.setErrorEnabled(true);
                   binding5.thirdLayout.setError(fragmentInstance.getString(R.string.identification_additional_info_error_input));
               }
               if (errorTypes.contains(IdentityRejectType.WORK_POSTAL_CODE)) {
                   IdentificationAdditionalInfoBinding binding5 = bindingRef15;
                   binding5.fifthLayout.setErrorEnabled(true);
                   binding5.fifthLayout.setError(fragmentInstance.getString(R.string.identification_additional_info_error_input));
               }
               if (errorTypes.contains(IdentityRejectType.WORK_ADDRESS)) {
                   IdentificationAdditionalInfoBinding binding5 = bindingRef15;
                   binding5.firstLayout.setErrorEnabled(true);
                   binding5.firstLayout.setError(fragmentInstance.getString(R.string.identification_additional_info_error_input));
               }
               if (errorTypes.contains(IdentityRejectType.WORK_PHONE_NUMBER)) {
                   IdentificationAdditionalInfoBinding binding5 = bindingRef15;
                   binding5.fourthLayout.setErrorEnabled(true);
                   binding5.fourthLayout.setError(fragmentInstance.getString(R.string.identification_additional_info_error_input));
               }
               if (errorTypes.contains(IdentityRejectType.WORK_DEPARTMENT)) {
                   IdentificationAdditionalInfoBinding binding5 = bindingRef15;
                   binding5.sixthLayout.setErrorEnabled(true);
                   binding5.sixthLayout.setError(fragmentInstance.getString(R.string.identification_additional_info_error_input));
               }
           }
       }
        return;
       case 16: {
           IdentityStatusPresenterImpl presenterInstance = (IdentityStatusPresenterImpl) target;
           Pair statusInfo = (Pair) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // Every emission sends the router to the corporate user screen.
           presenterInstance.router.navigateToCorporateUser();
       }
        return;
       case 17: {
           IdentificationTopFragment fragmentInstance = (IdentificationTopFragment) target;
           Boolean processing = (Boolean) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           Intrinsics.checkNotNullExpressionValue(processing, "isProcessing");
           // updateBackHandler receives the processing flag with the submit progress message, read
           // as a string from the fragment's resources. A null flag throws first.
           fragmentInstance.updateBackHandler(processing, fragmentInstance.getString(R.string.identification_top_submit_progress_message));
       }
        return;
       case 18: {
           app.ekyc2.EkycHelpPresenterImpl presenterInstance = (app.ekyc2.EkycHelpPresenterImpl) target;
           UserIdentificationInfo userInfo = (UserIdentificationInfo) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           DocumentSelectNavigator navigation11 = presenterInstance.router;
           Intrinsics.checkNotNullExpressionValue(userInfo, "info");
           // The user information is passed on to the document selection screen. A null value
           // throws first.
           navigation11.navigateToDocumentSelect(userInfo);
       }
        return;
       case 19: {
           IdentificationEkycDocumentShootingFragment fragmentInstance = (IdentificationEkycDocumentShootingFragment) target;
           String selectedDoc = (String) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           ArrayAdapter<String> adapterRef = fragmentInstance.getSpinnerAdapter();
           // The adapter is cleared before the add, so the spinner holds exactly one entry, the
           // emitted document name. ArrayAdapter.add appends, so skipping the clear would pile up
           // entries across emissions.
           adapterRef.clear();
           ArrayAdapter<String> adapterRef2 = fragmentInstance.getSpinnerAdapter();
           adapterRef2.add(selectedDoc);
       }
        return;
       case 20: {
           EkycPresenter presenterInstance = (EkycPresenter) target;
           Unit closeSignal = (Unit) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // Each emission closes the screen through the router.
           presenterInstance.router.close();
       }
        return;
       case 21: {
           ekyc.FrontLivenessPresenter presenterInstance = (ekyc.FrontLivenessPresenter) target;
           Pair ekycResult = (Pair) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // The pair must hold EkycInfo first and UserIdentificationInfo second. The casts fail
           // on any other order, and both values go to showEkycInfo together.
           EkycInfo ekycInfo = (EkycInfo) ekycResult.getFirst();
           UserIdentificationInfo idInfo = (UserIdentificationInfo) ekycResult.getSecond();
           presenterInstance.router.showEkycInfo(ekycInfo, idInfo);
       }
        return;
       case 22: {
           IdentificationEkycThicknessConfirmFragment fragmentInstance = (IdentificationEkycThicknessConfirmFragment) target;
           Boolean enableState = (Boolean) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           IdentificationEkycThicknessConfirmBinding bindingRef = (IdentificationEkycThicknessConfirmBinding) fragmentInstance.binding;
           Button actionButton2 = bindingRef == null ? null : bindingRef.confirmButton;
           if (actionButton2 != null) {
               Intrinsics.checkNotNullExpressionValue(enableState, "isEnabled");
               actionButton2.setEnabled(enableState.booleanValue());
           }
       }
        return;
       case 23: {
           IdentificationKycDocumentShootingFragment fragmentInstance = (IdentificationKycDocumentShootingFragment) target;
           String imagePathValue = (String) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           IdentificationKycDocumentShootingBinding bindingRef = (IdentificationKycDocumentShootingBinding) fragmentInstance.binding;
           if (bindingRef != null) {
               // The path is checked on disk at each emission. A missing file hides the preview
               // and shows the placeholder, and an existing one does the reverse and loads the
               // image.
               File photoFile = new File(imagePathValue);
               boolean exists = photoFile.exists();
               if (!exists) {
                   bindingRef.previewLayout.setVisibility(View.GONE);
                   bindingRef.placeholderLayout.setVisibility(View.VISIBLE);
               } else {
                   bindingRef.previewLayout.setVisibility(View.VISIBLE);
                   bindingRef.placeholderLayout.setVisibility(View.GONE);
                   // Picasso loads the file scaled to 640 by 640 and center-cropped, which Picasso
                   // only allows after a resize. The null callback means no completion notice is
                   // received.
                   com.squareup.picasso.RequestCreator requestChain = com.squareup.picasso.Picasso.get().load(photoFile);
                   requestChain.resize(640, 640);
                   requestChain.centerCrop();
                   requestChain.into(bindingRef.previewImageView, null);
               }
           }
       }
        return;
       case 24: {
           app.identification2.IdentificationPresenter presenterInstance = (app.identification2.IdentificationPresenter) target;
           Unit closeRequest = (Unit) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // Each emission closes this presenter's screen through its router.
           presenterInstance.router.close();
       }
        return;
       case 25: {
           KycPresenter presenterInstance = (KycPresenter) target;
           Unit exitTrigger = (Unit) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           // Each emission moves the router to the next step.
           presenterInstance.router.navigateToNext();
       }
        return;
       case 26: {
           IdentificationKycAdditionalDocumentFragment fragmentInstance = (IdentificationKycAdditionalDocumentFragment) target;
           IdentificationDocumentType selectedDocType = (IdentificationDocumentType) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           IdentificationKycAdditionalBinding bindingRefHolder = (IdentificationKycAdditionalBinding) fragmentInstance.binding;
           if (bindingRefHolder != null) {
               IdentificationKycAdditionalBinding binding18 = bindingRefHolder;
               ArrayAdapter<String> adapterRef2 = fragmentInstance.getSpinnerAdapter();
               // The spinner adapter is cleared and refilled with the single localized document
               // name, so it never lists an earlier choice.
               adapterRef2.clear();
               ArrayAdapter<String> adapterRef3 = fragmentInstance.getSpinnerAdapter();
               String titleId = fragmentInstance.getString(selectedDocType.getNameId());
               adapterRef3.addAll(new String[]{titleId});
               View frontLayout = binding18.frontLayout;
               frontLayout.setVisibility(View.VISIBLE);
               TextView frontTitle = binding18.frontTitleTextView;
               // The front layout is always shown, with a title formatted from the document's
               // name.
               frontTitle.setText(fragmentInstance.getString(R.string.identification_additional_document_front_title, fragmentInstance.getString(selectedDocType.getNameId())));
               IdentificationKycAdditionalBinding bindingRef18 = bindingRefHolder;
               TextView noteView = bindingRef18.insuranceNoteTextView;
               int noteVisibility = View.GONE;
               // The insurance note is shown only for HEALTH_INSURANCE_CARD and
               // SOCIAL_INSURANCE_CARD, and hidden for every other type.
               if (selectedDocType == IdentificationDocumentType.HEALTH_INSURANCE_CARD || selectedDocType == IdentificationDocumentType.SOCIAL_INSURANCE_CARD) {
                   noteVisibility = View.VISIBLE;
               }
               noteView.setVisibility(noteVisibility);
               bindingRef18 = bindingRefHolder;
               View backLayout = bindingRef18.backLayout;
               // The back layout is shown only when the document type reports that it needs a back
               // side.
               int backVisibility = selectedDocType.getNeedBackSide() ? View.VISIBLE : View.GONE;
               backLayout.setVisibility(backVisibility);
               IdentificationKycAdditionalBinding bindingRef10 = bindingRefHolder;
               TextView backTitle = bindingRef10.backTitleTextView;
               // Example: HEALTH_INSURANCE_CARD gets the dedicated insurance card description as
               // its back title. SOCIAL_INSURANCE_CARD and all others get the generic back title
               // formatted with their own name.
               String backTitleText = selectedDocType == IdentificationDocumentType.HEALTH_INSURANCE_CARD ? fragmentInstance.getString(R.string.identification_additional_document_back_description_insurance_card) : fragmentInstance.getString(R.string.identification_additional_document_back_title, fragmentInstance.getString(selectedDocType.getNameId()));
               backTitle.setText(backTitleText);
               View additionalLayout = bindingRef10.extraLayout;
               // The extra layout becomes visible for every document type once a type is chosen.
               additionalLayout.setVisibility(View.VISIBLE);
           }
       }
        return;
       case 27: {
           IdentificationKycPresenter presenterInstance = (IdentificationKycPresenter) target;
           Unit closeCommand = (Unit) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           presenterInstance.router.hideLoading();
       }
        return;
       case 28: {
           DocumentSelectPresenterImpl presenterInstance = (DocumentSelectPresenterImpl) target;
           Unit tapSignal = (Unit) value;
           Intrinsics.checkNotNullParameter(presenterInstance, "this$0");
           WebPage pageInfo = WebPage.IDENTIFICATION_DOCUMENT_HELP;
           // The document help page's title and URL open in the web view with the TELEPHONE option
           // button.
           presenterInstance.router.navigateToWebView(pageInfo.getTitle(), pageInfo.getUrl(), WebOptionButtonType.TELEPHONE);
       }
        return;
       default: {
           LendingAssetFragment fragmentInstance = (LendingAssetFragment) target;
           List assetList = (List) value;
           Intrinsics.checkNotNullParameter(fragmentInstance, "this$0");
           LendingAssetBinding bindingRefPre = (LendingAssetBinding) fragmentInstance.binding;
           if (bindingRefPre != null) {
               LendingAssetBinding binding20 = bindingRefPre;
               AssetGraphView graphViewRef = binding20.assetGraphView;
               if (graphViewRef != null) {
                   Intrinsics.checkNotNullExpressionValue(assetList, "list");
                   List walletCurrencies3 = assetList;
                   // The graph view keeps the full emitted list, zero holdings included. The chart
                   // data below uses only holdings worth more than zero.
                   graphViewRef.walletCurrencies = walletCurrencies3;
                   ArrayList tempItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assetList, 10));
                   for (WalletCurrency currency : (List<WalletCurrency>) assetList) {
                       String upcasedLabel = TextFormatKt.toUpperCaseUs(currency.code.getValue());
                       // Each currency is paired with its code upper-cased by toUpperCaseUs. That
                       // string later serves as the slice label.
                       tempItem.add(new Pair(upcasedLabel, currency));
                   }
                   // toMap keeps one pair per key, and a later pair replaces an earlier one with
                   // the same key. Two currencies whose codes upper-case alike thus leave only the
                   // last. The map's insertion order is kept when it is turned back into a list.
                   Iterable sortedIterablePack = MapsKt.toList(MapsKt.toMutableMap(MapsKt.toMap(tempItem)));
                   ArrayList nonZeroList = new ArrayList<>();
                   for (Object pairEl : sortedIterablePack) {
                       Decimal val21 = ((WalletCurrency) ((Pair) pairEl).getSecond()).getJpyValue();
                       Decimal base3 = AmountFactory.ofInt(0);
                       // Only JPY values strictly above zero pass. Example: a holding worth 0 is
                       // dropped, and one worth 1 is kept.
                       boolean aboveZero = val21.compareTo(base3) > 0;
                       if (aboveZero) {
                           nonZeroList.add(pairEl);
                       }
                   }
                   // WalletCurrencyComparator fixes the order of the pairs. That order is then
                   // shared by the slices, their labels and their colors.
                   Iterable sortedEntriesRef = CollectionsKt.sortedWith(nonZeroList, new WalletCurrencyComparator<>());
                   ArrayList<Decimal> valuesVault = new ArrayList<Decimal>(CollectionsKt.collectionSizeOrDefault(sortedEntriesRef, 10));
                   for (Pair pushRef : (Iterable<Pair>) sortedEntriesRef) {
                       Decimal valRef2 = ((WalletCurrency) pushRef.getSecond()).getJpyValue();
                       valuesVault.add(valRef2);
                   }
                   Iterator<Decimal> it6 = valuesVault.iterator();
                   // With an empty list, or one where every value is zero or below, the total
                   // starts at zero and the chart is drawn without slices.
                   Decimal aggregated = it6.hasNext() ? it6.next() : AmountFactory.ofInt(0);
                   // The loop adds the remaining JPY values, starting from the first, to get the
                   // total that label hiding is measured against.
                   while (it6.hasNext()) {
                       Decimal nextRef = it6.next();
                       Decimal sumOp = aggregated;
                       aggregated = sumOp.add(nextRef);
                   }
                   Decimal totalAll = aggregated;
                   // The total is divided by 20 to get the label cutoff, one twentieth of all kept
                   // holdings.
                   Decimal cutoffNum = AmountFactory.ofDouble(20.0);
                   ArrayList<com.github.mikephil.charting.data.PieEntry> chartOutput = new ArrayList<com.github.mikephil.charting.data.PieEntry>(CollectionsKt.collectionSizeOrDefault(sortedEntriesRef, 10));
                   for (Pair elRef : (Iterable<Pair>) sortedEntriesRef) {
                       String labelText2 = (String) elRef.getFirst();
                       WalletCurrency currencyInfo3 = (WalletCurrency) elRef.getSecond();
                       // Slices of at most a twentieth of the total are drawn without a label
                       Decimal ratio = totalAll.divide(cutoffNum);
                       Decimal share = currencyInfo3.getJpyValue();
                       // Example: with a total of 1000 the cutoff is 50. A holding worth 50 gets
                       // an empty label, and one worth 51 shows its upper-cased code.
                       boolean hideLabel = ratio.compareTo(share) >= 0;
                       String valueLabel = hideLabel ? "" : labelText2;
                       Decimal fullValueNode = currencyInfo3.getJpyValue();
                       // Each slice's size is the holding's full JPY value as a float. The chart
                       // sets angles from these values relative to their sum.
                       com.github.mikephil.charting.data.PieEntry entryNodeBase = new com.github.mikephil.charting.data.PieEntry(fullValueNode.getFloat(), valueLabel);
                       chartOutput.add(entryNodeBase);
                   }
                   com.github.mikephil.charting.data.PieDataSet graphSeries = new com.github.mikephil.charting.data.PieDataSet(chartOutput, null);
                   graphViewRef.setEntryLabelTextSize(12.0f);
                   graphSeries.setDrawIcons(false);
                   // Colors are collected in the same sorted order as the entries, so slice i is
                   // drawn in the color of currency i.
                   ArrayList<Integer> palette = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(sortedEntriesRef, 10));
                   for (Pair entRef : (Iterable<Pair>) sortedEntriesRef) {
                       int shadeRef = ((WalletCurrency) entRef.getSecond()).getColor();
                       Integer contribution = Integer.valueOf(shadeRef);
                       palette.add(contribution);
                   }
                   graphSeries.setColors(palette);
                   // Numeric values are not drawn on the slices. Only the labels kept above
                   // appear, at the 12-point size set on the view.
                   graphSeries.setDrawValues(false);
                   com.github.mikephil.charting.data.PieData outbound = new com.github.mikephil.charting.data.PieData(graphSeries);
                   graphViewRef.setData(outbound);
                   // The highlight is cleared before redrawing, so an index chosen on the old data
                   // does not mark a slice of the new data. invalidate then repaints with the new
                   // PieData.
                   graphViewRef.mIndicesToHighlight = null;
                   graphViewRef.setLastHighlighted(null);
                   graphViewRef.invalidate();
               }
           }
       }
        return;
        }
    }

    /**
     * Each overload ties one target class to one case number. The compiler picks the overload from
     * the argument's declared type, which decides what accept does with every later emission.
     */
    public ObserverDispatcher(final IdentificationPresenter presenter) {
        this.kind = 14;
        this.target = presenter;
    }

    public ObserverDispatcher(final LendingDashboardPresenter presenter) {
        this.kind = 1;
        this.target = presenter;
    }

    public ObserverDispatcher(final AgreementPresenter presenter) {
        this.kind = 6;
        this.target = presenter;
    }

    public ObserverDispatcher(final SellPresenter presenter) {
        this.kind = 8;
        this.target = presenter;
    }

    public ObserverDispatcher(final PriceAlertFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public ObserverDispatcher(final AddPriceAlertFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public ObserverDispatcher(final AccountTransferDetailFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public ObserverDispatcher(final BuyFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    public ObserverDispatcher(final AgreementDocumentListFragment fragment) {
        this.kind = 13;
        this.target = fragment;
    }

    public ObserverDispatcher(final IdentificationKycDocumentShootingFragment fragment) {
        this.kind = 23;
        this.target = fragment;
    }

    public ObserverDispatcher(final ekyc.FrontLivenessPresenter presenter) {
        this.kind = 21;
        this.target = presenter;
    }

    public ObserverDispatcher(final IdentificationAdditionalInfoFragment fragment) {
        this.kind = 15;
        this.target = fragment;
    }

    public ObserverDispatcher(final IdentityStatusPresenterImpl presenter) {
        this.kind = 16;
        this.target = presenter;
    }

    public ObserverDispatcher(final app.ekyc2.EkycHelpPresenterImpl presenter) {
        this.kind = 18;
        this.target = presenter;
    }

    public ObserverDispatcher(final app.identification2.IdentificationPresenter presenter) {
        this.kind = 24;
        this.target = presenter;
    }

    public ObserverDispatcher(final IdentificationEkycDocumentShootingFragment fragment) {
        this.kind = 19;
        this.target = fragment;
    }

    public ObserverDispatcher(final AccountTransferFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    /**
     * The session facade uses case 0: on each emission it clears cookies and resets the screen
     * lock type to NONE.
     */
    public ObserverDispatcher(final SessionFacade facade) {
        this.kind = 0;
        this.target = facade;
    }

    public ObserverDispatcher(final SortCurrencyPresenter presenter) {
        this.kind = 10;
        this.target = presenter;
    }

    public ObserverDispatcher(final IdentificationKycAdditionalDocumentFragment fragment) {
        this.kind = 26;
        this.target = fragment;
    }

    public ObserverDispatcher(final EkycPresenter presenter) {
        this.kind = 20;
        this.target = presenter;
    }

    public ObserverDispatcher(final KycPresenter presenter) {
        this.kind = 25;
        this.target = presenter;
    }

    public ObserverDispatcher(final IdentificationKycPresenter presenter) {
        this.kind = 27;
        this.target = presenter;
    }

    public ObserverDispatcher(final ChatRoomFragment fragment) {
        this.kind = 12;
        this.target = fragment;
    }

    public ObserverDispatcher(final ChatPresenterImpl presenter) {
        this.kind = 11;
        this.target = presenter;
    }

    /**
     * Case 29 has no explicit branch in accept. It reaches the default branch, which casts the
     * target to LendingAssetFragment and builds the asset pie chart.
     */
    public ObserverDispatcher(final LendingAssetFragment fragment) {
        this.kind = 29;
        this.target = fragment;
    }

    public ObserverDispatcher(final DocumentSelectPresenterImpl presenter) {
        this.kind = 28;
        this.target = presenter;
    }

    public ObserverDispatcher(final SellFragment fragment) {
        this.kind = 9;
        this.target = fragment;
    }

    public ObserverDispatcher(final IdentificationTopFragment fragment) {
        this.kind = 17;
        this.target = fragment;
    }

    public ObserverDispatcher(final IdentificationEkycThicknessConfirmFragment fragment) {
        this.kind = 22;
        this.target = fragment;
    }
}
