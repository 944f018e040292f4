/*
 * Converts web API responses and stream values into domain and UI values for RxJava chains, and
 * supplies predicates that filter those streams. The single-argument apply and test each switch on
 * the selector, so one constant yields one mapping or one filter. A selector with no case of its
 * own falls to the default branch, which returns Unit from apply and checks for biometry in test.
 * The five-argument apply never reads the selector and always builds a quintuple. Instances hold
 * no state besides the selector, so the shared constants can be reused in any stream.
 */
package app.callbacks2;

import amount.AmountFactory;
import app.decimal.Decimal;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.functions.Predicate;
import app.identification3.AvailableAssetCurrencyCode;
import app.identification3.InLentCurrencyCode;
import app.identification3.PendingCurrencyCodeExtractor;
import app.lending.LendingViewModel;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import androidx.paging.PagingSource;
import kotlin.text.StringsKt;
import app.ui.util.ListSortKt;
import app.ui.util.TextFormatKt;
import kotlin.collections.CollectionsKt;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import analytics.AnalyticsEvent;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositTransactionStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.LastDepositHistoryForMelvalia;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.transfer.SendFee;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.auth.AuthStatus;
import jp.torreza.android.entity.domain.user.auth.SignInStatus;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.transfer.TransferHistory;
import jp.torreza.android.entity.domain.user.history.transfer.TransferHistoryAccountType;
import jp.torreza.android.entity.domain.user.history.transfer.TransferHistoryStatus;
import jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType;
import jp.torreza.android.entity.domain.wallet.WalletHistory;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBankCandidateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLastDepositHistoryForMelvaliaResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingRateOptionResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileMelvaliaTransactionResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSignInResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferHistoryDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferHistoryResponse;

/**
 * One class backs several functional interfaces, and the selector fixed at construction picks the
 * behaviour. Each constant is a shared instance with the selector given to it. Reuse the constants
 * rather than constructing new ones.
 */
public final class DispatchFunction implements SQLiteEventStore.Function, Function, Function5, Predicate {
    /**
     * Selectors 0 through 29 each reach one branch in apply or test. The switch cases decide what
     * a constant does, not its name; for example, selector 1 has no case in apply and falls to the
     * default that returns Unit.
     */
    public static final DispatchFunction DISPATCH_0 = new DispatchFunction(0);
    public static final DispatchFunction DISPATCH_1 = new DispatchFunction(1);
    public static final DispatchFunction TO_BANK_CANDIDATES = new DispatchFunction(2);
    public static final DispatchFunction TO_LAST_MELVALIA_DEPOSIT = new DispatchFunction(3);
    public static final DispatchFunction TO_LENDING_RATES = new DispatchFunction(4);
    public static final DispatchFunction TO_TRANSFER_HISTORY = new DispatchFunction(5);
    public static final DispatchFunction DISPATCH_6 = new DispatchFunction(6);
    public static final DispatchFunction TO_LOAD_ERROR = new DispatchFunction(7);
    public static final DispatchFunction SORT_LENDING_NET_ASSET = new DispatchFunction(8);
    public static final DispatchFunction FIND_BTC_SEND_FEE = new DispatchFunction(9);
    public static final DispatchFunction TO_TRANSFER_DETAIL = new DispatchFunction(10);
    public static final DispatchFunction TO_QUINTUPLE = new DispatchFunction(11);
    public static final DispatchFunction DISPATCH_12 = new DispatchFunction(12);
    public static final DispatchFunction HAS_AVAILABLE_ASSET = new DispatchFunction(13);
    public static final DispatchFunction DISPATCH_14 = new DispatchFunction(14);
    public static final DispatchFunction DISPATCH_15 = new DispatchFunction(15);
    public static final DispatchFunction DISPATCH_16 = new DispatchFunction(16);
    public static final DispatchFunction DISPATCH_17 = new DispatchFunction(17);
    public static final DispatchFunction REQUIRE_STATUS = new DispatchFunction(18);
    public static final DispatchFunction DISPATCH_19 = new DispatchFunction(19);
    public static final DispatchFunction REQUIRE_BOTH = new DispatchFunction(20);
    public static final DispatchFunction DISPATCH_21 = new DispatchFunction(21);
    public static final DispatchFunction FIRST_IS_FALSE = new DispatchFunction(22);
    public static final DispatchFunction TO_FORM_AMOUNT_AND_JPY = new DispatchFunction(23);
    public static final DispatchFunction DISPATCH_24 = new DispatchFunction(24);
    public static final DispatchFunction IS_PASSCODE_ROW = new DispatchFunction(25);
    public static final DispatchFunction DISPATCH_26 = new DispatchFunction(26);
    public static final DispatchFunction DISPATCH_27 = new DispatchFunction(27);
    public static final DispatchFunction TO_NET_ASSET_TAP_EVENT = new DispatchFunction(28);
    public static final DispatchFunction TO_UNIT = new DispatchFunction(29);
    /**
     * Both switch statements read this on every call, and it is final, so a constant's behaviour
     * never changes after construction.
     */
    public final int selector;

