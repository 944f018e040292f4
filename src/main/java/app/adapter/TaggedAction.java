/*
 * Bundles many unrelated callbacks into one final class. Each constructor takes one object, stores
 * it as target and sets kind from the parameter type, so the overload chosen decides how every
 * later call behaves. apply switches on kind, casts target and its input to the types that branch
 * expects, and returns streams, pairs, lists or plain values; test does the same for its two
 * predicate kinds. The other interface methods ignore kind and cast target straight to one type,
 * so an instance whose target has another type fails there with ClassCastException. Both fields
 * are final, so an instance keeps one behaviour for its whole life.
 */
package app.adapter;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import android.database.Cursor;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import jp.torreza.android.entity.domain.identification.entire.step.IdentificationStep;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.attributes.RisksEvaluate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;
import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.ui.account.setting.pricealert.PriceAlertFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.chart.ChartContainerFragment;

import app.callback.AccountPresenter;
import app.callback.MessageMapFunction;

import accounttransfer.AgreementPresenter;

import identification6.IdentityPresenter;

import app.identification.agreement.AgreementPresenterImpl;
import app.identification.agreement.AgreementRouter;

import app.repository.AppSettingsRepositoryImpl;

import app.buyorder.BuySellPresenter;

import chat.ChatPresenterImpl;

import app.identification.callbacks.DueDiligencePresenter;

import ekyc.EkycPresenter;

import app.ekyc2.EkycHelpPresenterImpl;

import listing.ListUpdatePresenter;


import app.pricealert.PriceAlertPresenter2;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.identification3.AccountFacade;
import repository.ChatRepository;
import app.identification3.IdentificationRepositoryImpl;
import app.identification3.IdentificationStepProvider;

import app.ekyc.service.EkycService;


import twofactor.BooleanListMapper;
import twofactor.TwoFactorPresenter;


import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects which behaviour runs.
 */
