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
import basics.Pair2;
import kotlin.Triple;
import collections.CollectionSizes;
import collections.CollectionSorts;
import kotlin.collections.EmptyList;
import collections.Iterables;
import amount.AmountFactory;
import currency.CurrencyCodeParser;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import holders.Holder;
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
import lists.ListFactory;
import mapping.Function2;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import text.Blanks;
import text.Splitter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

/**
 * One class stands in for many small callbacks. Each static instance fixes a kind, and every
 * interface method switches on that kind. Only call the method that has a case for the instance's
 * kind. Any other call falls to that method's default branch and runs its cast and logic.
 */
public final class ResponseMapper implements Function, Predicate, Function2, IVSSuccessCallback, ObservableOnSubscribe, Predicate {
    public static final ResponseMapper UnwrapValue = new ResponseMapper(0);
    public static final ResponseMapper NonEmptyFieldsCheck = new ResponseMapper(1);
    public static final ResponseMapper IdentityMapper = new ResponseMapper(2);
    public static final ResponseMapper NicknameSelector = new ResponseMapper(3);
    public static final ResponseMapper DepositBankAccountMapper = new ResponseMapper(4);
    public static final ResponseMapper RateMapper = new ResponseMapper(5);
    public static final ResponseMapper CastToIdentityType = new ResponseMapper(6);
    public static final ResponseMapper OpenEmailIntent = new ResponseMapper(7);
    public static final ResponseMapper DepositMenuMapper = new ResponseMapper(8);
    public static final ResponseMapper PassThrough9 = new ResponseMapper(9);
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
    public static final ResponseMapper PassThrough21 = new ResponseMapper(21);
    public static final ResponseMapper StatusPassThrough = new ResponseMapper(22);
    public static final ResponseMapper NonNullPairFactory = new ResponseMapper(23);
    public static final ResponseMapper IdentityExtractor = new ResponseMapper(24);
    public static final ResponseMapper AlwaysTrue = new ResponseMapper(25);
    public static final ResponseMapper DocumentTypeCheck = new ResponseMapper(26);
    public static final ResponseMapper EkycUuidSetter = new ResponseMapper(27);
    public static final ResponseMapper DocumentTypePassThrough = new ResponseMapper(28);
    public static final ResponseMapper DocumentTypeCast = new ResponseMapper(29);
    /**
     * Set once in the constructor. The static instances use 0 to 29, and each method picks its
     * branch from this value alone.
     */
    public final int kind;

