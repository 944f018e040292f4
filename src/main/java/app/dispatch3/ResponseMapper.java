/*
 * Maps web API responses and UI inputs into domain values, and supplies small RxJava predicates
 * and Single sources, all through one class whose behavior is picked by an integer kind. Each
 * public constant is a shared instance built with a fixed kind. Calling apply, test or subscribe
 * on it switches on that kind to choose a branch. A kind that has no case in the method being
 * called falls through to that method's default branch. The deposit-menu branch writes the bank
 * account and last-deposit fields onto DepositMenu enum constants, so its results are shared by
 * every holder of those constants.
 */
package app.dispatch3;

import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import app.decimal.Decimal;
import app.ekyc.service.ErrorCallbackAdapter;
import app.ekyc.service.SuccessCallbackAdapter;
import app.identification3.DepositContractRemovedSelector;
import app.identification3.DepositMenuRepositoryImpl;
import app.identification3.UnregisteredDepositMenuFilter;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import amount.AmountFactory;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Lazy;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankContractTerminationStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.LastDepositHistoryForConvenienceStore;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.LastDepositHistoryForMelvalia;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityFile;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityRejectType;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityVerificationStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.status.type.SmsAuthStatus;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.cardpayment.CardPaymentHistory;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositBankAccountResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositBankAccountsResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentificationAdditionalInfoResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentificationBasicInfoResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentityFileResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentityResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentityStatusesResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileNicknameResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.text.StringsKt;

/**
 * Implements four callback interfaces at once so that a single instance can be passed wherever an
 * RxJava Function, Predicate or SingleOnSubscribe, or a verification success callback, is
 * expected. Only the kind field decides which branch runs. Which method a caller invokes decides
 * which switch is consulted.
 */
public final class ResponseMapper implements Function, Predicate, IVSSuccessCallback, SingleOnSubscribe {
    /**
     * Kind 0 hands a Lazy its getValue call through apply. Kinds 1, 11, 17, 19 and 20 are handled
     * in test, kinds 7 and 9 in subscribe, and the rest in apply.
     */
    public static final ResponseMapper UnwrapValue = new ResponseMapper(0);
    public static final ResponseMapper NonEmptyFieldsCheck = new ResponseMapper(1);
    public static final ResponseMapper IdentityMapper = new ResponseMapper(2);
    public static final ResponseMapper NicknameSelector = new ResponseMapper(3);
    public static final ResponseMapper DepositBankAccountMapper = new ResponseMapper(4);
    public static final ResponseMapper RateMapper = new ResponseMapper(5);
    public static final ResponseMapper CastToIdentityType = new ResponseMapper(6);
    public static final ResponseMapper OpenEmailIntent = new ResponseMapper(7);
    public static final ResponseMapper DepositMenuMapper = new ResponseMapper(8);
    /**
     * Kind 9 has no case of its own in subscribe, so it reaches that method's default branch,
     * which subscribes the device to the messaging topic.
     */
    public static final ResponseMapper SubscribeAllTopic = new ResponseMapper(9);
    public static final ResponseMapper CardPaymentDetailMapper = new ResponseMapper(10);
    public static final ResponseMapper GreaterThan20Check = new ResponseMapper(11);
    public static final ResponseMapper UsernameValidCheck = new ResponseMapper(12);
    public static final ResponseMapper CurrencyUnitToggler = new ResponseMapper(13);
    public static final ResponseMapper ChartTypeToggler = new ResponseMapper(14);
    public static final ResponseMapper ConfigInverter = new ResponseMapper(15);
    public static final ResponseMapper QuintupleSecondSelector = new ResponseMapper(16);
    public static final ResponseMapper NonNullCheck = new ResponseMapper(17);
    public static final ResponseMapper FalseBooleanPair = new ResponseMapper(18);
    public static final ResponseMapper CurrencyCodeCheck = new ResponseMapper(19);
    public static final ResponseMapper ChatAgreementCheck = new ResponseMapper(20);
    /**
     * Kind 21 has no case in any switch. Through apply it runs the default null-checked cast to
     * IdentificationDocumentType, and through test it runs the default empty-text check on a
     * pair's second value.
     */
    public static final ResponseMapper PassThrough21 = new ResponseMapper(21);
    public static final ResponseMapper StatusPassThrough = new ResponseMapper(22);
    public static final ResponseMapper NonNullPairFactory = new ResponseMapper(23);
    public static final ResponseMapper IdentityExtractor = new ResponseMapper(24);
    public static final ResponseMapper AlwaysTrue = new ResponseMapper(25);
    public static final ResponseMapper DocumentTypeCheck = new ResponseMapper(26);
    public static final ResponseMapper EkycUuidSetter = new ResponseMapper(27);
    public static final ResponseMapper DocumentTypePassThrough = new ResponseMapper(28);
    /**
     * Kind 29 reaches apply's default branch, which does the same cast and null check as kinds 26
     * and 28.
     */
    public static final ResponseMapper DocumentTypeCast = new ResponseMapper(29);
    /** The names other callers use for the same instances. */
    public static final ResponseMapper TO_DEPOSIT_MENUS = DepositMenuMapper;
    /**
     * These aliases point at the very same objects as the constants they name, so comparing them
     * by identity with the originals holds.
     */
    public static final ResponseMapper STATUS_PASS_THROUGH = StatusPassThrough;
    public static final ResponseMapper INSTANCE = CardPaymentDetailMapper;
    /**
     * Fixed at construction. Every switch in the class reads it to pick a branch, so two instances
     * with the same kind behave the same.
     */
    public final int kind;

