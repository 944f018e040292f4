/*
 * Routes values emitted by RxJava streams to per-screen handlers through one Consumer class. Each
 * constructor stores its receiver in target and a fixed integer in kind, and accept switches on
 * kind to pick the case that handles the value. That case casts target and the emitted value back
 * to the types that kind expects. It then updates views or adapters, calls the receiver's router,
 * or records an analytics event. The emitted value's runtime type must match what the chosen case
 * casts it to, or accept fails with a ClassCastException. Most view updates read the receiver's
 * binding when the value arrives and do nothing when that binding is null.
 */
package app.bindings;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.auth.AuthPresenter;
import app.auth.SmsRouter;
import app.chart.flow.TradingChartPresenter;
import app.chat.ChatAdapter;
import app.currency.detail.CurrencyDetailPresenter;
import app.decimal.Decimal;
import app.identification.IdentificationPresenter;
import app.identification.IdentificationRejectPresenter;
import app.identification.adapter.IdentityFileAdapter;
import app.identification.document.DocumentSelectViewModelImpl;
import app.identification.document.EkycDocumentSelectView;
import identification5.IdentificationDocumentTypeAdapter;
import app.identification.flow.IdentificationFlowPresenter;
import identification2.SmsVerifyViewModelImpl;
import app.news.NewsPresenter;
import app.pricealert.PriceAlertPresenter2;
import app.settings.SettingsPresenter;
import app.signup.EmailConfirmPresenterImpl;
import app.transactionhistory.TransactionHistoryDetailPresenterImpl;
import app.ui.binding.BuyBinding;
import app.ui.binding.EditServerBinding;
import app.ui.binding.EkycDocumentShootingBinding;
import app.ui.binding.IdentificationAuthSmsBinding;
import app.ui.binding.IdentificationKycAdditionalBinding;
import app.ui.binding.IdentificationKycSelfieBinding;
import app.ui.binding.IdentificationRejectBinding;
import app.ui.binding.IdentificationTopBinding;
import app.ui.binding.LendingAssetBinding;
import app.ui.binding.TextInputBinding;
import app.ui.util.TextFormatKt;
import app.webpage.WebPage;
import ekyc.EkycPresenter;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import receive.address.ReceiveCurrencyPresenter;
import ui.adapters.NewsAdapter;

import io.reactivex.rxjava3.functions.Consumer;
import locale.LocaleUtils;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityVerificationStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.news.NewsItem;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.ui.account.news.NewsFragment;
import jp.torreza.android.ui.account.setting.nickname.NicknameDialog;
import jp.torreza.android.ui.account.transfer.AccountTransferDetailFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.chat.ChatListFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;
import jp.torreza.android.ui.identification.top.IdentificationRejectFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectAbroadFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;

/**
 * One consumer shared by many screens; {@link #kind} selects which handler
 * receives the emitted value and {@link #target} is the screen it acts on.
 */
public final class ResultDispatcher implements Consumer {
    /**
     * The receiver passed to the constructor. accept casts it back to the type that kind implies,
     * so both fields must come from the same constructor call and are final to keep that pairing
     * fixed.
     */
    public final Object target;
    /**
     * Selects the switch case in accept. Each constructor assigns a different value from 0 to 30,
     * and 29 is the one value with no case of its own, so it reaches default.
     */
    public final int kind;

    /**
     * Kind 28 expects a Unit emission; only its arrival matters.
     */
    public ResultDispatcher(ReceiveCurrencyPresenter receiver) {
        this.target = receiver;
        this.kind = 28;
    }

    /**
     * Kind 11 expects a Unit emission; its content is not read.
     */
    public ResultDispatcher(SmsVerifyViewModelImpl receiver) {
        this.target = receiver;
        this.kind = 11;
    }

    /**
     * Kind 21 expects a List of document types for the abroad document list.
     */
    public ResultDispatcher(IdentityVerificationDocumentSelectAbroadFragment receiver) {
        this.target = receiver;
        this.kind = 21;
    }

    /**
     * Kind 0 expects a Quadruple whose elements are three Strings followed by a Boolean.
     */
    public ResultDispatcher(EditServerFragment receiver) {
        this.target = receiver;
        this.kind = 0;
    }

    /**
     * Kind 5 expects a Boolean, although its value does not change the outcome.
     */
    public ResultDispatcher(PriceAlertPresenter2 receiver) {
        this.target = receiver;
        this.kind = 5;
    }