    @Override
    public Object apply(Object o) {
        // A kind without a case here takes the default branch. That branch casts the input to
        // IdentificationDocumentType and requires it non-null.
        switch (kind) {
            case 0: return ((Holder) o).getValue();
            case 2: {
                    MobileIdentityResponse response = (MobileIdentityResponse) o;
                    MobileIdentityStatusesResponse statuses = response.statuses;
                    String verificationStatus = statuses.verificationStatus;
                    IdentityVerificationStatus identityVerificationStatus =
                        IdentityVerificationStatus.Companion.fromRawValue(verificationStatus == null ? "" : verificationStatus);
                    // The SMS status is looked up without defaulting a null raw value, unlike the
                    // verification status above.
                    SmsAuthStatus smsAuthStatus = SmsAuthStatus.Companion.fromRawValue(response.statuses.smsAuthStatus);
                    // The reject-type and file lists are iterated directly, so the response must
                    // supply both lists non-null.
                    Iterable rawRejectTypes = response.statuses.rejectTypes;
                    ArrayList<IdentityRejectType> rejectTypes = new ArrayList<>();
                    // Reject types that cannot be resolved are skipped
                    for (String rawRejectType : (Iterable<String>) rawRejectTypes) {
                        IdentityRejectType rejectType = IdentityRejectType.Companion.fromRawValue(rawRejectType);
                        if (rejectType == null) {
                            continue;
                        }
                        rejectTypes.add(rejectType);
                    }
                    String comment = response.statuses.comment;
                    IdentityStatus identityStatus = new IdentityStatus(
                        statuses.identified,
                        identityVerificationStatus,
                        smsAuthStatus,
                        rejectTypes,
                        comment == null ? "" : comment
                    );
                    MobileIdentificationBasicInfoResponse basic = response.basicInfo;
                    String birthday = basic.birthday;
                    // A missing birthday gives a null date. Whatever the parser returns is passed
                    // through.
                    Date birthDate = birthday == null ? null : AmountFactory.parseDate(birthday);
                    String gender = response.basicInfo.gender;
                    GenderType genderType = GenderType.Companion.fromRawValue(gender == null ? "" : gender);
                    BasicInfo basicInfo = new BasicInfo(
                        basic.name == null ? "" : basic.name,
                        basic.nameKana == null ? "" : basic.nameKana,
                        birthDate,
                        genderType,
                        basic.nationalityId,
                        basic.prefectureId,
                        basic.city == null ? "" : basic.city,
                        basic.street == null ? "" : basic.street,
                        basic.building == null ? "" : basic.building,
                        basic.occupationId,
                        basic.industryId,
                        basic.annualIncomeId,
                        basic.financialAssetsId,
                        basic.purposeIds,
                        basic.experienceId,
                        basic.fundSourceId,
                        basic.foreignPep,
                        null
                    );
                    MobileIdentificationAdditionalInfoResponse additional = response.additionalInfo;
                    AdditionalInfo mappedAdditionalInfo;
                    if (additional == null) {
                        mappedAdditionalInfo = null;
                    } else {
                        mappedAdditionalInfo = new AdditionalInfo(
                            additional.purposes,
                            additional.employmentType,
                            additional.companyName == null ? "" : additional.companyName,
                            additional.companyNameKana == null ? "" : additional.companyNameKana,
                            additional.companyPostalCode == null ? "" : additional.companyPostalCode,
                            additional.companyAddress == null ? "" : additional.companyAddress,
                            additional.companyPhoneNumber == null ? "" : additional.companyPhoneNumber,
                            additional.department == null ? "" : additional.department,
                            additional.position == null ? "" : additional.position,
                            null
                        );
                    }
                    // A missing additional-info block is replaced by an empty one, so Identity
                    // never receives null here.
                    AdditionalInfo additionalInfo = mappedAdditionalInfo == null ? AdditionalInfo.Companion.createEmpty() : mappedAdditionalInfo;
                    Iterable rawFiles = response.files;
                    ArrayList<IdentityFile> files = new ArrayList<>();
                    // Null file types and URLs become empty strings. Every file is kept, in
                    // response order.
                    for (MobileIdentityFileResponse item : (Iterable<MobileIdentityFileResponse>) rawFiles) {
                        String type = item.type;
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
                    IdentityType type = IdentityType.Companion.fromRawValue(identityType != null ? identityType : "");
                    return new Identity(files, identityStatus, basicInfo, additionalInfo, type);
                }
            case 3: return ((MobileNicknameResponse) o).nickname;
            // Turns the accounts response into typed accounts in three passes. It resolves each
            // bank type, drops unknown types, then builds the domain objects. The input order of
            // the accepted accounts is kept.
            case 4: {
                    MobileDepositBankAccountsResponse response = (MobileDepositBankAccountsResponse) o;
                    Iterable accounts = response.accounts;
                    ArrayList<Pair2> typedAccounts = new ArrayList<>(CollectionSizes.sizeOrDefault(accounts, 10));
                    for (MobileDepositBankAccountResponse e : (Iterable<MobileDepositBankAccountResponse>) accounts) {
                        String rawType = e.bank.type;
                        DepositBankType bankType = null;
                        // The first DepositBankType whose code equals the raw type wins. With no
                        // match the type stays null and the entry is dropped below.
                        for (DepositBankType candidate : DepositBankType.values()) {
                            if (Objects.equals(rawType, candidate.code)) {
                                bankType = candidate;
                                break;
                            }
                        }
                        typedAccounts.add(new Pair2<>(e, bankType));
                    }
                    // Accounts whose bank type is not known are dropped
                    ArrayList<Pair2> knownAccounts = new ArrayList<>();
                    for (Pair2 item : typedAccounts) {
                        if ((DepositBankType) item.second != null) {
                            knownAccounts.add(item);
                        }
                    }
                    ArrayList<Pair2> checkedAccounts = new ArrayList<>(CollectionSizes.sizeOrDefault(knownAccounts, 10));
                    for (Pair2 item : knownAccounts) {
                        MobileDepositBankAccountResponse first = (MobileDepositBankAccountResponse) item.first;
                        DepositBankType second = (DepositBankType) item.second;
                        // This cannot throw, since the filter above already removed null types. It
                        // only narrows the pair to a non-null type.
                        Objects.requireNonNull(second);
                        checkedAccounts.add(new Pair2<>(first, second));
                    }
                    ArrayList<DepositBankAccount> result = new ArrayList<>(CollectionSizes.sizeOrDefault(checkedAccounts, 10));
                    for (Pair2 item : checkedAccounts) {
                        MobileDepositBankAccountResponse a = (MobileDepositBankAccountResponse) item.first;
                        DepositBankType b = (DepositBankType) item.second;
                        DepositBankAccount.Account account = null;
                        // Account details exist only when all six fields are present. If any one
                        // is missing, the entry is still returned, with a null account.
                        if (a.bankName != null && a.branchName != null && a.branchCode != null && a.accountType != null && a.accountNumber != null && a.accountHolder != null) {
                            DepositBankContractTerminationStatus status = null;
                            for (DepositBankContractTerminationStatus candidate : DepositBankContractTerminationStatus.values()) {
                                if (Objects.equals(candidate.code, a.contractStatus)) {
                                    status = candidate;
                                    break;
                                }
                            }
                            // A contract status with no matching code falls back to
                            // UNDER_CONTRACT.
                            if (status == null) {
                                status = DepositBankContractTerminationStatus.UNDER_CONTRACT;
                            }
                            account = new DepositBankAccount.Account(
                                a.bankName,
                                a.branchName,
                                a.branchCode,
                                a.accountType,
                                a.accountNumber,
                                a.accountHolder,
                                status
                            );
                        }
                        // Every account gets the same depositor name, taken from the outer
                        // response rather than the account.
                        result.add(new DepositBankAccount(b, account, response.depositorName));
                    }
                    return result;
                }
            // Splits rates into a JPY list and a BTC list, keyed by the part of the pair after
            // "/". For example, "ETH/JPY" gives the code parsed from "ETH" and lands in the JPY
            // list. A quote other than JPY or BTC is built but added to neither list. List order
            // follows the map's iteration order.
            case 5: {
                    Map response = (Map) o;
                    ArrayList jpyCurrency = new ArrayList<>();
                    ArrayList btcCurrency = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) response.entrySet()) {
                        MobileRateResponse rate = (MobileRateResponse) entry.getValue();
                        String first = (String) Iterables.firstOrNull(Splitter.split(rate.pair, new String[]{"/" }, false, 0, 6));
                        String code = first == null ? null : CurrencyCodeParser.parse(first);
                        // Pairs whose first segment does not parse to a currency code are skipped.
                        if (code == null) {
                            continue;
                        }
                        // The pair is split a second time to read the quote side. Without a "/"
                        // the first and last segments are the same string.
                        String last = (String) Iterables.lastOrNull(Splitter.split(rate.pair, new String[]{"/" }, false, 0, 6));
                        if (last == null) {
                            continue;
                        }
                        // A missing or unparsable buy or sell rate becomes 0 instead of skipping
                        // the entry. The main rate has no such fallback.
                        Decimal buyRate = rate.buyRate == null ? null : AmountFactory.parseDecimal(rate.buyRate);
                        if (buyRate == null) {
                            buyRate = AmountFactory.decimalOf(0);
                        }
                        Decimal sellRate = rate.sellRate == null ? null : AmountFactory.parseDecimal(rate.sellRate);
                        if (sellRate == null) {
                            sellRate = AmountFactory.decimalOf(0);
                        }
                        Currency currency = new Currency(
                            new CurrencyCode(code),
                            rate.pair,
                            new Date(Long.parseLong(rate.timestamp) * 1000),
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
                    return new Pair2<>(jpyCurrency, btcCurrency);
                }
            // Input is a triple of the bank-account list, the last convenience-store deposit and
            // the last Pay-easy deposit. Every DepositMenu constant is visited in declared order.
            case 8: {
                    Triple response = (Triple) o;
                    List bankAccounts = (List) response.getFirst();
                    LastDepositHistoryForConvenienceStore lastConvenienceStoreDeposit = (LastDepositHistoryForConvenienceStore) response.getSecond();
                    LastDepositHistoryForMelvalia lastMelvaliaDeposit = (LastDepositHistoryForMelvalia) response.getThird();
                    DepositMenu[] menus = DepositMenu.values();
                    ArrayList<DepositMenu> menuList = new ArrayList<>(menus.length);
                    for (DepositMenu source : menus) {
                        int mapped = DepositMenuRepositoryImpl.WhenMappings.$SwitchMap$jp$torreza$android$entity$application$ui$DepositMenu[source.ordinal()];
                        if (DepositMenu.Companion.getBankAccountMenus().contains(source)) {
                            DepositBankAccount bankAccount = null;
                            for (Object e : bankAccounts) {
                                if (((DepositBankAccount) e).getBank().getDepositMenu() == source) {
                                    bankAccount = (DepositBankAccount) e;
                                    break;
                                }
                            }
                            // This writes onto the shared enum constant, so each call overwrites
                            // the previous value. A bank menu with no matching account is reset to
                            // null.
                            source.bankAccount = bankAccount;
                        } else if (mapped == 1) {
                            source.lastConvenienceStoreDeposit = lastConvenienceStoreDeposit;
                        } else if (mapped == 2) {
                            source.lastMelvaliaDeposit = lastMelvaliaDeposit;
                        }
                        menuList.add(source);
                    }
                    List mutableBankAccounts = Iterables.toMutableList(menuList);
                    // Two sorts run in sequence. The DepositContractRemovedSelector sort runs
                    // last, so its ordering takes precedence.
                    CollectionSorts.sortWith(mutableBankAccounts, new UnregisteredDepositMenuFilter(bankAccounts));
                    CollectionSorts.sortWith(mutableBankAccounts, DepositContractRemovedSelector.INSTANCE);
                    return mutableBankAccounts;
                }
            // Builds four detail rows in a fixed order: date, price, amount, status. The price is
            // labelled with the JPY unit string and the amount with the entity's currency name.
            case 10: {
                    CardPaymentHistory entity = (CardPaymentHistory) o;
                    ArrayList<AccountOperationDetailContent> list = new ArrayList<>();
                    String string = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_date);
                    list.add(new AccountOperationDetailContent(string, AmountFactory.formatDate(entity.createdAt), null));
                    String priceLabel = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_price);
                    String price = Decimal.format(entity.price, false, 1) + " "
                            + TorrezaApplication.getInstance().getString(jp.torreza.android.R.string.unit_jpy);
                    list.add(new AccountOperationDetailContent(priceLabel, price, null));
                    String amountLabel = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_amount_of_price);
                    String amount = Decimal.format(entity.amount, false, 1) + " " + entity.currencyName;
                    list.add(new AccountOperationDetailContent(amountLabel, amount, null));
                    String statusLabel = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_status);
                    list.add(new AccountOperationDetailContent(statusLabel, entity.status, null));
                    return new AccountOperationDetail(null, list, false);
                }
            case 12: {
                    Pair2 it = (Pair2) o;
                    // Fails only when the flag is true and the text is blank. With the flag false,
                    // any text, even blank, passes.
                    return !((Boolean) it.first).booleanValue() || !Blanks.isBlank((String) it.second);
                }
            case 13: {
                    Pair2 response = (Pair2) o;
                    // Toggles the unit. JPY becomes BTC and every other unit becomes JPY. The
                    // string half is carried over unchanged.
                    return (CurrencyRatesUnit) response.second == CurrencyRatesUnit.JPY ? new Pair2<>((String) response.first, CurrencyRatesUnit.BTC) : new Pair2<>((String) response.first, CurrencyRatesUnit.JPY);
                }
            case 14: {
                    Pair2 it = (Pair2) o;
                    // LINE becomes CANDLE and any other chart type becomes LINE. The boolean is
                    // kept.
                    return (ChartType) it.first == ChartType.LINE ? new Pair2<>(ChartType.CANDLE, (Boolean) it.second) : new Pair2<>(ChartType.LINE, (Boolean) it.second);
                }
            case 15: {
                    Pair2 response = (Pair2) o;
                    CurrencyConfig config = (CurrencyConfig) response.first;
                    // Stop flags are inverted into "enabled" flags as (buy, sell). JPY reads the
                    // JPY flags, and every other unit reads the BTC flags.
                    return (CurrencyRatesUnit) response.second == CurrencyRatesUnit.JPY
                        ? new Pair2<>(Boolean.valueOf(!config.jpyBuyStop), Boolean.valueOf(!config.jpySellStop))
                        : new Pair2<>(Boolean.valueOf(!config.btcBuyStop), Boolean.valueOf(!config.btcSellStop));
                }
            case 16: return (List) ((Quintuple) o).second;
            case 18: return new Pair2<>(Boolean.FALSE, null);
            case 22: {
                    IdentityStatus status = (IdentityStatus) o;
                    Objects.requireNonNull(status);
                    return status;
                }
            case 23: {
                    Pair2 pair = (Pair2) o;
                    Object first = pair.first;
                    // Throws NullPointerException if either half is null, so downstream code only
                    // sees complete pairs.
                    Objects.requireNonNull(first);
                    Object second = pair.second;
                    Objects.requireNonNull(second);
                    return new Pair2<>(first, second);
                }
            case 24: return (Identity) ((Pair2) o).second;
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
                    // Mutates the EkycInfo passed in. The caller's instance carries the UUID after
                    // this returns.
                    ekycInfo.setEkycThicknessUuid(uuid);
                    return new Pair2<>(ekycInfo, userIdentificationInfo);
                }
            case 28: {
                    IdentificationDocumentType type = (IdentificationDocumentType) o;
                    Objects.requireNonNull(type);
                    return type;
                }
            default: {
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
                    // Passes only when both the username and the password value are non-empty.
                    return !(TextUtils.isEmpty(formInput.getUsername()) || TextUtils.isEmpty(formInput.getPassword().getValue()));
                }
            case 11: {
                    Integer maxSearchNumDstMin = (Integer) o;
                    // Strictly greater: 20 fails and 21 passes. A null input throws on unboxing.
                    return maxSearchNumDstMin.intValue() > 20;
                }
            case 17: return ((Pair2) o).first != null;
            // Passes for any currency code whose value has at least one character.
            case 19: return ((CurrencyCode) ((Pair2) o).first).getValue().length() > 0;
            // Only AGREED and HAS_AGREED count as agreement.
            case 20: return ListFactory.listOf(new ChatAgreementDialogOption[]{ChatAgreementDialogOption.AGREED, ChatAgreementDialogOption.HAS_AGREED }).contains((ChatAgreementDialogOption) o);
            // Kinds with no case of their own land here and test whether the pair's second text is
            // empty.
            default: return ((CharSequence) ((Pair2) o).second).length() == 0;
        }
    }

    @Override
    public void onSuccess(String deviceId) { }

    @Override
    public void subscribe(final Emitter emitter) {
        switch (kind) {
            case 7: {
                    // Emits an intent that launches the device's email app. Nothing is started
                    // here; the subscriber decides what to do with it.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.APP_EMAIL");
                    ((ObservableCreate.CreateEmitter) emitter).onResult(intent);
                    return;
                }
            default: {
                    // Subscribes this install to the "all" messaging topic. Success and failure
                    // are forwarded to the emitter through the adapters.
                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnSuccessListener(new SuccessCallbackAdapter(emitter, 1)).addOnFailureListener(new ErrorCallbackAdapter(emitter, 1));
                    return;
                }
        }
    }

    /**
     * The id is not checked. A value with no matching case falls to each method's default branch.
     */
    public ResponseMapper(int id) {
        this.kind = id;
    }
}
