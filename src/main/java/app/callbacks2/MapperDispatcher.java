/*
 * Packs thirty small stateless callbacks into one class. Each public static instance carries a
 * fixed kind from 0 to 29, and apply and test each switch on that kind to pick one branch. apply
 * holds the mapping branches, which turn web API responses and tuples into domain lists, history
 * detail rows, chat list items and Booleans; kinds without a branch there return Boolean.TRUE.
 * test holds the predicate branches and sends every kind it does not name to a PASSCODE screen
 * lock comparison. subscribe ignores kind. The only stored state is the final kind, so an instance
 * behaves the same on every call.
 */
package app.callbacks2;

import amount.AmountFactory;
import app.decimal.Decimal;

import kotlin.NoWhenBranchMatchedException;

import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.chat.ChatItem;
import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityVerificationStatus;
import jp.torreza.android.entity.domain.transfer.SendFee;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCanceledOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeOrderType;
import jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyConfigResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDocumentResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRestrictedCurrenciesResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSendFeeResponse;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Implements five interfaces so that one object can act as a mapping function, a predicate, a
 * Single source or a success callback. The interface method that gets called decides which switch,
 * if any, reads kind.
 */
public final class MapperDispatcher implements SQLiteEventStore.Function, Function, IVSSuccessCallback, SingleOnSubscribe, Predicate {
    /**
     * Kind 29: apply reaches the final return of TRUE, and test uses the default PASSCODE
     * comparison.
     */
    public static final MapperDispatcher zeroDelayFilter = new MapperDispatcher(29);
    /**
     * Kind 28: apply reaches the final return of TRUE, and test uses the default PASSCODE
     * comparison.
     */
    public static final MapperDispatcher passcodeTypeFilter = new MapperDispatcher(28);
    /**
     * Kind 27: apply returns TRUE explicitly, and test uses the default PASSCODE comparison.
     */
    public static final MapperDispatcher trueBooleanFilter = new MapperDispatcher(27);
    /**
     * Kind 26: test returns the Boolean argument itself, and apply falls through to TRUE.
     */
    public static final MapperDispatcher booleanPassthroughFilter = new MapperDispatcher(26);
    /**
     * Kind 25: test returns the second element of a Triple, and apply falls through to TRUE.
     */
    public static final MapperDispatcher nonNullConfigFilter = new MapperDispatcher(25);
    /**
     * Kind 24: apply reports whether a string has exactly six characters, and test uses the
     * default comparison.
     */
    public static final MapperDispatcher buyOrderReviewFilter = new MapperDispatcher(24);
    /**
     * Kind 23: apply returns TRUE explicitly.
     */
    public static final MapperDispatcher unitTrueMapper = new MapperDispatcher(23);
    /**
     * Kind 22: test passes an identity status and flag pair only before submission with a false
     * flag.
     */
    public static final MapperDispatcher nonEmptyTextFilter = new MapperDispatcher(22);
    /**
     * Kind 21: apply returns a 300 ms Observable.timer.
     */
    public static final MapperDispatcher throttleDelaySupplier = new MapperDispatcher(21);
    /**
     * Kind 20: test returns the Boolean argument itself.
     */
    public static final MapperDispatcher booleanIdentityFilter = new MapperDispatcher(20);
    /**
     * Kind 19: apply discards its input and returns Unit.INSTANCE.
     */
    public static final MapperDispatcher passcodeFilter = new MapperDispatcher(19);
    /**
     * Kind 18: test passes any non-null CurrencyConfig.
     */
    public static final MapperDispatcher exchangeNetAssetMapper = new MapperDispatcher(18);
    /**
     * Kind 17: apply pairs a CurrencyRateList with TRUE.
     */
    public static final MapperDispatcher quintupleUrlMapper = new MapperDispatcher(17);
    /**
     * Kind 16: apply returns the fifth element of a Quintuple, cast to ExchangeNetAsset.
     */
    public static final MapperDispatcher chartTypeMapper = new MapperDispatcher(16);
    /**
     * Kind 15: apply returns TRUE explicitly.
     */
    public static final MapperDispatcher historyDetailMapper = new MapperDispatcher(15);
    /**
     * Kind 14: test returns BuyOrderReview.require, and apply falls through to TRUE.
     */
    public static final MapperDispatcher sixDigitCodeChecker = new MapperDispatcher(14);
    /**
     * Kind 13: apply returns whether a string is non-empty.
     */
    public static final MapperDispatcher authBooleanMapper = new MapperDispatcher(13);
    /**
     * Kind 12: apply turns a Quintuple of url, user, password and two flags into a Quadruple.
     */
    public static final MapperDispatcher currencyRateMapper = new MapperDispatcher(12);
    /**
     * Kind 11: apply returns TRUE explicitly.
     */
    public static final MapperDispatcher trueSupplier = new MapperDispatcher(11);
    /**
     * Kind 10: apply swaps between the first two WalletConfig$ChartType constants.
     */
    public static final MapperDispatcher restrictedCurrencyMapper = new MapperDispatcher(10);
    /**
     * Kind 9: apply turns an ExchangeCanceledOrderHistory into an AccountOperationDetail.
     */
    public static final MapperDispatcher defaultTrueMapper = new MapperDispatcher(9);
    /**
     * Kind 8: apply falls through to TRUE, and test uses the default comparison.
     */
    public static final MapperDispatcher identityStatusMapper = new MapperDispatcher(8);
    /**
     * Kind 7: apply returns the first element of a Pair as a List.
     */
    public static final MapperDispatcher listValueExtractor = new MapperDispatcher(7);
    /**
     * Kind 6: apply builds the sectioned chat list from currency configs.
     */
    public static final MapperDispatcher chatItemListMapper = new MapperDispatcher(6);
    /**
     * Kind 5: apply falls through to TRUE, and test uses the default comparison.
     */
    public static final MapperDispatcher screenLockMenuMapper = new MapperDispatcher(5);
    /**
     * Kind 4: apply maps a MobileSendFeeResponse to a list of SendFee.
     */
    public static final MapperDispatcher sendFeeMapper = new MapperDispatcher(4);
    /**
     * Kind 3: apply maps a MobileCurrencyConfigResponse to a list of CurrencyConfig.
     */
    public static final MapperDispatcher currencyConfigMapper = new MapperDispatcher(3);
    /**
     * Kind 2: apply maps MobileDocumentResponse items to Document.
     */
    public static final MapperDispatcher documentMapper = new MapperDispatcher(2);
    /**
     * Kind 1: apply wraps a campaign in MaybeJust or drops it as MaybeEmpty.
     */
    public static final MapperDispatcher displayableMessageFilter = new MapperDispatcher(1);
    /**
     * Kind 0: apply always throws, wrapping its Throwable argument.
     */
    public static final MapperDispatcher dbOpenTimeoutError = new MapperDispatcher(0);
    /**
     * Set once in the constructor and read by apply and test on every call. Because it is final,
     * one instance stays bound to one branch of each switch.
     */
    public final int kind;

