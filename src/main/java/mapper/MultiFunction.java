/*
 * Bundles thirty stateless callback instances into one class. Each public static field is built
 * with a distinct kind from 0 to 29, and apply and test switch on that kind to pick a mapping or a
 * filter. apply turns database rows, web responses, chart rows, transfer lists, bank lists, send
 * histories and password input into app objects. test answers yes/no questions about booleans,
 * currency codes, sort orders, screen-lock types and postal codes. subscribe, run and onSuccess
 * ignore kind, and a kind missing from a switch falls to that switch's default branch.
 */
package mapper;

import android.app.Application;
import android.database.Cursor;

import amount.AmountFactory;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import com.google.android.datatransport.Encoding;

import app.decimal.Decimal;

import app.callbacks.AmountAppender;
import app.callbacks.ResourceStrings;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.chart.ChartCandle;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositCryptoHistory;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositCryptoHistoryStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreMenu;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.attributes.RisksEvaluate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.transfer.AccountAsset;
import jp.torreza.android.entity.domain.transfer.Balance;
import jp.torreza.android.entity.domain.transfer.TransferAccount;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.auth.PasswordStrength;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send.SendHistory;
import jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send.SendHistoryStatus;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositCryptoHistoryDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositCryptoHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingAssetResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingMatchResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingPendingResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRisksEvaluateResponse;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import kotlin.text.StringsKt;

import app.ui.util.TextFormatKt;

import com.google.firebase.inappmessaging.internal.Logging;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects which behaviour an instance has.
 */
public final class MultiFunction implements SQLiteEventStore.Function, Function, IVSSuccessCallback, ObservableOnSubscribe, Predicate, Action {

    /**
     * Kind 0 has no case in apply, so apply on this instance runs the default branch, which turns
     * a (password, strength) pair into a (level, label, colour) Triple.
     */
    public static final MultiFunction passwordStrengthMapper = new MultiFunction(0);

    /**
     * Kind 1: apply reads the first column of every remaining row from a Cursor and returns the
     * blobs joined into one byte array.
     */
    public static final MultiFunction blobConcatenator = new MultiFunction(1);

    /**
     * Kind 2 appears in neither switch; this instance is useful only through onSuccess, which does
     * nothing.
     */
    public static final MultiFunction successCallback = new MultiFunction(2);

    /**
     * Kind 3: apply wraps the response's requiredEdd flag in a RisksEvaluate.
     */
    public static final MultiFunction riskEvaluateMapper = new MultiFunction(3);

    /**
     * Kind 4: apply parses a list of six-string rows into ChartCandle objects.
     */
    public static final MultiFunction candleMapper = new MultiFunction(4);

    /**
     * Kind 5: apply maps one crypto-deposit response to a DepositCryptoHistory.
     */
    public static final MultiFunction cryptoHistoryMapper = new MultiFunction(5);

    /**
     * Kind 6: apply returns a Pair of pending and lent assets, keeping only entries with a
     * positive amount.
     */
    public static final MultiFunction lendingAssetMapper = new MultiFunction(6);

    /**
     * Kind 7 has no case in test, so it is handled by test's default branch, which is true only
     * for ScreenLockType.NONE.
     */
    public static final MultiFunction screenLockFilter = new MultiFunction(7);

    /**
     * Kind 8: apply regroups per-account balances into one TransferAsset per currency.
     */
    public static final MultiFunction transferAssetMapper = new MultiFunction(8);

    /**
     * Kind 9 also lands in test's default branch, so it behaves exactly like screenLockFilter.
     */
    public static final MultiFunction lockNotSetFilter = new MultiFunction(9);

    /**
     * Kind 10: apply returns the given bank, or else the most recently updated bank from the list,
     * or else Bank.empty.
     */
    public static final MultiFunction bankLatestSelector = new MultiFunction(10);

    /**
     * Kind 11: apply maps any Throwable to Boolean.FALSE.
     */
    public static final MultiFunction errorToFalseMapper = new MultiFunction(11);

