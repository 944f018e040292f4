/*
 * Bundles many small RxJava callbacks into one class: each public constant carries an integer
 * kind, and apply and test switch on that kind to pick the behaviour. Kinds map responses into
 * domain objects (wallet history, chat guideline document, applied exchange order, sell order),
 * build display rows for a sell order, filter and sort rates, format numeric strings, reduce pairs
 * of flags, derive screen-lock view data, and find a matching address entry. test serves the
 * predicate kinds and passes any other kind when the value is non-null. Callers must use the
 * constant whose kind fits the input, because each branch casts its argument without checking.
 */
package app.repository;

import kotlin.NoWhenBranchMatchedException;

import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.decimal.Decimal;
import app.identification3.MobileRateSelector;
import app.identification3.RateStringSelector;
import app.tab.observable.ScreenLockContract;

import amount.AmountFactory;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.chat.ChatGuidelineDocument;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeApplyOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeOrderType;
import jp.torreza.android.entity.domain.user.history.exchange.market.sell.SellOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.market.sell.SellOrderHistoryStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.entity.domain.wallet.WalletHistory;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatGuidelineAgreementResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatGuidelineResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeApplyOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSellOrderHistoryResponse;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ListSortKt;
import app.ui.util.TextFormatKt;

import kotlin.text.StringsKt;


public final class ExchangeMapper implements Function, IVSErrorCallback, Predicate {
    /**
     * Only the number passed in decides behaviour, not the constant's name, so a new constant
     * needs a matching case in apply or test or it falls into the default branches.
     */
    public static final ExchangeMapper WALLET_HISTORY = new ExchangeMapper(0);
    public static final ExchangeMapper CHAT_GUIDELINE = new ExchangeMapper(1);
    public static final ExchangeMapper EXCHANGE_APPLY_ORDER = new ExchangeMapper(2);
    public static final ExchangeMapper SELL_ORDER = new ExchangeMapper(3);
    /**
     * Kind 4 has no case in apply or test, so it gets the default address lookup in apply and a
     * non-null check in test.
     */
    public static final ExchangeMapper ADDRESS_MATCHER = new ExchangeMapper(4);
    public static final ExchangeMapper CANDLE_TERM = new ExchangeMapper(5);
    public static final ExchangeMapper RATE_SORT = new ExchangeMapper(6);
    public static final ExchangeMapper SELL_ORDER_DETAILS = new ExchangeMapper(7);
    public static final ExchangeMapper NOT_BLANK = new ExchangeMapper(8);
    public static final ExchangeMapper CURRENCY_PAIR_PARSER = new ExchangeMapper(9);
    public static final ExchangeMapper NON_EMPTY = new ExchangeMapper(10);
    public static final ExchangeMapper TRUE_FILTER = new ExchangeMapper(11);
    public static final ExchangeMapper RATE_LIST_IGNORE = new ExchangeMapper(12);
    public static final ExchangeMapper BOOLEAN_IGNORE = new ExchangeMapper(13);
    public static final ExchangeMapper BOOLEAN_IDENTITY = new ExchangeMapper(14);
    public static final ExchangeMapper FALSE_RESULT = new ExchangeMapper(15);
    public static final ExchangeMapper NOT_BOOLEAN = new ExchangeMapper(16);
    public static final ExchangeMapper TRADING_PURPOSE_NAME = new ExchangeMapper(17);
    public static final ExchangeMapper AGREED_USER = new ExchangeMapper(18);
    public static final ExchangeMapper HAS_DATE = new ExchangeMapper(19);
    public static final ExchangeMapper BOTH_TRUE = new ExchangeMapper(20);
    public static final ExchangeMapper FIRST_VALUE = new ExchangeMapper(21);
    public static final ExchangeMapper LENDING_STATUS = new ExchangeMapper(22);
    public static final ExchangeMapper ADDRESS_LOOKUP = new ExchangeMapper(23);

    /**
     * Kind 24, like kinds 4 and 28, reaches only the default branches.
     */
    public static final ExchangeMapper ADDRESS_LOOKUP_ALT = new ExchangeMapper(24);

    public static final ExchangeMapper SCREEN_LOCK_STATE = new ExchangeMapper(25);
    public static final ExchangeMapper SCREEN_LOCK_INPUT = new ExchangeMapper(26);
    public static final ExchangeMapper CURRENCY_FILTER = new ExchangeMapper(27);

    public static final ExchangeMapper DEFAULT_ADDRESS_MATCHER = new ExchangeMapper(28);

    /**
     * Fixed at construction; selects the branch in both apply and test.
     */
    public final int kind;

