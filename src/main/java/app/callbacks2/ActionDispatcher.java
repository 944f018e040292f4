/*
 * Routes many unrelated callbacks through one class: each constructor stores its argument in
 * target together with a fixed kind, and the interface method that gets called reads target back
 * with a cast. apply() and test() branch on kind, while run(), onFailure(), subscribe() and
 * onMenuItemClick() cast target without looking at kind. Each instance must therefore be handed
 * only to the callback its constructor matches. Most apply() branches either pair the stored value
 * with the incoming item or start a use-case Single and return it as an Observable. Three of them
 * move results to the Android main thread before an error fallback.
 */
package app.callbacks2;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.firebase.inappmessaging.model.CardMessage;
import com.google.firebase.inappmessaging.model.ModalMessage;
import com.google.firebase.inappmessaging.model.BannerMessage;
import com.google.firebase.inappmessaging.model.ImageOnlyMessage;

import com.google.android.gms.tasks.OnFailureListener;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import app.adapter.ImpressionListenerTask;
import app.adapter.LambdaAdapter;
import app.buyorder.BuySellPresenter;
import app.identification.IdentityStatusPresenterImpl;
import app.identification.callbacks.DueDiligencePresenter;
import app.identification.callbacks.SkipButtonTask;
import app.identification3.CombinerFunction;
import app.identification3.CurrencyRepositoryImpl;
import app.identification3.EmailAddressRepository;
import app.identification3.KycRepository;
import app.identification3.SortOrderMapper;
import identification6.IdentificationPresenter;
import identification6.IdentityPresenter;
import app.garvavex.SortCurrencyPresenter;
import app.pricealert2.PriceAlertPresenter;
import app.draberex.PriceListPresenterImpl;
import app.draberex.RateListPresenterImpl;
import app.repository.AppSettingsRepositoryImpl;
import app.repository.NewsRepository;
import app.settings2.LendingDashboardPresenter;
import identification2.IdentificationSmsAuthPresenter;
import identification2.SmsVerifyCallback;
import identification2.SmsVerifyViewModelImpl;
import identification2.StringResultFunction;
import accounttransfer.TransferDetailPresenterImpl;
import chat.ChatPresenterImpl;
import twofactor.TwoFactorPresenter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;

import jp.torreza.android.entity.application.ui.OtherAppScheme;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.news.NewsItem;
import jp.torreza.android.entity.domain.user.account.Account;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileNewsItemResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileNewsResponse;
import jp.torreza.android.ui.buysell.SellFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

/**
 * One instance serves one role, and which of the six interfaces is meaningful depends on the
 * constructor used. Calling any other interface method fails at the cast of target.
 */
public final class ActionDispatcher implements io.reactivex.rxjava3.functions.Action, OnFailureListener, SingleOnSubscribe, Function, Predicate, Toolbar.OnMenuItemClickListener {
    /**
     * Set only by the constructors, and the same value picks the branch in apply() and test().
     */
    public final int kind;
    /**
     * Holds the single constructor argument. Its runtime type is what the casts in every callback
     * method rely on, so it must stay consistent with kind.
     */
    public final Object target;

    /**
     * Each constructor pairs one argument type with one kind number. The mapping is fixed here, so
     * adding a role means a new constructor, a new unused number and a matching branch or method.
     */
    public ActionDispatcher(TransferDetailPresenterImpl transferDetailPresenter) {
        this.kind = 13;
        this.target = transferDetailPresenter;
    }

    public ActionDispatcher(SmsVerifyViewModelImpl smsVerifyViewModel) {
        this.kind = 27;
        this.target = smsVerifyViewModel;
    }

    public ActionDispatcher(IdentificationSmsAuthPresenter identificationSmsAuthPresenter) {
        this.kind = 28;
        this.target = identificationSmsAuthPresenter;
    }

    /**
     * Kind 3 is served only by onFailure(), which forwards a failed Task to this Maybe emitter.
     */
    public ActionDispatcher(io.reactivex.rxjava3.core.MaybeEmitter failureCallback) {
        this.kind = 3;
        this.target = failureCallback;
    }

    public ActionDispatcher(IdentityStatusPresenterImpl identityStatusPresenter) {
        this.kind = 29;
        this.target = identityStatusPresenter;
    }

    /**
     * Kind 14 is read only by test(), which uses the presenter to filter pairs by sort-order name.
     */
    public ActionDispatcher(PriceListPresenterImpl priceListPresenter) {
        this.kind = 14;
        this.target = priceListPresenter;
    }