    /**
     * Implements the five-argument RxJava combiner. It never reads the selector, so any instance
     * produces the same quintuple.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        UserStatus userStatus = (UserStatus) obj;
        ExchangeNetAsset exchangeNetAsset = (ExchangeNetAsset) obj2;
        WalletHistory walletHistory = (WalletHistory) obj3;
        List list = (List) obj4;
        Pair pair = (Pair) obj5;
        // The fifth argument's two lists are concatenated into one. A pair of [a, b] and [c]
        // becomes [a, b, c] as the last element of the quintuple.
        return new Quintuple(userStatus, exchangeNetAsset, walletHistory, list, CollectionsKt.plus((Collection) pair.getFirst(), (Iterable) pair.getSecond()));
    }

    /**
     * Filter for RxJava operators; the result depends only on the selector and the value passed
     * in.
     */
    @Override
    public boolean test(Object obj) {
        // Stays false throughout; case 12 and the default branch return it when their condition
        // fails.
        boolean z = false;
        switch (this.selector) {
            case 12:
                Pair pair2 = (Pair) obj;
                // True only when the two themes differ, so a pair holding the same theme twice is
                // filtered out.
                return (DisplayTheme) pair2.getFirst() != (DisplayTheme) pair2.getSecond() ? true : z;
            case 13:
                return ((ExchangeAsset.Available) obj) != null;
            case 19:
                // Keeps only addresses with at least one character, so an empty address is
                // dropped.
                return ((HomeAddress) obj).address.length() > 0;
            case 21:
                Triple triple = (Triple) obj;
                boolean second = (Boolean) triple.getSecond();
                boolean third = (Boolean) triple.getThird();
                // Passes only when the second flag is false and the third is true; the first
                // element is not read. For example, (x, false, true) passes and (x, true, true)
                // does not.
                return !second && third;
            case 22:
                // Unboxing means a null first element throws instead of returning a value.
                return !(Boolean) ((Pair) obj).getFirst();
            case 24:
                Boolean bool = (Boolean) obj;
                // Fails at once on a null Boolean, before unboxing, and otherwise passes the flag
                // through unchanged.
                Intrinsics.checkNotNullExpressionValue(bool, "yes");
                return bool.booleanValue();
            case 25:
                return ((ScreenLockSettingMenu) obj) == ScreenLockSettingMenu.PASSCODE;
            case 26:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                return bool2.booleanValue();
            // Every selector without its own case, including 11, lands here. The cast throws
            // unless the value is a ScreenLockType or null.
            default:
                return ((ScreenLockType) obj) == ScreenLockType.BIOMETRY ? true : z;
        }
    }