    @Override
    public boolean test(Object o) {
        boolean inst;
        // Each case casts o to the type it expects; a wrong type throws ClassCastException, and a
        // null Boolean throws when unboxed.
        switch (kind) {
            case 8:
                inst = !StringsKt.isBlank((String) o);
                return inst;
            case 10:
                String it = (String) o;
                inst = it.length() > 0;
                return inst;
            case 11:
                inst = ((Boolean) o).booleanValue();
                return inst;
            case 14:
                inst = ((Boolean) o).booleanValue();
                return inst;
            case 16:
                // XOR with true negates, so kind 16 passes only false values.
                return true ^ ((Boolean) o).booleanValue();
            case 18:
                Pair it2 = (Pair) o;
                // Corporate users are rejected before the agreement check, so kind 18 holds only
                // for non-corporate users whose status is AGREE; the Pair's second element is
                // ignored.
                if (((UserStatus) it2.getFirst()).isCorporateUser) {
                    return false;
                }
                inst = ((UserStatus) it2.getFirst()).agreementStatus == AgreementStatus.AGREE;
                return inst;
            case 21:
                return (Boolean) ((Pair) o).getFirst();
            case 23:
                List addresses = (List) o;
                // Kind 23 passes only non-empty lists.
                return !addresses.isEmpty();
            default:
                // Every kind without a case here, including all the apply-only kinds, only checks
                // that the value is not null.
                return o != null;
        }

    }

    /**
     * Empty body: errors reported through this callback are dropped.
     */
    @Override
    public void onError(String s) {

    }

    public ExchangeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                List it = (List) o;
                return new WalletHistory(it);
            case 1:
                MobileChatGuidelineAgreementResponse response = (MobileChatGuidelineAgreementResponse) o;
                // Both dates stay null when the response has no chatGuideline, and every other
                // field is read through the same null check, so such a response yields a document
                // whose fields are all null.
                Date validatedAt = null;
                Date createdAt = null;

                MobileChatGuidelineResponse source = response.chatGuideline;
                Integer id = (source == null) ? null : source.id;
                source = response.chatGuideline;
                String fileType = (source == null) ? null : source.fileType;

                source = response.chatGuideline;
                String japaneseTitle = (source == null) ? null : source.japaneseTitle;
                source = response.chatGuideline;
                String englishTitle = (source == null) ? null : source.englishTitle;
                source = response.chatGuideline;
                String japaneseFileUrl = (source == null) ? null : source.japaneseFileUrl;
                source = response.chatGuideline;
                String englishFileUrl = (source == null) ? null : source.englishFileUrl;
                source = response.chatGuideline;
                Boolean needConsent = (source == null) ? null : source.needConsent;
                source = response.chatGuideline;
                if (source != null) {
                    // validatedAt is optional and is read as epoch milliseconds as it is, unlike
                    // the order timestamps in kinds 2 and 3, which are multiplied by 1000.
                    Number validatedNumber = source.validatedAt;
                    if (validatedNumber != null) {
                        validatedAt = new Date(validatedNumber.longValue());
                    }
                }
                source = response.chatGuideline;
                if (source != null) {
                    // createdAt is a primitive long here, so the date is always set whenever the
                    // guideline itself is present.
                    long createdMillis = source.createdAt;
                    createdAt = new Date(createdMillis);
                }
                return new ChatGuidelineDocument(id, fileType, japaneseTitle, englishTitle, japaneseFileUrl, englishFileUrl, needConsent, validatedAt, createdAt);
            case 2:
                MobileExchangeApplyOrderHistoryResponse response2 = (MobileExchangeApplyOrderHistoryResponse) o;