    /**
     * Kind 3 expects a Unit emission that only signals completion.
     */
    public ResultDispatcher(SettingsPresenter receiver) {
        this.target = receiver;
        this.kind = 3;
    }

    /**
     * Kind 24 expects a Unit emission that triggers the SMS-sent toast.
     */
    public ResultDispatcher(AuthPresenter receiver) {
        this.target = receiver;
        this.kind = 24;
    }

    /**
     * Kind 7 expects a Boolean that chooses between showing and hiding the keyboard.
     */
    public ResultDispatcher(BuyFragment receiver) {
        this.target = receiver;
        this.kind = 7;
    }

    /**
     * Kind 17 expects a Pair of EkycInfo and UserIdentificationInfo, in that order.
     */
    public ResultDispatcher(EkycPresenter receiver) {
        this.target = receiver;
        this.kind = 17;
    }

    /**
     * Kind 19 expects a KycInfo whose primary document type supplies the selfie image.
     */
    public ResultDispatcher(IdentificationRalroFenFragment receiver) {
        this.target = receiver;
        this.kind = 19;
    }

    /**
     * Kind 20 expects a file path String for the additional-document preview.
     */
    public ResultDispatcher(IdentificationKycAdditionalDocumentFragment receiver) {
        this.target = receiver;
        this.kind = 20;
    }

    /**
     * Kind 22 expects a Pair of IdentificationDocumentType and UserIdentificationInfo, in that
     * order.
     */
    public ResultDispatcher(DocumentSelectViewModelImpl receiver) {
        this.target = receiver;
        this.kind = 22;
    }

    /**
     * Kind 14 expects an IdentityVerificationStatus, which may be null.
     */
    public ResultDispatcher(IdentificationTopFragment receiver) {
        this.target = receiver;
        this.kind = 14;
    }

    /** Kind 30: the KYC document shooting screen's help button opens the document help screen. */
    public ResultDispatcher(app.identification2.IdentificationPresenter receiver) {
        this.target = receiver;
        this.kind = 30;
    }

    /**
     * Kind 15 expects a Unit emission that opens the trade-restricted page.
     */
    public ResultDispatcher(IdentificationPresenter receiver) {
        this.target = receiver;
        this.kind = 15;
    }

    /**
     * Kind 2 expects a NewsItem and tolerates null.
     */
    public ResultDispatcher(NewsPresenter receiver) {
        this.target = receiver;
        this.kind = 2;
    }

    /**
     * Kind 10 expects a Boolean that becomes the auth button's enabled state.
     */
    public ResultDispatcher(IdentificationAuthSMSVerifyFragment receiver) {
        this.target = receiver;
        this.kind = 10;
    }

    /**
     * Kind 29 expects a CurrencyObviLio and tolerates null; the default case handles it.
     */
    public ResultDispatcher(SendFragment receiver) {
        this.target = receiver;
        this.kind = 29;
    }

    /**
     * Kind 25 expects a UserStatus whose email flag decides the outcome.
     */
    public ResultDispatcher(EmailConfirmPresenterImpl receiver) {
        this.target = receiver;
        this.kind = 25;
    }

    /**
     * Kind 26 expects a Boolean, although its value does not change the outcome.
     */
    public ResultDispatcher(TransactionHistoryDetailPresenterImpl receiver) {
        this.target = receiver;
        this.kind = 26;
    }

    /**
     * Kind 9 expects a List for the chat adapter.
     */
    public ResultDispatcher(ChatListFragment receiver) {
        this.target = receiver;
        this.kind = 9;
    }

    /**
     * Kind 8 expects a Triple of CurrencyCode, Boolean and CurrencyRatesUnit, in that order.
     */
    public ResultDispatcher(TradingChartPresenter receiver) {
        this.target = receiver;
        this.kind = 8;
    }

    /**
     * Kind 16 expects a file path String for the eKYC document preview.
     */
    public ResultDispatcher(IdentificationEkycDocumentShootingFragment receiver) {
        this.target = receiver;
        this.kind = 16;
    }

    /**
     * Kind 23 expects a Decimal amount to display.
     */
    public ResultDispatcher(LendingAssetFragment receiver) {
        this.target = receiver;
        this.kind = 23;
    }

    /**
     * Kind 4 expects a String that becomes the nickname field's hint.
     */
    public ResultDispatcher(NicknameDialog receiver) {
        this.target = receiver;
        this.kind = 4;
    }

