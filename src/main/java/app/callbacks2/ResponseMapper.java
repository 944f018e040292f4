/*
 * Shared callback object whose integer kind picks one of many small conversions used by reactive
 * streams and a database read. As a mapping function, apply turns a database cursor into a list of
 * transport contexts, converts web API responses into domain objects, or builds wallet, detail,
 * sort and toggle results. As a filter, test accepts or rejects sign-in flags, fees, counts,
 * statuses and lock types. The extract method reports the target SDK version of an Android context
 * and ignores the kind. Each instance holds only its fixed kind, and calls need no order or shared
 * state.
 */
package app.callbacks2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;

import amount.AmountFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositTransactionStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.LastDepositHistoryForConvenienceStore;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Job;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocument;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.transfer.SendFee;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.auth.AuthStatus;
import jp.torreza.android.entity.domain.user.auth.SignInStatus;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.exchange.market.buy.BuyOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.market.buy.BuyOrderHistoryStatus;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.IsTodayCheck;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import jp.torreza.android.entity.domain.wallet.WalletHistory;
import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuyOrderHistoryDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuyOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreTransactionResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLastDepositHistoryForConvenienceStoreResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileLendingAssetResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSolroZaResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSignInResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorSettingResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileUserResponse;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import jp.torreza.android.ui.tab.MainTabPresenter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import app.decimal.Decimal;

import io.reactivex.rxjava3.internal.operators.observable.ObservableError;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import app.chart.flow.CurrencyFieldMapper;
import app.chart.flow.CurrencyFieldSelector;
import app.chart.flow.CurrencyValueMapper;
import app.chart.flow.CurrencyValueSelector;

import app.identification3.CurrencyCodeSelector3;

import app.ui.util.ListSortKt;