                String pairText = response2.detail.pair;
                // Lower-cases the pair with US locale rules and splits on underscore; for example
                // "AAA_BBB" gives ["aaa", "bbb"], and the two parts become the currency fields
                // below.
                List<String> orderPair = pairText == null ? null : StringsKt.split(TextFormatKt.toLowerCaseUs(pairText), new String[]{"_"}, false, 0);
                // createdAt holds seconds while Date takes milliseconds; for example 90 becomes
                // 90000.
                Date orderDate = new Date((long) (response2.detail.createdAt * 1000L));
                Decimal result = null;
                String original = response2.detail.rate;
                // The rate is optional and stays null when absent, while amount is always
                // converted.
                if (original != null) {
                    result = AmountFactory.toDecimal(original);
                }
                Decimal amount = AmountFactory.toDecimal(response2.detail.amount);
                String orderTypeValue = response2.detail.orderType;
                // A missing order type becomes an empty string, so fromValue never receives null.
                ExchangeOrderType orderType = ExchangeOrderType.companion.fromValue(orderTypeValue == null ? "" : orderTypeValue);
                // When the pair text is missing, both currency fields become empty strings.
                return new ExchangeApplyOrderHistory(orderDate, result, amount, orderType, orderPair != null ? orderPair.get(0) : "",
                        orderPair != null ? orderPair.get(1) : "");
            case 3:
                MobileSellOrderHistoryResponse response3 = (MobileSellOrderHistoryResponse) o;
                Date orderDate2 = new Date((long) (response3.detail.createdAt * 1000L));
                String tradingCurrency = response3.detail.tradingCurrency;
                String originalCurrency = response3.detail.originalCurrency;
                Decimal price = AmountFactory.toDecimal(response3.detail.price);
                Decimal amount2 = AmountFactory.toDecimal(response3.detail.amount);
                String statusValue = response3.detail.status;
                // A missing status is turned into an empty string before the enum search.
                if (statusValue == null) {
                    statusValue = "";
                }
                SellOrderHistoryStatus status = null;
                // Linear search for the constant whose rawValue equals the text; status stays null
                // when no constant matches.
                for (SellOrderHistoryStatus candidateStatus : SellOrderHistoryStatus.values()) {
                    if (Intrinsics.areEqual(candidateStatus.rawValue, statusValue)) {
                        status = candidateStatus;
                        break;
                    }
                }
                return new SellOrderHistory(orderDate2, tradingCurrency, originalCurrency, price, amount2, status);
            case 5:
                // Kinds 5, 12, 13 and 27 discard the input and emit Unit.
                return Unit.INSTANCE;
            case 6:
                // The input is a Triple: the sort order, a rate map keyed by string, and a list
                // that sortByOrder takes as its ordering reference.
                SortOrder sortOrder = (SortOrder) ((Triple) o).getFirst();
                Map<String, MobileRateResponse> responseMap = (Map) ((Triple) o).getSecond();

                // Only the map values are copied, in the map's iteration order; the keys are not
                // used.
                List<MobileRateResponse> rateList = new ArrayList<>(responseMap.size());
                Set<Map.Entry<String, MobileRateResponse>> entries = responseMap.entrySet();

                for (Map.Entry entry : entries) {
                    rateList.add((MobileRateResponse) entry.getValue());
                }

                List<MobileRateResponse> rates = new ArrayList<MobileRateResponse>();

                for (MobileRateResponse figure : rateList) {
                    String code = figure.code;
                    // Rates whose currency code is flagged as an unsupported regular marketplace
                    // are dropped before sorting.
                    if (!new CurrencyCode(code).isUnsupportedRegularMarketplace()) {
                        rates.add(figure);
                    }
                }

