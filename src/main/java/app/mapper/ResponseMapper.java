/*
 * Bundles many small RxJava and Play services callbacks into one class whose behaviour is picked
 * by an integer kind, with one shared static instance per name. As a Function, apply turns web API
 * responses and intermediate tuples into domain objects: option lists, sorted chat messages,
 * deposit and withdrawal history, saved currency addresses, filtered and ordered currency lists,
 * and identity pieces. As a Predicate, test filters stream values such as flag-led pairs, home
 * addresses, user statuses and possibly-null records. The same instances also act as a
 * SingleOnSubscribe that fetches the Firebase installation ID, a success listener that logs it,
 * and an error callback that discards its message. The kind matters only inside the switch of test
 * or apply, and any kind without its own case falls to that switch's default.
 */
package app.mapper;

import app.storage.ErrorForwarder;
import app.storage.ResultForwarder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.firebase.installations.FirebaseInstallations;
import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;

import errors.InvalidDataException;

import com.google.firebase.FirebaseApp;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.functions.Predicate;

import app.identification3.CurrencyValueGetter;
import app.identification3.CurrencyValueMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executor;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawDetailType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankType;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Country;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FinancialAssetsCondition;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FundNature;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Industry;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Job;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingExperience;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingMotivation;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingPurpose;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBasicInfoOptionsResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatMessageResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCountryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyObviLioListResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyObviLioResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSelroLinDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSelroLinResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileFinancialAssetsConditionResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileFundNatureResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIndustryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileJobResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTradingExperienceResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTradingMotivationResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTradingPurposeResponse;

import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.repository.ChatMessageTimeComparator;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ListSortKt;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.Pair;
import kotlin.Triple;

import amount.AmountFactory;

/**
 * Holds no state but kind, so each constant below can be shared by any number of streams at once.
 */
public final class ResponseMapper implements OnSuccessListener, Function, IVSErrorCallback, SingleOnSubscribe, Predicate {
    /**
     * Only the integer passed in decides behaviour, not the constant's name. For example,
     * DOCUMENT_CHECK (0) has no case in either switch, so test treats it as a null check and apply
     * runs the document-verification default.
     */
    public static final ResponseMapper DOCUMENT_CHECK = new ResponseMapper(0);      // 0
    public static final ResponseMapper LIST_WRAP = new ResponseMapper(1);           // 1
    public static final ResponseMapper BASIC_INFO_OPTIONS = new ResponseMapper(2); // 2
    public static final ResponseMapper CHAT_MESSAGES = new ResponseMapper(3);       // 3
    public static final ResponseMapper DEPOSIT_HISTORY = new ResponseMapper(4);     // 4
    public static final ResponseMapper CURRENCY_ADDRESSES = new ResponseMapper(5);  // 5
    public static final ResponseMapper DOCUMENT_VERIFY_FLAG = new ResponseMapper(6);// 6
    public static final ResponseMapper BOOLEAN_NEGATE = new ResponseMapper(7);      // 7
    public static final ResponseMapper RAKUTEN_ACCOUNT = new ResponseMapper(8);     // 8
    public static final ResponseMapper CURRENCY_MERGE = new ResponseMapper(9);      // 9
    public static final ResponseMapper IDENTITY_CHECK = new ResponseMapper(10);     // 10
    public static final ResponseMapper ACCEPT_TRUE = new ResponseMapper(11);        // 11
    public static final ResponseMapper YES_VALUE = new ResponseMapper(12);          // 12
    public static final ResponseMapper EQUALS_TRUE = new ResponseMapper(13);        // 13
    public static final ResponseMapper RATES_UNIT = new ResponseMapper(14);         // 14
    public static final ResponseMapper NEGATE_BOOLEAN = new ResponseMapper(15);     // 15
    public static final ResponseMapper PAIR_WRAP = new ResponseMapper(16);          // 16
    public static final ResponseMapper ERROR_PAIR = new ResponseMapper(17);         // 17
    public static final ResponseMapper USER_STATUS = new ResponseMapper(18);        // 18
    public static final ResponseMapper HOME_ADDRESS_NONEMPTY = new ResponseMapper(19); // 19
    public static final ResponseMapper BASIC_INFO_ATTACH = new ResponseMapper(20);  // 20
    public static final ResponseMapper IDENTITY_PRESENT = new ResponseMapper(21);   // 21
    public static final ResponseMapper AGREEMENT_DISAGREE = new ResponseMapper(22); // 22
    public static final ResponseMapper IDENTITY_INFO = new ResponseMapper(23);      // 23
    public static final ResponseMapper IDENTITY_UNWRAP = new ResponseMapper(24);    // 24
    public static final ResponseMapper DATE_TO_TIMESTAMP = new ResponseMapper(25);  // 25
    public static final ResponseMapper BASIC_INFO_PRESENT = new ResponseMapper(26); // 26
    public static final ResponseMapper LIVENESS_UUID = new ResponseMapper(27);      // 27
    public static final ResponseMapper DOCUMENT_VERIFY = new ResponseMapper(28);    // 28
    public static final ResponseMapper BASIC_INFO_NONNULL = new ResponseMapper(29); // 29

