/*
 * Packs many small callbacks into one class: each public constructor stores one captured object in
 * target and records a fixed kind, and whichever interface method the caller invokes switches on
 * kind to run the branch written for that object. The branches are mostly Rx mapping, predicate
 * and create steps plus two Android listeners, and most of them build or return streams without
 * subscribing to them. kind and target are final and set once, so each instance does exactly one
 * job. An instance must be handed only to an interface whose method handles its kind, because each
 * branch casts target to the type its constructor accepted.
 */
package app.callbacks2;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RemoteViews;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableToListSingle;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.appstorereview.RemoteConfigKey;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.transfer.SendFee;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.Account;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAllAccountResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreDepositCancelApplyResponse;
import jp.torreza.android.ui.account.setting.morningnotification.MorningNotificationFragment;
import jp.torreza.android.ui.chart.list.ChartListFragment;

import app.identification3.AccountMenuMapper;
import app.identification3.ConfigRepositoryImpl2;
import app.identification3.TopicSubscriber;
import app.identification3.TransferAssetRepository;
import app.identification3.AccountMenuRepositoryImpl;
import app.identification3.UserSettingsService;
import app.identification3.UserStatusMapper;

import app.util.Checks;
import dispatch.BalanceFilter;
import dispatch.BalanceMatcher;
import dispatch.BalancePredicate;
import dispatch.BalanceStore;
import dispatch.BalancesMapper;
import dispatch.CurrencyListPresenter;
import dispatch.IncludedMapper;

import kotlin.jvm.internal.Intrinsics;

import amount.AmountFactory;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.Single;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import tasks.TaskCompletion;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableAnySingle;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMap;


import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;


import results.Result;
import mapping.FlattenFunction;
import kinds.KindCheck;

import app.repository.UserRemoteSource;
import app.repository.GarvaVexRepository;




import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.core.SingleEmitter;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import loaders.CurrencyCodeLoader;

import app.news.NewsPresenter;
import app.settings2.LendingDashboardPresenter;
import app.nickname.NicknameViewModelImpl;
import app.pricealert2.PriceAlertPresenter;
import app.pricealert2.AddPriceAlertView;
import accounttransfer.RateStreamMapper;
import accounttransfer.TransferDetailPresenterImpl;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.draberex.PriceListPresenterImpl;
import app.draberex.RateListPresenterImpl;
import app.buyorder.BuySellPresenter;
import app.identification.agreement.AgreementPresenterImpl;
import kyc.KycConfirmPresenter;
import identification6.IdentificationPresenter;
import ui.identification.IdentificationPresenterImpl;
import app.pricealert.PriceAlertPresenter2;
import app.identification.IdentificationRejectPresenter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import continuations.NullResult;
import activation.ActivateContinuation;

/**
 * The class implements several unrelated single-method interfaces so that one instance can be
 * passed wherever any of them is expected. Which method will actually be invoked depends on how
 * the caller registers the instance, and kind must match that method.
 */
public final class CallbackDispatcher2 implements SQLiteEventStore.Function, Function, SuccessContinuation, SingleOnSubscribe, Toolbar.OnMenuItemClickListener, Predicate {

    /**
     * Holds the object captured at construction. Its runtime type is fixed by the constructor that
     * was used, and each branch casts it back to that type.
     */
    public final Object target;

    /**
     * Selects a branch, from 0 to 29, as assigned by the public constructors below. Kinds 3, 5, 6,
     * 7, 12, 15, 19, 22, 24 and 29 have no branch here and reach other methods.
     */
    public final int kind;