    /**
     * Kind 12: apply builds the labelled detail rows for one send history.
     */
    public static final MultiFunction sendHistoryMapper = new MultiFunction(12);

    /**
     * Kind 13: test is true when the two AccountType values of a Pair differ.
     */
    public static final MultiFunction accountTypeChangedFilter = new MultiFunction(13);

    /**
     * Kind 14: test unboxes the Boolean it receives and returns it, the same rule as kinds 23, 26
     * and 27.
     */
    public static final MultiFunction isTrueFilter = new MultiFunction(14);

    /**
     * Kind 15: test is true only for Boolean.TRUE, and unlike kind 14 it returns false for null.
     */
    public static final MultiFunction isTrueChecker = new MultiFunction(15);

    /**
     * Kind 16: test filters (currency, unread, unit) triples by currency code and unit.
     */
    public static final MultiFunction currencyRateFilter = new MultiFunction(16);

    /**
     * Kind 17: test passes any non-null CurrencyConfig.
     */
    public static final MultiFunction configPresenceFilter = new MultiFunction(17);

    /**
     * Kind 18: apply ignores its Quintuple and returns FALSE.
     */
    public static final MultiFunction quintupleToFalseMapper = new MultiFunction(18);

    /**
     * Kind 19: apply discards the rate list and returns Unit.INSTANCE.
     */
    public static final MultiFunction rateListToUnitMapper = new MultiFunction(19);

    /**
     * Kind 20: apply extracts the fourth element of a Quintuple as a UserStatus.
     */
    public static final MultiFunction userStatusMapper = new MultiFunction(20);

    /**
     * Kind 21: apply flips a ChartUIType between HALF and LIST.
     */
    public static final MultiFunction chartTypeToggler = new MultiFunction(21);

    /**
     * Kind 22: test is true only for the sort order whose key is order_custom.
     */
    public static final MultiFunction sortOrderFilter = new MultiFunction(22);

    /**
     * Kind 23: test unboxes the Boolean it receives.
     */
    public static final MultiFunction isSignedInChecker = new MultiFunction(23);

    /**
     * Kind 24: test delegates to TextFormatKt.isPostalCode.
     */
    public static final MultiFunction validStringFilter = new MultiFunction(24);

    /**
     * Kind 25: apply attaches options to the user's AdditionalInfo and returns that
     * AdditionalInfo.
     */
    public static final MultiFunction additionalInfoMapper = new MultiFunction(25);

    /**
     * Kind 26: test unboxes the Boolean it receives.
     */
    public static final MultiFunction isConfirmedFilter = new MultiFunction(26);

    /**
     * Kind 27: test unboxes the Boolean it receives.
     */
    public static final MultiFunction isEnabledFilter = new MultiFunction(27);

    /**
     * Kind 28 appears in neither switch; subscribe ignores kind, so this instance emits the same
     * menu list any other instance would.
     */
    public static final MultiFunction menuLoader = new MultiFunction(28);