    /**
     * Kind 6 expects a Unit emission that acts as a back press.
     */
    public ResultDispatcher(AccountTransferDetailFragment receiver) {
        this.target = receiver;
        this.kind = 6;
    }

    /**
     * Kind 12 expects a Pair of a file List and an IdentificationRejectFragmentType.
     */
    public ResultDispatcher(IdentificationRejectFragment receiver) {
        this.target = receiver;
        this.kind = 12;
    }

    /**
     * Kind 27 expects a Unit emission; the currency code is read from the presenter instead.
     */
    public ResultDispatcher(CurrencyDetailPresenter receiver) {
        this.target = receiver;
        this.kind = 27;
    }

    /**
     * Kind 13 expects a Quadruple of Identity, reject type, UserIdentificationInfo and Boolean.
     */
    public ResultDispatcher(IdentificationRejectPresenter receiver) {
        this.target = receiver;
        this.kind = 13;
    }

    /**
     * Kind 18 expects a Unit emission that triggers navigation.
     */
    public ResultDispatcher(IdentificationFlowPresenter receiver) {
        this.target = receiver;
        this.kind = 18;
    }

    /**
     * Kind 1 expects a List for the news adapter.
     */
    public ResultDispatcher(NewsFragment receiver) {
        this.target = receiver;
        this.kind = 1;
    }