public final class TaggedAction implements SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, FlowableOnSubscribe, SingleOnSubscribe, Function,
        SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, Predicate {
    /**
     * Branch selector set once by the constructor; each value from 0 to 29 belongs to exactly one
     * constructor overload.
     */
    public final int kind;
    /**
     * The object the selected behaviour works on. Its static type is lost here, so every method
     * casts it back to the type its constructor accepted.
     */
    public final Object target;

    /**
     * Serves the function interfaces. Its return type depends on kind: null for kind 1, a Flowable
     * for kind 2, Rx sources for the presenter kinds, Pairs for the zip-style kinds, a filtered
     * list, a Bundle or a UUID.
     */
    @Override
    public Object apply(Object input) {
        // Declared ahead of the switch and only assigned in case 8, where it starts null so that a
        // missing thickness UUID falls through to a random one.
        UUID uuid = null;
        // Kinds 0, 3, 4, 12 and 16 are served by execute, the two subscribe methods, onRefresh and
        // onMenuItemClick, and kinds 26 and 28 by test. Any other kind without its own case lands in the last branch,
        // which expects an EkycPresenter; only kind 29 is built with one.
        switch (this.kind) {
            // Reads the cursor row by row until moveToNext returns false: column 0 is a count and
            // column 1 a log source, and each row is recorded as that many events dropped for
            // MESSAGE_TOO_OLD. For example, a row (3, "s") records three dropped events for source
            // "s". An empty cursor records nothing, and the branch always returns null.
            case 1:
                {
                    SQLiteEventStore eventStore = (SQLiteEventStore) target;
                    Cursor cursor = (Cursor) input;
                    Objects.requireNonNull(eventStore);
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String logSource = cursor.getString(1);
                        eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
                    }
                    return null;
                }
            case 2:
                {
                    // The input is the trigger name, and the branch returns a Flowable of at most
                    // one TriggeredInAppMessage built from cached or freshly fetched campaigns.
                    InAppMessageStreamManager streamManager = (InAppMessageStreamManager) target;
                    String trigger = (String) input;
                    CampaignCacheClient cacheClient = streamManager.campaignCacheClient;
                    // The cached answer; a failed read counts as no answer.
                    Maybe cacheRead = cacheClient.get().doOnSuccess(response -> Logging.logd("Fetched from cache"))
                            .doOnError(error -> Logging.logw("Cache read error: " + error.getMessage())).onErrorResumeWith(Maybe.empty());
                    // A fetched answer is written to the cache; a failed write is only logged.
                    Consumer<FetchEligibleCampaignsResponse> cacheWriter = response -> cacheClient.put(response)
                            .doOnComplete(() -> Logging.logd("Wrote to cache")).onErrorComplete().subscribe();
                    // Both the forced path and the cache path end in this processor, so rate
                    // limiting by getContentIfNotRateLimited applies to cached and fetched
                    // responses alike.
                    Function<FetchEligibleCampaignsResponse, Maybe<TriggeredInAppMessage>> campaignProcessor = response -> streamManager.getContentIfNotRateLimited(trigger, response);
                    // An impressions read that fails or finds nothing is replaced by the default
                    // instance, so this Maybe emits one list and never errors, and a storage
                    // failure cannot block the service fetch.
                    Maybe<CampaignImpressionList> impressions = streamManager.impressionStorageClient.getAllImpressions()
                            .doOnError(error -> Logging.logw("Impressions store read fail: " + error.getMessage()))
                            .defaultIfEmpty(CampaignImpressionList.getDefaultInstance()).onErrorReturnItem(CampaignImpressionList.getDefaultInstance()).toMaybe();
                    // The id and the token are each wrapped as a Maybe, and zip emits an
                    // InstallationIdResult only when both of them arrive.
                    Task<String> idTask = streamManager.firebaseInstallations.getId();
                    Maybe<String> idMaybe = Maybe.create(new h4.b_2(idTask));
                    Task<InstallationTokenResult> tokenTask = streamManager.firebaseInstallations.getToken(false);
                    Maybe<InstallationTokenResult> tokenMaybe = Maybe.create(new h4.b_2(tokenTask));
                    Maybe<InstallationIdResult> zipped = Maybe.zip(idMaybe, tokenMaybe, InstallationIdResult::create);
                    // observeOn moves what follows the zip, including the getFiams call inside
                    // serviceFetch, onto the io scheduler instead of the thread that completes the
                    // installation tasks.
                    Scheduler scheduler = streamManager.schedulers.io();
                    // A null scheduler fails here, while the chain is being built, with the
                    // message "scheduler is null", rather than later when someone subscribes.
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    Maybe<InstallationIdResult> identity = zipped.observeOn(scheduler);
                    // For one impression list, waits for the installation identity and then calls
                    // getFiams synchronously inside fromCallable, so an exception thrown by the
                    // client becomes an error of this Maybe.
                    Function<CampaignImpressionList, Maybe<FetchEligibleCampaignsResponse>> serviceFetch = impressionList ->
                            identity.flatMap(installationId -> Maybe.fromCallable(() -> streamManager.apiClient.getFiams(installationId, impressionList)));
                    TestDeviceHelper testDeviceHelper = streamManager.testDeviceHelper;
                    // When the install is fresh, a service fetch is forced only for the "ON_FOREGROUND"
                    // trigger; otherwise it is forced on a test device. The forced branch
                    // never reads the campaign cache and never attaches cacheWriter.
                    if (testDeviceHelper.isAppInstallFresh() ? trigger.equals("ON_FOREGROUND") : testDeviceHelper.isDeviceInTestMode()) {
                        // Logs both flags even though only one of them decided the branch, so the
                        // log shows the state of the device and of the install together.
                        Logging.logi(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                                Boolean.valueOf(testDeviceHelper.isDeviceInTestMode()), Boolean.valueOf(testDeviceHelper.isAppInstallFresh())));
                        // Nothing here catches a service error, so a failed fetch ends the
                        // returned Flowable with that error.
                        return impressions.flatMap(serviceFetch).flatMap(campaignProcessor).toFlowable();
                    }
                    Logging.logd("Attempting to fetch campaigns using cache");
                    // Only this path attaches cacheWriter to the service fetch; the cached
                    // campaigns are tried before this fetch is used.
                    Maybe fetched = impressions.flatMap(serviceFetch).doOnSuccess(cacheWriter);
                    // If the cache emits a response, fetched is never subscribed and the service
                    // is not called. Only an empty result, which includes a read that failed,
                    // falls through to the fetch.
                    return cacheRead.switchIfEmpty(fetched).flatMap(campaignProcessor).toFlowable();
                }
            case 5:
                {
                    // Takes a UserStatus and returns a Single. That Single first stores a lock
                    // flag equal to the status's isEmailConfirmed and then passes its result to
                    // continuation, which is built from both the status and the facade.
                    AccountFacade accountFacade = (AccountFacade) target;
                    UserStatus status = (UserStatus) input;
                    // Checks that target is not null; the later branches repeat the same check for
                    // their own targets.
                    Intrinsics.checkNotNullParameter(accountFacade, "this$0");
                    Single config = accountFacade.userConfigRepository.setLockEnabled(status.isEmailConfirmed);
                    androidx.biometric.e_2 continuation = new androidx.biometric.e_2(status, accountFacade);
                    Objects.requireNonNull(config);
                    // Building SingleFlatMap directly gives the same result as
                    // config.flatMap(continuation).
                    return new SingleFlatMap<>(config, continuation);
                }
            case 6:
                {
                    // Delegates to the Kotlin function held as target. Its result must be a
                    // SingleSource, or the cast fails with ClassCastException.
                    Function1 mapper = (Function1) target;
                    ChartType type = (ChartType) input;
                    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                    return (SingleSource) mapper.invoke(type);
                }
            case 7:
                {
                    // Turns one loaded batch of chat messages into a paging page. The previous key
                    // is null, so there is no earlier page. An empty batch also gives a null next
                    // key, which ends paging forward. Integer.MIN_VALUE in both count slots means
                    // that the numbers of items before and after the page are not known.
                    ChatRepository.ChatPagingSource pagingSource = (ChatRepository.ChatPagingSource) target;
                    List messages = (List) input;
                    Intrinsics.checkNotNullParameter(pagingSource, "this$0");
                    Intrinsics.checkNotNullExpressionValue(messages, "it");
                    // The list is passed on unchanged. The third argument is the id of the message
                    // that CollectionsKt.last picks from it, so every element must be a
                    // ChatMessage.
                    return new androidx.paging.PagingSource.LoadResult.Page<>(messages, null, messages.isEmpty() ? null : ((ChatMessage) CollectionsKt.last(messages)).id, Integer.MIN_VALUE,
                            Integer.MIN_VALUE);
                }
            case 8:
                {
                    // Takes a pair of info and file and gathers the stored liveness files and
                    // thickness files. Each UUID comes from the file's ekycInfo, or is a new
                    // random UUID when ekycInfo or that UUID is null. The result is a Quadruple,
                    // in order: info, file, liveness files, thickness files.
                    IdentificationRepositoryImpl identificationRepository = (IdentificationRepositoryImpl) target;
                    Pair infoAndFile = (Pair) input;
                    Intrinsics.checkNotNullParameter(identificationRepository, "this$0");
                    UserIdentificationInfo info = (UserIdentificationInfo) infoAndFile.getFirst();
                    UserIdentificationFile file = (UserIdentificationFile) infoAndFile.getSecond();
                    EkycService livenessService = identificationRepository.ekycService;
                    EkycInfo ekycInfo = file.getEkycInfo();
                    UUID livenessUuid;
                    // Does the work of Kotlin's safe call: a missing ekycInfo gives a null UUID,
                    // which the next check then replaces.
                    if (ekycInfo == null) {
                        livenessUuid = null;
                    } else {
                        livenessUuid = ekycInfo.getLivenessUuid();
                    }
                    if (livenessUuid == null) {
                        livenessUuid = UUID.randomUUID();
                    }
                    // This check cannot fail, because a null was replaced with a random UUID just
                    // above.
                    Intrinsics.checkNotNullExpressionValue(livenessUuid, "file.ekycInfo?.livenessUuid ?: UUID.randomUUID()");
                    List livenessFiles = livenessService.filesFor(livenessUuid);
                    EkycService thicknessService = identificationRepository.ekycService;
                    EkycInfo thicknessInfo = file.getEkycInfo();
                    // Reads ekycInfo again and keeps the result in the outer uuid. The same
                    // fallback then applies to the thickness UUID.
                    if (thicknessInfo != null) {
                        uuid = thicknessInfo.getEkycThicknessUuid();
                    }
                    if (uuid == null) {
                        uuid = UUID.randomUUID();
                    }
                    Intrinsics.checkNotNullExpressionValue(uuid, "file.ekycInfo?.ekycThick\u2026Uuid ?: UUID.randomUUID()");
                    List thicknessFiles = thicknessService.filesFor(uuid);
                    return new Quadruple<>(info, file, livenessFiles, thicknessFiles);
                }
            case 9:
                {
                    // Keeps the alerts whose currency equals the value of the CurrencyCode in
                    // target, in their original order. areEqual also treats two nulls as equal.
                    // For example, alerts with currencies A, B, A against a code whose value is A
                    // keep the first and third alert. An empty list gives an empty list.
                    CurrencyCode code = (CurrencyCode) target;
                    Iterable alerts = (List) input;
                    Intrinsics.checkNotNullParameter(code, "$it");
                    Intrinsics.checkNotNullExpressionValue(alerts, "alerts");
                    ArrayList filtered = new ArrayList<>();
                    for (Object alert : alerts) {
                        if (Intrinsics.areEqual(((PriceAlertItem) alert).currency, code.getValue())) {
                            filtered.add(alert);
                        }
                    }
                    return filtered;
                }
            case 10:
                {
                    // Builds a two-line text from the id and the token. For the pair ("i", "t")
                    // the text is "FirebaseInstanceId: i" and "FirebaseInstanceToken: t" joined by
                    // a newline. stringPlus writes a null part as "null". The same text goes both
                    // to the biometric router call and to the mapper applied to each of its
                    // results.
                    AccountPresenter presenter = (AccountPresenter) target;
                    Pair idAndToken = (Pair) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    String text = Intrinsics.stringPlus("FirebaseInstanceId: ", idAndToken.getFirst()) + "\n" + Intrinsics.stringPlus("FirebaseInstanceToken: ", idAndToken.getSecond());
                    Observable shown = presenter.router.authenticateBiometric(text).toObservable();
                    MessageMapFunction mapper = new MessageMapFunction(text, 0);
                    Objects.requireNonNull(shown);
                    return new ObservableMap<>(shown, mapper);
                }
            case 11:
                {
                    // Pairs the theme fixed at construction (first) with each incoming theme
                    // (second). Kinds 17, 20 and 25 follow the same pattern for their own types.
                    DisplayTheme current = (DisplayTheme) target;
                    DisplayTheme theme = (DisplayTheme) input;
                    return new Pair<>(current, theme);
                }
            case 13:
                {
                    // The incoming pair is ignored. Each emission starts a new getPriceAlerts call
                    // for the currency code the presenter holds at that moment.
                    PriceAlertPresenter2 presenter = (PriceAlertPresenter2) target;
                    Pair pair = (Pair) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    return presenter.priceAlertUseCase.getPriceAlerts(presenter.getCurrencyCode()).toObservable();
                }
            case 14:
                {
                    // Chooses the source of app schemes from the flag: getOtherAppSchemes when the
                    // flag is true, getAllOtherAppSchemes when it is false. Both results are
                    // mapped by a BooleanListMapper that carries the flag.
                    TwoFactorPresenter presenter = (TwoFactorPresenter) target;
                    Boolean hasInstalledApp = (Boolean) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // A null flag fails here, before the unboxing in the if below could throw.
                    Intrinsics.checkNotNullExpressionValue(hasInstalledApp, "hasInstalledApp");
                    ObservableMap mapped;
                    if (hasInstalledApp) {
                        Observable setup = presenter.twoFactorUseCase.getOtherAppSchemes().toObservable();
                        BooleanListMapper mapper = new BooleanListMapper(hasInstalledApp, 0);
                        Objects.requireNonNull(setup);
                        mapped = new ObservableMap<>(setup, mapper);
                    } else {
                        Observable setup = presenter.twoFactorUseCase.getAllOtherAppSchemes().toObservable();
                        BooleanListMapper mapper = new BooleanListMapper(hasInstalledApp, 0);
                        Objects.requireNonNull(setup);
                        mapped = new ObservableMap<>(setup, mapper);
                    }
                    return mapped;
                }
            case 15:
                {
                    // The incoming Unit only starts the call. getTransferAssets runs with a null
                    // argument, and an error from it goes to mapper, which supplies the source
                    // that replaces the failed stream.
                    AgreementPresenter presenter = (AgreementPresenter) target;
                    Unit unit = (Unit) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // observeOn comes before the error handler, so both the items and any error
                    // reach it on the Android main thread.
                    Observable transfer = presenter.transferUseCase.getTransferAssets(null).toObservable().observeOn(AndroidSchedulers.mainThread());
                    h4.b_2 mapper = new h4.b_2(presenter);
                    return new ObservableOnErrorNext<>(transfer, mapper);
                }
            case 17:
                {
                    // Pairs the rate fixed at construction with each incoming net asset, with the
                    // rate first.
                    BuySellRate rate = (BuySellRate) target;
                    ExchangeNetAsset asset = (ExchangeNetAsset) input;
                    return new Pair<>(rate, asset);
                }
            case 18:
                {
                    // Checks the text of each price input form with isValidAmount and returns the
                    // result of that check as an Observable.
                    BuySellPresenter presenter = (BuySellPresenter) target;
                    PriceInputForm form = (PriceInputForm) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    return presenter.buySellUseCase.isValidAmount(form.text).toObservable();
                }
            case 19:
                {
                    // The Unit is ignored. getArguments returns null for a fragment that was given
                    // no arguments, so this branch can return null.
                    androidx.fragment.app.Fragment fragment = (ChartContainerFragment) target;
                    Unit unit = (Unit) input;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    return fragment.getArguments();
                }
            case 20:
                {
                    // Pairs the currency fixed at construction with each incoming chart term, with
                    // the currency first.
                    Currency currency = (Currency) target;
                    ChartTerm term = (ChartTerm) input;
                    return new Pair<>(currency, term);
                }
            case 21:
                {
                    // Only the first component of the triple is used, as the list of items to
                    // update; the other two components are ignored.
                    ListUpdatePresenter presenter = (ListUpdatePresenter) target;
                    Triple triple = (Triple) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    List items = (List) triple.getFirst();
                    return presenter.useCase.update(items).toObservable();
                }
            case 22:
                {
                    // The chart UI type is ignored; each emission starts a new load of the chat
                    // items.
                    ChatPresenterImpl presenter = (ChatPresenterImpl) target;
                    ChartUIType type = (ChartUIType) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    return presenter.chatListUseCase.getChatItems().toObservable();
                }
            case 23:
                {
                    AgreementPresenterImpl presenter = (AgreementPresenterImpl) target;
                    Throwable throwable = (Throwable) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    AgreementRouter router = presenter.router;
                    Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                    // The error is shown before the branch returns ObservableEmpty.INSTANCE, so the failure
                    // reaches the router first.
                    router.showError(throwable);
                    // ObservableEmpty completes at once without items, so after the router has
                    // shown the error, downstream sees completion instead of the error.
                    return ObservableEmpty.INSTANCE;
                }
            case 24:
                {
                    // Pairs the basic info with the value of identityLazy. A null basic info
                    // throws at checkNotNull, and getValue creates the lazy value on its first
                    // read.
                    IdentityPresenter presenter = (IdentityPresenter) target;
                    Unit unit = (Unit) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    BasicInfo info = presenter.getBasicInfo();
                    Intrinsics.checkNotNull(info);
                    AdditionalInfo value = (AdditionalInfo) presenter.identityLazy.getValue();
                    return new Pair<>(info, value);
                }
            case 25:
                {
                    // Pairs the identification info fixed at construction with each incoming risk
                    // evaluation, with the info first.
                    UserIdentificationInfo info = (UserIdentificationInfo) target;
                    RisksEvaluate evaluate = (RisksEvaluate) input;
                    return new Pair<>(info, evaluate);
                }
            case 27:
                {
                    // Asks the identification use case for the step that follows the incoming
                    // step, and returns the answer as an Observable.
                    app.identification.IdentificationPresenter presenter = (app.identification.IdentificationPresenter) target;
                    IdentificationStep step = (IdentificationStep) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    IdentificationStepProvider stepProvider = presenter.identificationUseCase;
                    Intrinsics.checkNotNullExpressionValue(step, "it");
                    return stepProvider.nextStep(step).toObservable();
                }
            default:
                {
                    // Reached for kind 29. It returns the liveness UUID of the presenter's
                    // ekycInfo and throws when either the ekycInfo or the UUID is null.
                    EkycPresenter presenter = (EkycPresenter) target;
                    Unit unit = (Unit) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    EkycInfo info = presenter.getEkycInfo();
                    Intrinsics.checkNotNull(info);
                    UUID livenessUuid = info.getLivenessUuid();
                    Intrinsics.checkNotNull(livenessUuid);
                    return livenessUuid;
                }
        }
    }

    /**
     * For kind 3. The cast fails for any other target type, and a null triggers field throws
     * NullPointerException.
     */
    @Override
    public void subscribe(FlowableEmitter emitter) {
        Objects.requireNonNull(((ProgrammaticContextualTriggerFlowableModule) target).triggers);
    }

    /**
     * For kind 12. Each pull-to-refresh gesture pushes one Unit into the fragment's
     * swipeRefreshStream.
     */
    @Override
    public void onRefresh() {
        PriceAlertFragment fragment = (PriceAlertFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.swipeRefreshStream.accept(Unit.INSTANCE);
    }

    /**
     * Kind 26 takes its own case; every other kind falls to the default branch, which expects an
     * EkycHelpPresenterImpl as its target.
     */
    @Override
    public boolean test(Object input) {
        switch (this.kind) {
            case 26:
                {
                    // The incoming AdditionalInfo is not used. The test passes only when the
                    // presenter holds identification info and that info has a basic info.
                    DueDiligencePresenter presenter = (DueDiligencePresenter) target;
                    AdditionalInfo info = (AdditionalInfo) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    UserIdentificationInfo identificationInfo = presenter.getUserIdentificationInfo();
                    return (identificationInfo == null ? null : identificationInfo.getBasicInfo()) != null;
                }
            default:
                {
                    // Passes when userInfo currently holds a value; the incoming Unit is ignored.
                    EkycHelpPresenterImpl presenter = (EkycHelpPresenterImpl) target;
                    Unit unit = (Unit) input;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    return (UserIdentificationInfo) presenter.userInfo.getValue() != null;
                }
        }
    }

    /**
     * For kind 4. The URL is read when someone subscribes, not when the object is built, so each
     * subscription reads the current config.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        AppSettingsRepositoryImpl repository = (AppSettingsRepositoryImpl) target;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        String url = repository.urlConfig.getUrl();
        emitter.onSuccess(url);
    }

    /**
     * For kind 16. The price_alert item and the price_information item each push a Unit into their
     * own stream, and any other item id changes nothing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        BuyFragment fragment = (BuyFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int itemId = item.getItemId();
        if (itemId == jp.torreza.android.R.id.price_alert) {
                fragment.priceAlertButtonClickedStream.accept(Unit.INSTANCE);
        } else if (itemId == jp.torreza.android.R.id.price_information) {
                fragment.priceInformationPressedStream.accept(Unit.INSTANCE);
        }
        // The click is reported as handled for every item, including ids matched by neither
        // branch.
        return true;
    }

    /**
     * Kind 3 serves subscribe(FlowableEmitter). In every constructor, the overload chosen by the
     * argument's static type fixes which behaviour the instance runs.
     */
    public TaggedAction(ProgrammaticContextualTriggerFlowableModule target) {
        kind = 3;
        this.target = target;
    }

    public TaggedAction(AgreementPresenter target) {
        kind = 15;
        this.target = target;
    }

    public TaggedAction(app.identification.IdentificationPresenter target) {
        kind = 27;
        this.target = target;
    }

    /**
     * Kind 28 reaches the default branch of test.
     */
    public TaggedAction(EkycHelpPresenterImpl target) {
        kind = 28;
        this.target = target;
    }

    public TaggedAction(BuySellPresenter target) {
        kind = 18;
        this.target = target;
    }

    /**
     * Kind 29 is the only kind built for the default branch of apply.
     */
    public TaggedAction(EkycPresenter target) {
        kind = 29;
        this.target = target;
    }

    public TaggedAction(DisplayTheme target) {
        kind = 11;
        this.target = target;
    }

    public TaggedAction(Currency target) {
        kind = 20;
        this.target = target;
    }

    public TaggedAction(CurrencyCode target) {
        kind = 9;
        this.target = target;
    }

    public TaggedAction(BuySellRate target) {
        kind = 17;
        this.target = target;
    }

    public TaggedAction(UserIdentificationInfo target) {
        kind = 25;
        this.target = target;
    }

    /**
     * Kind 12 serves onRefresh; apply and test have no case for it.
     */
    public TaggedAction(PriceAlertFragment target) {
        kind = 12;
        this.target = target;
    }

    /**
     * Kind 16 serves onMenuItemClick.
     */
    public TaggedAction(BuyFragment target) {
        kind = 16;
        this.target = target;
    }

    public TaggedAction(ChartContainerFragment target) {
        kind = 19;
        this.target = target;
    }

    /**
     * Kind 4 serves subscribe(SingleEmitter).
     */
    public TaggedAction(AppSettingsRepositoryImpl target) {
        kind = 4;
        this.target = target;
    }

    public TaggedAction(IdentificationRepositoryImpl target) {
        kind = 8;
        this.target = target;
    }

    public TaggedAction(ChatRepository.ChatPagingSource target) {
        kind = 7;
        this.target = target;
    }

    public TaggedAction(AccountFacade target) {
        kind = 5;
        this.target = target;
    }

    public TaggedAction(ListUpdatePresenter target) {
        kind = 21;
        this.target = target;
    }

    public TaggedAction(AccountPresenter target) {
        kind = 10;
        this.target = target;
    }

    public TaggedAction(ChatPresenterImpl target) {
        kind = 22;
        this.target = target;
    }

    public TaggedAction(SQLiteEventStore target) {
        kind = 1;
        this.target = target;
    }

    /**
     * Kind 0 wraps another critical section and is used only by execute.
     */
    public TaggedAction(SynchronizationGuard.CriticalSection target) {
        kind = 0;
        this.target = target;
    }

    public TaggedAction(PriceAlertPresenter2 target) {
        kind = 13;
        this.target = target;
    }

    public TaggedAction(AgreementPresenterImpl target) {
        kind = 23;
        this.target = target;
    }

    public TaggedAction(Function1 target) {
        kind = 6;
        this.target = target;
    }

    public TaggedAction(IdentityPresenter target) {
        kind = 24;
        this.target = target;
    }

    public TaggedAction(InAppMessageStreamManager target) {
        kind = 2;
        this.target = target;
    }

    public TaggedAction(TwoFactorPresenter target) {
        kind = 14;
        this.target = target;
    }

    public TaggedAction(DueDiligencePresenter target) {
        kind = 26;
        this.target = target;
    }

    /**
     * For kind 0. Runs the wrapped critical section and returns its result; an exception it throws
     * passes straight through.
     */
    @Override
    public Object execute() {
        return ((SynchronizationGuard.CriticalSection) target).execute();
    }
}