    /**
     * Serves both SQLiteEventStore.Function and the Rx Function. A kind with no case here lands in
     * default, which treats target as a String, so only kind 28 belongs there.
     */
    @Override
    public Object apply(Object o) {

        switch (kind) {
            case 0: {
                // Groups cursor rows into the captured map. Column 0 is the key and columns 1 and
                // 2 form a Metadata value. For example, rows (5,a,b), (5,c,d) and (7,e,f) leave
                // the map with key 5 holding two entries and key 7 holding one.
                Map map = (Map) target;
                Cursor cursor = (Cursor) o;

                // Reads from the cursor's current position to its end. The cursor is not closed in
                // this branch.
                while (cursor.moveToNext()) {
                    long buySellRateUid = cursor.getLong(0);
                    // The long is boxed to Long for both get and put, so existing keys must be
                    // Long for a lookup to match.
                    Set set = (Set) map.get(buySellRateUid);
                    // The set for a key is created only when that key's first row arrives.
                    if (set == null) {
                        set = new HashSet();
                        map.put(buySellRateUid, set);
                    }
                    set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));

                }
                // The result lives in the mutated map, so null is returned.
                return null;

            }

            case 1: {
                TaskCompletion task = (TaskCompletion) target;
                Throwable throwable = (Throwable) o;


                // onError accepts only Exception, so Errors and other non-Exception Throwables are
                // wrapped in a RuntimeException first, while Exceptions pass through unchanged.
                if (throwable instanceof Exception) {
                    task.pending.onError((Exception) throwable);
                } else {
                    task.pending.onError(new RuntimeException(throwable));
                }

                return Unit.INSTANCE;
            }

            case 2: {

                // Builds a Maybe that re-emits the Result only when its currency code appears
                // among the stored balances. Otherwise the Maybe completes empty.
                CurrencyListPresenter currencyListPresenter = (CurrencyListPresenter) target;
                Result result = ((Result) o);
                MaybeSource source;
                // An empty Result skips the balance check and is emitted as is.
                if (result.isEmpty()) {
                    source = new MaybeJust<>(result);
                } else {
                    // look the item's currency code up among the stored balances
                    BalanceStore balanceStore = currencyListPresenter.balanceStore;
                    String currencyCode;
                    // For kind 1 the secondary side's code is checked, and for every other kind
                    // the primary side's code is checked.
                    if (KindCheck.matches(result.getKind(), 1)) {
                        currencyCode = result.getSecondary().getCode();
                    } else {
                        currencyCode = result.getPrimary().getCode();
                    }
                    MaybeSource balances = balanceStore.load();
                    MaybeMap mapped = new MaybeMap<>(balances, BalancesMapper.INSTANCE);
                    // Uses the MaybeMap's own fused Observable when it offers one. Otherwise it
                    // wraps the Maybe in MaybeToObservable.
                    ObservableSource stream = (Object) mapped instanceof FuseToObservable ? ((FuseToObservable) (Object) mapped).fuseToObservable() : new MaybeToObservable<>(mapped);
                    int bufferSize = Flowable.bufferSize();
                    // These checks match what flatMap does itself. Integer.MAX_VALUE means there
                    // is no limit on concurrent inner sources, and a non-positive value would
                    // throw IllegalArgumentException here, while the chain is still being built.
                    ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
                    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                    ObservableSource flattened;
                    // If the stream is a known single value, it is mapped directly without a
                    // subscription. A null scalar stands for an empty source, so it becomes
                    // ObservableEmpty.
                    if (stream instanceof ScalarSupplier) {
                        Object value = ((ScalarSupplier) stream).get();
                        flattened = value == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(value, FlattenFunction.INSTANCE);
                    } else {
                        flattened = new ObservableFlatMap<>(stream, FlattenFunction.INSTANCE, false, Integer.MAX_VALUE, bufferSize);
                    }
                    ObservableFilter filtered = new ObservableFilter<>(flattened, BalanceFilter.INSTANCE);
                    // A null code fails immediately with "element is null", while the chain is
                    // being built rather than when it is subscribed.
                    Objects.requireNonNull(currencyCode, "element is null");
                    Predicate equalsCode = Functions.equalsWith(currencyCode);
                    // Emits true at the first filtered element equal to the code. It emits false
                    // if the stream completes without a match.
                    ObservableAnySingle contains = new ObservableAnySingle<>(filtered, equalsCode);
                    SingleMap transformed = new SingleMap<>(contains, BalanceMatcher.INSTANCE);
                    Boolean fallback = Boolean.FALSE;
                    Objects.requireNonNull(fallback, "value is null");
                    SingleJust fallbackSingle = new SingleJust<>(fallback);
                    Function fallbackFunction = Functions.justFunction(fallbackSingle);
                    // Any error from loading, flattening or matching is replaced by false, so a
                    // failed lookup behaves like "not found" and does not fail the Maybe.
                    SingleResumeNext resuming = new SingleResumeNext<>(transformed, fallbackFunction);
                    IncludedMapper includedMapper = new IncludedMapper(result);
                    SingleMap mappedSingle = new SingleMap<>(resuming, includedMapper);
                    // Turns the Single into a Maybe that completes empty whenever BalancePredicate
                    // rejects the mapped value. In that case ResultMapper never runs.
                    MaybeFilterSingle filteredSingle = new MaybeFilterSingle<>(mappedSingle, BalancePredicate.INSTANCE);
                    ResultMapper resultMapper = new ResultMapper(result);
                    source = new MaybeMap<>(filteredSingle, resultMapper);

                }
                return source;
            }

