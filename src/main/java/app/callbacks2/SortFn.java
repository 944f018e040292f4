/*
 * Bundles many small callbacks into one class. Each instance carries a kind number fixed at
 * construction, and apply and test switch on that number to pick one behaviour, so one object can
 * be passed wherever RxJava expects a Function, Predicate or Action. The static initializer
 * creates one named shared instance per kind, and kinds with no case of their own run the default
 * branch of apply or test. The apply branches turn web API responses into domain objects
 * (withdrawal details, info options, order-history rows), pick parts out of pairs, triples and
 * quintuples, sort rate lists and check transfer input, while the test branches reduce booleans
 * and selections to filter results. extract and run ignore kind, so every instance answers them
 * the same way.
 */
package app.callbacks2;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import app.chart.CurrencyCodeMapper;
import app.chart.flow.CurrencyFieldSelector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.decimal.Decimal;
import kotlin.NoWhenBranchMatchedException;
import amount.AmountFactory;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import io.MobileLendingNoticeResponse;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import app.ui.util.ListSortKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Triple;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.chat.ReportDialogOptions;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailBankType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailAbroad;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoCurrency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.TradingFrequency;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCompleteOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCompleteOrderHistoryCompleteType;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCompleteOrderHistorySide;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAdditionalInfoOptionsResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreDepositCancelApplyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLineResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTradingFrequencyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileWithdrawHistoryDetailInDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileWithdrawHistoryDetailResponse;

/**
 * Instances hold no state besides the final kind, so the shared constants can be handed to any
 * number of streams. Which of the five interfaces matters for a constant depends only on where it
 * is passed, since the same object answers all of them.
 */
