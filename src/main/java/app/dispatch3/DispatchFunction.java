/*
 * Groups thirty small reactive callbacks into one class. Each shared instance carries an integer
 * kind, and apply and test switch on that kind to pick a mapping or a filter, while subscribe, run
 * and onError ignore it. The mappers turn mobile web API responses into domain objects such as
 * identity records, fiat deposit history and price alerts. They also turn domain objects into
 * localized label/value rows for account operation and lending detail screens. The predicates cast
 * their input to one expected type and test a flag, a bound or non-null-ness. Beyond the final
 * kind, the only state touched is the AppState.ready flag that run sets.
 */
package app.dispatch3;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.callbacks.AmountAppender;
import app.callbacks.ResourceStrings;
import app.ui.util.TextFormatKt;
import app.decimal.Decimal;
import app.ekyc.service.ErrorCallbackAdapter;
import app.ekyc.service.SuccessCallbackAdapter;
import amount.AmountFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.exchange.chat.ReportDialogOptions;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositFiatHistory;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositFiatHistoryStatus;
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
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingRequestedStatusDetail;
import jp.torreza.android.entity.domain.news.NewsItem;
import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositFiatHistoryDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositFiatHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentificationAdditionalInfoResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentificationBasicInfoResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentityFileResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentityResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileIdentityStatusesResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobilePriceTargetResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.Observable;

/**
 * Implements five RxJava and SDK callback interfaces, so one object can be passed wherever any of
 * them is expected. Only apply and test look at kind to choose a branch.
 */