            case 4: {
                // Flattens account responses into one list. Each top-level account comes first,
                // followed by whatever collectAccounts adds for its sub-accounts, so [A with s1
                // and s2, B] becomes [A, s1, s2, B].
                UserRemoteSource repository = (UserRemoteSource) target;
                List list = (List) o;
                // The Intrinsics checks throw NullPointerException naming the parameter if target
                // or the response list is null.
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "res");
                // Because list is a Collection, the initial capacity is its size. The value 10 is
                // used only for non-collection iterables.
                List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

                for (MobileAllAccountResponse accountDTO : (List<MobileAllAccountResponse>) list) {
                    Account account = new Account(new Account.Id(accountDTO.id), AccountType.companion.fromRawValue(accountDTO.accountType));
                    List<Account> accountList = CollectionsKt.listOf(account);
                    List<MobileAllAccountResponse> list3 = accountDTO.subAccounts;
                    List<Account> subAccountList;
                    // A null subAccounts field is treated the same as an empty one, and the
                    // account still appears alone.
                    if (list3 == null) {
                        subAccountList = null;
                    } else {
                        subAccountList = new ArrayList();
                        repository.collectAccounts(list3, subAccountList);
                    }
                    if (subAccountList == null) {
                        subAccountList = new ArrayList();
                    }
                    List list4 = CollectionsKt.plus((java.util.Collection) accountList, (Iterable) subAccountList);
                    list2.add(list4);
                }