    /**
     * Selects the branch in test and apply. onError, onSuccess and subscribe ignore it.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Accepts the error message and does nothing with it.
     */
    @Override
    public void onError(String errorMessage) {
    }

    /**
     * Receives the installation ID from a successful task and only writes it to the log.
     */
    @Override
    public void onSuccess(Object installationId) {
        Logging.logi("Starting InAppMessaging runtime with Installation ID " + installationId);
    }

    @Override
    public void subscribe(final SingleEmitter emitter) {
        // Touching the static field initialises the class first.
        Object installationsState = FirebaseInstallations.INSTANCE_LOCK;
        // getId returns a task rather than a value, so the emitter is signalled later by exactly
        // one of the two listeners attached below.
        Task<String> idTask = FirebaseInstallations.getInstance(FirebaseApp.getInstance()).getId();
        // The forwarder wraps the emitter so the task's result is handed on to it. The error
        // listener below wraps the same emitter.
        ResultForwarder onSuccess = new ResultForwarder(emitter, 1);
        // Both listeners run on the main thread executor, so the emitter receives its result or
        // error there, not on the subscribing thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        idTask.addOnSuccessListener(executor, onSuccess);
        idTask.addOnFailureListener(executor, new ErrorForwarder(emitter, 1));
    }

    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            // Keeps a pair only when its first element is true. A null first element throws when
            // it is unboxed.
            case 12:
            {
                Pair<Boolean, ?> boolList = (Pair<Boolean, ?>) value;
                boolean yes = boolList.getFirst();
                return yes;
            }
            case 13:
                // areEqual tolerates null, so a null input gives false instead of throwing. A
                // false input also gives false.
                return Intrinsics.areEqual((Boolean) value, Boolean.TRUE);
            case 19:
            {
                HomeAddress information = (HomeAddress) value;
                // Keeps only addresses that are at least one character long. A null address field
                // throws NullPointerException.
                return information.address.length() > 0;
            }
            case 21:
                IdentityStatus instance = (IdentityStatus) value;
                // The cast lets null through, so this removes null identity statuses from the
                // stream.
                return instance != null;
            case 22:
            {
                Pair<UserStatus, ?> userList = (Pair<UserStatus, ?>) value;
                UserStatus status = userList.getFirst();
                // Needs both conditions: the user is not corporate and the agreement status is
                // DISAGREE. A corporate user is rejected whatever its agreement status.
                return !status.isCorporateUser && status.agreementStatus == AgreementStatus.DISAGREE;
            }
            case 26:
                BasicInfo basicInfo = (BasicInfo) value;
                return basicInfo != null;
            // Every kind without its own case here, such as 0, 20 or 29, runs the same null check
            // as kind 26. A non-null value of another type fails the cast with ClassCastException.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 23:
            case 24:
            case 25:
            case 27:
            case 28:
            case 29:
            default:
                BasicInfo defaultBasicInfo = (BasicInfo) value;
                return defaultBasicInfo != null;
        }
    }

    @Override
    public Object apply(Object input) throws ParseException, InvalidDataException {
        switch (this.kind) {
            case 1:
            {
                // Wraps the list as an Observable that emits its items in iteration order. A null
                // list fails at once with the message "source is null".
                List list = (List) input;
                Objects.requireNonNull(list, "source is null");
                return new ObservableFromIterable<>(list);
            }
            case 2:
            {
                MobileBasicInfoOptionsResponse basicInfoOptionsResponse = (MobileBasicInfoOptionsResponse) input;
                // Each of the eight option lists in the response is mapped element by element into
                // its domain type, keeping the server's order. This first list becomes the
                // countries list.
                Iterable countries = basicInfoOptionsResponse.countries;
                // collectionSizeOrDefault presizes each output list to the input's size when the
                // input is a Collection, and to 10 otherwise. This only affects allocation, not
                // the result.
                List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(countries, 10));
                Iterator iterator = countries.iterator();
                Country country;
                int countryId;
                String countryName;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    MobileCountryResponse country2 = (MobileCountryResponse) next;
                    countryId = country2.id;
                    countryName = country2.name;
                    country = new Country(countryId, countryName);
                    ((ArrayList) list).add(country);
                }

                Iterable financialAssetsConditionsResponse = basicInfoOptionsResponse.financialAssetsConditions;
                List<FinancialAssetsCondition> financialAssetsConditions = new ArrayList(CollectionsKt.collectionSizeOrDefault(financialAssetsConditionsResponse, 10));
                Iterator iterator2 = financialAssetsConditionsResponse.iterator();
                while (iterator2.hasNext()) {
                    Object responseItem = iterator2.next();
                    MobileFinancialAssetsConditionResponse item = (MobileFinancialAssetsConditionResponse) responseItem;
                    FinancialAssetsCondition condition = new FinancialAssetsCondition(item.id, item.name);
                    financialAssetsConditions.add(condition);
                }

                Iterable fundNaturesResponse = basicInfoOptionsResponse.fundNatures;
                List<FundNature> fundNatures = new ArrayList(CollectionsKt.collectionSizeOrDefault(fundNaturesResponse, 10));
                Iterator iterator3 = fundNaturesResponse.iterator();
                while (iterator3.hasNext()) {
                    Object responseItem = iterator3.next();
                    MobileFundNatureResponse item = (MobileFundNatureResponse) responseItem;
                    FundNature fundNature = new FundNature(item.id, item.name);
                    fundNatures.add(fundNature);
                }

                Iterable industriesResponse = basicInfoOptionsResponse.industries;
                List<Industry> industries = new ArrayList(CollectionsKt.collectionSizeOrDefault(industriesResponse, 10));
                Iterator iterator4 = industriesResponse.iterator();
                while (iterator4.hasNext()) {
                    Object responseItem = iterator4.next();
                    MobileIndustryResponse item = (MobileIndustryResponse) responseItem;
                    Industry industry = new Industry(item.id, item.name);
                    industries.add(industry);
                }

                Iterable jobsResponse = basicInfoOptionsResponse.jobs;
                List<Job> jobs = new ArrayList(CollectionsKt.collectionSizeOrDefault(jobsResponse, 10));
                Iterator iterator5 = jobsResponse.iterator();
                while (iterator5.hasNext()) {
                    Object responseItem = iterator5.next();
                    MobileJobResponse item = (MobileJobResponse) responseItem;
                    // Jobs carry two fields beyond id and name, and trading purposes below carry
                    // one extra type field. The other option types keep only id and name.
                    Job job = new Job(item.id, item.industryRequired, item.jobType, item.name);
                    jobs.add(job);
                }

                Iterable tradingExperiencesResponse = basicInfoOptionsResponse.tradingExperiences;
                List<TradingExperience> tradingExperiences = new ArrayList(CollectionsKt.collectionSizeOrDefault(tradingExperiencesResponse, 10));
                Iterator iterator6 = tradingExperiencesResponse.iterator();
                while (iterator6.hasNext()) {
                    Object responseItem = iterator6.next();
                    MobileTradingExperienceResponse item = (MobileTradingExperienceResponse) responseItem;
                    TradingExperience experience = new TradingExperience(item.id, item.name);
                    tradingExperiences.add(experience);
                }

                Iterable tradingMotivationsResponse = basicInfoOptionsResponse.tradingMotivations;
                List<TradingMotivation> tradingMotivations = new ArrayList(CollectionsKt.collectionSizeOrDefault(tradingMotivationsResponse, 10));
                Iterator iterator7 = tradingMotivationsResponse.iterator();
                while (iterator7.hasNext()) {
                    Object responseItem = iterator7.next();
                    MobileTradingMotivationResponse item = (MobileTradingMotivationResponse) responseItem;
                    TradingMotivation motivation = new TradingMotivation(item.id, item.name);
                    tradingMotivations.add(motivation);
                }

                Iterable tradingPurposesResponse = basicInfoOptionsResponse.tradingPurposes;
                List<TradingPurpose> tradingPurposes = new ArrayList(CollectionsKt.collectionSizeOrDefault(tradingPurposesResponse, 10));
                Iterator iterator8 = tradingPurposesResponse.iterator();
                while (iterator8.hasNext()) {
                    Object responseItem = iterator8.next();
                    MobileTradingPurposeResponse item = (MobileTradingPurposeResponse) responseItem;
                    TradingPurpose purpose = new TradingPurpose(item.id, item.name, item.type);
                    tradingPurposes.add(purpose);
                }

                // Arguments follow the BasicInfoOptions constructor order, with countries first
                // and trading purposes last. Swapping two same-typed lists here would go unnoticed
                // by the compiler.
                return new BasicInfoOptions(list, financialAssetsConditions, fundNatures, industries, jobs, tradingExperiences, tradingMotivations, tradingPurposes);
            }
            case 3:
            {
                MobileChatResponse chatResponse = (MobileChatResponse) input;
                Iterable chats = chatResponse.chats;
                // Chats are sorted with the time comparator before mapping, so the returned order
                // is the comparator's, not the server's.
                Iterable sortedChats = CollectionsKt.sortedWith(chats, new ChatMessageTimeComparator<>());
                List messages = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedChats, 10));
                Iterator iterator = sortedChats.iterator();
                while (iterator.hasNext()) {
                    Object responseItem = iterator.next();
                    MobileChatMessageResponse item = (MobileChatMessageResponse) responseItem;
                    int id = item.id;
                    String content = item.content;
                    String name = item.name;
                    String createdAt = item.createdAt;
                    ChatMessage message = new ChatMessage(id, content, name, createdAt);
                    messages.add(message);
                }
                // An empty chats list yields an empty list rather than null.
                return messages;
            }
            case 4:
            {
                // Each history entry pairs a raw type string with a detail object. Both are turned
                // into enums with defaults, and the detail's times are turned into Date values.
                Iterable items = (List) input;
                List result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
                Iterator iterator = ((Iterable) items).iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    MobileSelroLinResponse paymentItem = (MobileSelroLinResponse) item;
                    MobileSelroLinDetailResponse detail = paymentItem.detail;

                    Date startAt = null;
                    Number restrictAt;
                    Number restrictEndAt;
                    // The restriction start is optional and arrives as whole seconds, while Date
                    // expects milliseconds. So a value of 90 becomes 90 * 1000 = 90000 ms,
                    // intValue drops any fraction, and null leaves startAt null.
                    if ((restrictAt = detail.restrictStartAt) != null) {
                        long timestamp = restrictAt.intValue();
                        timestamp *= 1000;
                        startAt = new Date(timestamp);
                    }
                    Date endAt = null;
                    // The optional restriction end uses the same seconds-to-milliseconds
                    // conversion, for example 120 becomes 120000 ms.
                    if ((restrictEndAt = detail.restrictEndAt) != null) {
                        long timestamp = restrictEndAt.intValue();
                        timestamp *= 1000;
                        endAt = new Date(timestamp);
                    }

                    String id = detail.id;
                    String amount = detail.amount;
                    // Unlike the restriction times, createdAt is required and is a decimal string
                    // of seconds. A null or non-numeric string throws NumberFormatException out of
                    // apply.
                    long createdTime = Long.parseLong(detail.createdAt);
                    createdTime *= 1000;
                    Date createdAt = new Date(createdTime);

                    // Status mapping is handed to the companion's fromRawValue. No local fallback
                    // is applied to it here.
                    DepositWithdrawStatus status = DepositWithdrawStatus.Companion.fromRawValue(detail.status);

                    // Look the detail type up by its raw value.
                    String detailTypeRaw = detail.detailType;
                    DepositWithdrawDetailType type = null;
                    // Scans the enum for the first constant whose value equals the raw string. A
                    // null raw string matches only a constant whose value is also null.
                    for (DepositWithdrawDetailType candidate : DepositWithdrawDetailType.values()) {
                        if (Intrinsics.areEqual(candidate.value, detailTypeRaw)) {
                            type = candidate;
                            break;
                        }
                    }

                    // An unknown or missing detail type falls back to DEPOSIT_BANK_JPY instead of
                    // failing the whole list.
                    DepositWithdrawDetailType finalType =
                            type != null ? type : DepositWithdrawDetailType.DEPOSIT_BANK_JPY;

                    String fee = detail.fee;
                    SelroLinDetail innerResult = new SelroLinDetail(id, amount, createdAt, status, finalType, fee, startAt, endAt);

                    // Look the history type up by its raw value.
                    String withdrawTypeRaw = paymentItem.type;
                    DepositWithdrawType withdrawType = null;
                    for (DepositWithdrawType candidate : DepositWithdrawType.values()) {
                        if (Intrinsics.areEqual(candidate.value, withdrawTypeRaw)) {
                            withdrawType = candidate;
                            break;
                        }
                    }

                    // An unknown or missing history type likewise defaults to DEPOSIT.
                    DepositWithdrawType finalWithdrawType =
                            withdrawType != null ? withdrawType : DepositWithdrawType.DEPOSIT;

                    // The outer record pairs the resolved history type with the detail built
                    // above, and output order follows input order.
                    SelroLin result2 = new SelroLin(finalWithdrawType, innerResult);
                    ((List) result).add(result2);
                }
                return result;
            }
            case 5:
            {
                MobileCurrencyObviLioListResponse obviLioListResponse = (MobileCurrencyObviLioListResponse) input;
                // Only the entries under one fixed key of the addresses map are read, and every
                // other key is ignored.
                Iterable responseList = (List) obviLioListResponse.addresses.get("BTC");
                // If that key is absent, addresses stays null and the method returns an empty list
                // below instead of null.
                List addresses = responseList != null
                        ? new ArrayList(CollectionsKt.collectionSizeOrDefault(responseList, 10))
                        : null;
                if (addresses != null) {
                    Iterator iterator = responseList.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        MobileCurrencyObviLioResponse obviLio = (MobileCurrencyObviLioResponse) next;
                        int addressId = obviLio.id;
                        String label = obviLio.label;
                        String value = obviLio.value;
                        String statusString = obviLio.code;
                        CurrencyCode currencyCode = new CurrencyCode(statusString);
                        boolean isCcAddress = obviLio.isCcAddress;

                        Date sentDate = null;
                        String lastSentAt = obviLio.lastSentAt;
                        if (lastSentAt != null) {
                            // A new formatter is built for each field and read as UTC. Text that
                            // does not start with this pattern (milliseconds and a literal Z)
                            // makes parse throw ParseException out of apply, failing the whole
                            // list.
                            SimpleDateFormat dateFormat = new SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            sentDate = dateFormat.parse(lastSentAt);
                        }

                        String updateAt = obviLio.updatedAt;
                        Date updateDate = null;
                        // A null update time leaves updateDate null, just as a null last-sent time
                        // leaves sentDate null.
                        if (updateAt != null) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            updateDate = dateFormat.parse(updateAt);
                        }

                        CurrencyObviLio updatedAddress = new CurrencyObviLio(
                                addressId,
                                label,
                                value,
                                currencyCode,
                                isCcAddress,
                                sentDate,
                                updateDate
                        );
                        addresses.add(updatedAddress);
                    }
                }
                // EmptyList.INSTANCE is Kotlin's shared empty list, so callers never receive null
                // from this branch.
                return addresses != null ? addresses : EmptyList.INSTANCE;
            }
            case 7:
                Boolean bool = (Boolean) input;
                // Returns an Integer, not a Boolean: 1 for false and 0 for true. A null input
                // throws when it is unboxed.
                return !bool ? 1 : 0;
            case 8:
            {
                // Returns the first account whose bank value equals the fixed bank type's value.
                // An empty list, or a list with no match, ends in InvalidDataException so the
                // stream errors instead of emitting null.
                List list = (List) input;
                Iterable bankList = list;

                Object first = null;
                Iterator iterator = bankList.iterator();

                while (iterator.hasNext()) {
                    Object bankAccount = iterator.next();
                    DepositBankAccount account = (DepositBankAccount) bankAccount;
                    DepositBankType bankType = DepositBankType.RAKUTEN;

                    // Banks are compared by their value strings through areEqual rather than by
                    // enum identity, so a null value on either side counts as no match.
                    if (Intrinsics.areEqual(account.getBank().value, bankType.value)) {
                        first = bankAccount;
                        break;
                    }
                }

                DepositBankAccount result = (DepositBankAccount) first;
                if (result != null) return result;

                throw new InvalidDataException();
            }
            case 9:
            {
                Triple<?, ?, ?> triple = (Triple<?, ?, ?>) input;
                // The triple holds all currencies, the quote currencies and the server's ordering
                // list, in that order.
                List<Currency> allAvailables = (List<Currency>) triple.getFirst();
                List<Currency> quotesAvailables = (List<Currency>) triple.getSecond();
                List currencyOrderResponse = (List) triple.getThird();

                List<Currency> allAvailables2 = new ArrayList<>();
                for (int i = 0; i < allAvailables.size(); i++) {
                    Currency value = allAvailables.get(i);
                    // Currencies flagged as unsupported for the regular marketplace are dropped
                    // before sorting, so they appear in neither output list.
                    if (!value.code.isUnsupportedRegularMarketplace()) {
                        allAvailables2.add(value);
                    }
                }

                // Both lists are sorted against the same order list, but this one uses
                // CurrencyValueGetter and the quote list uses CurrencyValueMapper as the key
                // extractor.
                List<Currency> allAvailablesSorted = ListSortKt.sortByListOrder(
                        allAvailables2,
                        currencyOrderResponse,
                        CurrencyValueGetter.INSTANCE
                );

                List<Currency> quotesAvailables2 = new ArrayList<>();
                for (int i = 0; i < quotesAvailables.size(); i++) {
                    Currency value = quotesAvailables.get(i);
                    if (!value.code.isUnsupportedRegularMarketplace()) {
                        quotesAvailables2.add(value);
                    }
                }

                List<Currency> quotesAvailablesSorted = ListSortKt.sortByListOrder(
                        quotesAvailables2,
                        currencyOrderResponse,
                        CurrencyValueMapper.INSTANCE
                );

                // The pair puts the filtered all-currencies list first and the filtered quote list
                // second.
                Pair<List<Currency>, List<Currency>> result = new Pair<>(
                        allAvailablesSorted,
                        quotesAvailablesSorted
                );
                return result;
            }
            case 11:
                // Ignores its input and always yields Boolean true.
                return true;
            case 14:
                Pair<?, CurrencyRatesUnit> value = (Pair<?, CurrencyRatesUnit>) input;
                // Keeps only the rates unit in second place and drops the first element.
                CurrencyRatesUnit unit = value.getSecond();
                return unit;
            case 15:
            {
                Boolean logInstallationId = (Boolean) input;
                // Inverts the incoming flag and returns a Boolean. A null input throws when it is
                // unboxed.
                boolean fetchInstallationId = !logInstallationId;
                return fetchInstallationId;
            }
            case 16: {
                Pair<?, ?> pair = (Pair<?, ?>) input;
                Object first = pair.getFirst();
                // A null first element throws NullPointerException here, while the second element
                // may be null. The result is a new pair with the same two elements.
                Intrinsics.checkNotNull(first);
                Object second = pair.getSecond();
                return new Pair<Object, Object>(first, second);
            }
            case 17: {
                Throwable throwable = (Throwable) input;
                // Wraps any error as a (true, error) pair so it can travel down the stream as an
                // ordinary value.
                return new Pair<>(true, throwable);
            }
            case 18: {
                Triple<?, UserStatus, ?> triple = (Triple<?, UserStatus, ?>) input;
                // Returns only the middle element of the triple, the user status.
                UserStatus status = triple.getSecond();
                return status;
            }
            case 20: {
                Pair<?, ?> pair = (Pair<?, ?>) input;
                BasicInfoOptions options = (BasicInfoOptions) pair.getFirst();
                UserIdentificationInfo identificationInfo = (UserIdentificationInfo) pair.getSecond();
                // Attaches the options to the identification info's basic info in place, then
                // returns that same BasicInfo object.
                identificationInfo.getBasicInfo().setBasicInfoOptions(options);
                BasicInfo innerBasicInfo = identificationInfo.getBasicInfo();
                return innerBasicInfo;
            }
            case 23:
            {
                Identity identity = (Identity) input;
                UserIdentificationInfo userIdentificationInfo = identity.getUserIdentificationInfo();
                return userIdentificationInfo;
            }
            case 24:
            {
                Pair<?, Identity> pair = (Pair<?, Identity>) input;
                Identity identity = pair.getSecond();
                return identity;
            }
            case 25:
            {
                Date date = (Date) input;
                return AmountFactory.formatDate(date);
            }
            case 27:
            {
                Triple<UUID, EkycInfo, UserIdentificationInfo> triple = (Triple<UUID, EkycInfo, UserIdentificationInfo>) input;
                UUID livenessUuid= triple.getFirst();
                EkycInfo ekycInfo = triple.getSecond();
                UserIdentificationInfo userIdentificationInfo = triple.getThird();

                // Writes the liveness UUID into the EKYC info in place before pairing it with the
                // identification info.
                ekycInfo.setLivenessUuid(livenessUuid);
                Pair<EkycInfo, UserIdentificationInfo> result =
                        new Pair<>(ekycInfo, userIdentificationInfo);
                return result;
            }
            default: {
                // Reached by kind 28 and by every kind without a case here, for example 0, 6, 10
                // or 29. The input must be a pair made of a triple of three Boolean flags and a
                // document type, or the casts throw.
                Pair<?, IdentificationDocumentType> pair = (Pair<?, IdentificationDocumentType>) input;
                Triple<?, ?, ?> triple = (Triple<?, ?, ?>) pair.getFirst();
                IdentificationDocumentType type = pair.getSecond();
                Boolean checkImages = (Boolean) triple.getFirst();
                Boolean checkList = (Boolean) triple.getSecond();
                Boolean checkResidenceCardExpirationDate = (Boolean) triple.getThird();
                boolean result;
                // Residence cards need all three flags true, while other document types ignore the
                // third. For example, flags (true, true, false) give true for another type but
                // false for a residence card.
                if (type == IdentificationDocumentType.RESIDENCE_CARD) {
                    result = checkImages.booleanValue();
                    result = result && checkList.booleanValue();
                    result = result && checkResidenceCardExpirationDate.booleanValue();
                } else {
                    result = checkImages.booleanValue();
                    result = result && checkList.booleanValue();
                }

                // The result is boxed as a Boolean. Because each step short-circuits, a null flag
                // throws only if the flags before it were true.
                return result;
            }
        }
    }

}