    @Override
    public Object apply(Object o) {
        switch (kind) {
            // getValue may compute the value on the first access and return the stored value after
            // that.
            case 0: return ((Lazy) o).getValue();
            case 2: {
                    MobileIdentityResponse response = (MobileIdentityResponse) o;
                    MobileIdentityStatusesResponse statuses = response.identityStatuses;
                    // A null verification status is turned into an empty string before parsing,
                    // while the SMS auth status below is passed to its parser as it stands.
                    String verificationStatus = statuses.identityVerificationStatus;
                    IdentityVerificationStatus identityVerificationStatus =
                        IdentityVerificationStatus.Companion.fromRawValue(verificationStatus == null ? "" : verificationStatus);
                    SmsAuthStatus smsAuthStatus = SmsAuthStatus.Companion.fromRawValue(response.identityStatuses.smsAuthStatus);
                    // denyItems and files are iterated directly, so each must be non-null for this
                    // branch to finish.
                    Iterable rawRejectTypes = response.identityStatuses.denyItems;
                    ArrayList<IdentityRejectType> rejectTypes = new ArrayList<>();
                    // Reject types that cannot be resolved are skipped
                    for (String rawRejectType : (Iterable<String>) rawRejectTypes) {
                        IdentityRejectType rejectType = IdentityRejectType.Companion.fromRawValue(rawRejectType);
                        if (rejectType == null) {
                            continue;
                        }
                        rejectTypes.add(rejectType);
                    }
                    // A null deny reason becomes an empty comment, so the IdentityStatus always
                    // receives a string.
                    String comment = response.identityStatuses.denyReason;
                    IdentityStatus identityStatus = new IdentityStatus(
                        statuses.isBeforeCddSubmitting,
                        identityVerificationStatus,
                        smsAuthStatus,
                        rejectTypes,
                        comment == null ? "" : comment
                    );
                    MobileIdentificationBasicInfoResponse basic = response.userIdentityInfo;
                    String birthday = basic.getBirthday();
                    // A missing birthday stays null instead of being sent to the date parser.
                    Date birthDate = birthday == null ? null : AmountFactory.parseDate(birthday);
                    String gender = response.userIdentityInfo.getGender();
                    // A null gender is parsed as an empty string, like the verification status
                    // above.
                    GenderType genderType = GenderType.Companion.fromRawValue(gender == null ? "" : gender);
                    // Text fields default to an empty string when null, while the ids, the purpose
                    // id list and the PEPs flag are passed on unchanged, and the last argument is
                    // null.
                    BasicInfo basicInfo = new BasicInfo(
                        basic.getName() == null ? "" : basic.getName(),
                        basic.getNameKana() == null ? "" : basic.getNameKana(),
                        birthDate,
                        genderType,
                        basic.getCountryId(),
                        basic.getNationalityCountryId(),
                        basic.getPostalCode() == null ? "" : basic.getPostalCode(),
                        basic.getHomeAddress() == null ? "" : basic.getHomeAddress(),
                        basic.getBuilding() == null ? "" : basic.getBuilding(),
                        basic.getJobId(),
                        basic.getIndustryId(),
                        basic.getFinancialAssetConditionId(),
                        basic.getFundNatureId(),
                        basic.getTradingPurposeIds(),
                        basic.getTradingExperienceId(),
                        basic.getTradingMotivationId(),
                        basic.isNotPeps(),
                        null
                    );
                    MobileIdentificationAdditionalInfoResponse additional = response.individualEddInfo;
                    AdditionalInfo mappedAdditionalInfo;
                    // Without an additional-info block no AdditionalInfo is built here. The next
                    // step then substitutes an empty one, so Identity never gets null for this
                    // part.
                    if (additional == null) {
                        mappedAdditionalInfo = null;
                    } else {
                        // The same null-to-empty rule applies to the work fields. Planned
                        // currencies and the trading frequency id pass through as they are.
                        mappedAdditionalInfo = new AdditionalInfo(
                            additional.getPlannedCurrencies(),
                            additional.getTradingFrequencyId(),
                            additional.getWorkName() == null ? "" : additional.getWorkName(),
                            additional.getWorkDetails() == null ? "" : additional.getWorkDetails(),
                            additional.getWorkPostalCode() == null ? "" : additional.getWorkPostalCode(),
                            additional.getWorkAddress() == null ? "" : additional.getWorkAddress(),
                            additional.getWorkPhoneNumber() == null ? "" : additional.getWorkPhoneNumber(),
                            additional.getWorkDepartment() == null ? "" : additional.getWorkDepartment(),
                            additional.getPosition() == null ? "" : additional.getPosition(),
                            null
                        );
                    }
                    AdditionalInfo additionalInfo = mappedAdditionalInfo == null ? AdditionalInfo.Companion.createEmpty() : mappedAdditionalInfo;
                    Iterable rawFiles = response.files;
                    ArrayList<IdentityFile> files = new ArrayList<>();
                    // Each file keeps its position. A null document type or URL becomes an empty
                    // string rather than dropping the file.
                    for (MobileIdentityFileResponse item : (Iterable<MobileIdentityFileResponse>) rawFiles) {
                        String type = item.documentType;
                        if (type == null) {
                            type = "";
                        }
                        String url = item.url;
                        if (url == null) {
                            url = "";
                        }
                        files.add(new IdentityFile(type, url));
                    }
                    String identityType = response.identityType;
                    // A null identity type is parsed as an empty string instead of being passed as
                    // null.
                    IdentityType type = IdentityType.Companion.fromRawValue(identityType != null ? identityType : "");
                    return new Identity(files, identityStatus, basicInfo, additionalInfo, type);
                }
            // Picks the nickname out of the response with no null handling.
            case 3: return ((MobileNicknameResponse) o).nickname;
            case 4: {
                    // Runs in three passes: tag each account with its bank type, drop the accounts
                    // with no known type, then build one DepositBankAccount per remaining account
                    // in input order.
                    MobileDepositBankAccountsResponse response = (MobileDepositBankAccountsResponse) o;
                    Iterable accounts = response.accounts;
                    // collectionSizeOrDefault presizes the list with the source's size when it is
                    // a Collection and with 10 otherwise. It only affects capacity, not content.
                    ArrayList<Pair> typedAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                    for (MobileDepositBankAccountResponse e : (Iterable<MobileDepositBankAccountResponse>) accounts) {
                        String rawType = e.bank.type;
                        DepositBankType bankType = null;
                        // Linear scan over the enum constants for the first whose value equals the
                        // raw type. Objects.equals lets a null raw type match only a constant
                        // whose value is also null, and no match leaves null.
                        for (DepositBankType candidate : DepositBankType.values()) {
                            if (Objects.equals(rawType, candidate.value)) {
                                bankType = candidate;
                                break;
                            }
                        }
                        typedAccounts.add(new Pair<>(e, bankType));
                    }
                    // Accounts whose bank type is not known are dropped
                    ArrayList<Pair> knownAccounts = new ArrayList<>();
                    for (Pair item : typedAccounts) {
                        if ((DepositBankType) item.getSecond() != null) {
                            knownAccounts.add(item);
                        }
                    }
                    ArrayList<Pair> checkedAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(knownAccounts, 10));
                    for (Pair item : knownAccounts) {
                        MobileDepositBankAccountResponse first = (MobileDepositBankAccountResponse) item.getFirst();
                        DepositBankType second = (DepositBankType) item.getSecond();
                        // The filter above removed every pair whose second value is null, so this
                        // check cannot fail here. It turns each pair into one typed as non-null.
                        Objects.requireNonNull(second);
                        checkedAccounts.add(new Pair<>(first, second));
                    }
                    ArrayList<DepositBankAccount> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedAccounts, 10));
                    for (Pair item : checkedAccounts) {
                        MobileDepositBankAccountResponse a = (MobileDepositBankAccountResponse) item.getFirst();
                        DepositBankType b = (DepositBankType) item.getSecond();
                        DepositBankAccount.Account account = null;
                        // All six detail fields must be present for the account details to be
                        // built. If any one is null, for example a missing payerName, the bank
                        // entry is still returned but with a null account.
                        if (a.branchName != null && a.accountType != null && a.number != null && a.accountHolder != null && a.noticeUrl != null && a.payerName != null) {
                            DepositBankContractTerminationStatus status = null;
                            for (DepositBankContractTerminationStatus candidate : DepositBankContractTerminationStatus.values()) {
                                // A contractStatus that matches none of the enum values, null
                                // included unless a constant holds null, falls back to
                                // UNDER_CONTRACT below.
                                if (Objects.equals(candidate.value, a.contractStatus)) {
                                    status = candidate;
                                    break;
                                }
                            }
                            if (status == null) {
                                status = DepositBankContractTerminationStatus.UNDER_CONTRACT;
                            }
                            account = new DepositBankAccount.Account(
                                a.branchName,
                                a.accountType,
                                a.number,
                                a.accountHolder,
                                a.noticeUrl,
                                a.payerName,
                                status
                            );
                        }
                        // Every account gets the same deposit upper limit, taken from the outer
                        // response rather than the account.
                        result.add(new DepositBankAccount(b, account, response.depositJpyUpperLimit));
                    }
                    return result;
                }
            // Splits rates into a JPY list and a BTC list, keyed by the part of the map key after
            // "_". For example, "eth_jpy" gives the code parsed from "eth" and lands in the JPY
            // list. A quote other than JPY or BTC is built but added to neither list. List order
            // follows the map's iteration order.
            case 5: {
                    Map response = (Map) o;
                    ArrayList jpyCurrency = new ArrayList<>();
                    ArrayList btcCurrency = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) response.entrySet()) {
                        MobileRateResponse rate = (MobileRateResponse) entry.getValue();
                        // split with limit 0 keeps every segment, and firstOrNull takes the text
                        // before the first "_". For "eth_jpy" that is "eth", lowercased to "eth".
                        String first = CollectionsKt.firstOrNull(StringsKt.split((String) entry.getKey(), new String[]{"_" }, false, 0));
                        String code = first == null ? null : TextFormatKt.toLowerCaseUs(first);
                        if (code == null) {
                            continue;
                        }
                        // The pair is split a second time to read the quote side. Without a "_"
                        // the first and last segments are the same string.
                        String last = TextFormatKt.toUpperCaseUs(CollectionsKt.lastOrNull(StringsKt.split((String) entry.getKey(), new String[]{"_" }, false, 0)));
                        if (last == null) {
                            continue;
                        }
                        // A missing or unparsable volatility or volatility percent becomes 0 instead
                        // of skipping the entry. The main rate has no such fallback.
                        Decimal buyRate = rate.volatility == null ? null : AmountFactory.parseDecimal(rate.volatility);
                        if (buyRate == null) {
                            buyRate = AmountFactory.decimalOf(0);
                        }
                        Decimal sellRate = rate.volatilityPercent == null ? null : AmountFactory.parseDecimal(rate.volatilityPercent);
                        if (sellRate == null) {
                            sellRate = AmountFactory.decimalOf(0);
                        }
                        // The time string is read as whole seconds and multiplied by 1000 for
                        // Date's milliseconds, so "60" becomes 60000 ms. A null or non-numeric
                        // time makes Long.parseLong throw, which ends the whole mapping.
                        Currency currency = new Currency(
                            new CurrencyCode(code),
                            rate.name,
                            new Date(Long.parseLong(rate.time) * 1000),
                            AmountFactory.parseDecimal(rate.rate),
                            buyRate,
                            sellRate,
                            null,
                            Objects.equals(last, "JPY") ? CurrencyRatesUnit.JPY : CurrencyRatesUnit.BTC,
                            EmptyList.INSTANCE
                        );
                        if (Objects.equals(last, "JPY")) {
                            jpyCurrency.add(currency);
                        } else if (Objects.equals(last, "BTC")) {
                            btcCurrency.add(currency);
                        }
                    }
                    return new Pair<>(jpyCurrency, btcCurrency);
                }
            case 8: {
                    // Expects a Triple of bank accounts, the last convenience-store deposit and
                    // the other last-deposit history, in that order.
                    Triple response = (Triple) o;
                    List bankAccounts = (List) response.getFirst();
                    LastDepositHistoryForConvenienceStore lastConvenienceStoreDeposit = (LastDepositHistoryForConvenienceStore) response.getSecond();
                    LastDepositHistoryForMelvalia lastMelvaliaDeposit = (LastDepositHistoryForMelvalia) response.getThird();
                    // Walks every DepositMenu constant in declaration order, so the result always
                    // lists every menu, whether or not any bank account exists.
                    DepositMenu[] menus = DepositMenu.values();
                    ArrayList<DepositMenu> menuList = new ArrayList<>(menus.length);
                    for (DepositMenu source : menus) {
                        // Encodes the two non-bank menus as 1 and 2 and all others as 0. The
                        // bank-menu check below is tested first, so a menu in the bank set never
                        // uses this code.
                        int mapped = source == DepositMenu.CONVENIENCE_STORE_DEPOSIT ? 1 : source == DepositMenu.QUICK_DEPOSIT_DEPOSIT ? 2 : 0;
                        if (DepositMenu.companion.getBankMenus().contains(source)) {
                            DepositBankAccount bankAccount = null;
                            for (Object e : bankAccounts) {
                                // The first account whose bank maps to this menu wins. When none
                                // matches, null is stored, clearing any account left from an
                                // earlier call.
                                if (((DepositBankAccount) e).getBank().getDepositMenu() == source) {
                                    bankAccount = (DepositBankAccount) e;
                                    break;
                                }
                            }
                            // These assignments write onto the shared enum constants themselves,
                            // so the values stay visible through DepositMenu everywhere until the
                            // next call overwrites them.
                            source.bankAccount = bankAccount;
                        } else if (mapped == 1) {
                            source.lastConvenienceStoreDeposit = lastConvenienceStoreDeposit;
                        } else if (mapped == 2) {
                            source.lastMelvaliaDeposit = lastMelvaliaDeposit;
                        }
                        menuList.add(source);
                    }
                    // Copies the menus into a mutable list so that the two sorts below can reorder
                    // it.
                    List mutableBankAccounts = CollectionsKt.toMutableList((java.util.Collection) menuList);
                    CollectionsKt.sortWith(mutableBankAccounts, ComparisonsKt.compareBy(new Function1[]{new UnregisteredDepositMenuFilter(bankAccounts)}));
                    // sortWith is stable, so this second sort sets the primary order and menus
                    // that tie here keep the order given by the unregistered-menu sort above.
                    CollectionsKt.sortWith(mutableBankAccounts, ComparisonsKt.compareBy(new Function1[]{DepositContractRemovedSelector.depositContractRemovedSelector}));
                    return mutableBankAccounts;
                }
            case 10: {
                    // Builds four label and value rows in a fixed order: date, price in yen,
                    // amount with its currency, and status message. Labels come from the
                    // application's string resources.
                    CardPaymentHistory entity = (CardPaymentHistory) o;
                    ArrayList<AccountOperationDetailContent> list = new ArrayList<>();
                    String string = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_date);
                    list.add(new AccountOperationDetailContent(string, AmountFactory.formatDate(entity.createdAt), null));
                    String priceLabel = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_price);
                    // The price is formatted as a decimal and followed by a space and the yen unit
                    // string. The amount two rows down uses the entity's currency text instead.
                    String price = Decimal.format(entity.price, false, 1) + " "
                            + TorrezaApplication.getInstance().getString(jp.torreza.android.R.string.unit_jpy);
                    list.add(new AccountOperationDetailContent(priceLabel, price, null));
                    String amountLabel = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_amount_of_price);
                    String amount = Decimal.format(entity.amount, false, 1) + " " + entity.currency;
                    list.add(new AccountOperationDetailContent(amountLabel, amount, null));
                    String statusLabel = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_status);
                    list.add(new AccountOperationDetailContent(statusLabel, entity.message, null));
                    // Wraps the rows with a null first argument and false as the third.
                    return new AccountOperationDetail(null, list, false);
                }
            case 12: {
                    Pair it = (Pair) o;
                    // True when the flag is false or the text has a non-blank character. For
                    // example (true, "  ") gives false and (false, "") gives true.
                    return !((Boolean) it.getFirst()).booleanValue() || !StringsKt.isBlank((String) it.getSecond());
                }
            case 13: {
                    Pair response = (Pair) o;
                    // Flips the rates unit: JPY becomes BTC, and any other unit becomes JPY. The
                    // string in the first slot is kept.
                    return (CurrencyRatesUnit) response.getSecond() == CurrencyRatesUnit.JPY ? new Pair<>((String) response.getFirst(), CurrencyRatesUnit.BTC) : new Pair<>((String) response.getFirst(), CurrencyRatesUnit.JPY);
                }
            case 14: {
                    Pair it = (Pair) o;
                    // LINE switches to CANDLE, and every other chart type switches to LINE. The
                    // Boolean in the second slot is carried over unchanged.
                    return (ChartType) it.getFirst() == ChartType.LINE ? new Pair<>(ChartType.CANDLE, (Boolean) it.getSecond()) : new Pair<>(ChartType.LINE, (Boolean) it.getSecond());
                }
            case 15: {
                    Pair response = (Pair) o;
                    CurrencyConfig config = (CurrencyConfig) response.getFirst();
                    // Turns the restriction flags into an allowed pair of buy and sell for the
                    // selected unit. With JPY, for example, restricted buy and unrestricted sell
                    // give (false, true). Any unit other than JPY reads the BTC flags.
                    return (CurrencyRatesUnit) response.getSecond() == CurrencyRatesUnit.JPY
                        ? new Pair<>(Boolean.valueOf(!config.isBuyByJpyRestricted), Boolean.valueOf(!config.isSellByJpyRestricted))
                        : new Pair<>(Boolean.valueOf(!config.isBuyByBtcRestricted), Boolean.valueOf(!config.isSellByBtcRestricted));
                }
            // Returns the tuple's second element as a List without copying it.
            case 16: return (List) ((Quintuple) o).second;
            // Ignores its input and always produces a false flag with a null second value.
            case 18: return new Pair<>(Boolean.FALSE, null);
            case 22: {
                    IdentityStatus status = (IdentityStatus) o;
                    // A null status throws NullPointerException here, which stops the stream,
                    // instead of being passed on.
                    Objects.requireNonNull(status);
                    return status;
                }
            case 23: {
                    Pair pair = (Pair) o;
                    Object first = pair.getFirst();
                    // Both elements are checked, first then second, and a null in either throws
                    // NullPointerException. The new pair carries the same two values.
                    Objects.requireNonNull(first);
                    Object second = pair.getSecond();
                    Objects.requireNonNull(second);
                    return new Pair<>(first, second);
                }
            // Takes the Identity from the second slot and discards the first.
            case 24: return (Identity) ((Pair) o).getSecond();
            // Ignores its input and always yields true.
            case 25: return Boolean.TRUE;
            case 26: {
                    IdentificationDocumentType type = (IdentificationDocumentType) o;
                    Objects.requireNonNull(type);
                    return type;
                }
            case 27: {
                    Triple response = (Triple) o;
                    UUID uuid = (UUID) response.getFirst();
                    EkycInfo ekycInfo = (EkycInfo) response.getSecond();
                    UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) response.getThird();
                    // Writes the UUID into the EkycInfo object received from the triple, so the
                    // caller's instance is changed as well as the one returned.
                    ekycInfo.setEkycThicknessUuid(uuid);
                    return new Pair<>(ekycInfo, userIdentificationInfo);
                }
            case 28: {
                    IdentificationDocumentType type = (IdentificationDocumentType) o;
                    Objects.requireNonNull(type);
                    return type;
                }
            default: {
                    // Same null-checked cast as kinds 26 and 28. Every kind that reaches apply
                    // without its own case, including 21 and 29, ends here.
                    IdentificationDocumentType type = (IdentificationDocumentType) o;
                    Objects.requireNonNull(type);
                    return type;
                }
        }
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 1: {
                    FormInput formInput = (FormInput) o;
                    // Passes only when both the username and the password's current value are
                    // non-empty. TextUtils.isEmpty treats null and "" alike, so either one fails
                    // the test.
                    return !(TextUtils.isEmpty(formInput.getUsername()) || TextUtils.isEmpty(formInput.getPassword().getValue()));
                }
            case 11: {
                    Integer maxSearchNumDstMin = (Integer) o;
                    // The comparison is strict: 20 fails and 21 passes. A null input throws when
                    // unboxed.
                    return maxSearchNumDstMin.intValue() > 20;
                }
            // Only the first element is tested, so a pair whose second value is null still passes.
            case 17: return ((Pair) o).getFirst() != null;
            // Passes only when the code's value has at least one character. A null code or value
            // throws.
            case 19: return ((CurrencyCode) ((Pair) o).getFirst()).getValue().length() > 0;
            // Only the AGREED and HAS_AGREED options pass. Every other option, and null, fails.
            case 20: return CollectionsKt.listOf(new ChatAgreementDialogOption[]{ChatAgreementDialogOption.AGREED, ChatAgreementDialogOption.HAS_AGREED }).contains((ChatAgreementDialogOption) o);
            // Passes only when the pair's second value has zero length. A null second value throws
            // NullPointerException.
            default: return ((CharSequence) ((Pair) o).getSecond()).length() == 0;
        }
    }

    @Override
    public void onSuccess(String deviceId) { }

    @Override
    public void subscribe(final SingleEmitter emitter) {
        switch (kind) {
            case 7: {
                    // Emits an intent for the main email application rather than starting it, so
                    // the subscriber decides whether and how to launch it.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_APP_EMAIL);
                    emitter.onSuccess(intent);
                    return;
                }
            default: {
                    // Subscribes the device to the "all" topic. The success and failure listeners
                    // pass the outcome to the emitter, so the Single completes only when the
                    // messaging task finishes.
                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnSuccessListener(new SuccessCallbackAdapter(emitter, 1)).addOnFailureListener(new ErrorCallbackAdapter(emitter, 1));
                    return;
                }
        }
    }

    /**
     * The id becomes the kind that every switch reads. The constants above cover ids 0 to 29.
     */
    public ResponseMapper(int id) {
        this.kind = id;
    }
}