                // Flattening keeps the outer order, so each account stays directly ahead of its
                // own sub-accounts.
                List mergedList = CollectionsKt.flatten(list2);
                return mergedList;

            }

            case 8: {
                // Combines the user status and the debug flag with the identity Single. The result
                // is run through AccountMenuMapper first and then through UserStatusMapper, and
                // nothing is subscribed here.
                AccountMenuRepositoryImpl repository = (AccountMenuRepositoryImpl) target;
                Pair<UserStatus, Boolean> userStatusAndDebug = (Pair) o;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                UserStatus userStatus = userStatusAndDebug.getFirst();
                // The flag stays boxed and is passed to AccountMenuMapper as received.
                Boolean isDebug = userStatusAndDebug.getSecond();
                Single connectivity = repository.accountRepository.getIdentity();

                AccountMenuMapper accountMenuMapper = new AccountMenuMapper(userStatus, isDebug, 0);
                SingleMap menuSingle = new SingleMap<>(connectivity, accountMenuMapper);
                UserStatusMapper userStatusMapper = new UserStatusMapper(userStatus, 0);
                return new SingleMap<>(menuSingle, userStatusMapper);

            }

            case 9: {
                // Loads every currency code through CurrencyCodeLoader and collects the results
                // into a single list.
                ConfigRepositoryImpl2 configRepository = (ConfigRepositoryImpl2) target;
                List currencyCodes = (List) o;
                Intrinsics.checkNotNullParameter(configRepository, "this$0");
                Intrinsics.checkNotNullExpressionValue(currencyCodes, "codes");
                // flatMap runs all loads at once and does not delay errors. The list therefore
                // follows completion order rather than input order, and a single failed load fails
                // the whole list.
                Observable observable = new ObservableFromIterable<>(currencyCodes).flatMap(new CurrencyCodeLoader(configRepository), false, Integer.MAX_VALUE);
                // 16 is only the starting capacity of the collected list, and the list grows past
                // it as needed.
                ObjectHelper.verifyPositive(16, "capacityHint");
                return new ObservableToListSingle<>(observable, 16);
            }

            case 10: {
                // Picks the fee to display. A CC address gives an amount of 0, and any other
                // address uses the fee from SendFee.
                CurrencyObviLio address = (CurrencyObviLio) target;
                SendFee feeAmount = (SendFee) o;
                Intrinsics.checkNotNullParameter(address, "$address");
                return address.isCcAddress() ? AmountFactory.of(0) : feeAmount.getFee();

            }

            case 11: {
                // Each Unit trigger fetches the unread count.
                NewsPresenter presenter = (NewsPresenter) target;
                Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // onErrorComplete turns a failed fetch into an empty completion, so the error is
                // not propagated downstream.
                return presenter.newsUseCase.getUnreadCount().toObservable().onErrorComplete();

            }

            case 13: {
                // Saves one setting and then maps the update's result with TopicSubscriber, which
                // receives the same code and value.
                LendingDashboardPresenter presenter = (LendingDashboardPresenter) target;
                Pair<String, Boolean> pair = (Pair) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                String code = pair.getFirst();
                // Unboxing the pair's second value throws NullPointerException if it is null.
                boolean value = pair.getSecond();
                UserSettingsService userSettingsService = presenter.subscribeUseCase;
                Intrinsics.checkNotNullExpressionValue(code, "code");
                Observable observable = userSettingsService.updateSetting(code, value).toObservable();
                TopicSubscriber topicSubscriber = new TopicSubscriber(code, value, 2);
                return new ObservableMap<>(observable, topicSubscriber);

            }

            case 14: {
                // Each Unit trigger fetches a chat token as an Observable.
                NicknameViewModelImpl presenter = (NicknameViewModelImpl) target;
                Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return presenter.chatRoomUseCase.fetchChatToken().toObservable();

            }

            case 16: {
                // Serves as an error-resume function. It shows the error on the router view, and
                // returning ObservableEmpty lets the replacement stream complete without items and
                // without an error.
                PriceAlertPresenter presenter = (PriceAlertPresenter) target;
                Throwable throwable = (Throwable) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                AddPriceAlertView view = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                view.showError(throwable);
                return ObservableEmpty.INSTANCE;

            }


            case 17: {
                // Fetches the transfer rate for the chosen currency and delivers it on the Android
                // main thread.
                TransferDetailPresenterImpl presenter = (TransferDetailPresenterImpl) target;
                CurrencyCode code = (CurrencyCode) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                TransferAssetRepository assetRepository = presenter.transferUseCase;
                Intrinsics.checkNotNullExpressionValue(code, "currency");
                Observable observable = assetRepository.getTransferRate(code).toObservable().observeOn(AndroidSchedulers.mainThread());
                // ObservableOnErrorNext passes any error to RateStreamMapper, which supplies the
                // stream to continue with.
                return new ObservableOnErrorNext<>(observable, new RateStreamMapper(presenter, 1));

            }

            case 18: {
                // Replaces the RemoteViews in the pair with the result of addClickIntents and
                // keeps the id as an int. Any Number is accepted for the id.
                PriceListPresenterImpl presenter = (PriceListPresenterImpl) target;
                Pair p = (Pair) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                int id = ((Number) p.getFirst()).intValue();
                return new Pair(id,
                        presenter.router.addClickIntents((RemoteViews) p.getSecond()));
            }

            case 20: {
                // Only the first two Triple elements are read, as the rate and the net asset. The
                // third element is ignored.
                BuySellPresenter presenter = (BuySellPresenter) target;
                Pair<String, Triple> triple = (Pair) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                String currencyCode = triple.getFirst();
                // Selling: the most that can be typed is the available balance of the coin sold.
                Single single = presenter.buySellUseCase.calculateAmountFromAsset(((BuySellRate) triple.getSecond().getFirst()).currencyCode, (ExchangeNetAsset) triple.getSecond().getSecond());
                // The calculated amount then flows into a flat-map step built from the presenter
                // and the pair's currency code.
                return new SingleFlatMap<>(single, new androidx.biometric.f_2(presenter, currencyCode));
            }

            case 21: {
                // Pairs the incoming chart type with the captured Bundle, with the chart type
                // first.
                return new Pair((ChartUIType) o, (Bundle) target);
            }

            case 23: {
                // The incoming pair is ignored, and each emission fetches the documents again.
                AgreementPresenterImpl presenter = (AgreementPresenterImpl) target;
                Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return presenter.useCase.getDocuments().toObservable();

            }

            case 25: {
                // Pairs the submitted basic info with the presenter's stored identification info.
                IdentificationPresenter presenter = (IdentificationPresenter) target;
                BasicInfo basicInfo = (BasicInfo) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                UserIdentificationInfo userIdentificationInfo = presenter.getUserIdentificationInfo();
                // Throws NullPointerException if the presenter holds no identification info.
                Intrinsics.checkNotNull(userIdentificationInfo);
                return new Pair(basicInfo, userIdentificationInfo);

            }

            case 26: {
                // Mutates the captured AdditionalInfo and returns that same instance. Each later
                // emission overwrites the planned currencies set by the previous one.
                AdditionalInfo additionalInfo = (AdditionalInfo) target;
                List plannedCurrencies = (List) o;
                Intrinsics.checkNotNullExpressionValue(plannedCurrencies, "plannedCurrencies");
                additionalInfo.setPlannedCurrencies(plannedCurrencies);
                return additionalInfo;
            }


            case 27: {
                // Returns the presenter's current restriction kind. The incoming Unit only
                // triggers the read.
                IdentificationPresenterImpl presenter = (IdentificationPresenterImpl) target;
                Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Object ret = presenter.restrictKind.getValue();
                // Throws NullPointerException when no restriction kind has been set.
                Intrinsics.checkNotNull(ret);
                return (RestrictKind) ret;

            }
            // Reached by kind 28 and by any kind without a case above. It emits the Boolean input
            // paired with the captured String, with the Boolean first.
            default: {
                return new Pair(
                        (Boolean) o, (String) target);
            }
        }
    }

    /**
     * Does not check kind, and it ignores the fetched container. It returns an already-completed
     * task holding the captured FetchResponse, so only kind 3 instances belong here.
     */
    @Override
    public Task then(Object o) {

        ConfigFetchHandler.FetchResponse callback = (ConfigFetchHandler.FetchResponse) target;
        ConfigContainer configContainer = (ConfigContainer) o;
        return Tasks.forResult(callback);

    }

    /**
     * A default label is chosen only when no case matches, wherever it stands, so this first block
     * runs for kind 7 and for every kind other than 5 and 6.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {

        switch (kind) {

            default:

                RemoteConfigKey key = (RemoteConfigKey) target;
                Intrinsics.checkNotNullParameter(key, "$key");

                // getInstance throws IllegalStateException if the default FirebaseApp has not been
                // initialized, and checkNotDeleted rejects an app that was deleted.
                FirebaseApp instance = FirebaseApp.getInstance();
                instance.checkNotDeleted();
                FirebaseRemoteConfig remoteConfig = instance.get(RemoteConfigComponent.class).getDefault();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");

                // apply fetch settings, then fetch and activate the remote config
                FirebaseRemoteConfigSettings.Builder mConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                // One hour is set as the minimum interval between fetches, and 60 seconds as the
                // fetch timeout.
                mConfigSettingsBuilder.minimumFetchInterval = 3600L;
                mConfigSettingsBuilder.fetchTimeoutInSeconds = 60L;
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = mConfigSettingsBuilder.build();


                // The settings are applied as a task on remoteConfig's executor. This call does not wait
                // for that task to finish.
                remoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);


                // Only this handler's cache, executor and metadata are used, to assemble the fetch
                // step directly.
                ConfigFetchHandler unUsed = remoteConfig.fetchHandler;

                // The interval is read from the metadata as it stands at this moment, and the
                // default constant is used when no value is stored.
                long l = unUsed.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);


                // Order matters. Fetch first, discard its result, then activate on remoteConfig.executor.
                // The completion listener reports the outcome for key to the emitter.
                unUsed.fetchedConfigsCache.get().continueWithTask(unUsed.executor, new FetchContinuation(unUsed, l)).onSuccessTask(NullResult.INSTANCE).onSuccessTask(remoteConfig.executor,
                        new ActivateContinuation(remoteConfig)
                ).addOnCompleteListener(new RemoteConfigCompleteListener(emitter, remoteConfig, key));

                // The method returns as soon as the chain is wired. The emitter is resolved later,
                // asynchronously.
                return;

            case 6:
                // Emits Unit only when the response message equals "OK". areEqual tolerates null,
                // so a null message takes the error path.
                MobileConvenienceStoreDepositCancelApplyResponse response = (MobileConvenienceStoreDepositCancelApplyResponse) target;

                if (Intrinsics.areEqual(response.message, "OK")) {

                    Unit unit = Unit.INSTANCE;
                    emitter.onSuccess(unit);
                } else {

                    // The error carries no message or cause, so subscribers can only tell that the
                    // cancel was not OK.
                    Throwable ap = new Throwable();

                    emitter.onError(ap);
                }

                return;

            case 5: {
                GarvaVexRepository transferRepository = (GarvaVexRepository) target;
                Intrinsics.checkNotNullParameter(transferRepository, "this$0");

                // A missing or unrecognized stored key falls back to ORDER_CUSTOM.
                String sortOrder = transferRepository.currencyConfigDataStore.getWidgetOrder();
                SortOrder sortOrderType = sortOrder != null ? SortOrder.Companion.fromKey(sortOrder) : null;
                if (sortOrderType == null) {
                    sortOrderType = SortOrder.ORDER_CUSTOM;
                }

                // Blocks the subscribing thread until the custom order list is available. The list
                // is stored on the chosen SortOrder value itself before that value is emitted.
                Object customOrder = transferRepository.getGarvaVexList().blockingGet();
                Intrinsics.checkNotNullExpressionValue(customOrder, "getCustomOrder().blockingGet()");
                sortOrderType.options = (List) customOrder;
                emitter.onSuccess(sortOrderType);
                return;

            }

        }
    }

    /**
     * Serves the Rx Predicate. Kind 29, and any kind without a case, reaches default.
     */
    @Override
    public boolean test(Object o) {

        switch (kind) {
            case 15: {
                PriceAlertPresenter2 presenter = (PriceAlertPresenter2) target;
                Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Lets the Unit pass only while the presenter is active.
                return presenter.active;
            }
            case 19: {
                RateListPresenterImpl presenter = (RateListPresenterImpl) target;
                Long it = (Long) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return presenter.shouldRefresh(it);
            }
            case 24: {
                KycConfirmPresenter presenter = (KycConfirmPresenter) target;
                Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Lets the trigger pass only when something has been selected.
                return presenter.getSelection() != null;

            }
            default: {
                IdentificationRejectPresenter presenter = (IdentificationRejectPresenter) target;
                Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Passes only when all four values are present. The check stops at the first null
                // it finds.
                return presenter.getIdentity() != null && presenter.getRejectFragmentType() != null && presenter.getUserIdentificationInfo() != null && presenter.getProcessing() != null;

            }
        }


    }

    /**
     * Both branches return true, so every menu click counts as handled, including items that match
     * no id.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (kind) {

            case 12:
                MorningNotificationFragment morningNotificationFragment = (MorningNotificationFragment) target;

                Intrinsics.checkNotNullParameter(morningNotificationFragment, "this$0");

                // Only the help item emits on helpSubject, and other items are swallowed.
                if (item.getItemId() == R.id.help) {
                    Unit unit = Unit.INSTANCE;
                    morningNotificationFragment.helpSubject.accept(unit);
                }
                return true;

            // Reached by kind 22, and by any kind other than 12.
            default:
                ChartListFragment chartListFragment = (ChartListFragment) target;

                Intrinsics.checkNotNullParameter(chartListFragment, "this$0");

                int itemId = item.getItemId();
                // chart_half emits on the UI-change stream and chat emits on the chat stream, and
                // any other item does nothing.
                if (itemId == R.id.chart_half) {
                        chartListFragment.changeUIButtonPressedStream.accept(Unit.INSTANCE);
                } else if (itemId == R.id.chat) {
                        chartListFragment.chatButtonClickedStream.accept(Unit.INSTANCE);
                }

                return true;

        }
    }

    /**
     * Each public constructor binds one argument type to a fixed kind. That kind later selects the
     * branch inside whichever callback method runs.
     */
    public CallbackDispatcher2(Map  obj) {
        this(0, obj);
    }

    public CallbackDispatcher2(TaskCompletion  obj) {
        this(1, obj);
    }


    public CallbackDispatcher2(CurrencyListPresenter  obj) {
        this(2, obj);
    }

    /**
     * Kind 3 is served only by then.
     */
    public CallbackDispatcher2(ConfigFetchHandler.FetchResponse  obj) {
        this(3, obj);
    }


    public CallbackDispatcher2(UserRemoteSource  obj) {
        this(4, obj);
    }

    public CallbackDispatcher2(GarvaVexRepository  obj) {
        this(5, obj);
    }

    public CallbackDispatcher2(MobileConvenienceStoreDepositCancelApplyResponse  obj) {
        this(6, obj);
    }


    /**
     * Kind 7 reaches the default branch of subscribe, which fetches and activates remote config.
     */
    public CallbackDispatcher2(RemoteConfigKey   obj) {
        this(7, obj);
    }

    public CallbackDispatcher2(AccountMenuRepositoryImpl  obj) {
        this(8, obj);
    }

    public CallbackDispatcher2(ConfigRepositoryImpl2  obj) {
        this(9, obj);
    }

    public CallbackDispatcher2(CurrencyObviLio  obj) {
        this(10, obj);
    }


    public CallbackDispatcher2(NewsPresenter  obj) {
        this(11, obj);
    }

    public CallbackDispatcher2(MorningNotificationFragment  obj) {
        this(12, obj);
    }
    public CallbackDispatcher2(LendingDashboardPresenter  obj) {
        this(13, obj);
    }

    public CallbackDispatcher2(NicknameViewModelImpl obj) {
        this(14, obj);
    }

    public CallbackDispatcher2(PriceAlertPresenter2   obj) {
        this(15, obj);
    }

    public CallbackDispatcher2(PriceAlertPresenter   obj) {
        this(16, obj);
    }
    public CallbackDispatcher2(TransferDetailPresenterImpl   obj) {
        this(17, obj);
    }

    public CallbackDispatcher2(PriceListPresenterImpl   obj) {
        this(18, obj);
    }

    public CallbackDispatcher2(RateListPresenterImpl   obj) {
        this(19, obj);
    }

    public CallbackDispatcher2(BuySellPresenter   obj) {
        this(20, obj);
    }

    public CallbackDispatcher2(Bundle   obj) {
        this(21, obj);
    }

    /**
     * Kind 22 is served by the default branch of onMenuItemClick.
     */
    public CallbackDispatcher2(ChartListFragment   obj) {
        this(22, obj);
    }


    public CallbackDispatcher2(AgreementPresenterImpl   obj) {
        this(23, obj);
    }


    public CallbackDispatcher2(KycConfirmPresenter    obj) {
        this(24, obj);
    }

    public CallbackDispatcher2(IdentificationPresenter    obj) {
        this(25, obj);
    }

    public CallbackDispatcher2(AdditionalInfo    obj) {
        this(26, obj);
    }

    public CallbackDispatcher2(IdentificationPresenterImpl    obj) {
        this(27, obj);
    }

    /**
     * Kind 28 is served by the default branch of apply.
     */
    public CallbackDispatcher2(String    obj) {
        this(28, obj);
    }

    /**
     * Kind 29 is served by the default branch of test.
     */
    public CallbackDispatcher2(IdentificationRejectPresenter    obj) {
        this(29, obj);
    }


    /**
     * Shared by all public constructors. It is the only place where kind and target are assigned.
     */
    private CallbackDispatcher2(int number, Object obj) {
        kind = number;
        target = obj;
    }


}