    /**
     * Kind 29 appears in neither switch; run ignores kind and only logs.
     */
    public static final MultiFunction rateLimiterWriter = new MultiFunction(29);
    /**
     * Read on every apply and test call. The public constructor accepts any int, and a value with
     * no matching case runs the default branch of whichever method is called.
     */
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Each case casts p0 to the type its kind expects, so passing another type throws
     * ClassCastException; nothing is kept between calls.
     */
    @Override
    public Object apply(Object p0) {
        switch (this.kind) {
            // Two passes: the first collects the blobs and sums their lengths so the result can be
            // allocated once at its exact size, and the second copies them back to back in cursor
            // order. Example: blobs of 3 and 5 bytes give size 8, with the second blob copied at
            // offset 3.
            case 1: {
                Cursor cursor = (Cursor) p0;
                Encoding constant = SQLiteEventStore.PROTOBUF_ENCODING;
                List arrays = new ArrayList<>();
                int size = 0;
                // Reads from the cursor's current position to its end; with no rows left, size
                // stays 0 and an empty array is returned. This branch only reads the cursor and
                // leaves closing it to whoever supplied it.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrays.add(blob);
                    size = (size + blob.length);
                }
                byte[] bytes = new byte[size];
                int i = 0;
                int j = 0;
                while (j < arrays.size()) {
                    byte[] chunk = (byte[]) arrays.get(j);
                    int len = chunk.length;
                    // i is the running write offset, advanced by each chunk's length so the chunks
                    // never overlap.
                    System.arraycopy(chunk, 0, bytes, i, len);
                    i = (i + len);
                    j++;
                }
                return bytes;
            }

            case 3: {
                MobileRisksEvaluateResponse mobile = (MobileRisksEvaluateResponse) p0;
                boolean required = mobile.requiredEdd;
                return new RisksEvaluate(required);
            }

            // Rows arrive as String arrays; rows without exactly six entries are dropped before
            // any parsing, so short or long rows are skipped rather than failing.
            case 4: {
                List rawJsonList = (List) p0;
                ArrayList lists = new ArrayList();
                Iterator j = rawJsonList.iterator();
                while (j.hasNext()) {
                    String[] jsonSecond = (String[]) j.next();
                    List row = ArraysKt.asList(jsonSecond);
                    // only rows with time, open, high, low, close and volume are used
                    List list1 = (row.size() != 6) ? null : row;
                    if (list1 == null) {
                        continue;
                    }
                    lists.add(list1);
                }
                // collectionSizeOrDefault returns the filtered list's size here, so the result is
                // presized to the rows that passed.
                ArrayList candles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lists, 10));
                for (Object element : lists) {
                    List row = (List) element;
                    // Index 0 becomes the long time and indexes 1 to 5 the decimals, in row order;
                    // a non-numeric time makes Long.parseLong throw NumberFormatException.
                    // Example: ["60","1","2","0.5","1.5","10"] gives a candle with time 60 and
                    // volume 10.
                    candles.add(new ChartCandle(Long.parseLong((String) row.get(0)), AmountFactory.parseDecimal((String) row.get(1)),
                            AmountFactory.parseDecimal((String) row.get(2)), AmountFactory.parseDecimal((String) row.get(3)),
                            AmountFactory.parseDecimal((String) row.get(4)), AmountFactory.parseDecimal((String) row.get(5))));
                }
                return candles;
            }

            case 5: {
                MobileDepositCryptoHistoryResponse mobile = (MobileDepositCryptoHistoryResponse) p0;
                // createdAt is in seconds while Date takes milliseconds, so it is widened to long
                // and multiplied by 1000; 1 becomes 1000 ms. detail must be non-null, because it
                // is dereferenced here first.
                Date date = new Date(((long) mobile.detail.createdAt * 1000L));
                MobileDepositCryptoHistoryDetailResponse detail = mobile.detail;
                String currency = detail.currency;
                String string = detail.address;
                // A missing address becomes an empty string, while a missing fee stays null below.
                if (string == null) {
                    string = "";
                }
                Decimal decimal = AmountFactory.parseDecimal(detail.amount);
                String fastFee = mobile.detail.fastFee;
                Decimal fee = null;
                if (fastFee != null) {
                    fee = AmountFactory.parseDecimal(fastFee);
                }
                String status = mobile.detail.status;
                // A null status is searched as the empty string.
                if (status == null) {
                    status = "";
                }
                DepositCryptoHistoryStatus[] values = DepositCryptoHistoryStatus.values();
                DepositCryptoHistoryStatus cryptoStatus = null;
                int i2 = 0;
                int k = values.length;
                // Linear search over the enum constants by their value field; the first match
                // wins, and with no match cryptoStatus stays null and is passed on as null.
                while (i2 < k) {
                    DepositCryptoHistoryStatus s = values[i2];
                    if (Intrinsics.areEqual(s.value, status)) {
                        cryptoStatus = s;
                        break;
                    }
                    i2++;
                }
                MobileDepositCryptoHistoryDetailResponse detail2 = mobile.detail;
                String hash = detail2.txid;
                String explorerUrl = detail2.txidUrl;
                Integer blocks = detail2.confirmation;
                // txid, txidUrl and confirmation are passed through unchanged, null or not.
                return new DepositCryptoHistory(date, currency, string, decimal, fee, cryptoStatus, hash, explorerUrl, blocks);
            }

            case 6: {
                MobileLendingAssetResponse mobile = (MobileLendingAssetResponse) p0;
                // Each of the two lists is filtered and then mapped; an entry whose amount parses
                // to zero or less is dropped. Example: amounts "0" and "2.5" leave only the 2.5
                // entry.
                Iterable pendingApplies = mobile.pendingApplies;
                ArrayList pendings = new ArrayList<>();
                for (Object element : pendingApplies) {
                    MobileLendingPendingResponse pending = (MobileLendingPendingResponse) element;
                    // The amount is parsed here for the test and parsed again when the entry is
                    // mapped.
                    if (AmountFactory.parseDecimal(pending.amount).compareTo(AmountFactory.decimalOf(0)) > 0) {
                        pendings.add(element);
                    }
                }
                ArrayList pendingAssets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendings, 10));
                for (Object element : pendings) {
                    MobileLendingPendingResponse mobile2 = (MobileLendingPendingResponse) element;
                    CurrencyCode currencyCode = new CurrencyCode(mobile2.currency);
                    Decimal amount = AmountFactory.parseDecimal(mobile2.amount);
                    LendingRequested.Id id = new LendingRequested.Id(mobile2.id);
                    // createdAt is in seconds and is scaled to milliseconds for Date.
                    Date created = new Date(mobile2.createdAt * 1000L);
                    pendingAssets.add(new LendingAsset.Pending(currencyCode, amount, id, created, mobile2.rate, mobile2.duration, mobile2.autoLending));
                }

                Iterable lendingMatches = mobile.lendingMatches;
                ArrayList matches = new ArrayList<>();
                for (Object element : lendingMatches) {
                    MobileLendingMatchResponse match = (MobileLendingMatchResponse) element;
                    if (AmountFactory.parseDecimal(match.amount).compareTo(AmountFactory.decimalOf(0)) > 0) {
                        matches.add(element);
                    }
                }
                ArrayList lentAssets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
                for (Object element : matches) {
                    MobileLendingMatchResponse mobile3 = (MobileLendingMatchResponse) element;
                    CurrencyCode currencyCode = new CurrencyCode(mobile3.currency);
                    Decimal amount = AmountFactory.parseDecimal(mobile3.amount);
                    LendingRequested.Id id = new LendingRequested.Id(mobile3.id);
                    Date created = new Date(mobile3.createdAt * 1000L);
                    // pendingAmount is not filtered, so a match with a zero pending amount is kept
                    // as long as its amount is positive.
                    Decimal pendingAmount = AmountFactory.parseDecimal(mobile3.pendingAmount);
                    // The deadline, like createdAt, is converted from seconds to milliseconds.
                    Date deadline = new Date(mobile3.deadline * 1000L);
                    lentAssets.add(new LendingAsset.InLent(currencyCode, amount, id, created, mobile3.rate, mobile3.duration,
                            mobile3.applyId, pendingAmount, mobile3.autoLending, deadline));
                }
                // The first list holds LendingAsset.Pending items and the second
                // LendingAsset.InLent items, each in response order.
                return new Pair(pendingAssets, lentAssets);
            }

            case 8: {
                // First stage: every balance of every account becomes a (currency, account, value)
                // Triple; the triples are kept per account and then flattened in account order.
                Iterable accounts = ((TransferList) p0).accounts;
                ArrayList nested = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                for (Object accountElement : accounts) {
                    TransferAccount account = (TransferAccount) accountElement;
                    Iterable balances = account.balances;
                    ArrayList triples = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(balances, 10));
                    for (Object balanceElement : balances) {
                        Balance balance = (Balance) balanceElement;
                        CurrencyCode currencyCode = new CurrencyCode(balance.getCode());
                        Decimal value = balance.getValue();
                        triples.add(new Triple(currencyCode, account, value));
                    }
                    nested.add(triples);
                }

                List flat = CollectionsKt.flatten(nested);
                // group the (currency, account, amount) triples by currency, keeping their order
                LinkedHashMap grouped = new LinkedHashMap<>();
                // Grouping uses CurrencyCode as a map key, so which codes share a group depends on
                // CurrencyCode's equals and hashCode.
                for (Object element : flat) {
                    CurrencyCode code = (CurrencyCode) ((Triple) element).getFirst();
                    Object group = grouped.get(code);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(code, group);
                    }
                    ((List) group).add(element);
                }

                // Example: account A holding btc 1 and eth 2, then account B holding btc 3, gives
                // [btc: (A,1),(B,3)] and [eth: (A,2)]; each AccountAsset copies the account's id
                // and type along with its amount.
                ArrayList assets = new ArrayList<>(grouped.size());
                for (Object entryElement : grouped.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryElement;
                    CurrencyCode key = (CurrencyCode) entry.getKey();
                    Iterable value = (Iterable) entry.getValue();
                    ArrayList<AccountAsset> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (Object tripleElement : value) {
                        Triple t2 = (Triple) tripleElement;
                        TransferAccount transferAccount = (TransferAccount) t2.getSecond();
                        collection.add(new AccountAsset(transferAccount.id, transferAccount.type, (Decimal) t2.getThird()));
                    }
                    assets.add(new TransferAsset(key, collection));
                }
                return assets;
            }

            // Input is a Pair of an already chosen Bank, which may be null, and the candidate
            // list; a non-null first element is returned as is and the list is not examined.
            case 10: {
                Pair pair = (Pair) p0;
                Bank right = (Bank) pair.getFirst();
                List banks = (List) pair.getSecond();
                if (right == null) {
                    // Banks without an update time are excluded before choosing.
                    ArrayList withUpdatedAt = new ArrayList();
                    Iterator iterator = banks.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((Bank) item).getUpdatedAt() != null) {
                            withUpdatedAt.add(item);
                        }
                    }

                    // pick the bank with the latest update time
                    Object latest = null;
                    Iterator a = withUpdatedAt.iterator();
                    if (a.hasNext()) {
                        latest = a.next();
                        if (a.hasNext()) {
                            Comparable latestUpdatedAt = ((Bank) latest).getUpdatedAt();
                            // A non-null value is expected here because only banks whose
                            // getUpdatedAt was non-null passed the filter.
                            Intrinsics.checkNotNull(latestUpdatedAt);
                            do {
                                Object element = a.next();
                                Comparable updatedAt = ((Bank) element).getUpdatedAt();
                                Intrinsics.checkNotNull(updatedAt);
                                // Strict less-than keeps the earlier bank on ties: update times 5,
                                // 9, 9 select the first bank with 9.
                                if (latestUpdatedAt.compareTo(updatedAt) < 0) {
                                    latest = element;
                                    latestUpdatedAt = updatedAt;
                                }
                            } while (a.hasNext());
                        }
                    }

                    right = (Bank) latest;
                    if (right == null) {
                        // When the list is empty or no bank has an update time, Bank.empty is
                        // returned instead of null.
                        right = Bank.empty;
                    }
                }
                return right;
            }

            // Any error is replaced by FALSE; the throwable's type and message are not inspected.
            case 11: {
                Throwable var3 = (Throwable) p0;
                return Boolean.FALSE;
            }

            // Rows are added in a fixed order: date, address, XRP destination tag, XMR payment id,
            // XEM message, amount, fee, txid, confirmation, status, cancel reason. Date, amount
            // and fee rows are always present; each other row appears only when its field is set.
            case 12: {
                SendHistory history = (SendHistory) p0;
                ArrayList<AccountOperationDetailContent> contents = new ArrayList<>();

                String dateLabel = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_date,
                        "TorrezaApplication.ins\u2026tion_history_detail_date)");
                contents.add(new AccountOperationDetailContent(dateLabel, AmountFactory.formatDate(history.createdAt), null));
                String address = history.address;
                // Only the address and txid rows carry a third value, their URL; every other row
                // passes null.
                if (address != null) {
                    String label = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_address_sent_to,
                            "TorrezaApplication.ins\u2026y_detail_address_sent_to)");
                    contents.add(new AccountOperationDetailContent(label, address, history.addressUrl));
                }

                Number xrpDestinationTag = history.xrpDestinationTag;
                if (xrpDestinationTag != null) {
                    // The tag is shown as the decimal text of its int value, so 12345 becomes
                    // "12345".
                    int tag = xrpDestinationTag.intValue();
                    String label = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_xrp_destination_tag,
                            "TorrezaApplication.ins\u2026tail_xrp_destination_tag)");
                    contents.add(new AccountOperationDetailContent(label, String.valueOf(tag), null));
                }

                String xmrPaymentId = history.xmrPaymentId;
                if (xmrPaymentId != null) {
                    String label = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_xmr_payment_id,
                            "TorrezaApplication.ins\u2026ry_detail_xmr_payment_id)");
                    contents.add(new AccountOperationDetailContent(label, xmrPaymentId, null));
                }

                String xemMessage = history.xemMessage;
                if (xemMessage != null) {
                    String label = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_xem_message,
                            "TorrezaApplication.ins\u2026story_detail_xem_message)");
                    contents.add(new AccountOperationDetailContent(label, xemMessage, null));
                }

                String amountLabel = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_amount_of_price,
                        "TorrezaApplication.ins\u2026y_detail_amount_of_price)");
                StringBuilder amountBuilder = new StringBuilder();
                // The formatted amount is followed directly by the currency text in the same
                // builder; the fee row below is built the same way from receivedFee.
                AmountAppender.appendAmount(history.amount, false, 1, amountBuilder, ' ');
                String amountText = amountBuilder.append(history.currency).toString();
                contents.add(new AccountOperationDetailContent(amountLabel, amountText, null));

                String feeLabel = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_fee,
                        "TorrezaApplication.ins\u2026ction_history_detail_fee)");
                StringBuilder feeBuilder = new StringBuilder();
                AmountAppender.appendAmount(history.receivedFee, false, 1, feeBuilder, ' ');
                String feeText = feeBuilder.append(history.currency).toString();
                contents.add(new AccountOperationDetailContent(feeLabel, feeText, null));

                String txid = history.txid;
                if (txid != null) {
                    String label = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_txid,
                            "TorrezaApplication.ins\u2026tion_history_detail_txid)");
                    contents.add(new AccountOperationDetailContent(label, txid, history.txidUrl));
                }

                String confirmation = history.confirmation;
                // Unlike the other optional rows, confirmation is skipped when it is empty as well
                // as when it is null.
                if (confirmation != null && confirmation.length() > 0) {
                    String label = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_confirmation,
                            "TorrezaApplication.ins\u2026                        )");
                    contents.add(new AccountOperationDetailContent(label, confirmation, null));
                }

                SendHistoryStatus status = history.status;
                if (status != null) {
                    String label = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_status,
                            "TorrezaApplication.ins\u2026on_history_detail_status)");
                    String statusLabel;
                    // Labels are chosen by ordinal, so reordering the SendHistoryStatus constants
                    // would change which label each status gets; an ordinal above 3 throws
                    // NoWhenBranchMatchedException.
                    switch (status.ordinal()) {
                        case 0:
                            statusLabel = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_send_status_pending,
                                    "TorrezaApplication.ins\u2026tail_send_status_pending)");
                            break;
                        case 1:
                            statusLabel = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_send_status_sent,
                                    "TorrezaApplication.ins\u2026_detail_send_status_sent)");
                            break;
                        case 2:
                            statusLabel = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_send_status_confirmed,
                                    "TorrezaApplication.ins\u2026il_send_status_confirmed)");
                            break;
                        case 3:
                            statusLabel = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_send_status_canceled,
                                    "TorrezaApplication.ins\u2026ail_send_status_canceled)");
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    contents.add(new AccountOperationDetailContent(label, statusLabel, null));
                }

                String cancelReason = history.cancelReason;
                if (cancelReason != null) {
                    String label = ResourceStrings.getString(jp.torreza.android.R.string.transaction_history_detail_cancel_reason,
                            "TorrezaApplication.ins\u2026ory_detail_cancel_reason)");
                    contents.add(new AccountOperationDetailContent(label, cancelReason, null));
                }

                String id = String.valueOf(history.id);
                // The id is String.valueOf of history.id; the flag is true only for PENDING, and a
                // null status gives false.
                return new AccountOperationDetail(id, contents, history.status == SendHistoryStatus.PENDING);
            }

            // The quintuple is ignored; every input yields FALSE.
            case 18: {
                Quintuple quintuple = (Quintuple) p0;
                return Boolean.FALSE;
            }

            case 19: {
                CurrencyRateList rateList = (CurrencyRateList) p0;
                return Unit.INSTANCE;
            }

            // Only the fourth element is used, cast to UserStatus; any other type in that slot
            // throws ClassCastException.
            case 20:
                return (UserStatus) ((Quintuple) p0).fourth;

            case 21: {
                ChartUIType type = (ChartUIType) p0;
                ChartUIType half = ChartUIType.HALF;
                // HALF maps to LIST, and every other value, LIST or null included, maps to HALF.
                return type == half ? ChartUIType.LIST : half;
            }

            // Input is a Pair of (options, identification info).
            case 25: {
                Pair pair = (Pair) p0;
                AdditionalInfoOptions options = (AdditionalInfoOptions) pair.getFirst();
                UserIdentificationInfo info = (UserIdentificationInfo) pair.getSecond();
                AdditionalInfo additionalInfo = info.getAdditionalInfo();
                if (additionalInfo != null) {
                    // The options are set on the existing AdditionalInfo object in place, so the
                    // UserIdentificationInfo passed in sees the change too; when there is no
                    // AdditionalInfo, nothing is set.
                    additionalInfo.setAdditionalInfoOptions(options);
                }
                // Returns whatever getAdditionalInfo yields after the update.
                return info.getAdditionalInfo();
            }

            // Reached for kind 0 and for every other kind that apply has no case for.
            default: {
                // password -> (strength level, label, color resource)
                Pair input = (Pair) p0;
                String password = (String) input.getFirst();
                PasswordStrength strength = (PasswordStrength) input.getSecond();
                Application application = TorrezaApplication.getInstance2();
                Triple result;
                // A blank password, whitespace-only included, ignores the strength and yields
                // level 0, the strength title followed by " -", and a null colour.
                if (StringsKt.isBlank(password)) {
                    String label = application.getString(jp.torreza.android.R.string.password_register_strength) + " -";
                    result = new Triple(0.0F, label, null);
                } else {
                    float level;
                    // The three switches all key on the same ordinal and must stay in step.
                    // Ordinals 0 to 4 give levels 0.2 to 1.0 in steps of 0.2; for example, ordinal
                    // 2 gives 0.6 with the reasonable label and the passwordReasonable colour. Any
                    // other ordinal throws NoWhenBranchMatchedException.
                    switch (strength.ordinal()) {
                        case 0:
                            level = 0.2F;
                            break;
                        case 1:
                            level = 0.4F;
                            break;
                        case 2:
                            level = 0.6F;
                            break;
                        case 3:
                            level = 0.8F;
                            break;
                        case 4:
                            level = 1.0F;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    StringBuilder builder = new StringBuilder()
                            .append(application.getString(jp.torreza.android.R.string.password_register_strength))
                            .append(' ');
                    int labelRes;
                    switch (strength.ordinal()) {
                        case 0:
                            labelRes = jp.torreza.android.R.string.password_register_very_weak;
                            break;
                        case 1:
                            labelRes = jp.torreza.android.R.string.password_register_weak;
                            break;
                        case 2:
                            labelRes = jp.torreza.android.R.string.password_register_reasonable;
                            break;
                        case 3:
                            labelRes = jp.torreza.android.R.string.password_register_strong;
                            break;
                        case 4:
                            labelRes = jp.torreza.android.R.string.password_register_very_strong;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The label is the strength title, a space, then the level text.
                    String label = builder.append(application.getString(labelRes)).toString();
                    int color;
                    switch (strength.ordinal()) {
                        case 0:
                            color = jp.torreza.android.R.color.passwordVeryWeak;
                            break;
                        case 1:
                            color = jp.torreza.android.R.color.passwordWeak;
                            break;
                        case 2:
                            color = jp.torreza.android.R.color.passwordReasonable;
                            break;
                        case 3:
                            color = jp.torreza.android.R.color.passwordStrong;
                            break;
                        case 4:
                            color = jp.torreza.android.R.color.passwordVeryStrong;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The result is (level as Float, label, colour resource id as Integer); the
                    // colour is null only in the blank-password case.
                    result = new Triple(level, label, color);
                }
                return result;
            }
        }
    }

    /**
     * As in apply, each case casts p0 to its expected type; the Boolean cases unbox directly, so a
     * null input throws NullPointerException there.
     */
    @Override
    public boolean test(Object p0) {
        switch (this.kind) {
            case 13: {
                Pair pair = (Pair) p0;
                // The two values are compared with !=, which is a reference comparison.
                return (AccountType) pair.getFirst() != (AccountType) pair.getSecond();
            }
            case 14:
                return (Boolean) p0;
            // areEqual tolerates null, so null gives false here rather than an exception.
            case 15:
                return Intrinsics.areEqual((Boolean) p0, Boolean.TRUE);
            // The middle element of the triple is never read.
            case 16: {
                Triple triple = (Triple) p0;
                CurrencyCode currencyCode = (CurrencyCode) triple.getFirst();
                CurrencyRatesUnit unitFormat = (CurrencyRatesUnit) triple.getThird();
                // Rejects a btc code when the unit is BTC, and rejects any empty code; the code
                // match is case-sensitive. Example: (btc, _, BTC) gives false, (btc, _, any other
                // unit) gives true, and (eth, _, BTC) gives true.
                return !(Intrinsics.areEqual(currencyCode.getValue(), "btc") && unitFormat == CurrencyRatesUnit.BTC)
                        && currencyCode.getValue().length() > 0;
            }
            case 17:
                return (CurrencyConfig) p0 != null;
            // Matches only the exact key string order_custom.
            case 22: {
                String value = ((SortOrder) p0).key;
                return Intrinsics.areEqual(value, "order_custom");
            }
            case 23:
                return (Boolean) p0;
            case 24:
                return TextFormatKt.isPostalCode((String) p0);
            case 26:
                return (Boolean) p0;
            case 27:
                return (Boolean) p0;
            // Reached for kinds 7 and 9 and for any other kind without a case here.
            default:
                return (ScreenLockType) p0 == ScreenLockType.NONE;
        }
    }

    /**
     * Ignores kind; each subscription builds a fresh list of every ConvenienceStoreMenu constant
     * in declaration order and emits it once. This method sends no onComplete.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        List list = ArraysKt.toList(ConvenienceStoreMenu.values());
        emitter.onNext(list);
    }

    @Override
    public void run() {
        // Ignores kind; the same info line is logged on every run.
        Logging.logi("Rate limiter client write success");
    }

    /**
     * Ignores both kind and the string it receives.
     */
    @Override
    public void onSuccess(String s) {}
}