                List listSort = (List) ((Triple) o).getThird();
                return ListSortKt.sortByOrder(rates, listSort, sortOrder, MobileRateSelector.rateSelector, RateStringSelector.rateSelector);
            case 7:
                int statusResId;
                SellOrderHistory it3 = (SellOrderHistory) o;
                // Builds display rows for date, price, amount and rate, plus status when it is
                // known, each labelled from a string resource.
                List<AccountOperationDetailContent> result2 = new ArrayList<>();
                String instance = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_date);
                String formattedDate = AmountFactory.formatDate(it3.createdAt);
                result2.add(new AccountOperationDetailContent(instance, formattedDate, null));
                String value = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_price);
                String amount1 = Decimal.format(it3.price, false, 1);

                String currency = amount1 + " " + it3.originalCurrency;
                result2.add(new AccountOperationDetailContent(value, currency, null));
                value = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_amount_of_price);
                String amountText = Decimal.format(it3.amount, false, 1);

                String currency2 = amountText + " " + it3.tradingCurrency;
                result2.add(new AccountOperationDetailContent(value, currency2, null));
                value = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_rate);
                // The rate is price divided by amount; for example, price 1000 with amount 4 gives
                // 250, shown with a trading/original currency unit.
                String rate = Decimal.format(it3.price.divide(it3.amount), false, 1);

                String rateText = rate + " " + it3.tradingCurrency + "/" + it3.originalCurrency;
                result2.add(new AccountOperationDetailContent(value, rateText, null));
                SellOrderHistoryStatus status2 = it3.status;
                // The status row is left out when the raw status matched no constant in kind 3.
                if (status2 != null) {
                    String instance4 = TorrezaApplication.getInstance2().getString(R.string.transaction_history_detail_status);
                    int ordinal = status2.ordinal();
                    // Ordinals 0, 1 and 2 map to pending, completed and failed; any further
                    // constant throws NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }

                            statusResId = R.string.transaction_history_detail_sell_order_status_failed;
                        } else {
                            statusResId = R.string.transaction_history_detail_sell_order_status_completed;
                        }
                    } else {
                        statusResId = R.string.transaction_history_detail_sell_order_status_pending;
                    }
                    value = TorrezaApplication.getInstance2().getString(statusResId);
                    result2.add(new AccountOperationDetailContent(instance4, value, null));
                }
                return new AccountOperationDetail(null, result2, false);

            case 9:
                String s = (String) o;
                // Splits at the decimal point, reformats only the integer part and then re-appends
                // the fraction; for example "1234.5" gives formatInteger("1234") followed by ".5",
                // and "1234" gets no fraction. Anything after a second point is dropped.
                List<String> components = StringsKt.split(s, new String[]{"."}, false, 0);
                String integer = TextFormatKt.formatInteger(components.get(0), false, 1);
                String fraction = components.size() > 1 ? Intrinsics.stringPlus(".", components.get(1)) : "";
                return Intrinsics.stringPlus(integer, fraction);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 15:
                return Boolean.FALSE;
            case 17:
                return ((BasicInfo) o).getTradingPurposeName();
            case 19:
                // The epoch Date (0 ms) counts as no date, so kind 19 returns false only for that
                // value.
                return !Intrinsics.areEqual((Date) o, new Date(0L));
            case 20:
                Pair flags = (Pair) o;
                // True only when both elements are true; a null element throws on unboxing.
                if (((Boolean) flags.getFirst()).booleanValue()) {
                    if (((Boolean) flags.getSecond()).booleanValue()) {
                        return true;
                    }
                }
                return false;
            case 22:
                Pair<LendingStatusString, LendingNetAsset> pair = (Pair) o;
                LendingStatusString first = pair.getFirst();
                LendingNetAsset second = pair.getSecond();
                // Pairs whether the assets selected from the net asset are empty with the
                // status-string object, which is passed through unchanged.
                Boolean assetsEmpty = first.selectAssets(second).isEmpty();
                return new Pair<>(assetsEmpty, first);
            case 25:
                ScreenLockType type = ScreenLockType.BIOMETRY;
                ScreenLockType lockType = (ScreenLockType) ((Pair) o).getFirst();
                Integer retryCount = (Integer) ((Pair) o).getSecond();

                ScreenLockState state;

                // NONE type gives state NONE. Otherwise a null or nonzero retry count gives
                // RETRY_UNLOCK with the count recorded, and a count of exactly zero gives UNLOCK;
                // for example (non-NONE type, 3) gives RETRY_UNLOCK with attemptCount 3.
                if (lockType == ScreenLockType.NONE) {
                    state = ScreenLockState.NONE;
                } else if (retryCount == null || retryCount.intValue() != 0) {
                    state = ScreenLockState.RETRY_UNLOCK;
                    // The states are static members, so attemptCount, passcode and enabled set
                    // here stay on them for every holder until the next call overwrites them.
                    state.attemptCount = retryCount;
                    state.setPasscode(lockType.extra);
                    // enabled is true only for the BIOMETRY lock type.
                    state.enabled = lockType == type;
                } else {
                    state = ScreenLockState.UNLOCK;
                    state.setPasscode(lockType.extra);
                    state.enabled = lockType == type;
                }
                return new ScreenLockContract.ScreenLockViewData("", state, false, false);
            case 26:
                // Kind 26 ignores its input and always yields the INPUT state.
                return new ScreenLockContract.ScreenLockViewData("", ScreenLockState.INPUT, false, false);
            case 27:
                return Unit.INSTANCE;
            // Kinds 4, 24, 28 and any other kind without a case here land in this branch. It
            // returns the list entry whose value equals the selected one, or
            // CurrencyObviLio.empty when none matches.
            default:
                Pair<CurrencyObviLio, ? extends List<CurrencyObviLio>> addressPair = (Pair) o;
                CurrencyObviLio selected = addressPair.getFirst();
                List<CurrencyObviLio> addressList = addressPair.getSecond();

                CurrencyObviLio found = null;
                for (CurrencyObviLio candidate : addressList) {
                    // Compares with areEqual, which accepts nulls; the first match in list order
                    // wins.
                    if (Intrinsics.areEqual(candidate.getValue(), selected.getValue())) {
                        found = candidate;
                        break;
                    }
                }

                CurrencyObviLio result1;
                if (found == null) {
                    result1 = CurrencyObviLio.empty;
                } else {
                    result1 = found;
                }

                return result1;
        }
    }
}