    /**
     * Any int is accepted. A value outside 0 to 29 reaches the final return of TRUE in apply and
     * the PASSCODE comparison in test.
     */
    public MapperDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts obj to the type it expects, so passing the wrong input type fails with
     * ClassCastException. Kinds 5, 8, 14, 18, 20, 22, 25, 26, 28 and 29 have no case here and
     * return Boolean.TRUE whatever obj is.
     */
    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        switch (kind) {
            // This branch never returns. The incoming Throwable becomes the cause of the thrown
            // SynchronizationException, so the original error can still be reached through
            // getCause.
            case 0:
                {
                    Throwable error = (Throwable) obj;
                    throw new com.google.android.datatransport.runtime.synchronization.SynchronizationException("Timed out while trying to open db.", error);
                }
            case 1:
                {
                    CampaignProto.ThickContent content = (CampaignProto.ThickContent) obj;
                    // Only the values 0 to 3 let the content through, wrapped in MaybeJust. Every
                    // other value is logged and replaced by MaybeEmpty.INSTANCE.
                    int messageCase = content.getContent().getMessageDetailsCase().ordinal();
                    Maybe result;
                    if (messageCase != 0 && messageCase != 1 && messageCase != 2 && messageCase != 3) {
                        Logging.logd("Filtering non-displayable message");
                        result = MaybeEmpty.INSTANCE;
                    } else {
                        result = new MaybeJust<>(content);
                    }
                    return result;
                }
            case 2:
                {
                    // Each MobileDocumentResponse becomes one Document, in list order. The eight
                    // response fields are passed to the constructor by position, in the order they
                    // are read below. A null list fails the check on the next line.
                    Iterable documents = (List) obj;
                    Intrinsics.checkNotNullExpressionValue(documents, "it");
                    // collectionSizeOrDefault returns the real size for a Collection and 10 for
                    // any other Iterable. The value only sets the initial capacity of the
                    // ArrayList.
                    int size = CollectionsKt.collectionSizeOrDefault(documents, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (MobileDocumentResponse response : (Iterable<MobileDocumentResponse>) documents) {
                        int documentId = response.id;
                        String type = response.fileType;
                        String title = response.japaneseTitle;
                        String url = response.englishTitle;
                        String version = response.japaneseFileUrl;
                        String name = response.englishFileUrl;
                        boolean agreed = response.needConsent;
                        Number agreedAtSeconds = response.createdAt;
                        Date date;
                        // A missing createdAt gives a null date rather than the epoch.
                        if (agreedAtSeconds == null) {
                            date = null;
                        } else {
                            // The cast binds before the multiplication, so the seconds are
                            // truncated to a whole number first. For example, 1.7 becomes 1 and
                            // then 1000 ms, so the fraction is lost.
                            long millis = (long) agreedAtSeconds.doubleValue() * 1000;
                            date = new Date(millis);
                        }
                        list.add(new Document(documentId, type, title, url, version, name, agreed, date));
                    }
                    return list;
                }
            case 3:
                {
                    // Produces one CurrencyConfig per entry of response.currencies, in the same
                    // order.
                    MobileCurrencyConfigResponse response = (MobileCurrencyConfigResponse) obj;
                    Iterable currencies = response.currencies;
                    int size = CollectionsKt.collectionSizeOrDefault(currencies, 10);
                    // The first pass collects the codes, and the second pass below builds one
                    // config per code.
                    ArrayList symbols = new ArrayList<>(size);
                    for (MobileCurrencyResponse currency : (Iterable<MobileCurrencyResponse>) currencies) {
                        symbols.add(currency.code);
                    }
                    int configCount = CollectionsKt.collectionSizeOrDefault(symbols, 10);
                    ArrayList configs = new ArrayList<>(configCount);
                    for (String symbol : (ArrayList<String>) symbols) {
                        CurrencyCode code = new CurrencyCode(symbol);
                        // A second CurrencyCode is built here only to read its label; the instance
                        // stored in the config is code.
                        String label = new CurrencyCode(symbol).getLabel();

                        // Each flag is a case-insensitive match of the symbol against one list.
                        List<MobileCurrencyResponse> listedCurrencies = response.currencies;
                        // The list searched here is the same response.currencies list the symbol
                        // was read from.
                        boolean supported = false;
                        if (!listedCurrencies.isEmpty()) {
                            for (MobileCurrencyResponse currency : listedCurrencies) {
                                if (StringsKt.equals(symbol, currency.code, true)) {
                                    supported = true;
                                    break;
                                }
                            }
                        }

                        // response.restrictedTrade is dereferenced without a null check, so it
                        // must be non-null. A null buy or sell entry, or a null or empty jpy or
                        // btc list, leaves the flag false. For example, symbol "eth" with buy.jpy
                        // ["ETH", "XRP"] sets tradeOutboundRestricted to true.
                        MobileRestrictedCurrenciesResponse tradeRestriction = response.restrictedTrade.buy;
                        boolean tradeOutboundRestricted = false;
                        if (tradeRestriction != null) {
                            List<String> outbound = tradeRestriction.jpy;
                            if (outbound != null && !outbound.isEmpty()) {
                                for (String restricted : outbound) {
                                    if (StringsKt.equals(symbol, restricted, true)) {
                                        tradeOutboundRestricted = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // The same buy entry is read again, this time for its btc list, which
                        // feeds the second flag.
                        MobileRestrictedCurrenciesResponse tradeRestriction1 = response.restrictedTrade.buy;
                        boolean tradeInboundRestricted = false;
                        if (tradeRestriction1 != null) {
                            List<String> inbound = tradeRestriction1.btc;
                            if (inbound != null && !inbound.isEmpty()) {
                                for (String restricted : inbound) {
                                    if (StringsKt.equals(symbol, restricted, true)) {
                                        tradeInboundRestricted = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // The sell entry feeds the two transfer flags: its jpy list here and its
                        // btc list below.
                        MobileRestrictedCurrenciesResponse transferRestriction = response.restrictedTrade.sell;
                        boolean transferOutboundRestricted = false;
                        if (transferRestriction != null) {
                            List<String> outbound = transferRestriction.jpy;
                            if (outbound != null && !outbound.isEmpty()) {
                                for (String restricted : outbound) {
                                    if (StringsKt.equals(symbol, restricted, true)) {
                                        transferOutboundRestricted = true;
                                        break;
                                    }
                                }
                            }
                        }

                        MobileRestrictedCurrenciesResponse transferRestriction1 = response.restrictedTrade.sell;
                        boolean transferInboundRestricted = false;
                        if (transferRestriction1 != null) {
                            List<String> inbound = transferRestriction1.btc;
                            if (inbound != null && !inbound.isEmpty()) {
                                for (String restricted : inbound) {
                                    if (StringsKt.equals(symbol, restricted, true)) {
                                        transferInboundRestricted = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // Arguments are positional: code, label, the membership flag, then the
                        // four restriction flags in the order computed above.
                        configs.add(new CurrencyConfig(code, label, supported, tradeOutboundRestricted,
                                tradeInboundRestricted, transferOutboundRestricted, transferInboundRestricted));
                    }
                    return configs;
                }
            case 4:
                {
                    // Produces one SendFee per map entry, in the map's iteration order. Each key
                    // becomes a CurrencyCode, and each value is parsed by AmountFactory.toDecimal.
                    // The exact map size is used as the list capacity.
                    Map<String, String> fees = ((MobileSendFeeResponse) obj).fee;
                    int size = fees.size();
                    ArrayList list = new ArrayList<>(size);
                    for (Map.Entry<String, String> entry : fees.entrySet()) {
                        String key = entry.getKey();
                        CurrencyCode currencyCode = new CurrencyCode(key);
                        Decimal fee = AmountFactory.toDecimal(entry.getValue());
                        list.add(new SendFee(currencyCode, fee));
                    }
                    return list;
                }
            case 6:
                {
                    // A null list fails the check on the next line. Every element must be a
                    // CurrencyConfig, or the casts below throw.
                    Iterable configs = (List) obj;
                    Intrinsics.checkNotNullExpressionValue(configs, "configs");
                    // configs is walked twice, once for each isTradable value, so each group keeps
                    // the original relative order.
                    ArrayList supportedConfigs = new ArrayList<>();
                    for (Object item : configs) {
                        if (((CurrencyConfig) item).isTradable) {
                            supportedConfigs.add(item);
                        }
                    }
                    int supportedCount = CollectionsKt.collectionSizeOrDefault(supportedConfigs, 10);
                    ArrayList supportedItems = new ArrayList<>(supportedCount);
                    for (CurrencyConfig config : (ArrayList<CurrencyConfig>) supportedConfigs) {
                        ChatItem.Companion companion = ChatItem.companion;
                        String value = config.code.getValue();
                        String name = config.name;
                        Objects.requireNonNull(companion);
                        // A null symbol or name throws here, before the ChatItem is built.
                        Intrinsics.checkNotNullParameter(value, "symbol");
                        Intrinsics.checkNotNullParameter(name, "name");
                        supportedItems.add(new ChatItem(value, name, null, null));
                    }
                    ArrayList unsupportedConfigs = new ArrayList<>();
                    for (Object item : configs) {
                        if (!((CurrencyConfig) item).isTradable) {
                            unsupportedConfigs.add(item);
                        }
                    }
                    int unsupportedCount = CollectionsKt.collectionSizeOrDefault(unsupportedConfigs, 10);
                    ArrayList unsupportedItems = new ArrayList<>(unsupportedCount);
                    for (CurrencyConfig config : (ArrayList<CurrencyConfig>) unsupportedConfigs) {
                        ChatItem.Companion companion = ChatItem.companion;
                        String value = config.code.getValue();
                        String name = config.name;
                        Objects.requireNonNull(companion);
                        Intrinsics.checkNotNullParameter(value, "symbol");
                        Intrinsics.checkNotNullParameter(name, "name");
                        unsupportedItems.add(new ChatItem(value, name, null, null));
                    }
                    ChatItem.Companion chatCompanion = ChatItem.companion;
                    // Header texts come from the application's string resources, so they follow
                    // the device locale.
                    String general = TorrezaApplication.getInstance2()
                            .getString(jp.torreza.android.R.string.chat_list_general);
                    Intrinsics.checkNotNullExpressionValue(general, "TorrezaApplication.ins\u2026string.chat_list_general)");
                    Objects.requireNonNull(chatCompanion);
                    List items = CollectionsKt.listOf(new ChatItem(general, null, null, null));
                    String supportedTitle = TorrezaApplication.getInstance2()
                            .getString(jp.torreza.android.R.string.chat_list_supported);
                    Intrinsics.checkNotNullExpressionValue(supportedTitle, "TorrezaApplication.ins\u2026ring.chat_list_supported)");
                    // Section headers put their text in the third constructor slot and leave
                    // symbol and name null. The general entry uses the first slot instead.
                    ChatItem supportedHeader = new ChatItem(null, null, supportedTitle, null);
                    String unsupportedTitle = TorrezaApplication.getInstance2()
                            .getString(jp.torreza.android.R.string.chat_list_unsupported);
                    Intrinsics.checkNotNullExpressionValue(unsupportedTitle, "TorrezaApplication.ins\u2026ng.chat_list_unsupported)");
                    String helpButton = TorrezaApplication.getInstance2()
                            .getString(jp.torreza.android.R.string.chat_list_help_button);
                    // Only the unsupported header carries the help button text, in the fourth
                    // slot.
                    ChatItem unsupportedHeader = new ChatItem(null, null, unsupportedTitle, helpButton);
                    // The final order is: general entry, supported header, tradable currencies,
                    // unsupported header, then non-tradable currencies. For example, BTC tradable
                    // and XYZ not tradable gives five items in that order. Each plus call returns
                    // a new list.
                    return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(items, supportedHeader), supportedItems),
                            unsupportedHeader), unsupportedItems);
                }
            case 7:
                // The pair's second element is ignored. The cast assumes the first element is a
                // List.
                return (List) ((Pair) obj).getFirst();
            case 9:
                {
                    // Builds detail rows in display order: order date, cancellation date, order
                    // type when present, rate when present, and amount. Each row pairs a localized
                    // label with its text and leaves the third argument null.
                    ExchangeCanceledOrderHistory history = (ExchangeCanceledOrderHistory) obj;
                    ArrayList<AccountOperationDetailContent> contents = new ArrayList<>();
                    String orderDateLabel = TorrezaApplication.getInstance2()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_order_date);
                    Intrinsics.checkNotNullExpressionValue(orderDateLabel, "TorrezaApplication.ins\u2026istory_detail_order_date)");
                    String orderDate = AmountFactory.formatDate(history.orderedAt);
                    contents.add(new AccountOperationDetailContent(orderDateLabel, orderDate, null));
                    String cancellationDateLabel = TorrezaApplication.getInstance2()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_cancellation_date);
                    Intrinsics.checkNotNullExpressionValue(cancellationDateLabel, "TorrezaApplication.ins\u2026detail_cancellation_date)");
                    String cancellationDate = AmountFactory.formatDate(history.canceledAt);
                    contents.add(new AccountOperationDetailContent(cancellationDateLabel, cancellationDate, null));
                    ExchangeOrderType orderType = history.orderType;
                    // A null order type or rate omits that row rather than showing an empty value,
                    // so the result has three to five rows.
                    if (orderType != null) {
                        String orderTypeLabel = TorrezaApplication.getInstance2()
                                .getString(jp.torreza.android.R.string.transaction_history_detail_order_type);
                        Intrinsics.checkNotNullExpressionValue(orderTypeLabel, "TorrezaApplication.ins\u2026                        )");
                        String orderTypeText = orderType.getLabel();
                        contents.add(new AccountOperationDetailContent(orderTypeLabel, orderTypeText, null));
                    }
                    Decimal rate = history.rate;
                    if (rate != null) {
                        String rateLabel = TorrezaApplication.getInstance2()
                                .getString(jp.torreza.android.R.string.transaction_history_detail_rate);
                        Intrinsics.checkNotNullExpressionValue(rateLabel, "TorrezaApplication.ins\u2026tion_history_detail_rate)");
                        // The rate text is the formatted rate, a space, then the price currency
                        // over the base currency. For example, a formatted rate of 100 with JPY
                        // and BTC gives "100 JPY/BTC".
                        String rateText = Decimal.format(rate, false, 1) + " " + history.priceCurrency + "/"
                                + history.baseCurrency;
                        contents.add(new AccountOperationDetailContent(rateLabel, rateText, null));
                    }
                    String amountLabel = TorrezaApplication.getInstance2()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_amount_of_price);
                    Intrinsics.checkNotNullExpressionValue(amountLabel, "TorrezaApplication.ins\u2026y_detail_amount_of_price)");
                    // The amount row carries only the price currency after the formatted amount.
                    String amountText = Decimal.format(history.amount, false, 1) + " " + history.priceCurrency;
                    contents.add(new AccountOperationDetailContent(amountLabel, amountText, null));
                    // Every canceled order gives a detail whose first argument is null and whose
                    // flag is false.
                    return new AccountOperationDetail(null, contents, false);
                }
            case 10:
                {
                    // Swaps between the first two ordinals. Ordinal 0 maps to ASSET_HISTORY and
                    // ordinal 1 maps to ASSET. Any other ordinal throws
                    // NoWhenBranchMatchedException, so adding a constant needs a new branch here.
                    int ordinal = ((WalletConfig$ChartType) obj).ordinal();
                    WalletConfig$ChartType type;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        type = WalletConfig$ChartType.ASSET;
                    } else {
                        type = WalletConfig$ChartType.ASSET_HISTORY;
                    }
                    return type;
                }
            case 11:
                return Boolean.TRUE;
            case 12:
                {
                    // The fourth element decides the credentials. True keeps the second and third
                    // elements; false replaces both with empty strings. A null flag or a null url
                    // throws at its check.
                    Quintuple quintuple = (Quintuple) obj;
                    String url = (String) quintuple.first;
                    String authUser = (String) quintuple.second;
                    String authPassword = (String) quintuple.third;
                    Boolean isAuth = (Boolean) quintuple.fourth;
                    Boolean fifthValue = (Boolean) quintuple.fifth;
                    Intrinsics.checkNotNullExpressionValue(isAuth, "isAuth");
                    Pair credentials;
                    if (isAuth) {
                        credentials = new Pair<>(authUser, authPassword);
                    } else {
                        credentials = new Pair<>("", "");
                    }
                    String user = (String) credentials.getFirst();
                    String password = (String) credentials.getSecond();
                    Intrinsics.checkNotNullExpressionValue(url, "url");
                    // The url passes through StringsKt.removeSuffix with "/" before it is returned. The fifth
                    // element is passed on unchanged.
                    String trimmedUrl = StringsKt.removeSuffix(url, "/");
                    // Output order is trimmed url, user, password, fifth element. removeSuffix
                    // strips only one slash, so "a/b//" comes out as "a/b/".
                    return new Quadruple<>(trimmedUrl, user, password, fifthValue);
                }
            case 13:
                {
                    // An empty string maps to false and any other string to true. A null string
                    // throws at the check.
                    String text = (String) obj;
                    Intrinsics.checkNotNullExpressionValue(text, "it");
                    return Boolean.valueOf(text.length() > 0);
                }
            case 15:
                return Boolean.TRUE;
            case 16:
                // The fifth element is cast without a check, so any other type throws
                // ClassCastException.
                return (ExchangeNetAsset) ((Quintuple) obj).fifth;
            case 17:
                {
                    CurrencyRateList rates = (CurrencyRateList) obj;
                    Boolean flag = Boolean.TRUE;
                    // The list is returned unchanged, paired with a constant TRUE.
                    return new Pair<>(rates, flag);
                }
            case 19:
                // The input is discarded, and completion is signalled with Unit.
                return Unit.INSTANCE;
            case 21:
                // Returns the result of Observable.timer with a fixed 300 ms; the argument is not read.
                return Observable.timer(300L, TimeUnit.MILLISECONDS);
            case 23:
                return Boolean.TRUE;
            case 24:
                // True only for exactly six characters: "123456" passes, while "12345" and
                // "1234567" fail. A null string throws on length.
                return Boolean.valueOf(((String) obj).length() == 6);
            case 27:
                return Boolean.TRUE;
        }
        // Reached by every kind without its own case above, including any kind outside 0 to 29.
        return Boolean.TRUE;
    }

    /**
     * Returns a primitive boolean, so every Boolean result is unboxed, and a null Boolean throws
     * NullPointerException instead of counting as false.
     */
    @Override
    public boolean test(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 14:
                // Passes exactly when the review's require flag is set.
                return ((BuyOrderReview) obj).require;
            case 18:
                // Only a null check; a non-null argument of another type throws at the cast.
                return (CurrencyConfig) obj != null;
            case 20:
                {
                    Boolean value = (Boolean) obj;
                    // A null element fails this check instead of being filtered out.
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    return value;
                }
            case 22:
                {
                    Pair pair = (Pair) obj;
                    IdentityStatus status = (IdentityStatus) pair.getFirst();
                    Boolean flag = (Boolean) pair.getSecond();
                    // Passes only while verification is still BEFORE_SUBMITTING and the paired
                    // flag is false. For example, BEFORE_SUBMITTING with true is rejected, as is
                    // any other status with false.
                    return status.getIdentityVerificationStatus() == IdentityVerificationStatus.BEFORE_SUBMITTING
                            && !flag.booleanValue();
                }
            case 25:
                // The Triple's second element is the verdict; a null there throws when it is
                // unboxed.
                return (Boolean) ((Triple) obj).getSecond();
            case 26:
                {
                    Boolean value = (Boolean) obj;
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    return value;
                }
            default:
                // Every kind without its own case lands here, including 0 to 13. A null argument
                // casts fine and gives false.
                return (ScreenLockType) obj == ScreenLockType.PASSCODE;
        }
    }

    /**
     * Emits every ScreenLockSettingMenu constant at once, in declaration order. The emitter must
     * be a SingleEmitter, or the cast fails.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        // kind is not read here, so every instance emits the same list. The values array is turned
        // into a list before it is emitted.
        List menus = ArraysKt.toList(ScreenLockSettingMenu.values());
        emitter.onSuccess(menus);
    }

    @Override
    public void onSuccess(String bufId) {
    }
}