    /**
     * Single-argument mapper for RxJava and for the SQLite event store's function interface. Each
     * case casts obj to the type it expects, so any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        MelvaliaTransaction melvaliaTransaction;
        TransferHistoryStatus transferHistoryStatus;
        int collectionSizeOrDefault;
        int collectionSizeOrDefault2;
        switch (this.selector) {
            case 0:
                Throwable th = (Throwable) obj;
                // Always throws, with the incoming error as the cause; this branch never returns a
                // value.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            case 2:
                List<MobileBankCandidateResponse> list2 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                // The input is a Collection, so this gives the input's size and the new list is
                // sized to match. The 10 applies only to iterables that are not collections.
                collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(list2, 10);
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                // Keeps the input order and copies only the id and name into each candidate.
                for (MobileBankCandidateResponse next : list2) {
                    arrayList.add(new BankCandidate(next.id, next.name));
                }
                return arrayList;
            case 3:
                MobileLastDepositHistoryForMelvaliaResponse mobileLastDepositHistoryForMelvaliaResponse = (MobileLastDepositHistoryForMelvaliaResponse) obj;
                MobileMelvaliaTransactionResponse mobileMelvaliaTransactionResponse = mobileLastDepositHistoryForMelvaliaResponse.melvaliaTransaction;
                // A response without a transaction yields a history whose transaction is null,
                // rather than failing.
                if (mobileMelvaliaTransactionResponse == null) {
                    melvaliaTransaction = null;
                } else {
                    int id = mobileMelvaliaTransactionResponse.id;
                    String str = mobileMelvaliaTransactionResponse.amount;
                    int fee = mobileMelvaliaTransactionResponse.fee;
                    String str2 = mobileMelvaliaTransactionResponse.code;
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = mobileMelvaliaTransactionResponse.url;
                    // A null code or url becomes empty text. The expiry, in seconds, is widened to
                    // long before being multiplied by 1000 to get milliseconds. So 3,000,000
                    // seconds gives 3,000,000,000 ms instead of overflowing the int limit of
                    // 2,147,483,647.
                    melvaliaTransaction = new MelvaliaTransaction(id, str, fee, str2, str3 != null ? str3 : "", DepositTransactionStatus.Companion.fromRawValue(mobileMelvaliaTransactionResponse.status), new Date((long) mobileMelvaliaTransactionResponse.expiredAt * 1000));
                }
                Boolean bool2 = mobileLastDepositHistoryForMelvaliaResponse.applyEnabled;
                // A missing flag counts as disabled, and the string fields below likewise turn
                // null into empty text.
                boolean booleanValue = bool2 == null ? false : bool2.booleanValue();
                String str4 = mobileLastDepositHistoryForMelvaliaResponse.phone;
                if (str4 == null) {
                    str4 = "";
                }
                String str5 = mobileLastDepositHistoryForMelvaliaResponse.email;
                if (str5 == null) {
                    str5 = "";
                }
                String str6 = mobileLastDepositHistoryForMelvaliaResponse.homeAddress;
                if (str6 == null) {
                    str6 = "";
                }
                String str7 = mobileLastDepositHistoryForMelvaliaResponse.firstPostalCode;
                if (str7 == null) {
                    str7 = "";
                }
                String str8 = mobileLastDepositHistoryForMelvaliaResponse.lastPostalCode;
                return new LastDepositHistoryForMelvalia(booleanValue, melvaliaTransaction, str4, str5, str6, str7, str8 != null ? str8 : "");
            case 4:
                List<MobileLendingRateOptionResponse> list3 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list3, "list");
                collectionSizeOrDefault2 = CollectionsKt.collectionSizeOrDefault(list3, 10);
                ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault2);
                for (MobileLendingRateOptionResponse mobileLendingRateOptionResponse : list3) {
                    // Both numbers arrive as strings. A non-numeric lendDays or annualRate throws
                    // NumberFormatException, and the mapping fails for the whole list.
                    int parseInt = Integer.parseInt(mobileLendingRateOptionResponse.lendDays);
                    double parseDouble = Double.parseDouble(mobileLendingRateOptionResponse.annualRate);
                    boolean z2 = mobileLendingRateOptionResponse.enabled;
                    arrayList2.add(new LendingRate(parseInt, parseDouble, z2));
                }
                return arrayList2;
            case 5:
                MobileTransferHistoryResponse mobileTransferHistoryResponse = (MobileTransferHistoryResponse) obj;
                // The creation time is in seconds; the long cast before the multiply avoids int
                // overflow, as with the expiry above.
                Date date = new Date((long) mobileTransferHistoryResponse.detail.createdAt * 1000);
                MobileTransferHistoryDetailResponse detail = mobileTransferHistoryResponse.detail;
                String str9 = detail.currency;
                TransferHistoryAccountType.Companion companion = TransferHistoryAccountType.INSTANCE;
                TransferHistoryAccountType fromRawValue = companion.fromRawValue(detail.fromAccount);
                TransferHistoryAccountType fromRawValue2 = companion.fromRawValue(mobileTransferHistoryResponse.detail.toAccount);
                Decimal fromString = AmountFactory.fromString(mobileTransferHistoryResponse.detail.amount);
                TransferHistoryStatus.Companion companion2 = TransferHistoryStatus.INSTANCE;
                String str10 = mobileTransferHistoryResponse.detail.status;
                if (str10 == null) {
                    str10 = "";
                }
                // This only checks that the companion is not null; the lookup that follows is
                // written out inline.
                Objects.requireNonNull(companion2);
                TransferHistoryStatus[] values = TransferHistoryStatus.values();
                int length = values.length;
                int index = 0;
                // Linear search for the first status whose rawValue equals the text; a null status
                // was turned into empty text above. No match leaves the status null, which case 10
                // treats as absent and skips.
                while (true) {
                    if (index < length) {
                        transferHistoryStatus = values[index];
                        index++;
                        if (!Intrinsics.areEqual(transferHistoryStatus.rawValue, str10)) {
                            continue;
                        }
                    } else {
                        transferHistoryStatus = null;
                    }
                    break;
                }
                return new TransferHistory(date, str9, fromRawValue, fromRawValue2, fromString, transferHistoryStatus);
            case 6:
                MobileSignInResponse mobileSignInResponse = (MobileSignInResponse) obj;
                String str11 = "";
                AuthStatus authStatus;
                // The order of the checks sets the priority: an email-token requirement wins over
                // SMS, SMS over two-factor, and two-factor over a present current user. If none of
                // them applies, the status is UNKNOWN.
                if (Intrinsics.areEqual(mobileSignInResponse.requireEmailTokenAuth, "require_email_token_auth")) {
                    authStatus = AuthStatus.EMAIL_PENDING;
                } else if (mobileSignInResponse.smsAuth != null) {
                    authStatus = AuthStatus.SMS;
                    String smsNumber = mobileSignInResponse.smsNumber;
                    if (smsNumber != null) {
                        // The SMS number is kept only on the SMS path; every other status carries
                        // empty text.
                        str11 = smsNumber;
                    }
                } else {
                    authStatus = mobileSignInResponse.twoFactorAuth != null ? AuthStatus.TWO_FACTOR_AUTH : mobileSignInResponse.currentUser != null ? AuthStatus.SUCCESS : AuthStatus.UNKNOWN;
                }
                Boolean bool3 = mobileSignInResponse.fbRegistered;
                Boolean bool4 = Boolean.TRUE;
                // Comparing with TRUE makes a null flag read as false, for both registration
                // flags.
                boolean areEqual = Intrinsics.areEqual(bool3, bool4);
                boolean areEqual2 = Intrinsics.areEqual(mobileSignInResponse.affiliateRegistered, bool4);
                return new SignInStatus(areEqual, areEqual2, authStatus, str11);
            case 7:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(th2, "it");
                // Wraps a load failure as a paging error result, which is an ordinary returned
                // value rather than a thrown error.
                return new PagingSource.LoadResult.Error<>(th2);
            case 8:
                Pair pair23 = (Pair) obj;
                LendingNetAsset lendingNetAsset = (LendingNetAsset) pair23.getFirst();
                List list4 = (List) pair23.getSecond();
                List list5 = lendingNetAsset.available;
                Intrinsics.checkNotNullExpressionValue(list4, "sortOrder");
                // Reorders all three lists by the same sort order, each with its own currency-code
                // extractor; sortByListOrder defines the ordering rule.
                return new LendingNetAsset(ListSortKt.sortByListOrder(list5, list4, AvailableAssetCurrencyCode.INSTANCE), ListSortKt.sortByListOrder(lendingNetAsset.pending, list4, PendingCurrencyCodeExtractor.INSTANCE), ListSortKt.sortByListOrder(lendingNetAsset.inLent, list4, InLentCurrencyCode.INSTANCE));
            case 9:
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullExpressionValue(iterable, "sendsFees");
                Object obj2 = null;
                // Takes the first fee whose currency code value is exactly "btc". The comparison
                // is case-sensitive, so "BTC" does not match.
                for (Object next2 : iterable) {
                    if (Intrinsics.areEqual(((SendFee) next2).getCurrencyCode().getValue(), "btc")) {
                        obj2 = next2;
                        break;
                    }
                }
                SendFee sendFee = (SendFee) obj2;
                if (sendFee == null) {
                    Objects.requireNonNull(SendFee.Companion);
                    // When no fee matches, the shared empty fee is returned, so this branch never
                    // returns null.
                    sendFee = SendFee.empty;
                }
                return sendFee;
            case 10:
                TransferHistory transferHistory = (TransferHistory) obj;
                // Rows are added in display order. Date and amount always appear; the source
                // account, destination account and status appear only when each is non-null.
                ArrayList<AccountOperationDetailContent> arrayList3 = new ArrayList<>();
                String string = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_date);
                Intrinsics.checkNotNullExpressionValue(string, "TorrezaApplication.ins…tion_history_detail_date)");
                arrayList3.add(new AccountOperationDetailContent(string, AmountFactory.formatDate(transferHistory.createdAt), null));
                String string2 = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_amount_of_price);
                Intrinsics.checkNotNullExpressionValue(string2, "TorrezaApplication.ins…y_detail_amount_of_price)");
                // The amount row's text is the formatted amount, a space, then the currency code.
                arrayList3.add(new AccountOperationDetailContent(string2, Decimal.format(transferHistory.amount, false, 1) + " " + transferHistory.currency, null));
                TransferHistoryAccountType transferHistoryAccountType = transferHistory.fromAccount;
                if (transferHistoryAccountType != null) {
                    String string3 = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_account_transfered_from);
                    Intrinsics.checkNotNullExpressionValue(string3, "TorrezaApplication.ins…_account_transfered_from)");
                    arrayList3.add(new AccountOperationDetailContent(string3, transferHistoryAccountType.getDisplayName(), null));
                }
                TransferHistoryAccountType transferHistoryAccountType2 = transferHistory.toAccount;
                if (transferHistoryAccountType2 != null) {
                    String string4 = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_account_transfered_to);
                    Intrinsics.checkNotNullExpressionValue(string4, "TorrezaApplication.ins…il_account_transfered_to)");
                    arrayList3.add(new AccountOperationDetailContent(string4, transferHistoryAccountType2.getDisplayName(), null));
                }
                TransferHistoryStatus transferHistoryStatus2 = transferHistory.status;
                if (transferHistoryStatus2 != null) {
                    String string5 = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_status);
                    Intrinsics.checkNotNullExpressionValue(string5, "TorrezaApplication.ins…on_history_detail_status)");
                    int ordinal = transferHistoryStatus2.ordinal();
                    // Ordinals 0 and 1 show as processing, and 2 and 3 show as completed. Any
                    // further constant throws NoWhenBranchMatchedException, so a new status needs
                    // a branch here. string2 is reused for the label; the amount row already holds
                    // its earlier value.
                    if (ordinal == 0 || ordinal == 1) {
                        string2 = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_transfer_status_processing);
                        Intrinsics.checkNotNullExpressionValue(string2, "TorrezaApplication.ins…ansfer_status_processing)");
                    } else {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        string2 = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_transfer_status_completed);
                        Intrinsics.checkNotNullExpressionValue(string2, "TorrezaApplication.ins…ransfer_status_completed)");
                    }
                    arrayList3.add(new AccountOperationDetailContent(string5, string2, null));
                }
                return new AccountOperationDetail(null, arrayList3, false);
            case 14:
                Pair pair24 = (Pair) obj;
                ChartType chartType = (ChartType) pair24.getFirst();
                Boolean bool5 = (Boolean) pair24.getSecond();
                ChartType chartType2 = ChartType.LINE;
                // Toggles the chart: LINE becomes CANDLE and any other type becomes LINE, with the
                // flag unchanged.
                return chartType == chartType2 ? new Pair(ChartType.CANDLE, bool5) : new Pair(chartType2, bool5);
            case 15:
                Pair pair25 = (Pair) obj;
                CurrencyConfig currencyConfig = (CurrencyConfig) pair25.getFirst();
                // Returns (can buy, can sell) by negating the restriction flags for the chosen
                // unit. JPY reads the yen flags, and every other unit reads the BTC flags.
                return ((CurrencyRatesUnit) pair25.getSecond()) == CurrencyRatesUnit.JPY ? new Pair(Boolean.valueOf(!currencyConfig.isBuyByJpyRestricted), Boolean.valueOf(!currencyConfig.isSellByJpyRestricted)) : new Pair(Boolean.valueOf(!currencyConfig.isBuyByBtcRestricted), Boolean.valueOf(!currencyConfig.isSellByBtcRestricted));
            case 16:
                return new Pair((List) obj, Boolean.TRUE);
            case 17:
                return (ExchangeNetAsset) ((Triple) obj).getThird();
            case 18:
                Object obj3 = (IdentityStatus) obj;
                // Passes the status through unchanged but fails on null.
                Intrinsics.checkNotNull(obj3);
                return obj3;
            case 20:
                Pair pair26 = (Pair) obj;
                Object first = pair26.getFirst();
                // Both halves are checked for null before the pair is rebuilt, so downstream code
                // gets a pair with no null element.
                Intrinsics.checkNotNull(first);
                Object second = pair26.getSecond();
                Intrinsics.checkNotNull(second);
                return new Pair(first, second);
            case 23:
                Triple triple = (Triple) obj;
                String str13 = (String) triple.getFirst();
                LendingRequest lendingRequest = (LendingRequest) triple.getSecond();
                Decimal decimal = (Decimal) triple.getThird();
                Intrinsics.checkNotNullExpressionValue(str13, "text");
                Decimal fromString2 = AmountFactory.fromString(str13);
                Decimal amount = lendingRequest.getAmount();
                String formAmount;
                // An entry larger than the request amount is replaced by the request amount,
                // formatted. Otherwise the typed text keeps its digits.
                if (fromString2.compareTo(amount) > 0) {
                    formAmount = Decimal.format(amount, false, 1);
                } else {
                    // Only the integer part is regrouped, and the fraction is kept as typed, so
                    // "1234.50" keeps its trailing zero after the dot. Text with no dot gets no
                    // fraction.
                    List parts = StringsKt.split(str13, new String[]{"."}, false, 0);
                    formAmount = Intrinsics.stringPlus(TextFormatKt.formatDecimal((String) parts.get(0), false, 1), parts.size() > 1 ? Intrinsics.stringPlus(".", parts.get(1)) : "");
                }
                // A missing rate counts as zero, giving a yen value of zero. The yen value uses
                // the entered amount even when the displayed amount was capped above.
                String formJpy = TextFormatKt.formatWithUnit((decimal == null ? AmountFactory.fromInt(0) : decimal).multiply(fromString2).formatGrouped(5), CurrencyRatesUnit.JPY);
                return new LendingViewModel.FormAmountAndJpy(formAmount, formJpy);
            case 28:
                // The ASSET chart type tags the tap event as "pie_chart"; every other type tags it
                // as "asset_history".
                return new Pair(AnalyticsEvent.TAP_NET_ASSET, ((WalletConfig$ChartType) obj) == WalletConfig$ChartType.ASSET ? "pie_chart" : "asset_history");
            default:
                // Selectors with no case here, such as 1, 27 and 29, return Unit. The cast still
                // throws if the value is not a Boolean or null.
                Boolean bool6 = (Boolean) obj;
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the selector without checking it, so an unlisted value reaches both default branches.
     */
    public DispatchFunction(int i) {
        this.selector = i;
    }
}