    public ActionDispatcher(RateListPresenterImpl rateListPresenter) {
        this.kind = 15;
        this.target = rateListPresenter;
    }

    public ActionDispatcher(BuySellPresenter buySellPresenter) {
        this.kind = 17;
        this.target = buySellPresenter;
    }

    /**
     * Kind 12 pairs this stored Boolean with each incoming OtherAppScheme in apply().
     */
    public ActionDispatcher(Boolean bool) {
        this.kind = 12;
        this.target = bool;
    }

    public ActionDispatcher(ChartInfo chartInfo) {
        this.kind = 19;
        this.target = chartInfo;
    }

    public ActionDispatcher(Currency currency) {
        this.kind = 18;
        this.target = currency;
    }

    public ActionDispatcher(CurrencyRatesUnit currencyRatesUnit) {
        this.kind = 6;
        this.target = currencyRatesUnit;
    }

    public ActionDispatcher(ChatAgreement chatAgreement) {
        this.kind = 22;
        this.target = chatAgreement;
    }

    public ActionDispatcher(BasicInfo basicInfo) {
        this.kind = 25;
        this.target = basicInfo;
    }

    public ActionDispatcher(Account account) {
        this.kind = 8;
        this.target = account;
    }

    /**
     * Kind 16 is served by onMenuItemClick(), which pushes toolbar clicks into this fragment's
     * streams.
     */
    public ActionDispatcher(SellFragment sellFragment) {
        this.kind = 16;
        this.target = sellFragment;
    }

    public ActionDispatcher(NewsRepository newsRepository) {
        this.kind = 5;
        this.target = newsRepository;
    }

    /**
     * Kind 4 is served by subscribe(), which emits the stored recaptcha flag.
     */
    public ActionDispatcher(AppSettingsRepositoryImpl appSettingsRepository) {
        this.kind = 4;
        this.target = appSettingsRepository;
    }

    public ActionDispatcher(CurrencyRepositoryImpl currencyRepository) {
        this.kind = 7;
        this.target = currencyRepository;
    }

    public ActionDispatcher(SortCurrencyPresenter sortCurrencyPresenter) {
        this.kind = 20;
        this.target = sortCurrencyPresenter;
    }

    public ActionDispatcher(ChatPresenterImpl chatPresenter) {
        this.kind = 21;
        this.target = chatPresenter;
    }

    public ActionDispatcher(LendingDashboardPresenter lendingDashboardPresenter) {
        this.kind = 9;
        this.target = lendingDashboardPresenter;
    }

    public ActionDispatcher(PriceAlertPresenter priceAlertPresenter) {
        this.kind = 10;
        this.target = priceAlertPresenter;
    }

    public ActionDispatcher(CampaignProto.ThickContent source) {
        this.kind = 2;
        this.target = source;
    }

    /**
     * Kind 23 falls into the default branch of test(), which checks whether basic info exists.
     */
    public ActionDispatcher(IdentityPresenter identityPresenter) {
        this.kind = 23;
        this.target = identityPresenter;
    }

    public ActionDispatcher(IdentificationPresenter identificationPresenter) {
        this.kind = 24;
        this.target = identificationPresenter;
    }

    /**
     * Kind 1 is served by run(), which logs an in-app message impression and notifies the
     * impression listeners.
     */
    public ActionDispatcher(DisplayCallbacksImpl impressionDisplay) {
        this.kind = 1;
        this.target = impressionDisplay;
    }

    public ActionDispatcher(TwoFactorPresenter twoFactorPresenter) {
        this.kind = 11;
        this.target = twoFactorPresenter;
    }

    public ActionDispatcher(DueDiligencePresenter dueDiligencePresenter) {
        this.kind = 26;
        this.target = dueDiligencePresenter;
    }