public final class SortFn implements SQLiteEventStore.Function, Action, LibraryVersionComponent.VersionExtractor, Function, Predicate {
    public static final SortFn AUTHORIZED_CHECK;
    public static final SortFn BIOMETRY_CHECK;
    public static final SortFn BOTH_TRUE_CHECK;
    public static final SortFn BYTE_ARRAY_IDENTITY;
    public static final SortFn CONVENIENCE_STORE_CANCEL;
    public static final SortFn CURRENCY_CODE_PAIR;
    public static final SortFn CURRENCY_MAP_TO_LIST;
    public static final SortFn CURSOR_NOT_EMPTY;
    public static final SortFn ERROR_FLAG;
    public static final SortFn EXCHANGE_ORDER_DETAILS;
    public static final SortFn FALSE_CONSTANT;
    public static final SortFn FOCUS_CHECK;
    public static final SortFn FOCUS_CHECK_ALT;
    public static final SortFn LAST_ELEMENT_OR_NULL;
    public static final SortFn LATEST_SENT_ADDRESS;
    public static final SortFn LINE_RESPONSE_VALUE;
    public static final SortFn LIST_OF_TRANSFER;
    public static final SortFn NEGATE_BOOLEAN;
    public static final SortFn NET_ASSET_OF;
    public static final SortFn NO_OP;
    public static final SortFn PASSTHROUGH;
    public static final SortFn RATE_LIST_SORT;
    public static final SortFn REPORT_DIALOG_CHECK;
    public static final SortFn SIX_DIGIT_CODE_PAIR;
    public static final SortFn SIX_DIGIT_PATTERN;
    public static final SortFn TRANSFER_WITHIN_LIMIT;
    public static final SortFn USER_STATUS_OF;
    public static final SortFn WITHDRAW_HISTORY_DETAIL;
    public static final SortFn YES_CHECK;
    /** The name AccountOperationDetailMapper uses for EXCHANGE_ORDER_DETAILS. */
    public static final SortFn INSTANCE;
    /**
     * Kind 4 converts an additional-info options response. This field initializer runs before the
     * static block below, because static initializers run in textual order.
     */
    public static final SortFn ADDITIONAL_INFO_OPTIONS = new SortFn(4);
    /**
     * Set once by the constructor and never changed. apply and test compare it against their case
     * labels, so a new behaviour needs both a new case and a constant built with the matching
     * number.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 gives true for a cursor with at least one row and false for an empty
                // result with count 0.
                Cursor cursor = (Cursor) obj;
                return Boolean.valueOf(cursor.getCount() > 0);
            // Reached by kinds 1, 2, 13, 19, 20, 22 to 26 and 29, none of which has a case of its
            // own in this switch.
            default:
                // returns the last element, or null for an empty list; the elements must be
                // SelroLin for the cast to succeed
                List it = (List) obj;
                // A null list throws here, before lastOrNull runs.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return (SelroLin) CollectionsKt.lastOrNull(it);
            case 3:
                // Kind 3 returns the same array object unchanged.
                byte[] bytes = (byte[]) obj;
                return bytes;
            case 4:
                MobileAdditionalInfoOptionsResponse mobileAdditionalInfoOptionsResponse = (MobileAdditionalInfoOptionsResponse) obj;
                // Each list is mapped element by element in its own order, and
                // collectionSizeOrDefault presizes the result to the source size. A response with
                // 3 currencies and 2 frequencies yields lists of 3 and 2.
                List<MobileCurrencyResponse> list = mobileAdditionalInfoOptionsResponse.currencies;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (MobileCurrencyResponse mobileCurrencyResponse : list) {
                    arrayList.add(new AdditionalInfoCurrency(mobileCurrencyResponse.code, mobileCurrencyResponse.name));
                }
                List<MobileTradingFrequencyResponse> list2 = mobileAdditionalInfoOptionsResponse.tradingFrequencies;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (MobileTradingFrequencyResponse mobileTradingFrequencyResponse : list2) {
                    arrayList2.add(new TradingFrequency(mobileTradingFrequencyResponse.id, mobileTradingFrequencyResponse.name));
                }
                return new AdditionalInfoOptions(arrayList, arrayList2);
            case 5:
                MobileLineResponse mobileLineResponse = (MobileLineResponse) obj;
                return mobileLineResponse.charts;
            case 6:
                MobileConvenienceStoreDepositCancelApplyResponse response = (MobileConvenienceStoreDepositCancelApplyResponse) obj;
                // The callable is only stored here. SingleFromCallable invokes it each time the
                // returned Single is subscribed.
                MelvaliaNavAction melvaliaNavAction = new MelvaliaNavAction(response);
                return new SingleFromCallable<>(melvaliaNavAction);
            case 7:
                // Each entry's String key is wrapped in a CurrencyCode and paired with its
                // unchanged list, and MapsKt.toMap then builds the result map from those pairs.
                Set<Map.Entry<String, List<String>>> entrySet = ((MobileLendingNoticeResponse) obj).messageMap.entrySet();
                ArrayList arrayList3 = new ArrayList(entrySet.size());
                for (Map.Entry<String, List<String>> entry : entrySet) {
                    arrayList3.add(new Pair(new CurrencyCode(entry.getKey()), entry.getValue()));
                }
                return MapsKt.toMap(arrayList3);
            case 8:
                MobileWithdrawHistoryDetailResponse mobileWithdrawHistoryDetailResponse = (MobileWithdrawHistoryDetailResponse) obj;
                // Resolves the response's bankType string by a linear search over all enum
                // constants, comparing each constant's rawValue for equality.
                WithdrawHistoryDetailBankType.Companion companion = WithdrawHistoryDetailBankType.Companion;
                String rawValue = mobileWithdrawHistoryDetailResponse.bankType;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(rawValue, "rawValue");
                WithdrawHistoryDetailBankType[] values = WithdrawHistoryDetailBankType.values();
                int length = values.length;
                int index = 0;
                Object matchedType;
                while (true) {
                    if (index < length) {
                        WithdrawHistoryDetailBankType withdrawHistoryDetailBankType = values[index];
                        index++;
                        if (Intrinsics.areEqual(withdrawHistoryDetailBankType.rawValue, rawValue)) {
                            matchedType = withdrawHistoryDetailBankType;
                            break;
                        }
                    } else {
                        // No constant matched, so null marks the miss for the fallback below.
                        matchedType = null;
                        break;
                    }
                }
                // An unmatched bank type string is treated as JP instead of failing.
                if (matchedType == null) {
                    matchedType = WithdrawHistoryDetailBankType.JP;
                }
                WithdrawHistoryDetailBankType bankType = (WithdrawHistoryDetailBankType) matchedType;
                MobileWithdrawHistoryDetailInDetailResponse inDetailResponse = mobileWithdrawHistoryDetailResponse.detail;
                // Ordinal 1 builds the abroad detail and leaves the JP part null. Ordinal 0 falls
                // to the code after this block and builds the JP detail with the abroad part null.
                // Any other ordinal throws NoWhenBranchMatchedException, so adding an enum
                // constant needs a branch here.
                int ordinal = bankType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String orderId = inDetailResponse.id;
                    // The cast to long comes before the multiply, so the multiply is done in long
                    // arithmetic. For example, 3,000,000 seconds gives 3,000,000,000 ms, a value
                    // an int could not hold.
                    long millis = (long) inDetailResponse.createdAt * 1000;
                    Date orderAt = new Date(millis);
                    String form = inDetailResponse.amount;
                    String fee = inDetailResponse.fee;
                    DepositWithdrawStatus status = DepositWithdrawStatus.Companion.fromRawValue(inDetailResponse.status);
                    String bankName = inDetailResponse.bankName;
                    String bankAccountName = inDetailResponse.bankAccountName;
                    String bankAccountNumber = inDetailResponse.bankAccountNumber;
                    // Optional abroad fields that arrive null become empty strings, so the abroad
                    // detail never receives null for them. Id, amount, fee, bank name and account
                    // name are passed on as they are.
                    if (bankAccountNumber == null) {
                        bankAccountNumber = "";
                    }
                    String bankAddress = inDetailResponse.bankAddress;
                    if (bankAddress == null) {
                        bankAddress = "";
                    }
                    String beneficiaryAddress = inDetailResponse.beneficiaryAddress;
                    if (beneficiaryAddress == null) {
                        beneficiaryAddress = "";
                    }
                    String swiftCode = inDetailResponse.swiftCode;
                    if (swiftCode == null) {
                        swiftCode = "";
                    }
                    String ibanCode = inDetailResponse.ibanCode;
                    if (ibanCode == null) {
                        ibanCode = "";
                    }
                    String intermediaryBank = inDetailResponse.intermediaryBank;
                    if (intermediaryBank == null) {
                        intermediaryBank = "";
                    }
                    String currencyName = inDetailResponse.currency;
                    if (currencyName == null) {
                        currencyName = "";
                    }
                    WithdrawHistoryDetailInDetailAbroad withdrawHistoryDetailInDetailAbroad = new WithdrawHistoryDetailInDetailAbroad(orderId, orderAt, form, fee, status, bankName, bankAccountName, bankAccountNumber, bankAddress, beneficiaryAddress, swiftCode, ibanCode, intermediaryBank, currencyName);
                    return new WithdrawHistoryDetail(bankType, null, withdrawHistoryDetailInDetailAbroad);
                }
                String orderId2 = inDetailResponse.id;
                // Same seconds-to-milliseconds conversion as in the abroad branch, done in long
                // arithmetic.
                long millis2 = (long) inDetailResponse.createdAt * 1000;
                Date orderAt2 = new Date(millis2);
                String form2 = inDetailResponse.amount;
                String fee2 = inDetailResponse.fee;
                DepositWithdrawStatus status2 = DepositWithdrawStatus.Companion.fromRawValue(inDetailResponse.status);
                String bankName2 = inDetailResponse.bankName;
                String bankAccountName2 = inDetailResponse.bankAccountName;
                String bankAccountNumber2 = inDetailResponse.bankAccountNumber;
                // Null account number and branch name become empty strings here as well.
                if (bankAccountNumber2 == null) {
                    bankAccountNumber2 = "";
                }
                String bankBranchNumber = inDetailResponse.branchName;
                if (bankBranchNumber == null) {
                    bankBranchNumber = "";
                }
                BankAccountType.Companion companion2 = BankAccountType.Companion;
                String rawValue2 = inDetailResponse.bankAccountType;
                // A missing account type is looked up as the empty string, so fromRawValue never
                // receives null.
                BankAccountType withdrawalAccountType = companion2.fromRawValue(rawValue2 != null ? rawValue2 : "");
                WithdrawHistoryDetailInDetailJP inDetailJP = new WithdrawHistoryDetailInDetailJP(orderId2, orderAt2, form2, fee2, status2, bankName2, bankAccountName2, bankAccountNumber2, bankBranchNumber, withdrawalAccountType);
                return new WithdrawHistoryDetail(bankType, inDetailJP, null);
            case 9:
                // Produces a pair of the most recently used address and the full list.
                List<CurrencyObviLio> addresses = (List) obj;
                Intrinsics.checkNotNullExpressionValue(addresses, "addresses");
                // Addresses with a null lastSendAt are dropped first, so the comparison loop below
                // can require non-null timestamps.
                ArrayList arrayList4 = new ArrayList();
                Iterator it2 = addresses.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((CurrencyObviLio) next).getLastSendAt() != null) {
                        arrayList4.add(next);
                    }
                }
                // the address that was sent to most recently
                Iterator it3 = arrayList4.iterator();
                // Keeps the first element with the greatest lastSendAt. Because the test is strict
                // less-than, ties keep the earlier element: times 5, 9, 9 select the first 9. If
                // no address has a send time, latest stays null.
                Object latest = null;
                if (it3.hasNext()) {
                    latest = it3.next();
                    if (it3.hasNext()) {
                        Comparable lastSendAt = ((CurrencyObviLio) latest).getLastSendAt();
                        Intrinsics.checkNotNull(lastSendAt);
                        do {
                            Object next3 = it3.next();
                            Comparable lastSendAt2 = ((CurrencyObviLio) next3).getLastSendAt();
                            Intrinsics.checkNotNull(lastSendAt2);
                            if (lastSendAt.compareTo(lastSendAt2) < 0) {
                                latest = next3;
                                lastSendAt = lastSendAt2;
                            }
                        } while (it3.hasNext());
                    }
                }
                // The second component is the original list, including addresses that were never
                // sent to.
                return new Pair(latest, addresses);
            case 10:
                // Kind 10 returns the pair's second component cast to Boolean and ignores the
                // first.
                return (Boolean) ((Pair) obj).getSecond();
            case 11:
                String text = (String) obj;
                // matches() requires the whole text to be exactly six digits. "123456" is returned
                // as is, while "12345", "1234567" and "12a456" all become "". The pattern is
                // recompiled on every call.
                Pattern pattern = Pattern.compile("\\d{6}");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                Intrinsics.checkNotNullExpressionValue(text, "text");
                return pattern.matcher(text).matches() ? text : "";
            case 12:
                ExchangeCompleteOrderHistory history = (ExchangeCompleteOrderHistory) obj;
                // Rows are added in a fixed display order: date, side, complete type, rate,
                // amount, total, fee. The side and complete-type rows appear only when those
                // fields are non-null.
                ArrayList arrayList5 = new ArrayList();
                String string = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_date);
                Intrinsics.checkNotNullExpressionValue(string, "TorrezaApplication.ins…tion_history_detail_date)");
                // orderAt3 is reused below to hold the side and complete-type texts, so its value
                // changes as each row is built.
                String orderAt3 = AmountFactory.formatDateTime(history.createdAt);
                arrayList5.add(new AccountOperationDetailContent(string, orderAt3, null));
                ExchangeCompleteOrderHistorySide side = history.side;
                if (side != null) {
                    String string2 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_order_side);
                    Intrinsics.checkNotNullExpressionValue(string2, "TorrezaApplication.ins…istory_detail_order_side)");
                    // Ordinal 0 maps to the buy text and ordinal 1 to the sell text. Any further
                    // enum constant would throw NoWhenBranchMatchedException.
                    int ordinal2 = side.ordinal();
                    if (ordinal2 == 0) {
                        orderAt3 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_exchange_complete_side_buy);
                        Intrinsics.checkNotNullExpressionValue(orderAt3, "TorrezaApplication.ins…change_complete_side_buy)");
                    } else if (ordinal2 == 1) {
                        orderAt3 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_exchange_complete_side_sell);
                        Intrinsics.checkNotNullExpressionValue(orderAt3, "TorrezaApplication.ins…hange_complete_side_sell)");
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    arrayList5.add(new AccountOperationDetailContent(string2, orderAt3, null));
                }
                ExchangeCompleteOrderHistoryCompleteType completeType = history.completeType;
                if (completeType != null) {
                    String string3 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_order_complete_type);
                    Intrinsics.checkNotNullExpressionValue(string3, "TorrezaApplication.ins…tail_order_complete_type)");
                    // Same scheme as for the side: ordinal 0 gives the maker text, ordinal 1 the
                    // taker text, and anything else throws.
                    int ordinal3 = completeType.ordinal();
                    if (ordinal3 == 0) {
                        orderAt3 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_exchange_complete_type_maker);
                        Intrinsics.checkNotNullExpressionValue(orderAt3, "TorrezaApplication.ins…ange_complete_type_maker)");
                    } else if (ordinal3 == 1) {
                        orderAt3 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_exchange_complete_type_taker);
                        Intrinsics.checkNotNullExpressionValue(orderAt3, "TorrezaApplication.ins…ange_complete_type_taker)");
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    arrayList5.add(new AccountOperationDetailContent(string3, orderAt3, null));
                }
                String string4 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_rate);
                Intrinsics.checkNotNullExpressionValue(string4, "TorrezaApplication.ins…tion_history_detail_rate)");
                // With price 5, base BTC and quote JPY, the value is the formatted price followed
                // by " BTC/JPY".
                String rateText = Decimal.format(history.price, false, 1) + ' ' + history.baseUnit + '/' + history.quoteUnit;
                arrayList5.add(new AccountOperationDetailContent(string4, rateText, null));
                // The amount row uses the base unit itself as its label and is skipped when
                // baseUnit is empty.
                if (history.baseUnit.length() > 0) {
                    String baseUnit = history.baseUnit;
                    String amountText = Decimal.format(history.amount, false, 1) + ' ' + history.baseUnit;
                    arrayList5.add(new AccountOperationDetailContent(baseUnit, amountText, null));
                }
                // The total row is labeled with the quote unit but always shows the JPY unit text,
                // whatever quoteUnit holds.
                if (history.quoteUnit.length() > 0) {
                    String quoteUnit = history.quoteUnit;
                    String totalText = Decimal.format(history.total, false, 1) + ' ' + TorrezaApplication.getInstance().getString(R.string.unit_jpy);
                    arrayList5.add(new AccountOperationDetailContent(quoteUnit, totalText, null));
                }
                String string5 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_fee);
                Intrinsics.checkNotNullExpressionValue(string5, "TorrezaApplication.ins…ction_history_detail_fee)");
                // The fee is likewise always shown with the JPY unit text.
                String feeText = Decimal.format(history.fee, false, 1) + ' ' + TorrezaApplication.getInstance().getString(R.string.unit_jpy);
                arrayList5.add(new AccountOperationDetailContent(string5, feeText, null));
                return new AccountOperationDetail(null, arrayList5, false);
            case 14:
                Triple triple = (Triple) obj;
                // Kind 14 ignores the triple and always yields false.
                return Boolean.FALSE;
            case 15:
                Pair pair2 = (Pair) obj;
                // Wraps the first component in a CurrencyCode and keeps the second unchanged.
                return new Pair(new CurrencyCode((String) pair2.getFirst()), pair2.getSecond());
            case 16:
                // Kinds 16 and 17 read the fourth and fifth components of the same Quintuple.
                return (UserStatus) ((Quintuple) obj).fourth;
            case 17:
                return (ExchangeNetAsset) ((Quintuple) obj).fifth;
            case 18:
                Triple triple2 = (Triple) obj;
                // The triple holds the rate list, a flag and the sort order, in that order.
                List rateList = (List) triple2.getFirst();
                boolean flag = (Boolean) triple2.getSecond();
                SortOrder sortOrder = (SortOrder) triple2.getThird();
                Intrinsics.checkNotNullExpressionValue(rateList, "rateList");
                // sortByOrder receives the order's options and the order itself, together with the
                // code mapper and field selector. The flag is passed through unchanged beside the
                // sorted list.
                List sortedList = ListSortKt.sortByOrder(rateList, sortOrder.options, sortOrder, CurrencyCodeMapper.INSTANCE, CurrencyFieldSelector.INSTANCE);
                return new Pair(sortedList, Boolean.valueOf(flag));
            case 21:
                Pair flags = (Pair) obj;
                Object first = flags.getFirst();
                Intrinsics.checkNotNullExpressionValue(first, "it.first");
                boolean bothTrue = false;
                // The second component is read only when the first is true, so a false first gives
                // false without the second component's null check.
                if ((Boolean) first) {
                    Object second = flags.getSecond();
                    Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    bothTrue = (Boolean) second;
                }
                return Boolean.valueOf(bothTrue);
            case 27:
                // Kind 27 returns the pair's second component cast to List and ignores the first.
                return (List) ((Pair) obj).getSecond();
            case 28:
                // the amount must be positive, a destination must be chosen and the balance must cover it
                Triple triple3 = (Triple) obj;
                // amountInput carries the typed text first, a Decimal second and the unit third.
                Triple amountInput = (Triple) triple3.getFirst();
                CurrencyObviLio address = (CurrencyObviLio) triple3.getSecond();
                // The balance is always the CONSUMER account's BTC balance, whichever unit the
                // amount was entered in.
                Decimal balance = ((TransferList) triple3.getThird()).getBtcBalance(AccountType.CONSUMER);
                Decimal amount;
                // In BTC, the typed text is parsed after its commas are removed, so "1,250.5" is
                // read as 1250.5. Otherwise the Decimal second component is used as it is.
                if (amountInput.getThird() == CurrencyRatesUnit.BTC) {
                    amount = AmountFactory.parseDecimal(StringsKt.replace((String) amountInput.getFirst(), ",", "", false));
                } else {
                    amount = (Decimal) amountInput.getSecond();
                }
                // With a balance of 2 and an address chosen, amounts of 0.5 and exactly 2 give
                // true, while 0 and 2.1 give false. With no address, every amount gives false.
                return Boolean.valueOf(amount.compareTo(AmountFactory.decimalOf(0)) > 0 && address != null && amount.compareTo(balance) <= 0);
        }
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // The embedded feature is only checked on API 26 or later. Older devices without the other
        // three features get "".
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 21 has a case in apply but not here, so used as a Predicate it runs the default
        // branch.
        switch (this.kind) {
            case 13:
                // Kind 13 negates the value, and a null Boolean throws when unboxed.
                return !((Boolean) obj).booleanValue();
            case 19:
                Pair reportSelection = (Pair) obj;
                ReportDialogOptions option = (ReportDialogOptions) reportSelection.getFirst();
                Integer selectedValue = (Integer) reportSelection.getSecond();
                // True only when the REPORT option comes together with a non-null value. Any other
                // option is rejected even when a value is present.
                return option == ReportDialogOptions.REPORT && selectedValue != null;
            case 20:
                Boolean hasFocus = (Boolean) obj;
                // Kinds 20, 22, 24 and 25 all return the Boolean itself after a null check and
                // differ only in the name in the null-check message.
                Intrinsics.checkNotNullExpressionValue(hasFocus, "hasFocus");
                return hasFocus.booleanValue();
            case 22:
                Boolean yes = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(yes, "yes");
                return yes.booleanValue();
            case 23:
                // Compares the enum constant by reference, so only BIOMETRY passes.
                return ((ScreenLockSettingMenu) obj) == ScreenLockSettingMenu.BIOMETRY;
            case 24:
                Boolean hasFocusAlt = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(hasFocusAlt, "hasFocus");
                return hasFocusAlt.booleanValue();
            case 25:
                Boolean isAuthorized = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isAuthorized, "isAuthorized");
                return isAuthorized.booleanValue();
            // Reached by every kind without a case in this switch, including those used with
            // apply.
            default:
                Throwable error = (Throwable) obj;
                // the result depends only on TorrezaApplication.foreground at the time of the
                // call
                return TorrezaApplication.foreground;
        }
    }

    @Override
    public final void run() {
        Logging.logd("Impression store write success");
    }

    /**
     * Any int is accepted. A number with no case in apply or test runs the default branch of each.
     */
    public SortFn(int kind) {
        this.kind = kind;
    }