    /**
     * Runs once per emitted value. Every case except 30 casts p at its start, even where the value
     * is then unused, so a value of the wrong type throws before any view or router is touched. A
     * null p passes those casts.
     */
    @Override
    public final void accept(Object p) throws Throwable {
        // A kind set by a constructor always lands on its own case, except 29, which falls through
        // to default.
        switch (this.kind) {
            // The emitted value is ignored here; any emission makes the router call showCamera.
            case 30:
                ((app.identification2.IdentificationPresenter) this.target).router.showCamera();
                return;
            case 0: {
                EditServerFragment receiver = (EditServerFragment) this.target;
                // The four elements are read by position: URL, username, password, then the
                // skip-reCAPTCHA flag. Reordering them at the source would silently fill the wrong
                // fields.
                Quadruple convert = (Quadruple) p;

                String str = (String) convert.first;
                String str2 = (String) convert.second;
                String str3 = (String) convert.third;
                // Unboxing the fourth element throws a NullPointerException if that element is
                // null.
                boolean booleanValue = ((Boolean) convert.fourth).booleanValue();

                EditServerBinding binding = (EditServerBinding) receiver.binding;
                // With a null binding the emission changes nothing; otherwise all four form fields
                // are overwritten together.
                if (binding != null) {
                    binding.urlEditText.setText(str);
                    binding.usernameEditText.setText(str2);
                    binding.passwordEditText.setText(str3);
                    binding.skipRecaptchaCheckBox.setChecked(booleanValue);
                }
                return;
            }
            case 1: {
                NewsFragment receiver = (NewsFragment) this.target;
                List list = (List) p;

                NewsAdapter adapter = receiver.getAdapter();
                // The adapter's items field is set to the emitted list itself, not a copy.
                // notifyDataSetChanged then redraws every row, since no finer change set is
                // computed.
                adapter.items = list;
                receiver.getAdapter().notifyDataSetChanged();
                return;
            }
            case 2: {
                NewsPresenter receiver = (NewsPresenter) this.target;
                NewsItem newsItem = (NewsItem) p;

                // The device default locale is mapped to a supported one, and that locale is the
                // key into both the url and title maps. An item missing that locale in either map
                // opens nothing.
                Locale locale = Locale.getDefault();
                Locale locale2 = LocaleUtils.toSupportedLocale(locale);
                Map<Locale, String> urls = newsItem == null ? null : newsItem.url;
                String url = urls == null ? null : urls.get(locale2);
                // A null item, a null url map and a missing entry for the locale all stop here.
                // Past this point newsItem is non-null, so reading its title map cannot fail on
                // the item itself.
                if (url == null) {
                    return;
                }
                String title = newsItem.title.get(locale2);

                // Both parts must be present. For example, an item with a url for the mapped
                // locale but no title for it is ignored.
                if (title != null) {
                    receiver.router.openWebView(title, url);
                }
                return;
            }
            case 3: {
                SettingsPresenter receiver = (SettingsPresenter) this.target;
                Unit unit = (Unit) p;

                // The Unit payload only signals completion, so the loading indicator is hidden
                // whatever it holds.
                receiver.router.hideLoading();
                return;
            }
            case 4: {
                NicknameDialog receiver = (NicknameDialog) this.target;
                String str = (String) p;

                TextInputBinding binding = receiver.binding;
                // Either a null binding or a null input field leaves the hint unchanged.
                TextInputEditText editText = binding == null ? null : binding.inputEditText;

                if (editText != null) {
                    editText.setHint(str);
                }
                return;
            }
            case 5: {
                PriceAlertPresenter2 receiver = (PriceAlertPresenter2) this.target;
                Boolean bool = (Boolean) p;

                // The Boolean is cast but never read, so true and false both launch the pending
                // intent.
                receiver.router.launchPendingIntent();
                return;
            }
            case 6: {
                AccountTransferDetailFragment receiver = (AccountTransferDetailFragment) this.target;
                Unit unit = (Unit) p;

                // getActivity may return null, in which case the emission is dropped. Otherwise
                // the activity's back handling runs as though the user had pressed back.
                ComponentActivity activity = receiver.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 7: {
                BuyFragment receiver = (BuyFragment) this.target;
                Boolean bool = (Boolean) p;

                Context context = receiver.getContext();
                // The input method manager comes from the fragment's context. A missing context,
                // or a service of another type, leaves it null. That skips the keyboard calls
                // below but not the focus request.
                Object systemService = context == null
                        ? null
                        : context.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager systemService2 = systemService instanceof InputMethodManager
                        ? (InputMethodManager) systemService
                        : null;
                // true focuses the buy price field and forces the keyboard open. false only hides
                // the keyboard, using the window token of the fragment's view.
                if (bool.booleanValue()) {
                    BuyBinding binding = (BuyBinding) receiver.binding;
                    EditText editText =
                            binding == null ? null :
                                    binding.buyPriceEditText;
                    if (editText != null) {
                        // showSoftInput works on the focused view, so focusing the price field
                        // first lets the keyboard attach to it.
                        editText.requestFocus();
                    }
                    if (systemService2 != null) {
                        BuyBinding binding2 =
                                (BuyBinding) receiver.binding;
                        EditText editText2 =
                                binding2 == null ? null :
                                        binding2.buyPriceEditText;
                        systemService2.showSoftInput(editText2, InputMethodManager.SHOW_FORCED);
                    }
                } else if (systemService2 != null) {
                    View view = receiver.getView();
                    IBinder iBinder2 =
                            view == null ? null
                                    : view.getWindowToken();
                    // hideSoftInputFromWindow identifies the window by token; with no fragment
                    // view the token passed is null.
                    systemService2.hideSoftInputFromWindow(iBinder2, 0);
                }
                return;
            }
            case 8: {
                TradingChartPresenter receiver = (TradingChartPresenter) this.target;
                Triple triple = (Triple) p;

                // The Boolean chooses between two analytics events. The rates unit is only read on
                // the false branch.
                CurrencyCode currencyCode = (CurrencyCode) triple.getFirst();
                boolean booleanValue2 = ((Boolean) triple.getSecond()).booleanValue();
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) triple.getThird();
                if (booleanValue2) {
                    // blockingGet waits on the calling thread until the sort-order source yields a
                    // value. That value's key is then sent with the widget-tap event.
                    SortOrder sortOrder = receiver.chartUseCase.getSortOrder().blockingGet();
                    AnalyticsEvent customEvent = AnalyticsEvent.TAP_WIDGET;
                    EventTracker.track(EventTracker.INSTANCE, customEvent, currencyCode.getValue(), sortOrder.key, null, 8);
                } else {
                    AnalyticsEvent customEvent = AnalyticsEvent.CHART_TAP_COINS;
                    // The coin-tap event carries the currency code, the rates unit's code and the
                    // fixed source label chart.
                    EventTracker.INSTANCE.sendEvent(customEvent, currencyCode.getValue(), currencyRatesUnit.getUnitCode(), "chart");
                }
                return;
            }
            case 9: {
                ChatListFragment receiver = (ChatListFragment) this.target;
                List list = (List) p;

                ChatAdapter adapter = receiver.getAdapter();
                // Uses the same replacement as the news list: the adapter's items field takes the
                // emitted list, then every row is refreshed.
                adapter.items = list;
                receiver.getAdapter().notifyDataSetChanged();
                return;
            }
            case 10: {
                IdentificationAuthSMSVerifyFragment receiver = (IdentificationAuthSMSVerifyFragment) this.target;
                Boolean bool = (Boolean) p;

                IdentificationAuthSmsBinding binding = (IdentificationAuthSmsBinding) receiver.binding;
                Button button = binding == null ? null : binding.authButton;

                // The button's enabled state follows the emitted Boolean. With no binding or no
                // button, the value is dropped.
                if (button != null) {
                    button.setEnabled(bool.booleanValue());
                }
                return;
            }
            case 11: {
                SmsVerifyViewModelImpl receiver = (SmsVerifyViewModelImpl) this.target;
                Unit unit = (Unit) p;

                WebPage webPage = WebPage.SMS_HELP;
                // The page title and URL come from the SMS_HELP constant and are passed together
                // with the TELEPHONE option button type.
                receiver.router.openWebView(webPage.getTitle(), webPage.getUrl(), WebOptionButtonType.TELEPHONE);
                return;
            }
            case 12: {
                IdentificationRejectFragment receiver = (IdentificationRejectFragment) this.target;
                Pair pair = (Pair) p;

                // The file list is only used when the reject type is something other than INFO.
                List list = (List) pair.getFirst();
                IdentificationRejectFragmentType identificationRejectFragmentType = (IdentificationRejectFragmentType) pair.getSecond();
                IdentificationRejectBinding binding = (IdentificationRejectBinding) receiver.binding;
                if (binding != null) {
                    // INFO hides the file list without touching the adapter, so the adapter keeps
                    // whatever files it last held.
                    if (identificationRejectFragmentType == IdentificationRejectFragmentType.INFO) {
                        binding.fileList.setVisibility(View.GONE);
                    } else {
                        binding.fileList.setVisibility(View.VISIBLE);
                        // Every other type shows the list and sets the adapter's files to the
                        // emitted list before a full refresh.
                        IdentityFileAdapter adapter = receiver.getAdapter();
                        adapter.files = list;
                        receiver.getAdapter().notifyDataSetChanged();
                    }
                }
                return;
            }
            case 13: {
                IdentificationRejectPresenter receiver = (IdentificationRejectPresenter) this.target;
                Quadruple quadruple = (Quadruple) p;

                Identity identity = (Identity) quadruple.first;
                IdentificationRejectFragmentType identificationRejectFragmentType2 = (IdentificationRejectFragmentType) quadruple.second;
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) quadruple.third;
                boolean booleanValue3 = ((Boolean) quadruple.fourth).booleanValue();
                // The Quadruple is unpacked by position, then reordered for showRejectScreen: user
                // info, identity, the Boolean, then the reject type.
                receiver.router.showRejectScreen(userIdentificationInfo, identity, booleanValue3, identificationRejectFragmentType2);
                return;
            }
            case 14: {
                IdentificationTopFragment receiver = (IdentificationTopFragment) this.target;
                IdentityVerificationStatus identityVerificationStatus = (IdentityVerificationStatus) p;

                // COMPLETED and UNKNOWN show the status header and hide the toolbar; every other
                // status does the reverse. Each view is looked up separately, so a missing header
                // does not block the toolbar update.
                if (identityVerificationStatus == IdentityVerificationStatus.COMPLETED || identityVerificationStatus == IdentityVerificationStatus.UNKNOWN) {
                    IdentificationTopBinding binding2 = (IdentificationTopBinding) receiver.binding;
                    // statusHeader is itself checked for null before its root view is read.
                    LinearLayout linearLayout = binding2 == null || binding2.statusHeader == null ? null : binding2.statusHeader.rootView;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    IdentificationTopBinding binding3 = (IdentificationTopBinding) receiver.binding;
                    MaterialToolbar materialToolbar2 = binding3 == null ? null : binding3.toolbar;
                    if (materialToolbar2 != null) {
                        materialToolbar2.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // This branch also handles a null status, because both equality checks above are
                // false for null.
                IdentificationTopBinding binding4 = (IdentificationTopBinding) receiver.binding;
                LinearLayout linearLayout2 = binding4 == null || binding4.statusHeader == null ? null : binding4.statusHeader.rootView;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.GONE);
                }
                IdentificationTopBinding binding5 = (IdentificationTopBinding) receiver.binding;
                MaterialToolbar materialToolbar3 = binding5 == null ? null : binding5.toolbar;
                if (materialToolbar3 != null) {
                    materialToolbar3.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 15: {
                IdentificationPresenter receiver = (IdentificationPresenter) this.target;
                Unit unit = (Unit) p;

                WebPage webPage2 = WebPage.IDENTIFICATION_TRADE_RESTRICTED;
                // Uses openWebOption rather than openWebView, with the NONE button type; the Unit
                // payload is not read.
                receiver.router.openWebOption(webPage2.getTitle(), webPage2.getUrl(), WebOptionButtonType.NONE);
                return;
            }
            case 16: {
                IdentificationEkycDocumentShootingFragment receiver = (IdentificationEkycDocumentShootingFragment) this.target;
                String str2 = (String) p;

                EkycDocumentShootingBinding binding6 = (EkycDocumentShootingBinding) receiver.binding;
                if (binding6 != null) {
                    // The File serves both to test that the path exists and as the image source.
                    File file = new File(str2);
                    // An existing file swaps the placeholder for the preview. A missing file shows
                    // the placeholder and hides the preview.
                    if (file.exists()) {
                        binding6.previewLayout.setVisibility(View.VISIBLE);
                        binding6.placeholderLayout.setVisibility(View.GONE);
                        // Picasso decodes the file to a 640 by 640 image, center-cropped to fill
                        // it. centerCrop needs a target size, which resize supplies first. The
                        // null callback means no success or error hook.
                        RequestCreator request = Picasso.get().load(file);
                        request.resize(640, 640);
                        request.centerCrop();
                        // into returns before decoding finishes; Picasso fills the image view once
                        // the load completes.
                        request.into(binding6.previewImage, null);
                        return;
                    }
                    binding6.previewLayout.setVisibility(View.GONE);
                    binding6.placeholderLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 17: {
                EkycPresenter receiver = (EkycPresenter) this.target;
                Pair pair2 = (Pair) p;

                EkycInfo ekycInfo = (EkycInfo) pair2.getFirst();
                // Both Pair elements are forwarded unchanged, eKYC info first and then user info.
                receiver.router.navigateToThickness(ekycInfo, (UserIdentificationInfo) pair2.getSecond());
                return;
            }
            case 18: {
                IdentificationFlowPresenter receiver = (IdentificationFlowPresenter) this.target;
                Unit unit = (Unit) p;

                // Any emission triggers navigate; the Unit payload carries nothing.
                receiver.router.navigate();
                return;
            }
            case 19: {
                IdentificationRalroFenFragment receiver = (IdentificationRalroFenFragment) this.target;
                KycInfo kycInfo = (KycInfo) p;

                // The selfie image id comes from the primary document's type and may be null. A
                // type without one leaves the current image in place.
                Number selfieImageId = kycInfo.getPrimaryDocument().getType().getSelfieImageId();
                if (selfieImageId != null) {
                    int intValue2 = selfieImageId.intValue();
                    IdentificationKycSelfieBinding binding7 = (IdentificationKycSelfieBinding) receiver.binding;
                    ImageView imageView = binding7 == null ? null : binding7.selfieImage;
                    if (imageView != null) {
                        // The number is used as a drawable resource id.
                        imageView.setImageResource(intValue2);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 20: {
                IdentificationKycAdditionalDocumentFragment receiver = (IdentificationKycAdditionalDocumentFragment) this.target;
                String str3 = (String) p;

                IdentificationKycAdditionalBinding binding8 = (IdentificationKycAdditionalBinding) receiver.binding;
                // Applies the same existence check and the same 640 by 640 center-cropped preview
                // as kind 16, but to the additional-document binding.
                if (binding8 != null) {
                    File file2 = new File(str3);
                    if (file2.exists()) {
                        binding8.previewLayout.setVisibility(View.VISIBLE);
                        binding8.placeholderLayout.setVisibility(View.GONE);
                        RequestCreator request2 = Picasso.get().load(file2);
                        request2.resize(640, 640);
                        request2.centerCrop();
                        request2.into(binding8.previewImage, null);
                        return;
                    }
                    binding8.previewLayout.setVisibility(View.GONE);
                    binding8.placeholderLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 21: {
                IdentityVerificationDocumentSelectAbroadFragment receiver = (IdentityVerificationDocumentSelectAbroadFragment) this.target;
                List list2 = (List) p;

                IdentificationDocumentTypeAdapter documentListAdapter = receiver.getDocumentListAdapter();
                // The emitted list is passed to setDocumentTypes, then the whole list is redrawn.
                documentListAdapter.setDocumentTypes(list2);
                receiver.getDocumentListAdapter().notifyDataSetChanged();
                return;
            }
            case 22: {
                DocumentSelectViewModelImpl receiver = (DocumentSelectViewModelImpl) this.target;
                Pair pair3 = (Pair) p;

                IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) pair3.getFirst();
                UserIdentificationInfo userIdentificationInfo2 = (UserIdentificationInfo) pair3.getSecond();
                EkycDocumentSelectView ekycDocumentSelectView2 = receiver.router;
                // The chosen document type and the user info go to the eKYC tutorial in the Pair's
                // order.
                ekycDocumentSelectView2.navigateToEkycTutorial(identificationDocumentType, userIdentificationInfo2);
                return;
            }
            case 23: {
                LendingAssetFragment receiver = (LendingAssetFragment) this.target;
                Decimal decimal = (Decimal) p;

                LendingAssetBinding binding9 = (LendingAssetBinding) receiver.binding;
                TextView textView = binding9 == null ? null : binding9.amountText;

                if (textView != null) {
                    // The amount is formatted with formatGrouped(0), and that text is passed to
                    // formatWithUnit with JPY. With no binding or no text view, the value is
                    // dropped.
                    textView.setText(TextFormatKt.formatWithUnit(decimal.formatGrouped(0), CurrencyRatesUnit.JPY));
                }
                return;
            }
            case 24: {
                AuthPresenter receiver = (AuthPresenter) this.target;
                Unit unit = (Unit) p;

                SmsRouter smsRouter = receiver.router;
                // The toast text is read from string resources through the application instance,
                // so no fragment context is needed.
                String string = TorrezaApplication.getInstance().getString(R.string.sms_auth_sms_sent);
                smsRouter.showToast(string);
                return;
            }
            case 25: {
                EmailConfirmPresenterImpl receiver = (EmailConfirmPresenterImpl) this.target;
                UserStatus userStatus = (UserStatus) p;

                // A confirmed email records the mail-auth success event and opens identification.
                // An unconfirmed one passes showError a plain Throwable whose message is the
                // email_confirm_error string.
                if (userStatus.isEmailConfirmed) {
                    EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.SUCCESS_MAIL_AUTH, null, null, null, 14);
                    receiver.router.openIdentification();
                    return;
                } else {
                    receiver.router.showError(new Throwable(TorrezaApplication.getInstance().getString(R.string.email_confirm_error)));
                    return;
                }
            }
            case 26: {
                TransactionHistoryDetailPresenterImpl receiver = (TransactionHistoryDetailPresenterImpl) this.target;
                Boolean bool2 = (Boolean) p;

                // The Boolean is cast but never read, so both values show the cancel success.
                receiver.router.showCancelSuccess();
                return;
            }
            case 27: {
                CurrencyDetailPresenter receiver = (CurrencyDetailPresenter) this.target;
                Unit unit = (Unit) p;

                // The currency code comes from the presenter, because the emission is only a Unit.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_SEND, receiver.getCurrencyCode().getValue(), null, null, 12);
                return;
            }
            case 28: {
                ReceiveCurrencyPresenter receiver = (ReceiveCurrencyPresenter) this.target;
                Unit unit = (Unit) p;

                WebPage webPage3 = WebPage.ABOUT_RECEIVE_CURRENCY;
                // Uses the two-argument openWebView, so no option button type is passed for this
                // page.
                receiver.router.openWebView(webPage3.getTitle(), webPage3.getUrl());
                return;
            }
            default: {
                // Only kind 29 reaches this case, since every other constructor value has a case
                // of its own.
                SendFragment receiver = (SendFragment) this.target;
                CurrencyObviLio currencyObviLio = (CurrencyObviLio) p;

                // Clearing first means the spinner ends up with exactly one entry, either the
                // currency label or the fallback text.
                receiver.getSpinnerAdapter().clear();
                ArrayAdapter<String> spinnerAdapter = receiver.getSpinnerAdapter();
                String label = currencyObviLio == null ? null : currencyObviLio.getLabel();

                // Falls back to the common_select string both for a null emission and for a
                // non-null item whose label is null.
                if (label == null) {
                    String s = receiver.getString(R.string.common_select);
                    label = s;
                }
                spinnerAdapter.add(label);
                return;
            }
        }
    }
}