    @Override
    public void run() {
        // This cast requires the kind 1 constructor. The message and the metrics logger both come
        // from the same display callbacks object.
        DisplayCallbacksImpl impressionDisplay = (DisplayCallbacksImpl) this.target;
        InAppMessage message = impressionDisplay.inAppMessage;
        MetricsLoggerClient logger = impressionDisplay.metricsLoggerClient;
        // For a test message, no impression is logged, but the listeners below are still
        // notified.
        if (!message.getCampaignMetadata().getIsTestMessage()) {
            // The installation ID is fetched asynchronously. The listener receives the logger and
            // message when the ID task succeeds, separately from the event logging below.
            logger.firebaseInstallations.getId().addOnSuccessListener(new androidx.biometric.f_2(logger, message));
            // Stays false on the default branch, so an unrecognised message type is still logged,
            // but never as a conversion.
            boolean countAsConversion = false;
            // A layout counts as a conversion only when isValidAction returns false for its action,
            // since true ^ x equals !x. A card needs both of its fields to return false.
            switch (message.getMessageType()) {
                case CARD:
                    CardMessage card = (CardMessage) message;
                    // both checks run before the result is combined
                    boolean firstCheck = !MetricsLoggerClient.isValidAction(card.getPrimaryAction());
                    boolean secondCheck = !MetricsLoggerClient.isValidAction(card.getSecondaryAction());
                    // Example: a primary action that isValidAction rejects and a secondary action
                    // it accepts give firstCheck true and secondCheck false, so the card is not
                    // counted as a conversion.
                    if (firstCheck && secondCheck) {
                        countAsConversion = true;
                    }
                    logger.logEventAsync(message, "fiam_impression", countAsConversion);
                    break;
                case MODAL:
                    // Example: if isValidAction returns true for the modal's action, true ^ true
                    // gives false and the impression is logged without conversion.
                    countAsConversion = true ^ MetricsLoggerClient.isValidAction(((ModalMessage) message).getAction());
                    logger.logEventAsync(message, "fiam_impression", countAsConversion);
                    break;
                case BANNER:
                    countAsConversion = true ^ MetricsLoggerClient.isValidAction(((BannerMessage) message).getAction());
                    logger.logEventAsync(message, "fiam_impression", countAsConversion);
                    break;
                case IMAGE_ONLY:
                    countAsConversion = true ^ MetricsLoggerClient.isValidAction(((ImageOnlyMessage) message).getAction());
                    logger.logEventAsync(message, "fiam_impression", countAsConversion);
                    break;
                default:
                    // The error is logged, but the impression event is still sent below.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    logger.logEventAsync(message, "fiam_impression", countAsConversion);
                    break;
            }
        }
        // Each registered listener gets its own task on the shared callback executor. Listener
        // code therefore runs on that pool rather than on the thread that called run().
        for (DeveloperListenerManager.ImpressionExecutorAndListener listener : logger.developerListenerManager.registeredImpressionListeners.values()) {
            ThreadPoolExecutor executor = DeveloperListenerManager.CALLBACK_QUEUE_EXECUTOR;
            executor.execute(new ImpressionListenerTask(listener, message));
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // This cast requires the kind 3 constructor. The Task failure is passed on as the Maybe's
        // error.
        io.reactivex.rxjava3.core.MaybeEmitter failureCallback = (io.reactivex.rxjava3.core.MaybeEmitter) this.target;
        failureCallback.onError(exc);
        failureCallback.onComplete();
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // This cast requires the kind 4 constructor. The flag is read synchronously on the
        // subscribing thread each time the Single is subscribed.
        AppSettingsRepositoryImpl appSettingsRepository = (AppSettingsRepositoryImpl) this.target;
        Boolean enabled = appSettingsRepository.dataStore.isRecaptchaSkipped();
        emitter.onSuccess(enabled);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // Each incoming item is mapped to the campaign content stored at construction. The
                // cast still requires the item to be a Boolean.
                CampaignProto.ThickContent source = (CampaignProto.ThickContent) this.target;
                Boolean isSubscribable = (Boolean) obj;
                return source;
            case 5:
                NewsRepository newsRepository = (NewsRepository) this.target;
                MobileNewsResponse newsResponse = (MobileNewsResponse) obj;
                // Turns each item of the API response into a NewsItem, marking it read when its ID
                // appears in the locally stored set.
                Iterable items = newsResponse.news;
                Set<String> readIds = newsRepository.newsReadDataStore.getReadNews();
                // Kotlin's collectionSizeOrDefault presizes the list to the response's size when
                // items is a Collection, and to 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (MobileNewsItemResponse mobileNewsItemResponse : (Iterable<MobileNewsItemResponse>) items) {
                    int newsId = mobileNewsItemResponse.id;
                    // The read-news set stores IDs as strings, so a numeric ID such as 42 is
                    // matched against "42".
                    boolean contains = readIds.contains(String.valueOf(newsId));
                    Pair[] pairArr = new Pair[2];
                    pairArr[0] = new Pair(Locale.JAPANESE, mobileNewsItemResponse.urlJa);
                    pairArr[1] = new Pair(Locale.ENGLISH, mobileNewsItemResponse.urlEn);
                    // LinkedHashMap keeps Japanese before English. Kotlin's mapCapacity(2) sizes
                    // the map so the two entries fit without resizing.
                    LinkedHashMap<Locale, String> urls = new LinkedHashMap<>(MapsKt.mapCapacity(2));
                    MapsKt.putAll(urls, pairArr);
                    Pair[] pairArr2 = new Pair[2];
                    pairArr2[0] = new Pair(Locale.JAPANESE, mobileNewsItemResponse.titleJa);
                    pairArr2[1] = new Pair(Locale.ENGLISH, mobileNewsItemResponse.titleEn);
                    LinkedHashMap<Locale, String> titles = new LinkedHashMap<>(MapsKt.mapCapacity(2));
                    MapsKt.putAll(titles, pairArr2);
                    // the date arrives in seconds and Date takes milliseconds
                    arrayList.add(new NewsItem(newsId, contains, urls, titles, new Date(mobileNewsItemResponse.date * 1000)));
                }
                return arrayList;
            case 6:
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) this.target;
                CurrencyCode currencyCode = (CurrencyCode) obj;
                // Joins the stored rates unit with each incoming currency code, keeping the rates
                // unit first in the Pair.
                return new Pair(currencyRatesUnit, currencyCode);
            case 7:
                CurrencyRepositoryImpl currencyRepository = (CurrencyRepositoryImpl) this.target;
                List currencies = (List) obj;
                // The incoming currency list is handed to the repository, and its returned value
                // is passed downstream unchanged.
                return currencyRepository.applyRateFlags(currencies);
            case 8:
                return ((Account) this.target).getType();
            case 9:
                LendingDashboardPresenter lendingDashboardPresenter = (LendingDashboardPresenter) this.target;
                // Cases 9, 10, 11, 13, 17 and 21 take no data from the item. Each arrival starts a
                // fresh use-case call, and its Single is turned into an Observable for a
                // flatMap-style operator.
                return lendingDashboardPresenter.morningNotificationUseCase.getCurrencyFlags().toObservable();
            case 10:
                PriceAlertPresenter priceAlertPresenter = (PriceAlertPresenter) this.target;
                return priceAlertPresenter.useCase.getCurrencyLists().toObservable();
            case 11:
                TwoFactorPresenter twoFactorPresenter = (TwoFactorPresenter) this.target;
                return twoFactorPresenter.twoFactorUseCase.isAuthenticatorInstalled().toObservable();
            case 12:
                // The stored Boolean comes first and the incoming scheme second.
                return new Pair((Boolean) this.target, (OtherAppScheme) obj);
            case 13:
                TransferDetailPresenterImpl transferDetailPresenter = (TransferDetailPresenterImpl) this.target;
                return transferDetailPresenter.router.confirmTransfer().toObservable();
            case 15:
                RateListPresenterImpl rateListPresenter = (RateListPresenterImpl) this.target;
                SortOrder sortOrder = (SortOrder) obj;
                // Fetches the order labels anew for every sort order received, then maps them
                // together with that sort order.
                return new ObservableMap<>(rateListPresenter.priceListUseCase.getOrderLabels().toObservable(), new SortOrderMapper(sortOrder, 1));
            case 17:
                BuySellPresenter buySellPresenter = (BuySellPresenter) this.target;
                return buySellPresenter.chartConfigUseCase.getChartUIType().toObservable();
            case 18:
                return new Pair((Currency) this.target, (ChartTerm) obj);
            case 19:
                return new Pair((ChartInfo) this.target, (CurrencyRatesUnit) obj);
            case 20:
                SortCurrencyPresenter sortCurrencyPresenter = (SortCurrencyPresenter) this.target;
                // The item must be a Pair whose first value is the currency list and whose second
                // value is itself a Pair describing the current unit.
                Pair currencyInfo = (Pair) obj;
                List currencyList = (List) currencyInfo.getFirst();
                Pair currentUnit = (Pair) currencyInfo.getSecond();
                return new ObservableMap<>(sortCurrencyPresenter.chartConfigUseCase.getChartUIType().toObservable(), new CurrencyNavAction(currencyList, currentUnit));
            case 21:
                ChatPresenterImpl chatPresenter = (ChatPresenterImpl) this.target;
                return chatPresenter.chartConfigUseCase.getChartUIType().toObservable();
            case 22:
                // Unlike the other pairing cases, the incoming dialog option comes first and the
                // stored agreement second.
                return new Pair((ChatAgreementDialogOption) obj, (ChatAgreement) this.target);
            case 24:
                IdentificationPresenter identificationPresenter = (IdentificationPresenter) this.target;
                BasicInfo basicInfo = (BasicInfo) obj;
                KycRepository kycRepository2 = identificationPresenter.userIdentificationInfoUseCase;
                // Returns the repository's validity result directly, without the toObservable()
                // conversion used by neighbouring branches.
                return kycRepository2.isBasicInfoValid(basicInfo);
            case 25:
                BasicInfo info = (BasicInfo) this.target;
                List tradingPurposeIds = (List) obj;
                // Mutates the stored BasicInfo in place and returns the same instance. A later
                // item therefore overwrites the purpose IDs set by an earlier one.
                info.setTradingPurposeIds(tradingPurposeIds);
                return info;
            case 26:
                DueDiligencePresenter dueDiligencePresenter = (DueDiligencePresenter) this.target;
                Pair pair = (Pair) obj;
                Boolean isOn = (Boolean) pair.getFirst();
                AdditionalInfo additionalInfo = (AdditionalInfo) pair.getSecond();
                KycRepository kycRepository = dueDiligencePresenter.userIdentificationInfoUseCase;
                // The pair is unpacked as (flag, info), but the repository takes them in the
                // opposite order, with the info first.
                return kycRepository.saveAdditionalInfo(additionalInfo, isOn).toObservable();
            case 27:
                SmsVerifyViewModelImpl smsVerifyViewModel = (SmsVerifyViewModelImpl) this.target;
                String auth = (String) obj;
                EmailAddressRepository emailAddressRepository = smsVerifyViewModel.authUseCase;
                // observeOn sits inside the error wrapper, so both results and errors reach
                // SmsVerifyCallback's fallback on the main thread.
                return new ObservableOnErrorNext<>(emailAddressRepository.sendVerification(auth).toObservable().observeOn(AndroidSchedulers.mainThread()), new SmsVerifyCallback(smsVerifyViewModel, 1));
            case 28:
                IdentificationSmsAuthPresenter smsAuthPresenter = (IdentificationSmsAuthPresenter) this.target;
                Pair phonePair = (Pair) obj;
                // Only the second value of the pair, the phone number, is used. It is sent for
                // confirmation and also handed to the result mapper.
                String phoneNumber = (String) phonePair.getSecond();
                return new ObservableOnErrorNext<>(new ObservableMap<>(smsAuthPresenter.identificationSmsAuthUseCase.confirmAddress(phoneNumber).toObservable(), new StringResultFunction(phoneNumber, 0)).observeOn(AndroidSchedulers.mainThread()), new LambdaAdapter(smsAuthPresenter));
            default:
                // Serves kind 29. Single.zip waits for both the user status and the identity, then
                // combines them with CombinerFunction.PAIR_STATUS_IDENTITY before switching to the
                // main thread.
                IdentityStatusPresenterImpl identityStatusPresenter = (IdentityStatusPresenterImpl) this.target;
                return new ObservableOnErrorNext<>(Single.zip(identityStatusPresenter.accountUseCase.getUserStatus(), identityStatusPresenter.accountUseCase.getIdentity(), CombinerFunction.PAIR_STATUS_IDENTITY).toObservable().observeOn(AndroidSchedulers.mainThread()), new SkipButtonTask(identityStatusPresenter));
        }
    }

    @Override
    public boolean test(Object obj) {
        boolean hasBasicInfo = true;
        switch (this.kind) {
            case 14:
                PriceListPresenterImpl priceListPresenter = (PriceListPresenterImpl) this.target;
                Pair sortPair = (Pair) obj;
                // In kind 14 an item passes the predicate only when the sort-order name in its
                // first value fails isValidSortOrder.
                return !priceListPresenter.isValidSortOrder((String) sortPair.getFirst());
            default:
                // Serves kind 23. The predicate passes only while the presenter already holds
                // non-null basic info, whatever item is tested.
                IdentityPresenter identityPresenter = (IdentityPresenter) this.target;
                if (identityPresenter.getBasicInfo() == null) {
                    hasBasicInfo = false;
                }
                return hasBasicInfo;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SellFragment sellFragment = (SellFragment) this.target;
        // Every click returns true, marking it handled. Only the price information and price alert
        // items push a Unit into their streams, and other menu items do nothing.
        if (item.getItemId() == jp.torreza.android.R.id.price_information) {
            sellFragment.priceInformationPressedStream.accept(Unit.INSTANCE);
            return true;
        } else if (item.getItemId() != jp.torreza.android.R.id.price_alert) {
            return true;
        } else {
            sellFragment.priceAlertButtonClickedStream.accept(Unit.INSTANCE);
            return true;
        }
    }
}