    static {
        // LINE_RESPONSE_VALUE's instance is built first through a local variable. Construction
        // order has no effect, because the instances share no state.
        SortFn sortFn = new SortFn(5);
        CURSOR_NOT_EMPTY = new SortFn(0);
        NO_OP = new SortFn(1);
        PASSTHROUGH = new SortFn(2);
        BYTE_ARRAY_IDENTITY = new SortFn(3);
        LINE_RESPONSE_VALUE = sortFn;
        CONVENIENCE_STORE_CANCEL = new SortFn(6);
        CURRENCY_MAP_TO_LIST = new SortFn(7);
        WITHDRAW_HISTORY_DETAIL = new SortFn(8);
        LATEST_SENT_ADDRESS = new SortFn(9);
        SIX_DIGIT_CODE_PAIR = new SortFn(10);
        SIX_DIGIT_PATTERN = new SortFn(11);
        EXCHANGE_ORDER_DETAILS = new SortFn(12);
        NEGATE_BOOLEAN = new SortFn(13);
        FALSE_CONSTANT = new SortFn(14);
        CURRENCY_CODE_PAIR = new SortFn(15);
        USER_STATUS_OF = new SortFn(16);
        NET_ASSET_OF = new SortFn(17);
        RATE_LIST_SORT = new SortFn(18);
        REPORT_DIALOG_CHECK = new SortFn(19);
        FOCUS_CHECK = new SortFn(20);
        BOTH_TRUE_CHECK = new SortFn(21);
        YES_CHECK = new SortFn(22);
        BIOMETRY_CHECK = new SortFn(23);
        FOCUS_CHECK_ALT = new SortFn(24);
        AUTHORIZED_CHECK = new SortFn(25);
        ERROR_FLAG = new SortFn(26);
        LIST_OF_TRANSFER = new SortFn(27);
        TRANSFER_WITHIN_LIMIT = new SortFn(28);
        LAST_ELEMENT_OR_NULL = new SortFn(29);
        // INSTANCE and EXCHANGE_ORDER_DETAILS are the same object, so they are equal by reference.
        INSTANCE = EXCHANGE_ORDER_DETAILS;
    }
}