public final class DispatchFunction implements Function, Predicate, IVSErrorCallback, SingleOnSubscribe, Action {
    /**
     * Each kind from 0 to 29 gets one shared instance. What an instance does depends only on the
     * case for its kind in the method being called. For example, errorHandler (kind 0) has no case
     * of its own in apply or test, so it reaches both defaults.
     */
    public static final DispatchFunction errorHandler = new DispatchFunction(0);
    public static final DispatchFunction booleanNegator = new DispatchFunction(1);
    public static final DispatchFunction identityMapper = new DispatchFunction(2);
    public static final DispatchFunction listCopier = new DispatchFunction(3);
    public static final DispatchFunction depositFiatMapper = new DispatchFunction(4);
    public static final DispatchFunction priceAlertMapper = new DispatchFunction(5);
    public static final DispatchFunction topicUnsubscriber = new DispatchFunction(6);
    public static final DispatchFunction newsUnreadCounter = new DispatchFunction(7);
    public static final DispatchFunction readyFlagSetter = new DispatchFunction(8);
    public static final DispatchFunction accountOperationDetailMapper = new DispatchFunction(9);
    public static final DispatchFunction yesPredicate = new DispatchFunction(10);
    public static final DispatchFunction confirmedPredicate = new DispatchFunction(11);
    public static final DispatchFunction unitMapper = new DispatchFunction(12);
    public static final DispatchFunction currencyConfigValidator = new DispatchFunction(13);
    public static final DispatchFunction trueSupplier = new DispatchFunction(14);
    public static final DispatchFunction tradeAllowedMapper = new DispatchFunction(15);
    public static final DispatchFunction currencyPairMapper = new DispatchFunction(16);
    public static final DispatchFunction positionBelowTen = new DispatchFunction(17);
    public static final DispatchFunction reportGuideChecker = new DispatchFunction(18);
    public static final DispatchFunction basicInfoMerger = new DispatchFunction(19);
    public static final DispatchFunction identityStatusPresent = new DispatchFunction(20);
    public static final DispatchFunction pairNonNull = new DispatchFunction(21);
    public static final DispatchFunction falseSupplier = new DispatchFunction(22);
    public static final DispatchFunction documentTypeAvailable = new DispatchFunction(23);
    public static final DispatchFunction documentTypeNonNull = new DispatchFunction(24);
    public static final DispatchFunction kycInfoPresent = new DispatchFunction(25);
    public static final DispatchFunction documentNotUnknown = new DispatchFunction(26);
    public static final DispatchFunction lendingStatusDetailMapper = new DispatchFunction(27);
    public static final DispatchFunction lengthCheck = new DispatchFunction(28);
    public static final DispatchFunction errorCallback = new DispatchFunction(29);
    /** The names other callers use for the same instances. */
    public static final DispatchFunction IDENTITY_STATUS_PRESENT = identityStatusPresent;
    /**
     * These aliases refer to the same objects, so confirmedCheck == confirmedPredicate holds and
     * both run the kind 11 branch.
     */
    public static final DispatchFunction confirmedCheck = confirmedPredicate;
    public static final DispatchFunction INSTANCE = yesPredicate;
    public static final DispatchFunction FILTER = documentTypeAvailable;
    /**
     * accountDetailDefault is the kind 6 instance. apply has no case 6, so through apply it yields
     * the default Observable, and through test it reaches the default UNKNOWN comparison.
     */
    public static final DispatchFunction accountDetailDefault = topicUnsubscriber;
    /**
     * Set once in the constructor and never changed. The constructor is public and accepts any
     * int, and a value matching no case reaches the default branch of apply and of test.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Each case casts its argument to the one type it expects, so an input of another type fails
     * with ClassCastException at that cast.
     */
    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            // Builds a domain Identity from the mobile identity response in parts: status, basic
            // info, additional info, files and identity type. The verification status, gender and
            // identity type strings become "" when null before their fromRawValue lookup; the SMS
            // auth status is passed as received.
            case 2: {
                MobileIdentityResponse response = (MobileIdentityResponse) it;
                MobileIdentityStatusesResponse statuses = response.identityStatuses;
                boolean identified = statuses.isBeforeCddSubmitting;
                String verificationStatus = statuses.identityVerificationStatus;
                IdentityVerificationStatus identityVerificationStatus = IdentityVerificationStatus.Companion.fromRawValue(verificationStatus == null ? "" : verificationStatus);
                SmsAuthStatus smsAuthStatus = SmsAuthStatus.Companion.fromRawValue(response.identityStatuses.smsAuthStatus);
                ArrayList<IdentityRejectType> rejectTypes = new ArrayList<>();
                // Raw reject codes that fromRawValue maps to null are skipped rather than stored.
                // For example, three codes with one unrecognized give a list of two reject types.
                for (String rawRejectType : (Iterable<String>) response.identityStatuses.denyItems) {
                    IdentityRejectType rejectType = IdentityRejectType.Companion.fromRawValue(rawRejectType);
                    if (rejectType == null) {
                        continue;
                    }
                    rejectTypes.add(rejectType);
                }
                String rejectComment = response.identityStatuses.denyReason;
                IdentityStatus identityStatus = new IdentityStatus(identified, identityVerificationStatus, smsAuthStatus, rejectTypes, rejectComment == null ? "" : rejectComment);

                MobileIdentificationBasicInfoResponse basicInfoResponse = response.userIdentityInfo;
                String name = basicInfoResponse.getName();
                String nameKana = basicInfoResponse.getNameKana();
                String birthday = basicInfoResponse.getBirthday();
                // A missing birthday yields a null date without calling the parser.
                Date birthDate = birthday == null ? null : AmountFactory.toDateOrNull(birthday);
                String gender = response.userIdentityInfo.getGender();
                GenderType genderType = GenderType.Companion.fromRawValue(gender == null ? "" : gender);
                // Re-reads the same userIdentityInfo field, so basicInfoResponse still refers to
                // the object read above.
                basicInfoResponse = response.userIdentityInfo;
                String city = basicInfoResponse.getPostalCode();
                String address = basicInfoResponse.getHomeAddress();
                String building = basicInfoResponse.getBuilding();
                // Arguments are positional. The seventh slot receives the postal code (held in the
                // variable city), followed by home address and building, each "" when absent. Ids,
                // lists and the PEP flag pass through unchanged, and the last slot is null.
                BasicInfo basicInfo = new BasicInfo(
                        name == null ? "" : name,
                        nameKana == null ? "" : nameKana,
                        birthDate,
                        genderType,
                        basicInfoResponse.getCountryId(),
                        basicInfoResponse.getNationalityCountryId(),
                        city == null ? "" : city,
                        address == null ? "" : address,
                        building == null ? "" : building,
                        basicInfoResponse.getJobId(),
                        basicInfoResponse.getIndustryId(),
                        basicInfoResponse.getFinancialAssetConditionId(),
                        basicInfoResponse.getFundNatureId(),
                        basicInfoResponse.getTradingPurposeIds(),
                        basicInfoResponse.getTradingExperienceId(),
                        basicInfoResponse.getTradingMotivationId(),
                        basicInfoResponse.isNotPeps(),
                        null);

                // individualEddInfo may be absent. Its null result is replaced below by
                // AdditionalInfo.createEmpty(), so Identity receives an empty record instead of
                // null.
                MobileIdentificationAdditionalInfoResponse additionalInfoResponse = response.individualEddInfo;
                AdditionalInfo additionalInfo;
                if (additionalInfoResponse == null) {
                    additionalInfo = null;
                } else {
                    String companyName = additionalInfoResponse.getWorkName();
                    String companyNameKana = additionalInfoResponse.getWorkDetails();
                    String companyZipCode = additionalInfoResponse.getWorkPostalCode();
                    String companyAddress = additionalInfoResponse.getWorkAddress();
                    String companyPhoneNumber = additionalInfoResponse.getWorkPhoneNumber();
                    String department = additionalInfoResponse.getWorkDepartment();
                    String position = additionalInfoResponse.getPosition();
                    // Company fields map by position, with getWorkDetails going into the second
                    // company slot. Every string defaults to "" when null, and the final argument
                    // is null.
                    additionalInfo = new AdditionalInfo(
                            additionalInfoResponse.getPlannedCurrencies(),
                            additionalInfoResponse.getTradingFrequencyId(),
                            companyName == null ? "" : companyName,
                            companyNameKana == null ? "" : companyNameKana,
                            companyZipCode == null ? "" : companyZipCode,
                            companyAddress == null ? "" : companyAddress,
                            companyPhoneNumber == null ? "" : companyPhoneNumber,
                            department == null ? "" : department,
                            position == null ? "" : position,
                            null);
                }
                if (additionalInfo == null) {
                    additionalInfo = AdditionalInfo.Companion.createEmpty();
                }

                // A file is kept only when both documentType and url are non-null. Any entry
                // missing either one is skipped without error, so the result may be shorter than
                // response.files.
                ArrayList<IdentityFile> identityFiles = new ArrayList<>();
                for (MobileIdentityFileResponse fileResponse : (Iterable<MobileIdentityFileResponse>) response.files) {
                    String fileName = fileResponse.documentType;
                    String url;
                    IdentityFile identityFile;
                    if (fileName != null && (url = fileResponse.url) != null) {
                        identityFile = new IdentityFile(fileName, url);
                    } else {
                        identityFile = null;
                    }
                    if (identityFile == null) {
                        continue;
                    }
                    identityFiles.add(identityFile);
                }
                String identityType = response.identityType;
                IdentityType type = IdentityType.Companion.fromRawValue(identityType != null ? identityType : "");
                return new Identity(identityFiles, identityStatus, basicInfo, additionalInfo, type);
            }
            // Copies the incoming collection into a new mutable list, so later edits to the result
            // leave the source collection untouched.
            case 3:
                return CollectionsKt.toMutableList((java.util.Collection) it);
            // Maps one fiat deposit history response to DepositFiatHistory. The JPY amount and
            // bank fee stay null when their text is absent instead of being parsed.
            case 4: {
                MobileDepositFiatHistoryResponse response = (MobileDepositFiatHistoryResponse) it;
                // createdAt holds seconds and is cast to long before multiplying, so the
                // millisecond value is computed in 64 bits. For example, 90 seconds gives a Date
                // at 90000 ms.
                Date date = new Date((long) response.detail.createdAt * 1000);
                MobileDepositFiatHistoryDetailResponse detail = response.detail;
                String currency = detail.currency;
                Decimal amount = AmountFactory.parseDecimal(detail.amount);
                String jpyAmountText = response.detail.jpyAmount;
                Decimal jpyAmount = jpyAmountText == null ? null : AmountFactory.parseDecimal(jpyAmountText);
                String feeText = response.detail.bankFee;
                Decimal fee = feeText == null ? null : AmountFactory.parseDecimal(feeText);
                String statusText = response.detail.status;
                // A missing status becomes "" and is then looked up like any other value. It
                // matches only if some status carries "" as its value.
                String rawStatus = statusText != null ? statusText : "";
                // Looks up the status whose value matches; stays null when none does.
                DepositFiatHistoryStatus status = null;
                for (DepositFiatHistoryStatus candidate : DepositFiatHistoryStatus.values()) {
                    if (Intrinsics.areEqual(candidate.value, rawStatus)) {
                        status = candidate;
                        break;
                    }
                }
                return new DepositFiatHistory(date, currency, amount, jpyAmount, fee, status);
            }
            // Maps a list of price target responses to PriceAlertItem objects in the same order.
            // The result list is presized to the input size.
            case 5: {
                List responses = (List) it;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
                for (MobilePriceTargetResponse response : (Iterable<MobilePriceTargetResponse>) responses) {
                    String id = response.id;
                    // The pair string is split on "_", so "abc_xyz" gives base "abc" and quote
                    // "xyz", both lower-cased. A pair with no underscore has no second part, and
                    // get(1) then throws IndexOutOfBoundsException.
                    String baseCurrency = TextFormatKt.toLowerCaseUs(StringsKt.split(response.pair, new String[]{"_"}, false, 0).get(0));
                    String quoteCurrency = TextFormatKt.toLowerCaseUs(StringsKt.split(response.pair, new String[]{"_"}, false, 0).get(1));
                    // The price falls back from decimalPrice to price and then to zero, so an
                    // alert never carries a null price.
                    Decimal price = response.decimalPrice;
                    if (price == null) {
                        price = response.price;
                        if (price == null) {
                            price = AmountFactory.decimalOf(0);
                        }
                    }
                    boolean enabled = response.issued;
                    Number triggeredAt = response.issuedAt;
                    // issuedAt is optional and in seconds. A null value leaves the trigger date
                    // null, while 5 becomes a Date at 5000 ms.
                    Date triggeredDate = triggeredAt == null ? null : new Date(triggeredAt.longValue() * 1000);
                    long createdAt = response.createdAt * 1000;
                    Date createdDate = new Date(createdAt);
                    list.add(new PriceAlertItem(id, baseCurrency, quoteCurrency, price, enabled, triggeredDate, createdDate));
                }
                return list;
            }
            case 7: {
                // Counts the unread news items.
                List list = (List) it;
                int count = 0;
                // An empty list skips iteration and returns 0.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Counts only items whose isRead is false. If the count wrapped past
                        // Integer.MAX_VALUE it would turn negative, and that case throws through
                        // throwCountOverflow instead of returning a wrong number.
                        if (!((NewsItem) iterator.next()).isRead && ++count < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return count;
            }
            // Turns one DepositFiatHistory into the rows of an account operation detail. Rows are
            // added in display order: date and amount always, then the JPY amount, fee and status
            // only when each is non-null.
            case 9: {
                DepositFiatHistory depositFiatHistory = (DepositFiatHistory) it;
                ArrayList<AccountOperationDetailContent> arrayList2 = new ArrayList<>();
                String localizedString = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_date, "TorrezaApplication.ins\u2026tion_history_detail_date)");
                String strFormat = AmountFactory.format(depositFiatHistory.createdAt);
                arrayList2.add(new AccountOperationDetailContent(localizedString, strFormat, null));
                String localizedString2 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_amount_of_price, "TorrezaApplication.ins\u2026y_detail_amount_of_price)");
                StringBuilder sb2 = new StringBuilder();
                // The amount is written into the builder first, and the deposit currency code is
                // appended to that same builder, so the row shows the amount followed by the
                // currency.
                AmountAppender.appendAmount(depositFiatHistory.amount, false, 1, sb2, ' ');
                String string = sb2.append(depositFiatHistory.currency).toString();
                arrayList2.add(new AccountOperationDetailContent(localizedString2, string, null));
                Decimal jpyAmount = depositFiatHistory.jpyAmount;
                if (jpyAmount != null) {
                    String localizedString3 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_jpy_amount, "TorrezaApplication.ins\u2026istory_detail_jpy_amount)");
                    // The JPY row formats the decimal by itself and joins it with the localized
                    // JPY unit, separated by a space, instead of using the deposit currency.
                    String amount = Decimal.formatAmount(jpyAmount, false, 1) + " "
                            + TorrezaApplication.getInstance().getString(R.string.unit_jpy);
                    arrayList2.add(new AccountOperationDetailContent(localizedString3, amount, null));
                }
                Decimal fee = depositFiatHistory.bankFee;
                if (fee != null) {
                    String localizedString4 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_fee, "TorrezaApplication.ins\u2026ction_history_detail_fee)");
                    StringBuilder sb3 = new StringBuilder();
                    AmountAppender.appendAmount(fee, false, 1, sb3, ' ');
                    String string2 = sb3.append(depositFiatHistory.currency).toString();
                    arrayList2.add(new AccountOperationDetailContent(localizedString4, string2, null));
                }
                DepositFiatHistoryStatus status = depositFiatHistory.status;
                if (status != null) {
                    String localizedString5 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_status, "TorrezaApplication.ins\u2026on_history_detail_status)");
                    // Labels are chosen by enum ordinal, so the first four
                    // DepositFiatHistoryStatus constants map in order to received, confirmed,
                    // ready for refund and refunded. Reordering the enum changes which label
                    // shows, and an ordinal above 3 throws NoWhenBranchMatchedException.
                    int ordinal = status.ordinal();
                    String statusText;
                    if (ordinal == 0) {
                        statusText = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_deposit_status_received, "TorrezaApplication.ins\u2026_deposit_status_received)");
                    } else if (ordinal == 1) {
                        statusText = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_deposit_status_confirmed, "TorrezaApplication.ins\u2026deposit_status_confirmed)");
                    } else if (ordinal == 2) {
                        statusText = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_deposit_status_ready_for_refund, "TorrezaApplication.ins\u2026_status_ready_for_refund)");
                    } else {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        statusText = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_deposit_status_refunded, "TorrezaApplication.ins\u2026_deposit_status_refunded)");
                    }
                    arrayList2.add(new AccountOperationDetailContent(localizedString5, statusText, null));
                }
                return new AccountOperationDetail(null, arrayList2, false);
            }
            // Discards the input, so every item becomes the same Unit value.
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Throws NullPointerException when the config is null; otherwise the same object
                // passes through unchanged.
                Intrinsics.checkNotNull((CurrencyConfig) it);
                return (CurrencyConfig) it;
            // Ignores its input and returns true. Kind 22 below is the matching false case.
            case 14:
                return Boolean.TRUE;
            case 15: {
                // Returns true only when the first element is true, the trade type is ALLOWED or
                // PARTIALLY_ALLOWED, and restrictKinds contains CHANGING_DOCUMENT. Every other
                // combination gives false, and a null first element throws when unboxed.
                Pair pair = (Pair) it;
                Boolean isOpen = (Boolean) pair.getFirst();
                UserStatus userStatus = (UserStatus) pair.getSecond();
                if (isOpen) {
                    TradeType tradeType = userStatus.tradeType;
                    if (tradeType == TradeType.ALLOWED || tradeType == TradeType.PARTIALLY_ALLOWED) {
                        return userStatus.restrictKinds.contains(RestrictKind.CHANGING_DOCUMENT);
                    }
                }
                return Boolean.FALSE;
            }
            case 16: {
                Pair pair2 = (Pair) it;
                // Wraps the first element's string in a CurrencyCode and keeps the second element
                // as it is.
                return new Pair<>(new CurrencyCode((String) pair2.getFirst()), pair2.getSecond());
            }
            case 19: {
                Pair pair3 = (Pair) it;
                BasicInfo basicInfo2 = (BasicInfo) pair3.getFirst();
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) pair3.getSecond();
                // Takes the basic info from the first element and the additional info from the
                // second element's record, so only the basic info of that record is replaced.
                return new UserIdentificationInfo(basicInfo2, userIdentificationInfo.getAdditionalInfo());
            }
            case 22:
                return Boolean.FALSE;
            // Builds the label/value rows for a lending record. The row set and order depend on
            // which of three subtypes the record is, and any other type throws RuntimeException.
            case 27: {
                LendingRequested lendingRequested = (LendingRequested) it;
                LendingRequestedStatusDetail.Companion companion = LendingRequestedStatusDetail.Companion;
                List list;
                // Pending gives three rows: term, rate and the auto-lending boolean.
                if (lendingRequested instanceof LendingAsset.Pending) {
                    Application application = TorrezaApplication.getInstance();
                    String term = companion.formatDays(application, lendingRequested.getDuration());
                    String rate = companion.formatPercent(lendingRequested.getRate());
                    boolean autoLending = ((LendingAsset.Pending) lendingRequested).isAutoLending();
                    LendingRequestedStatusDetail[] details = new LendingRequestedStatusDetail[3];
                    String termLabel = application.getString(R.string.lending_detail_term);
                    details[0] = new LendingRequestedStatusDetail(termLabel, term);
                    String rateLabel = application.getString(R.string.lending_detail_rate);
                    details[1] = new LendingRequestedStatusDetail(rateLabel, rate);
                    String autoLendingLabel = application.getString(R.string.lending_detail_auto_lending);
                    details[2] = new LendingRequestedStatusDetail(autoLendingLabel, autoLending);
                    list = CollectionsKt.listOf(details);
                } else if (lendingRequested instanceof LendingAsset.InLent) {
                    Application application = TorrezaApplication.getInstance();
                    String term = companion.formatDays(application, lendingRequested.getDuration());
                    String rate = companion.formatPercent(lendingRequested.getRate());
                    LendingAsset.InLent inLent = (LendingAsset.InLent) lendingRequested;
                    boolean autoLending = inLent.isAutoLending();
                    LendingRequestedStatusDetail[] details = new LendingRequestedStatusDetail[4];
                    String termLabel = application.getString(R.string.lending_detail_term);
                    details[0] = new LendingRequestedStatusDetail(termLabel, term);
                    String repaymentDateLabel = application.getString(R.string.lending_detail_repayment_date);
                    String deadline = AmountFactory.format(inLent.getDeadline());
                    details[1] = new LendingRequestedStatusDetail(repaymentDateLabel, deadline);
                    String rateLabel = application.getString(R.string.lending_detail_rate);
                    details[2] = new LendingRequestedStatusDetail(rateLabel, rate);
                    String autoLendingLabel = application.getString(R.string.lending_detail_auto_lending);
                    details[3] = new LendingRequestedStatusDetail(autoLendingLabel, autoLending);
                    list = CollectionsKt.listOf(details);
                } else {
                    // SolroZa gives four rows in a different order: repayment amount, rate, term
                    // and end date. The date here is formatted with formatShort rather than
                    // format.
                    if (!(lendingRequested instanceof SolroZa)) {
                        throw new RuntimeException("unexpected lending requested.");
                    }
                    Application application = TorrezaApplication.getInstance();
                    String term = companion.formatDays(application, lendingRequested.getDuration());
                    String rate = companion.formatPercent(lendingRequested.getRate());
                    SolroZa solroZa = (SolroZa) lendingRequested;
                    String amountRepaid = Decimal.formatAmount(solroZa.getAmountRepaid(), false, 1);
                    // The currency code is upper-cased and placed after the formatted repaid
                    // amount. For example, formatted text T and code abc give "T ABC".
                    String currencyCode = lendingRequested.getRequestedCurrencyCode().getValue().toUpperCase();
                    String repaymentAmount = amountRepaid + " " + currencyCode;
                    LendingRequestedStatusDetail[] details = new LendingRequestedStatusDetail[4];
                    String repaymentAmountLabel = application.getString(R.string.lending_detail_repayment_amount);
                    details[0] = new LendingRequestedStatusDetail(repaymentAmountLabel, repaymentAmount);
                    String rateLabel = application.getString(R.string.lending_detail_rate);
                    details[1] = new LendingRequestedStatusDetail(rateLabel, rate);
                    String termLabel = application.getString(R.string.lending_detail_term);
                    details[2] = new LendingRequestedStatusDetail(termLabel, term);
                    String repaymentDateLabel = application.getString(R.string.lending_detail_repayment_date);
                    String endDate = AmountFactory.formatShort(solroZa.getEndDate());
                    details[3] = new LendingRequestedStatusDetail(repaymentDateLabel, endDate);
                    list = CollectionsKt.listOf(details);
                }
                return list;
            }
            // True for strings of eight or more characters, so a 7-character string gives false
            // and an 8-character one gives true.
            case 28:
                return Boolean.valueOf(((String) it).length() > 7);
            // Every kind without its own case, such as 0, 6 and 8, ends here and gets a new
            // Observable emitting UserStatus.EMPTY, whatever the input was.
            default:
                return Observable.just(UserStatus.EMPTY);
        }
    }

    /**
     * Kinds 1, 10, 11, 17, 18, 20, 21 and 23 to 25 have their own cases. Every other kind,
     * including 26, compares its input against IdentificationDocumentType.UNKNOWN.
     */
    @Override
    public final boolean test(Object it) {
        switch (this.kind) {
            case 1:
                // Negates the flag, so when used as a filter a false item passes and a true one is
                // dropped.
                return !((Boolean) it).booleanValue();
            case 10: {
                // Passes when the pair's first element is true. A null first element throws on
                // unboxing.
                Boolean yes = (Boolean) ((Pair) it).getFirst();
                return yes;
            }
            case 11: {
                Boolean confirmed = (Boolean) it;
                return confirmed;
            }
            case 17:
                // Uses a strict bound, so 9 passes and 10 does not. A null Integer throws on
                // unboxing.
                return ((Integer) it).intValue() < 10;
            case 18:
                // Passes only when the first element is SHOW_GUIDE. The second element is not
                // read.
                return ((ReportDialogOptions) ((Pair) it).getFirst()) == ReportDialogOptions.SHOW_GUIDE;
            case 20:
                // The cast accepts null, so a null status gives false rather than a
                // ClassCastException.
                return (IdentityStatus) it != null;
            case 21: {
                Pair pair = (Pair) it;
                // Both elements must be non-null, so one null element is enough to reject the
                // pair.
                return pair.getFirst() != null && pair.getSecond() != null;
            }
            // Kinds 23 and 24 run the same null check, so documentTypeAvailable and
            // documentTypeNonNull behave alike.
            case 23:
                return (IdentificationDocumentType) it != null;
            case 24:
                return (IdentificationDocumentType) it != null;
            case 25:
                return (KycInfo) it != null;
            default:
                // Compares by reference, so any type other than UNKNOWN passes, including null.
                return ((IdentificationDocumentType) it) != IdentificationDocumentType.UNKNOWN;
        }
    }

    /**
     * Runs the same unsubscription for every instance, since kind is not consulted here.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Unsubscribes this device from the "all" topic. The emitter is handed to both adapters,
        // so the single ends with the task's success or failure.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnSuccessListener(new SuccessCallbackAdapter(emitter, 2)).addOnFailureListener(new ErrorCallbackAdapter(emitter, 2));
    }

    /**
     * Sets AppState.ready to true. Like subscribe it ignores kind, so any instance has the same
     * effect, and repeated runs leave the flag true.
     */
    @Override
    public final void run() {
        AppState.ready = true;
    }

    /**
     * Does nothing with the message for every kind, so an error reported through this callback
     * causes no action here.
     */
    @Override
    public final void onError(String str) {
    }
}