import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Shared mapping and filtering callbacks; {@link #mapperKind} selects the behaviour of each instance.
 */
public final class ResponseMapper implements SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, Function, Predicate {
    /**
     * Each constant fixes one kind number; apply and test switch on that number, so an instance
     * meant as a filter must be used through test and a mapper through apply, or it falls into a
     * default branch.
     */
    public static final ResponseMapper cursorRowMapper = new ResponseMapper(0);
    public static final ResponseMapper authorizedFilter = new ResponseMapper(1);
    public static final ResponseMapper buyOrderHistoryMapper = new ResponseMapper(2);
    public static final ResponseMapper depositTransactionMapper = new ResponseMapper(3);
    public static final ResponseMapper solroZaMapper = new ResponseMapper(4);
    public static final ResponseMapper twoFactorSettingMapper = new ResponseMapper(5);
    public static final ResponseMapper signInStatusMapper = new ResponseMapper(6);
    public static final ResponseMapper currencyConfigFilter = new ResponseMapper(7);
    public static final ResponseMapper currencyCodeListMapper = new ResponseMapper(8);
    public static final ResponseMapper sendFeeFilter = new ResponseMapper(9);
    public static final ResponseMapper accountOperationDetailMapper = new ResponseMapper(10);
    public static final ResponseMapper walletMapper = new ResponseMapper(11);
    public static final ResponseMapper emptyListMapper = new ResponseMapper(12);
    public static final ResponseMapper buyOrderReviewFilter = new ResponseMapper(13);
    public static final ResponseMapper ratesUnitToggler = new ResponseMapper(14);
    public static final ResponseMapper currencyAmountMapper = new ResponseMapper(15);
    public static final ResponseMapper rateListSortMapper = new ResponseMapper(16);
    public static final ResponseMapper chartTypeToggler = new ResponseMapper(17);
    public static final ResponseMapper zeroCountFilter = new ResponseMapper(18);
    public static final ResponseMapper jobIndustryMapper = new ResponseMapper(19);
    public static final ResponseMapper identityStatusFilter = new ResponseMapper(20);
    public static final ResponseMapper identityFilesMapper = new ResponseMapper(21);
    public static final ResponseMapper booleanPassThroughFilter = new ResponseMapper(22);
    public static final ResponseMapper kycSelfiePathMapper = new ResponseMapper(23);
    public static final ResponseMapper kycDocumentMapper = new ResponseMapper(24);
    public static final ResponseMapper throwableToNullMapper = new ResponseMapper(25);
    public static final ResponseMapper passCodeValidator = new ResponseMapper(26);
    public static final ResponseMapper screenLockBiometryFilter = new ResponseMapper(27);
    public static final ResponseMapper onResumeTriggerMapper = new ResponseMapper(28);
    public static final ResponseMapper targetSdkVersionExtractor = new ResponseMapper(29);

    /**
     * Set once in the constructor and never checked against a range; any value without its own
     * case reaches the default branch of apply or test.
     */
    public final int mapperKind;

    public ResponseMapper(int kind) {
        this.mapperKind = kind;
    }

    /**
     * One method serves both the SQLite store function and the reactive function interface, since
     * both declare apply of one argument; the input is cast to the type expected by the current
     * kind, so a wrong input type throws ClassCastException.
     */
    @Override
    public Object apply(Object it) {
        switch (this.mapperKind) {
            // Reads rows from the cursor's current position onward; column 1 is the backend name,
            // column 2 the priority number and column 3 optional Base64 extras. The cursor is only
            // advanced here and is left open.
            case 0: {
                Cursor cursor = (Cursor) it;
                ArrayList rows = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String value = cursor.getString(3);
                    byte[] data = null;
                    // A null column 3 leaves the extras null rather than decoding an empty array;
                    // flag 0 is Base64.DEFAULT.
                    if (value != null) {
                        data = Base64.decode(value, 0);
                    }
                    TransportContext.Builder rowBuilder = builder;
                    rowBuilder.setExtras(data);
                    rows.add(rowBuilder.build());
                }
                return rows;
            }
            // Builds one buy order history from the response's nested detail, turning the
            // timestamp into a Date and the amount strings into Decimals.
            case 2: {
                MobileBuyOrderHistoryResponse response = (MobileBuyOrderHistoryResponse) it;
                // The timestamp is widened to long before multiplying, so the seconds to
                // milliseconds product is done in long arithmetic; for example 1,700,000,000
                // seconds becomes 1,700,000,000,000 ms, which would not fit in an int.
                Date createdAt = new Date((long) response.detail.createdAt * 1000);
                MobileBuyOrderHistoryDetailResponse detail = response.detail;
                String tradingCurrency = detail.tradingCurrency;
                String originalCurrency = detail.originalCurrency;
                Decimal price = AmountFactory.create(detail.price);
                Decimal amount = AmountFactory.create(response.detail.amount);
                String rawStatus = response.detail.status;
                // A null status is compared as an empty string, so it matches only a status whose
                // raw value is empty.
                if (rawStatus == null) {
                    rawStatus = "";
                }
                BuyOrderHistoryStatus matchedStatus = null;
                // Linear search over the enum for the first raw value equal to the response
                // string; with no match the status stays null, and case 10 then leaves out the
                // status row.
                for (BuyOrderHistoryStatus status : BuyOrderHistoryStatus.values()) {
                    if (Intrinsics.areEqual(status.rawValue, rawStatus)) {
                        matchedStatus = status;
                        break;
                    }
                }
                return new BuyOrderHistory(createdAt, tradingCurrency, originalCurrency, price, amount, matchedStatus);
            }
            // Maps the last convenience store deposit; the transaction part stays null when the
            // response has none, and every nullable string is replaced by an empty string so the
            // domain object always gets text.
            case 3: {
                MobileLastDepositHistoryForConvenienceStoreResponse response = (MobileLastDepositHistoryForConvenienceStoreResponse) it;
                MobileConvenienceStoreTransactionResponse transactionResponse = response.convenienceStoreTransaction;
                ConvenienceStoreTransaction transaction = null;
                if (transactionResponse != null) {
                    int id = transactionResponse.id;
                    String amount = transactionResponse.amount;
                    int fee = transactionResponse.fee;
                    String storeType = transactionResponse.storeType;
                    // A null store type is passed to fromRawValue as an empty string; the enum's
                    // own lookup decides the result.
                    ConvenienceStoreType convenienceStoreType = ConvenienceStoreType.Companion.fromRawValue(storeType == null ? "" : storeType);
                    String code = transactionResponse.code;
                    if (code == null) {
                        code = "";
                    }
                    String url = transactionResponse.url;
                    DepositTransactionStatus status = DepositTransactionStatus.Companion.fromRawValue(transactionResponse.status);
                    // The expiry value is seconds, widened to long and multiplied by 1000 to get
                    // epoch milliseconds.
                    Date expiredAt = new Date((long) transactionResponse.expiredAt * 1000);
                    transaction = new ConvenienceStoreTransaction(id, amount, fee, convenienceStoreType, code, url == null ? "" : url, status, expiredAt);
                }
                Boolean applyEnabled = response.applyEnabled;
                // A missing applyEnabled flag counts as false.
                boolean isApplyEnabled = applyEnabled == null ? false : applyEnabled.booleanValue();
                String phone = response.phone;
                if (phone == null) {
                    phone = "";
                }
                String email = response.email;
                if (email == null) {
                    email = "";
                }
                return new LastDepositHistoryForConvenienceStore(isApplyEnabled, transaction, phone, email);
            }
            // Converts every lending history entry into a domain record, keeping input order.
            // collectionSizeOrDefault gives the list's size as initial capacity when histories is
            // a Collection, otherwise 10.
            case 4: {
                Iterable histories = ((MobileLendingAssetResponse) it).histories;
                ArrayList lendingHistories = new ArrayList(CollectionsKt.collectionSizeOrDefault(histories, 10));
                for (MobileSolroZaResponse historyResponse : (Iterable<MobileSolroZaResponse>) histories) {
                    CurrencyCode currencyCode = new CurrencyCode(historyResponse.currency);
                    Decimal amount = AmountFactory.create(historyResponse.amount);
                    long id = historyResponse.id;
                    LendingRequested.Id requestedId = new LendingRequested.Id(id);
                    // Both timestamps are seconds; multiplying by the long 1000 turns them into
                    // Date milliseconds, for example 1,600,000,000 becomes 1,600,000,000,000.
                    long millis = 1000;
                    Date createdAt = new Date(historyResponse.createdAt * millis);
                    String rate = historyResponse.rate;
                    long duration = historyResponse.duration;
                    Date endDate = new Date(historyResponse.endDatetime * millis);
                    Decimal amountRepaid = AmountFactory.create(historyResponse.amountRepaid);
                    lendingHistories.add(new SolroZa(currencyCode, amount, requestedId, createdAt, rate, duration, endDate, amountRepaid));
                }
                return lendingHistories;
            }
            case 5:
                // True only when the status string is exactly "true"; null, "TRUE" or any other
                // text gives false.
                return Intrinsics.areEqual(((MobileTwoFactorSettingResponse) it).status, "true");
            // Chooses one auth status by precedence: an email token requirement gives
            // EMAIL_PENDING; otherwise SMS auth wins, then two-factor auth, then the current user.
            case 6: {
                MobileSignInResponse response = (MobileSignInResponse) it;
                String smsNumberText = "";
                AuthStatus authStatus = AuthStatus.EMAIL_PENDING;
                // The check stops the other branches when the response carries the email token
                // marker, so authStatus keeps its EMAIL_PENDING start value.
                if (!Intrinsics.areEqual(response.requireEmailTokenAuth, "require_email_token_auth")) {
                    // Only the SMS branch fills the phone number; in every other outcome
                    // smsNumberText stays empty.
                    if (response.smsAuth != null) {
                        authStatus = AuthStatus.SMS;
                        String smsNumber = response.smsNumber;
                        if (smsNumber != null) {
                            smsNumberText = smsNumber;
                        }
                    } else if (response.twoFactorAuth != null) {
                        authStatus = AuthStatus.TWO_FACTOR_AUTH;
                    } else {
                        MobileUserResponse currentUserResponse = response.currentUser;
                        if (currentUserResponse != null) {
                            // A current user whose email is not yet confirmed leaves the status at
                            // EMAIL_PENDING; only a missing current user yields UNKNOWN.
                            if (currentUserResponse.isEmailConfirmed) {
                                authStatus = AuthStatus.SUCCESS;
                            }
                        } else {
                            authStatus = AuthStatus.UNKNOWN;
                        }
                    }
                }
                // Comparing with Boolean.TRUE treats null as false without unboxing.
                boolean fbRegistered = Intrinsics.areEqual(response.fbRegistered, Boolean.TRUE);
                boolean affiliateRegistered = Intrinsics.areEqual(response.affiliateRegistered, Boolean.TRUE);
                return new SignInStatus(fbRegistered, affiliateRegistered, authStatus, smsNumberText);
            }
            // Keeps only tradable currency configs, preserving their order; an empty input gives
            // an empty list.
            case 7: {
                Iterable raw = (List) it;
                ArrayList enabledConfigs = new ArrayList();
                for (Object config : raw) {
                    if (((CurrencyConfig) config).isTradable) {
                        enabledConfigs.add(config);
                    }
                }
                return enabledConfigs;
            }
            // Same tradable filter as kind 7, then maps each kept config to its code string, so
            // the output lists codes in the input order.
            case 8: {
                Iterable configs = (List) it;
                ArrayList enabledConfigs = new ArrayList();
                for (Object config : configs) {
                    if (((CurrencyConfig) config).isTradable) {
                        enabledConfigs.add(config);
                    }
                }
                ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabledConfigs, 10));
                for (CurrencyConfig config : (ArrayList<CurrencyConfig>) enabledConfigs) {
                    keys.add(config.code.getValue());
                }
                return keys;
            }
            // Turns one buy order history into labelled detail rows for display: date, price,
            // amount, rate and, when known, status. Titles come from the application's string
            // resources.
            case 10: {
                BuyOrderHistory history = (BuyOrderHistory) it;
                ArrayList<AccountOperationDetailContent> contents = new ArrayList<>();
                String dateTitle = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_date);
                String dateText = AmountFactory.formatDate(history.createdAt);
                contents.add(new AccountOperationDetailContent(dateTitle, dateText, null));
                String priceTitle = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_price);
                // Price is shown in the original currency and amount in the trading currency.
                String priceText = Decimal.format(history.price, false, 1) + " " + history.originalCurrency;
                contents.add(new AccountOperationDetailContent(priceTitle, priceText, null));
                String amountTitle = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_amount_of_price);
                String amountText = Decimal.format(history.amount, false, 1) + " " + history.tradingCurrency;
                contents.add(new AccountOperationDetailContent(amountTitle, amountText, null));
                String rateTitle = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_rate);
                // Rate is price divided by amount; for example price 10000 and amount 2 give 5000,
                // labelled tradingCurrency/originalCurrency.
                String rateText = Decimal.format(history.price.divide(history.amount), false, 1) + " " + history.tradingCurrency + "/" + history.originalCurrency;
                contents.add(new AccountOperationDetailContent(rateTitle, rateText, null));
                BuyOrderHistoryStatus buyOrderHistoryStatus = history.status;
                // A status that was not matched in case 2 is null, and then no status row is
                // added.
                if (buyOrderHistoryStatus != null) {
                    String title = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_status);
                    String content;
                    // Ordinals 0, 1 and 2 map to pending, completed and failed; any other ordinal
                    // throws NoWhenBranchMatchedException, so adding an enum constant needs a new
                    // branch here.
                    int ordinal = buyOrderHistoryStatus.ordinal();
                    if (ordinal == 0) {
                        content = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_buy_order_status_pending);
                    } else if (ordinal == 1) {
                        content = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_buy_order_status_completed);
                    } else if (ordinal == 2) {
                        content = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_buy_order_status_failed);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    contents.add(new AccountOperationDetailContent(title, content, null));
                }
                return new AccountOperationDetail(null, contents, false);
            }
            // Combines five stream results, namely user status, net assets, wallet history,
            // display order and currency rates, into one Wallet.
            case 11: {
                Quintuple quintuple = (Quintuple) it;
                UserStatus userStatus = (UserStatus) quintuple.first;
                ExchangeNetAsset exchangeNetAsset = (ExchangeNetAsset) quintuple.second;
                WalletHistory walletHistory = (WalletHistory) quintuple.third;
                List orderList = (List) quintuple.fourth;
                Iterable currencies = (List) quintuple.fifth;
                // Only currencies quoted against JPY are kept, so the rates attached below are JPY
                // rates.
                ArrayList jpyCurrencies = new ArrayList();
                for (Object currency : currencies) {
                    if (((Currency) currency).baseCurrency == CurrencyRatesUnit.JPY) {
                        jpyCurrencies.add(currency);
                    }
                }
                Iterable assets = exchangeNetAsset.assets;
                // The JPY asset itself is excluded from the per-currency list, because its value
                // goes into the separate JPY total.
                ArrayList nonJpyAssets = new ArrayList();
                for (Object asset : assets) {
                    if (!Intrinsics.areEqual(((ExchangeAsset) asset).getCurrencyCode().getValue(), "jpy")) {
                        nonJpyAssets.add(asset);
                    }
                }
                ArrayList walletCurrencies = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonJpyAssets, 10));
                for (ExchangeAsset asset : (ArrayList<ExchangeAsset>) nonJpyAssets) {
                    // Finds the first JPY-quoted currency whose code equals the asset's code; when
                    // the iterator runs out, found is set to null and the loop ends.
                    Iterator currencyIterator = jpyCurrencies.iterator();
                    Object found;
                    do {
                        if (!currencyIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = currencyIterator.next();
                    } while (!Intrinsics.areEqual(((Currency) found).code.getValue(), asset.getCurrencyCode().getValue()));
                    Currency matchedCurrency = (Currency) found;
                    Decimal rate;
                    if (matchedCurrency == null) {
                        rate = null;
                    } else {
                        rate = matchedCurrency.rate;
                    }
                    // An asset with no matching currency, or a currency without a rate, gets rate
                    // zero instead of null.
                    if (rate == null) {
                        rate = AmountFactory.fromInt(0);
                    }
                    CurrencyCode currencyCode = asset.getCurrencyCode();
                    Decimal amount = asset.getAmount();
                    walletCurrencies.add(new WalletCurrency(currencyCode, amount, rate));
                }
                // Orders the wallet currencies by the given order list, using the selector to read
                // each entry's currency code.
                List sortedCurrencies = ListSortKt.sortByListOrder(walletCurrencies, orderList, CurrencyCodeSelector3.currencyValueSelector);
                CurrencyRatesUnit baseUnit = CurrencyRatesUnit.JPY;
                // JPY total is available JPY plus in-use JPY, each taken as zero when absent; for
                // example 1000 available and 250 in use give 1250, and with no in-use JPY entry
                // the total stays 1000.
                ExchangeAsset.Available available = exchangeNetAsset.findAvailableByRatesUnit(baseUnit);
                Decimal availableAmount;
                if (available == null) {
                    availableAmount = null;
                } else {
                    availableAmount = available.getAmount();
                }
                if (availableAmount == null) {
                    availableAmount = AmountFactory.fromInt(0);
                }
                Iterator<ExchangeAsset.InUse> inUseIterator = exchangeNetAsset.inUse.iterator();
                Object foundInUse;
                // Same search pattern as above: the first in-use entry whose code equals the JPY
                // unit code, or null when none matches.
                do {
                    if (!inUseIterator.hasNext()) {
                        foundInUse = null;
                        break;
                    }
                    foundInUse = inUseIterator.next();
                } while (!Intrinsics.areEqual(((ExchangeAsset.InUse) foundInUse).getCurrencyCode().getValue(), baseUnit.getUnitCode()));
                ExchangeAsset.InUse inUse = (ExchangeAsset.InUse) foundInUse;
                Decimal inUseAmount = null;
                if (inUse != null) {
                    inUseAmount = inUse.getAmount();
                }
                Decimal jpyTotal = availableAmount.add(inUseAmount == null ? AmountFactory.fromInt(0) : inUseAmount);
                List<WalletHistoryAssets> histories = walletHistory.histories;
                // The overall total is taken from the net asset as given and is not recomputed
                // from the currency list.
                Decimal total = exchangeNetAsset.total;
                TradeType tradeType = userStatus.tradeType;
                return new Wallet(total, jpyTotal, sortedCurrencies, histories, tradeType, IsTodayCheck.INSTANCE);
            }
            // Returns a Boolean telling whether the list is empty, not a list.
            case 12: {
                List list = (List) it;
                return list.isEmpty();
            }
            // Toggles the rate unit and keeps the key: JPY becomes BTC, and any other unit becomes
            // JPY.
            case 14: {
                Pair pair = (Pair) it;
                String key = (String) pair.getFirst();
                CurrencyRatesUnit unit = (CurrencyRatesUnit) pair.getSecond();
                return unit == CurrencyRatesUnit.JPY ? new Pair<>(key, CurrencyRatesUnit.BTC) : new Pair<>(key, CurrencyRatesUnit.JPY);
            }
            // Formats only the amount of the available asset into display text.
            case 15: {
                ExchangeAsset.Available available = (ExchangeAsset.Available) it;
                return Decimal.format(available.getAmount(), false, 1);
            }
            // Sorts both rate lists of the given CurrencyRateList by the sort order and writes
            // them back into that same object, so other holders of it also see the new order. JPY
            // and BTC rates use different value and field selectors.
            case 16: {
                Triple trio = (Triple) it;
                CurrencyRateList currencyRateList = (CurrencyRateList) trio.getFirst();
                boolean isChecked = (Boolean) trio.getSecond();
                SortOrder order = (SortOrder) trio.getThird();
                currencyRateList.jpyRates = ListSortKt.sortByOrder(currencyRateList.jpyRates, order.options, order, CurrencyValueSelector.INSTANCE, CurrencyFieldSelector.INSTANCE);
                currencyRateList.btcRates = ListSortKt.sortByOrder(currencyRateList.btcRates, order.options, order, CurrencyValueMapper.INSTANCE, CurrencyFieldMapper.INSTANCE);
                Boolean checked = isChecked;
                return new Pair<>(currencyRateList, checked);
            }
            // Toggles the chart layout: HALF becomes LIST, and any other value becomes HALF.
            case 17: {
                ChartUIType chartType = (ChartUIType) it;
                ChartUIType chartUIType = ChartUIType.HALF;
                return chartType == chartUIType ? ChartUIType.LIST : chartUIType;
            }
            // Yields false when no job is set, otherwise whether the job requires an industry.
            case 19: {
                Job job = ((BasicInfo) it).getJob();
                return job != null ? job.getIndustryRequired() : false;
            }
            // Files are passed on only for a KYC identity; any other type sends an empty list
            // together with the same reject type.
            case 21: {
                Pair pair = (Pair) it;
                Identity identity = (Identity) pair.getFirst();
                IdentificationRejectFragmentType rejectType = (IdentificationRejectFragmentType) pair.getSecond();
                List files = identity.getType() == IdentityType.KYC ? identity.getFiles() : EmptyList.INSTANCE;
                return new Pair<>(files, rejectType);
            }
            // Writes the selfie path into the primary document of the given KycInfo and returns
            // that same instance, so the change is visible to every holder of it.
            case 23: {
                Pair pair = (Pair) it;
                KycInfo kycInfo = (KycInfo) pair.getFirst();
                String selfieImagePath = (String) pair.getSecond();
                kycInfo.getPrimaryDocument().setSelfieImagePath(selfieImagePath);
                return kycInfo;
            }
            // Replaces the secondary document with a new one built from the captured image paths
            // and type, then returns the same KycInfo.
            case 24: {
                Pair pair = (Pair) it;
                Triple paths = (Triple) pair.getFirst();
                KycInfo kycInfo = (KycInfo) pair.getSecond();
                String frontSideImagePath = (String) paths.getFirst();
                String backSideImagePath = (String) paths.getSecond();
                IdentificationDocumentType type = (IdentificationDocumentType) paths.getThird();
                IdentificationDocument identificationDocument = new IdentificationDocument(type, null, null, null, null);
                identificationDocument.setFrontSideImagePath(frontSideImagePath);
                // An empty back side path is stored as null. The path must not be null, because
                // its length is read.
                identificationDocument.setBackSideImagePath(backSideImagePath.length() <= 0 ? null : backSideImagePath);
                kycInfo.setSecondaryDocument(identificationDocument);
                return kycInfo;
            }
            // Any error maps to null, whatever the throwable holds.
            case 25: {
                Throwable err = (Throwable) it;
                return null;
            }
            // Validates a pass code as an Observable: an empty code gives a stream that fails with
            // a Throwable carrying the not-set toast text, and any other code gives a stream that
            // emits it once.
            case 26: {
                String passCode = (String) it;
                Observable result;
                if (passCode.length() == 0) {
                    String message = TorrezaApplication.getInstance().getString(R.string.screen_lock_setting_passcode_not_set_toast);
                    Throwable error = new Throwable(message);
                    io.reactivex.rxjava3.functions.Supplier errorResult = Functions.justSupplier(error);
                    result = new ObservableError<>(errorResult);
                } else {
                    result = new ObservableJust<>(passCode);
                }
                return result;
            }
            // Reached by kind 28 and by any kind without its own case above. The input is cast to
            // Unit and ignored, and the result is always the on-resume refresh trigger.
            default: {
                Unit unit = (Unit) it;
                return MainTabPresenter.RefreshTrigger.ON_RESUME;
            }
        }
    }

    /**
     * Ignores the kind and reads the target SDK version of the given Context as text, or gives an
     * empty string when the context has no ApplicationInfo.
     */
    @Override
    public String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Filter entry point for the reactive Predicate. Kinds without a case here reach the default
     * branch, which unboxes the input as a Boolean.
     */
    @Override
    public boolean test(Object it) {
        switch (this.mapperKind) {
            // Passes any fee that does not equal the shared empty SendFee, using equals through
            // areEqual.
            case 9: {
                SendFee sendFee = (SendFee) it;
                return !Intrinsics.areEqual(sendFee, SendFee.empty);
            }
            // Passes only when the buy order review is not required.
            case 13:
                return !((BuyOrderReview) it).require;
            // Passes only a count of exactly zero; a null count is rejected instead of throwing.
            case 18: {
                Integer count = (Integer) it;
                return count != null && count.intValue() == 0;
            }
            // Passes any non-null identity status; null is rejected.
            case 20:
                return (IdentityStatus) it != null;
            // Passes the Boolean through unchanged; it must be non-null, because unboxing null
            // throws NullPointerException.
            case 22: {
                Boolean value = (Boolean) it;
                return value;
            }
            // Passes only when the screen lock type is BIOMETRY.
            case 27:
                return (ScreenLockType) it == ScreenLockType.BIOMETRY;
            // Used by kind 1 and any kind without a case above; the input must be a non-null
            // Boolean, for the same unboxing reason as kind 22.
            default: {
                Boolean isAuthorized = (Boolean) it;
                return isAuthorized;
            }
        }
    }
}
