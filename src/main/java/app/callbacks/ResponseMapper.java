/*
 * A shared set of RxJava and Android callbacks, each instance doing one fixed job picked by an
 * integer type code. Most codes are handled in apply, which turns web API responses into domain
 * objects, builds transaction detail rows, reshapes pairs and tuples, or returns follow-up
 * observables. A few codes are boolean filters in test, one reads the minimum SDK from a Context,
 * and run only writes a log line. The type code must suit the interface the caller uses, because a
 * code without its own branch falls into that method's default. Checked exceptions thrown inside
 * apply are rethrown unchanged through sneakyThrow.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;

import app.decimal.Decimal;
import app.identification3.CurrencyCodeExtractor;
import app.ui.util.ListSortKt;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.collections.CollectionsKt;
import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.rxjava3.internal.functions.Functions;

import androidx.appcompat.app.AppCompatDelegate;



import io.reactivex.rxjava3.internal.operators.observable.ObservableError;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositCryptoHistory;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositCryptoHistoryStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositTransactionStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocument;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.transfer.TransferAccount;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.OperationType;
import jp.torreza.android.entity.domain.user.history.cardpayment.CardPaymentHistory;
import jp.torreza.android.entity.domain.user.history.cardpayment.CardPaymentHistoryStatus;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAccountOperationListResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAccountOperationResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBankResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCardPaymentHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreDepositApplyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreTransactionResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthResponse;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import amount.AmountFactory;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ResponseMapper implements SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, io.reactivex.rxjava3.functions.Action, Function, Predicate {
    /**
     * Ready-made instances, one per job. Some codes, such as 2 and 29, have no case of their own
     * in apply, so they reach that method's default branch.
     */
    public static final ResponseMapper accountOperations = new ResponseMapper(4);
    public static final ResponseMapper cardPaymentHistory = new ResponseMapper(5);
    public static final ResponseMapper banks = new ResponseMapper(7);
    public static final ResponseMapper basicInfoCountryJapan = new ResponseMapper(22);
    public static final ResponseMapper hasFocusPassthrough = new ResponseMapper(24);
    public static final ResponseMapper displayThemeApply = new ResponseMapper(2);
    public static final ResponseMapper noFlagsSet = new ResponseMapper(3);
    public static final ResponseMapper formattedDate = new ResponseMapper(26);
    public static final ResponseMapper currencyRatesUnit = new ResponseMapper(15);
    public static final ResponseMapper chartInfo = new ResponseMapper(17);
    public static final ResponseMapper chartType = new ResponseMapper(19);
    public static final ResponseMapper timeoutMillis = new ResponseMapper(21);
    public static final ResponseMapper currencyConfigFilter = new ResponseMapper(9);
    public static final ResponseMapper pairWithFalseList = new ResponseMapper(20);
    public static final ResponseMapper consumerTransfers = new ResponseMapper(10);
    public static final ResponseMapper nonEmptyList = new ResponseMapper(14);
    public static final ResponseMapper identificationDocument = new ResponseMapper(25);
    public static final ResponseMapper passcodeValidation = new ResponseMapper(28);
    public static final ResponseMapper depositHistoryDetail = new ResponseMapper(11);
    public static final ResponseMapper identityPassthrough = new ResponseMapper(18);
    public static final ResponseMapper negateBoolean = new ResponseMapper(13);
    public static final ResponseMapper pairWithFalseCode = new ResponseMapper(16);
    public static final ResponseMapper consumerTransferList = new ResponseMapper(12);
    public static final ResponseMapper rejectTypes = new ResponseMapper(23);
    public static final ResponseMapper minSdkExtractor = new ResponseMapper(27);
    public static final ResponseMapper convenienceStoreDeposit = new ResponseMapper(6);
    public static final ResponseMapper cursorToLastId = new ResponseMapper(1);
    public static final ResponseMapper twoFactorAuth = new ResponseMapper(8);
    public static final ResponseMapper cacheWriteLogger = new ResponseMapper(29);
    /**
     * Chooses the branch in both test and apply. It is fixed at construction, so one instance
     * always does the same job.
     */
    public final int type;

    /**
     * Any int is accepted. A code without a matching case is not rejected here but goes to the
     * default branch of whichever method is called.
     */
    public ResponseMapper(int i) {
        this.type = i;
    }

    /**
     * Codes 13, 14, 18 and 24 each read a boolean from the input. Any other code treats the input
     * as a Triple of booleans.
     */
    @Override // Predicate
    public boolean test(Object obj) {
        // An input of the wrong type for the code fails at the cast with a ClassCastException.
        // Nothing here catches it.
        switch (this.type) {
            case 13:
                return !((Boolean) obj).booleanValue();
            // The pair's first element must be a List. The pair passes only when that list has at
            // least one item. The second element is never read.
            case 14:
                return !((List) ((Pair) obj).getFirst()).isEmpty();
            // Codes 18 and 24 pass the value through as is. The two branches differ only in the
            // name used by the null check, so a null input fails before unboxing.
            case 18:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                return bool.booleanValue();
            case 24:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool2, "hasFocus");
                return bool2.booleanValue();
            // Passes only when both the second and third booleans are false. For example (x,
            // false, true) gives false, and (x, false, false) gives true. The first element is
            // never read.
            default:
                Triple triple = (Triple) obj;
                boolean second = ((Boolean) triple.getSecond()).booleanValue();
                boolean third = ((Boolean) triple.getThird()).booleanValue();
                return !(second || third);
        }
    }

    /**
     * Returns the application's minSdkVersion as a string, or an empty string when there is no
     * ApplicationInfo.
     */
    @Override // ma.LibraryVersionComponent.VersionExtractor
    public String extract(Object t) {
        ApplicationInfo applicationInfo = ((Context) t).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24 (N). On older devices the empty
        // string is returned without touching that field.
        return (applicationInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    /**
     * Turns the input into the result for this instance's code. Every branch casts the input
     * first, so the caller must pass the type that the code expects.
     */
    @Override // app.callbacks2.SQLiteEventStore.Function, Function
    public Object apply(Object obj) {
        // The try block covers every branch so that checked exceptions, such as a ParseException
        // from the date parsing in case 7, can leave this method, which does not declare them.
        try {
            switch (this.type) {
                // Reads only the first row. It returns column 0 as a Long, or null when the cursor
                // has no rows. It does not close the cursor.
                case 1:
                    Cursor cursor = (Cursor) obj;
                    if (cursor.moveToNext()) {
                        return Long.valueOf(cursor.getLong(0));
                    }
                    return null;
                // Builds AccountOperation objects from a list response in two passes. The first
                // drops incomplete entries and the second maps what is left.
                case 4:
                    List<MobileAccountOperationResponse> list = ((MobileAccountOperationListResponse) obj).accountOperations;
                    ArrayList<MobileAccountOperationResponse> arrayList = new ArrayList<>();
                    for (Object obj2 : list) {
                        MobileAccountOperationResponse mobileAccountOperationResponse = (MobileAccountOperationResponse) obj2;
                        List requiredValues = CollectionsKt.listOf(new Object[]{mobileAccountOperationResponse.id, mobileAccountOperationResponse.amount, mobileAccountOperationResponse.operationId, mobileAccountOperationResponse.currency, mobileAccountOperationResponse.operationType});
                        // Only entries whose required fields are all present are kept
                        boolean allPresent = true;
                        // One null among the five values is enough to stop the scan and skip the
                        // entry. For example, an entry with a currency but no operationType is
                        // left out of the result.
                        Iterator it = requiredValues.iterator();
                        while (it.hasNext()) {
                            if (it.next() == null) {
                                allPresent = false;
                                break;
                            }
                        }
                        if (allPresent) {
                            arrayList.add(mobileAccountOperationResponse);
                        }
                    }
                    // The first pass guarantees that id, currency, amount, operationType and
                    // operationId are present. The checkNotNull calls below therefore cannot fail
                    // for entries that reach this loop.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (MobileAccountOperationResponse mobileAccountOperationResponse2 : arrayList) {
                        Long l = mobileAccountOperationResponse2.id;
                        Intrinsics.checkNotNull(l);
                        long longValue = l.longValue();
                        // The timestamp is in seconds. It is widened to long before the multiply,
                        // so 1,700,000,000 seconds becomes 1,700,000,000,000 milliseconds instead
                        // of overflowing int.
                        Date date = new Date(((long) mobileAccountOperationResponse2.timestamp) * 1000);
                        String str = mobileAccountOperationResponse2.currency;
                        Intrinsics.checkNotNull(str);
                        String str2 = str;
                        Decimal decimal = mobileAccountOperationResponse2.amount;
                        Intrinsics.checkNotNull(decimal);
                        Decimal decimal2 = decimal;
                        String str3 = mobileAccountOperationResponse2.text;
                        // A missing text becomes an empty string, while a missing url stays null
                        // and is passed on as is.
                        if (str3 == null) {
                            str3 = "";
                        }
                        String str4 = mobileAccountOperationResponse2.url;
                        OperationType.Companion companion = OperationType.companion;
                        String str5 = mobileAccountOperationResponse2.operationType;
                        Intrinsics.checkNotNull(str5);
                        // Finds the enum constant whose rawValue equals the response string with a
                        // linear scan, taking the first match in declaration order.
                        Objects.requireNonNull(companion);
                        OperationType[] values = OperationType.values();
                        int length = values.length;
                        int i = 0;
                        OperationType operationType;
                        while (true) {
                            if (i >= length) {
                                operationType = null;
                                break;
                            }
                            operationType = values[i];
                            if (Intrinsics.areEqual(operationType.rawValue, str5)) {
                                break;
                            }
                            i++;
                        }
                        // An operation type string with no matching constant is mapped to UNKNOWN
                        // rather than null, so every AccountOperation has a type.
                        if (operationType == null) {
                            operationType = OperationType.UNKNOWN;
                        }
                        Long l2 = mobileAccountOperationResponse2.operationId;
                        Intrinsics.checkNotNull(l2);
                        arrayList2.add(new AccountOperation(longValue, date, str2, decimal2, str3, str4, operationType, l2.longValue()));
                    }
                    return arrayList2;
                // Maps one card payment history response into a domain object.
                case 5:
                    MobileCardPaymentHistoryResponse mobileCardPaymentHistoryResponse = (MobileCardPaymentHistoryResponse) obj;
                    String str6 = mobileCardPaymentHistoryResponse.id;
                    int i2 = mobileCardPaymentHistoryResponse.accountId;
                    // The amount and the price are both converted through AmountFactory.toDecimal.
                    // The price becomes the converted amount.
                    Decimal amount = AmountFactory.toDecimal(mobileCardPaymentHistoryResponse.amount);
                    Decimal convertedAmount = AmountFactory.toDecimal(mobileCardPaymentHistoryResponse.price);
                    String str7 = mobileCardPaymentHistoryResponse.currency;
                    Date date2 = new Date(((long) mobileCardPaymentHistoryResponse.createdAt) * 1000);
                    CardPaymentHistoryStatus.Companion companion2 = CardPaymentHistoryStatus.companion;
                    String str8 = mobileCardPaymentHistoryResponse.status;
                    // A null status is matched as an empty string. It is then looked up by
                    // rawValue with the same first-match scan used for operation types.
                    if (str8 == null) {
                        str8 = "";
                    }
                    Objects.requireNonNull(companion2);
                    CardPaymentHistoryStatus[] values2 = CardPaymentHistoryStatus.values();
                    int length2 = values2.length;
                    int i3 = 0;
                    CardPaymentHistoryStatus matchedStatus;
                    while (true) {
                        if (i3 >= length2) {
                            matchedStatus = null;
                            break;
                        }
                        CardPaymentHistoryStatus cardPaymentHistoryStatus = values2[i3];
                        if (Intrinsics.areEqual(cardPaymentHistoryStatus.rawValue, str8)) {
                            matchedStatus = cardPaymentHistoryStatus;
                            break;
                        }
                        i3++;
                    }
                    // Unlike case 4, an unknown status is not replaced with a fallback. A status
                    // string with no matching rawValue leaves the status null in the result.
                    return new CardPaymentHistory(str6, i2, amount, convertedAmount, str7, date2, matchedStatus, mobileCardPaymentHistoryResponse.message);
                // Builds the deposit apply result from the response's applyEnabled flag and its
                // nested transaction. The transaction status is passed to fromRawValue exactly as
                // received.
                case 6:
                    MobileConvenienceStoreDepositApplyResponse mobileConvenienceStoreDepositApplyResponse = (MobileConvenienceStoreDepositApplyResponse) obj;
                    MobileConvenienceStoreTransactionResponse mobileConvenienceStoreTransactionResponse = mobileConvenienceStoreDepositApplyResponse.transaction;
                    // A null store type is read as an empty one. expiredAt goes from seconds to
                    // milliseconds after widening to long.
                    return new ConvenienceStoreDepositApply(mobileConvenienceStoreDepositApplyResponse.applyEnabled, new ConvenienceStoreTransaction(mobileConvenienceStoreTransactionResponse.id, mobileConvenienceStoreTransactionResponse.amount, mobileConvenienceStoreTransactionResponse.fee, ConvenienceStoreType.Companion.fromRawValue(mobileConvenienceStoreTransactionResponse.storeType == null ? "" : mobileConvenienceStoreTransactionResponse.storeType), mobileConvenienceStoreTransactionResponse.code, mobileConvenienceStoreTransactionResponse.url, DepositTransactionStatus.Companion.fromRawValue(mobileConvenienceStoreTransactionResponse.status), new Date(((long) mobileConvenienceStoreTransactionResponse.expiredAt) * 1000)));
                // Maps each bank entry in order. The output list has the same length and order as
                // the response list.
                case 7:
                    List<MobileBankResponse> list2 = (List) obj;
                    Intrinsics.checkNotNullExpressionValue(list2, "response");
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (MobileBankResponse mobileBankResponse : list2) {
                        // Both date strings are parsed with the same pattern, in which the
                        // trailing Z is matched as a literal character, and a null string stays
                        // null. A new formatter is built for each parse, so no formatter is shared
                        // between calls. A string that does not match throws ParseException, which
                        // the catch below rethrows unchanged.
                        arrayList3.add(new Bank(mobileBankResponse.id, mobileBankResponse.branchName, mobileBankResponse.number, mobileBankResponse.bankName, BankAccountType.Companion.fromRawValue(mobileBankResponse.bankType), mobileBankResponse.name, mobileBankResponse.lastWithdrawedAt == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(mobileBankResponse.lastWithdrawedAt), mobileBankResponse.updatedAt == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(mobileBankResponse.updatedAt)));
                    }
                    return arrayList3;
                // The two-factor response is only cast and then dropped. The call emits Unit,
                // which signals completion rather than data.
                case 8:
                    MobileTwoFactorAuthResponse mobileTwoFactorAuthResponse = (MobileTwoFactorAuthResponse) obj;
                    return Unit.INSTANCE;
                // The pair holds currency configs first and an order list second.
                case 9:
                    Pair pair = (Pair) obj;
                    List list5 = (List) pair.getFirst();
                    List list6 = (List) pair.getSecond();
                    ArrayList arrayList6 = new ArrayList();
                    for (Object obj5 : list5) {
                        // Configs whose code reports an unsupported regular marketplace are
                        // removed before the sort, so they never appear in the result.
                        if (!((CurrencyConfig) obj5).code.isUnsupportedRegularMarketplace()) {
                            arrayList6.add(obj5);
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(list6, "orderList");
                    // The remaining configs are ordered to follow the order list, with each
                    // config's currency code used as its sort key.
                    return ListSortKt.sortByListOrder(arrayList6, list6, CurrencyCodeExtractor.INSTANCE);
                // Keeps only accounts of type CONSUMER and builds a new TransferList. The limited
                // currencies list is carried over without change.
                case 10:
                    TransferList transferList2 = (TransferList) obj;
                    List<String> list7 = transferList2.limitedCurrencies;
                    Iterable<TransferAccount> iterable2 = transferList2.accounts;
                    ArrayList arrayList7 = new ArrayList();
                    for (Object obj6 : iterable2) {
                        if (((TransferAccount) obj6).type == AccountType.CONSUMER) {
                            arrayList7.add(obj6);
                        }
                    }
                    return new TransferList(list7, arrayList7);
                // Builds the labelled rows for a crypto deposit detail screen. The rows are always
                // in the order date, address and amount, followed by the optional fee, transaction
                // ID, confirmation count and status, each added only when its value is present.
                case 11:
                    DepositCryptoHistory depositCryptoHistory = (DepositCryptoHistory) obj;
                    ArrayList<AccountOperationDetailContent> arrayList8 = new ArrayList<>();
                    // Labels are looked up in the application's string resources, so they follow
                    // the device locale at the time of the call.
                    String localizedString = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_date, "TorrezaApplication.ins\u2026tion_history_detail_date)");
                    String dateText = AmountFactory.formatDateTime(depositCryptoHistory.createdAt);
                    arrayList8.add(new AccountOperationDetailContent(localizedString, dateText, null));
                    String localizedString2 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_address_sent_from, "TorrezaApplication.ins\u2026detail_address_sent_from)");
                    String str10 = depositCryptoHistory.address;
                    arrayList8.add(new AccountOperationDetailContent(localizedString2, str10, null));
                    String localizedString3 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_amount_of_price, "TorrezaApplication.ins\u2026y_detail_amount_of_price)");
                    StringBuilder sb = new StringBuilder();
                    // The value reads as the formatted amount, one space, then the currency code.
                    AmountAppender.appendAmount(depositCryptoHistory.amount, false, 1, sb, ' ');
                    sb.append(depositCryptoHistory.currency);
                    String sb2 = sb.toString();
                    arrayList8.add(new AccountOperationDetailContent(localizedString3, sb2, null));
                    // The fee row uses the same format and currency as the amount row. It is left
                    // out entirely when fastFee is null.
                    Decimal decimal3 = depositCryptoHistory.fastFee;
                    if (decimal3 != null) {
                        String localizedString4 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_fee, "TorrezaApplication.ins\u2026ction_history_detail_fee)");
                        StringBuilder sb3 = new StringBuilder();
                        AmountAppender.appendAmount(decimal3, false, 1, sb3, ' ');
                        sb3.append(depositCryptoHistory.currency);
                        arrayList8.add(new AccountOperationDetailContent(localizedString4, sb3.toString(), null));
                    }
                    // The transaction ID is the only row with a link. The txidUrl goes into the
                    // third slot, which is null for every other row.
                    String str12 = depositCryptoHistory.txid;
                    if (str12 != null) {
                        String localizedString5 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_txid, "TorrezaApplication.ins\u2026tion_history_detail_txid)");
                        String str13 = depositCryptoHistory.txidUrl;
                        arrayList8.add(new AccountOperationDetailContent(localizedString5, str12, str13));
                    }
                    // The confirmation number is cut to an int and shown as plain decimal digits.
                    Number number = depositCryptoHistory.confirmation;
                    if (number != null) {
                        int intValue = number.intValue();
                        String localizedString6 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_confirmation, "TorrezaApplication.ins\u2026tory_detail_confirmation)");
                        arrayList8.add(new AccountOperationDetailContent(localizedString6, String.valueOf(intValue), null));
                    }
                    DepositCryptoHistoryStatus depositCryptoHistoryStatus = depositCryptoHistory.status;
                    if (depositCryptoHistoryStatus != null) {
                        String localizedString7 = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_status, "TorrezaApplication.ins\u2026on_history_detail_status)");
                        String statusText;
                        // Status text is chosen by the enum's ordinal, so ordinals 0 to 3 must
                        // stay in this order for the labels to match.
                        int ordinal = depositCryptoHistoryStatus.ordinal();
                        if (ordinal == 0) {
                            statusText = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_deposit_status_received, "TorrezaApplication.ins\u2026_deposit_status_received)");
                        } else if (ordinal == 1) {
                            statusText = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_deposit_status_confirmed, "TorrezaApplication.ins\u2026deposit_status_confirmed)");
                        } else if (ordinal == 2) {
                            statusText = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_deposit_status_fast_deposited, "TorrezaApplication.ins\u2026it_status_fast_deposited)");
                        } else if (ordinal == 3) {
                            statusText = ResourceStrings.getLocalizedString(R.string.transaction_history_detail_deposit_status_restricted, "TorrezaApplication.ins\u2026eposit_status_restricted)");
                        } else {
                            // Any ordinal above 3 throws here, so a new status constant needs its
                            // own branch.
                            throw new NoWhenBranchMatchedException();
                        }
                        arrayList8.add(new AccountOperationDetailContent(localizedString7, statusText, null));
                    }
                    // The detail has no header value (null) and false for its flag. Only the
                    // content rows carry data.
                    return new AccountOperationDetail(null, arrayList8, false);
                // Same filtering as case 10: only CONSUMER accounts are kept, and the limited
                // currencies are carried over.
                case 12:
                    TransferList transferList3 = (TransferList) obj;
                    List<String> list8 = transferList3.limitedCurrencies;
                    Iterable<TransferAccount> iterable3 = transferList3.accounts;
                    ArrayList arrayList9 = new ArrayList();
                    for (Object obj7 : iterable3) {
                        if (((TransferAccount) obj7).type == AccountType.CONSUMER) {
                            arrayList9.add(obj7);
                        }
                    }
                    return new TransferList(list8, arrayList9);
                // Keeps only the second element of the pair, the rates unit. The first element is
                // dropped.
                case 15:
                    return (CurrencyRatesUnit) ((Pair) obj).getSecond();
                // Pairs the currency code with FALSE, which gives a pair shaped like the filtering
                // input of case 14.
                case 16:
                    return new Pair((CurrencyCode) obj, Boolean.FALSE);
                // Keeps only the third element of the five-element tuple.
                case 17:
                    return (ChartInfo) ((Quintuple) obj).third;
                // The chart type is ignored, and Unit is emitted as a plain signal.
                case 19:
                    ChartType chartType = (ChartType) obj;
                    return Unit.INSTANCE;
                // Pairs the list with FALSE. The list itself is not copied or changed.
                case 20:
                    return new Pair((List) obj, Boolean.FALSE);
                // The integer is ignored. Each input maps to a new observable that emits once
                // after 300 milliseconds, which delays any work chained after it.
                case 21:
                    Integer integer = (Integer) obj;
                    return Observable.timer(300L, TimeUnit.MILLISECONDS);
                // Returns the BasicInfo's own answer to whether the country is Japan.
                case 22:
                    return ((BasicInfo) obj).isCountryJapan();
                // A null status fails the null check before getRejectTypes is called.
                case 23:
                    IdentityStatus identityStatus = (IdentityStatus) obj;
                    Intrinsics.checkNotNull(identityStatus);
                    return identityStatus.getRejectTypes();
                // The input pairs a document type with a Triple of front image path, back image
                // path and expiration date. It is built into a fresh EkycInfo whose other fields
                // stay null.
                case 25:
                    Pair pair22 = (Pair) obj;
                    IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) pair22.getFirst();
                    Triple triple = (Triple) pair22.getSecond();
                    String str14 = (String) triple.getFirst();
                    String str15 = (String) triple.getSecond();
                    Date date3 = (Date) triple.getThird();
                    Intrinsics.checkNotNullExpressionValue(identificationDocumentType, "type");
                    IdentificationDocument identificationDocument = new IdentificationDocument(identificationDocumentType, null, null, null, null);
                    EkycInfo ekycInfo = new EkycInfo(identificationDocument, null, null);
                    ekycInfo.getIdentificationDocument().setFrontSideImagePath(str14);
                    IdentificationDocument identificationDocument2 = ekycInfo.getIdentificationDocument();
                    Intrinsics.checkNotNullExpressionValue(str15, "backSide");
                    // An empty back side path is stored as null, so a document with only a front
                    // side has no back side path. A null back side fails the check above instead.
                    identificationDocument2.setBackSideImagePath(!(str15.length() > 0) ? null : str15);
                    // The expiration date is stored only for a residence card. For any other
                    // document type the third value of the Triple is ignored.
                    if (identificationDocumentType == IdentificationDocumentType.RESIDENCE_CARD) {
                        ekycInfo.getIdentificationDocument().setResidenceStatusCardExpirationDate(date3);
                    }
                    return ekycInfo;
                // Formats the date with AmountFactory.formatDate. A null date fails the check
                // first.
                case 26:
                    Date date4 = (Date) obj;
                    Intrinsics.checkNotNullExpressionValue(date4, "it");
                    return AmountFactory.formatDate(date4);
                // Turns a passcode into a one-item observable, or an error when no passcode is
                // set.
                case 28:
                    String str16 = (String) obj;
                    Intrinsics.checkNotNullExpressionValue(str16, "passCode");
                    // An empty passcode produces an observable that fails at once. The error's
                    // message is the localized toast text, read from resources when apply runs.
                    if (str16.length() == 0) {
                        String string = TorrezaApplication.getInstance2().getString(R.string.screen_lock_setting_passcode_not_set_toast);
                        return new ObservableError(Functions.justSupplier(new Throwable(string)));
                    }
                    // A non-empty passcode is emitted once, after which the stream completes.
                    return new ObservableJust(str16);
                // This branch is reached by displayThemeApply and by any other code without its
                // own case. It changes the app-wide night mode from the theme's nightMode value,
                // then returns Unit.
                default:
                    AppCompatDelegate.setDefaultNightMode(((DisplayTheme) obj).nightMode);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is passed on to the caller as the same Throwable,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * As an Action it writes one debug log line and does nothing else, whatever the instance's
     * type code.
     */
    @Override // io.reactivex.rxjava3.functions.Action
    public void run() {
        Logging.logd("Wrote to cache");
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at runtime, so the original
        // throwable is thrown as is. The declared return type lets callers write throw
        // sneakyThrow(thrown), but the method never returns.
        throw (T) thrown;
    }
}
