/*
 * Converts web API responses, tuples and database handles into app entities, and runs small checks
 * for reactive streams, all through one class whose shared instances differ only in an integer id.
 * Callers pick one of the static instances and pass it where an RxJava Function or Predicate, a
 * SQLiteEventStore.Function or an IVSErrorCallback is expected. apply switches on caseId to run
 * one conversion, test switches on it to run one check, and onError ignores its argument.
 * Instances carry no state besides the final id. An id with a case in test reaches the
 * Pair-copying default branch in apply, and an id with a case in apply reaches the default branch
 * in test, so each instance is useful only through the method that handles its id.
 */
package app.callbacks2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import android.database.sqlite.SQLiteDatabase;

import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import amount.AmountFactory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;


import app.decimal.Decimal;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReviewId;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailAbroad;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocument;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistory;
import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistoryConversionType;
import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistoryStatus;
import jp.torreza.android.entity.domain.wallet.WalletConfig$CurrencyFilterType;
import jp.torreza.android.interactor.datastore.webapi.front.response.FrontAccountBalanceResponse;
import jp.torreza.android.interactor.datastore.webapi.front.response.FrontAssetResponse;
import jp.torreza.android.interactor.datastore.webapi.front.response.FrontBalanceResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAffiliateHistoryDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAffiliateHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuyOrderReviewResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyConfigResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRestrictedCurrenciesResponse;
import jp.torreza.android.ui.tab.view.ScreenLockKey;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.text.StringsKt;

import app.ui.util.TextFormatKt;

/**
 * Each instance behaves as a different function chosen by caseId. apply serves both the
 * SQLiteEventStore and the RxJava Function contracts, test serves Predicate, and onError serves
 * the KYC error callback, so one object can be handed to any of the four.
 */
public final class ResultMappingFunction implements SQLiteEventStore.Function, Function, IVSErrorCallback, Predicate {
    public static final ResultMappingFunction AFFILIATE_HISTORY_MAPPER;
    /**
     * Id 17; apply returns Boolean.FALSE without reading its argument.
     */
    public static final ResultMappingFunction BASIC_INFO_FALSE;
    /**
     * Id 24; answers through test, passing every screen-lock key except BIOMETRY and CANCEL.
     */
    public static final ResultMappingFunction BIOMETRY_TAB_CHECK;
    /**
     * Id 9; answers through test, passing only blank strings.
     */
    public static final ResultMappingFunction BLANK_STRING_CHECK;
    public static final ResultMappingFunction BUY_ORDER_REVIEW_MAPPER;
    public static final ResultMappingFunction CURRENCY_CONFIG_MAPPER;
    public static final ResultMappingFunction CURRENCY_CONFIG_MATCHER;
    public static final ResultMappingFunction CURRENCY_FILTER_TYPE_MAPPER;
    public static final ResultMappingFunction CURRENCY_RATE_EXTRACTOR;
    /**
     * Id 29 has no case in apply, so it runs the default branch that copies a Pair after checking
     * its first element is non-null.
     */
    public static final ResultMappingFunction DEFAULT_MAPPER;
    /**
     * Ids 25, 8, 22 and 11, held by this field and the next three, all make apply return
     * Boolean.FALSE whatever the input; only the names differ.
     */
    public static final ResultMappingFunction FALSE_BOOLEAN_MAPPER;
    public static final ResultMappingFunction FALSE_CONSTANT_MAPPER;
    public static final ResultMappingFunction FALSE_LIST_MAPPER;
    public static final ResultMappingFunction FALSE_MAPPER;
    public static final ResultMappingFunction FRONT_ASSET_MAPPER;
    public static final ResultMappingFunction KYC_INFO_BUILDER;
    /** The name the KYC document screen (identification2.IdentificationPresenter) uses for KYC_INFO_BUILDER. */
    public static final ResultMappingFunction MAPPER;
    public static final ResultMappingFunction NET_ASSET_EXTRACTOR;
    public static final ResultMappingFunction NON_JPY_FILTER;
    /**
     * Ids 5 and 28, held by this field and the next, take the same default branch of apply as
     * DEFAULT_MAPPER.
     */
    public static final ResultMappingFunction PAIR_WRAPPER;
    public static final ResultMappingFunction PAIR_WRAPPER_ALT;
    public static final ResultMappingFunction RATE_PAIR_BUILDER;
    /**
     * Id 23; test unboxes a Boolean and returns it unchanged.
     */
    public static final ResultMappingFunction SIGNED_IN_CHECK;
    public static final ResultMappingFunction STRING_NON_NULL;
    public static final ResultMappingFunction TRANSPORT_CONTEXTS_QUERY;
    /**
     * Ids 21 and 26, held by this field and TRUE_MAPPER_ALT, both make apply return Boolean.TRUE
     * without reading the input.
     */
    public static final ResultMappingFunction TRUE_MAPPER;
    public static final ResultMappingFunction TRUE_MAPPER_ALT;
    public static final ResultMappingFunction USER_STATUS_EXTRACTOR;
    /**
     * Id 19; test reads isCorporateUser from the UserStatus in the first slot of a Pair.
     */
    public static final ResultMappingFunction USER_STATUS_FLAG;
    /**
     * Id 18; test passes strings that TextFormatKt.isPostalCode accepts.
     */
    public static final ResultMappingFunction VALID_CODE_CHECK;
    public static final ResultMappingFunction WITHDRAW_HISTORY_MAPPER;
    // Selects which mapping or predicate this shared instance performs
    public final int caseId;

    static {
        // Ids run from 0 to 29 with one new instance each, giving 30 instances for 31 fields.
        // MAPPER receives the KYC_INFO_BUILDER reference rather than a new instance, so the two
        // fields are the same object and compare equal with ==.
        TRANSPORT_CONTEXTS_QUERY = new ResultMappingFunction(0);
        AFFILIATE_HISTORY_MAPPER = new ResultMappingFunction(1);
        CURRENCY_CONFIG_MAPPER = new ResultMappingFunction(2);
        FRONT_ASSET_MAPPER = new ResultMappingFunction(3);
        BUY_ORDER_REVIEW_MAPPER = new ResultMappingFunction(4);
        PAIR_WRAPPER = new ResultMappingFunction(5);
        WITHDRAW_HISTORY_MAPPER = new ResultMappingFunction(6);
        CURRENCY_FILTER_TYPE_MAPPER = new ResultMappingFunction(7);
        FALSE_CONSTANT_MAPPER = new ResultMappingFunction(8);
        BLANK_STRING_CHECK = new ResultMappingFunction(9);
        NON_JPY_FILTER = new ResultMappingFunction(10);
        FALSE_MAPPER = new ResultMappingFunction(11);
        USER_STATUS_EXTRACTOR = new ResultMappingFunction(12);
        RATE_PAIR_BUILDER = new ResultMappingFunction(13);
        CURRENCY_RATE_EXTRACTOR = new ResultMappingFunction(14);
        CURRENCY_CONFIG_MATCHER = new ResultMappingFunction(15);
        NET_ASSET_EXTRACTOR = new ResultMappingFunction(16);
        BASIC_INFO_FALSE = new ResultMappingFunction(17);
        VALID_CODE_CHECK = new ResultMappingFunction(18);
        USER_STATUS_FLAG = new ResultMappingFunction(19);
        KYC_INFO_BUILDER = new ResultMappingFunction(20);
        MAPPER = KYC_INFO_BUILDER;
        TRUE_MAPPER = new ResultMappingFunction(21);
        FALSE_LIST_MAPPER = new ResultMappingFunction(22);
        SIGNED_IN_CHECK = new ResultMappingFunction(23);
        BIOMETRY_TAB_CHECK = new ResultMappingFunction(24);
        FALSE_BOOLEAN_MAPPER = new ResultMappingFunction(25);
        TRUE_MAPPER_ALT = new ResultMappingFunction(26);
        STRING_NON_NULL = new ResultMappingFunction(27);
        PAIR_WRAPPER_ALT = new ResultMappingFunction(28);
        DEFAULT_MAPPER = new ResultMappingFunction(29);
    }

    /**
     * Any int is accepted. An id that no case handles falls through to the default branch of apply
     * and of test.
     */
    public ResultMappingFunction(int i) {
        this.caseId = i;
    }

    /**
     * Switches on caseId and casts the argument to the type that case expects, so an argument of
     * another type throws ClassCastException. Cases 8, 11, 17, 21, 22, 25 and 26 never read the
     * argument at all.
     */
    @Override  // SQLiteEventStore.Function, Function
    public final Object apply(Object object) {
        switch(this.caseId) {
            case 0: {
                // Lists each transport context that has at least one row in events. The distinct
                // keyword collapses the join, so a context with many events comes back once, and
                // tryWithCursor hands the cursor to ResponseMapper.cursorRowMapper to build the
                // result.
                SQLiteDatabase db = (SQLiteDatabase) object;
                String[] selectionArgs = new String[0];
                // A non-null db always passes the instanceof test, so the query runs through
                // SQLiteInstrumentation.rawQuery; no selection arguments are bound.
                return SQLiteEventStore.tryWithCursor(!(db instanceof SQLiteDatabase) ? db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs) : SQLiteInstrumentation.rawQuery(db, "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs), ResponseMapper.cursorRowMapper);
            }
            case 1: {
                MobileAffiliateHistoryResponse response = (MobileAffiliateHistoryResponse)object;
                // createdAt is widened to long before the multiply, so the seconds-to-milliseconds
                // product is computed in 64 bits; for example 90 becomes 90000 ms after the epoch.
                Date date = new Date(((long)response.detail.createdAt) * 1000L);
                AffiliateHistoryConversionType.Companion conversionTypeCompanion = AffiliateHistoryConversionType.companion;
                String conversionTypeValue = response.detail.conversionType;
                // A null raw value is replaced before the lookup. A value that no constant's
                // rawValue equals leaves conversionType null, and that null is passed into
                // AffiliateHistory.
                if(conversionTypeValue == null) {
                    conversionTypeValue = "";
                }
                Objects.requireNonNull(conversionTypeCompanion);
                AffiliateHistoryConversionType conversionType = null;
                // Linear scan using exact, case-sensitive string equality; the first matching
                // constant wins.
                for(AffiliateHistoryConversionType candidate: AffiliateHistoryConversionType.values()) {
                    if(Intrinsics.areEqual(candidate.rawValue, conversionTypeValue)) {
                        conversionType = candidate;
                        break;
                    }
                }
                MobileAffiliateHistoryDetailResponse detail = response.detail;
                String currency = detail.currency;
                // Both amounts go through AmountFactory.toDecimal, the same conversion the asset
                // mappers below use for balances.
                Decimal amount = AmountFactory.toDecimal(detail.amount);
                Decimal jpyAmount = AmountFactory.toDecimal(response.detail.jpyAmount);
                AffiliateHistoryStatus.Companion statusCompanion = AffiliateHistoryStatus.companion;
                String statusValue = response.detail.status;
                // Same null-to-empty replacement and linear lookup as the conversion type; an
                // unmatched status likewise reaches AffiliateHistory as null.
                if(statusValue == null) {
                    statusValue = "";
                }
                Objects.requireNonNull(statusCompanion);
                AffiliateHistoryStatus status = null;
                for(AffiliateHistoryStatus candidate: AffiliateHistoryStatus.values()) {
                    if(Intrinsics.areEqual(candidate.rawValue, statusValue)) {
                        status = candidate;
                        break;
                    }
                }
                return new AffiliateHistory(date, conversionType, currency, amount, jpyAmount, status);
            }
            case 2: {
                MobileCurrencyConfigResponse response = (MobileCurrencyConfigResponse)object;
                Iterable chatCurrencies = response.chatCurrencies;
                // One CurrencyConfig is built per chatCurrencies entry, in that order and
                // including duplicates. collectionSizeOrDefault only presizes the list.
                ArrayList<CurrencyConfig> configs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chatCurrencies, 10));
                for(String value: (Iterable<String>)chatCurrencies) {
                    CurrencyCode code = new CurrencyCode(value);
                    String label = new CurrencyCode(value).getLabel();
                    boolean isTradable = false;
                    // A chat code is tradable when it appears in currencies ignoring case, so
                    // "btc" matches "BTC".
                    for(MobileCurrencyResponse currency: response.currencies) {
                        if(StringsKt.equals(value, currency.code, true)) {
                            isTradable = true;
                            break;
                        }
                    }
                    // The four flags come from restrictedTrade.buy.jpy, buy.btc, sell.jpy and
                    // sell.btc, each compared ignoring case. A missing buy or sell object, or a
                    // missing list inside it, leaves that flag false instead of throwing.
                    MobileRestrictedCurrenciesResponse btcRestriction = response.restrictedTrade.buy;
                    boolean inBtcJpy = false;
                    if(btcRestriction != null && btcRestriction.jpy != null) {
                        for(String restrictedCode: btcRestriction.jpy) {
                            if(StringsKt.equals(value, restrictedCode, true)) {
                                inBtcJpy = true;
                                break;
                            }
                        }
                    }
                    MobileRestrictedCurrenciesResponse btcRestriction1 = response.restrictedTrade.buy;
                    boolean inBtcBtc = false;
                    if(btcRestriction1 != null && btcRestriction1.btc != null) {
                        for(String restrictedCode: btcRestriction1.btc) {
                            if(StringsKt.equals(value, restrictedCode, true)) {
                                inBtcBtc = true;
                                break;
                            }
                        }
                    }
                    MobileRestrictedCurrenciesResponse jpyRestriction = response.restrictedTrade.sell;
                    boolean inJpyJpy = false;
                    if(jpyRestriction != null && jpyRestriction.jpy != null) {
                        for(String restrictedCode: jpyRestriction.jpy) {
                            if(StringsKt.equals(value, restrictedCode, true)) {
                                inJpyJpy = true;
                                break;
                            }
                        }
                    }
                    MobileRestrictedCurrenciesResponse jpyRestriction1 = response.restrictedTrade.sell;
                    boolean inJpyBtc = false;
                    if(jpyRestriction1 != null && jpyRestriction1.btc != null) {
                        for(String restrictedCode: jpyRestriction1.btc) {
                            if(StringsKt.equals(value, restrictedCode, true)) {
                                inJpyBtc = true;
                                break;
                            }
                        }
                    }
                    // The flag arguments follow the order of the four checks above: buy.jpy,
                    // buy.btc, sell.jpy, sell.btc.
                    configs.add(new CurrencyConfig(code, label, isTradable, inBtcJpy, inBtcBtc, inJpyJpy, inJpyBtc));
                }
                // Reorders the configs: the matches for currencies come first, in the order of
                // currencies, followed by the non-tradable configs in chat order.
                ArrayList<CurrencyConfig> tradableConfigs = new ArrayList<>();
                // For each entry of currencies, the first config whose code equals it ignoring
                // case is taken. A currency absent from chatCurrencies adds nothing, and a code
                // listed twice in currencies is added twice.
                for(MobileCurrencyResponse currency: response.currencies) {
                    CurrencyConfig match = null;
                    for(CurrencyConfig candidate: configs) {
                        if(StringsKt.equals(candidate.code.getValue(), currency.code, true)) {
                            match = candidate;
                            break;
                        }
                    }
                    if(match != null) {
                        tradableConfigs.add(match);
                    }
                }
                ArrayList<CurrencyConfig> otherConfigs = new ArrayList<>();
                // Configs are kept here only when isTradable is false, which holds exactly when
                // the chat code matched no entry of currencies.
                for(CurrencyConfig candidate: configs) {
                    if(!candidate.isTradable) {
                        otherConfigs.add(candidate);
                    }
                }
                // With chat codes btc, xrp, eth and currencies eth, btc, the first part is eth,
                // btc, the second is xrp, and the result is eth, btc, xrp.
                return CollectionsKt.plus(tradableConfigs, otherConfigs);
            }
            case 3: {
                FrontAssetResponse frontAssetResponse = (FrontAssetResponse)object;
                ArrayList availableAssets = new ArrayList<>();
                ArrayList inUseAssets = new ArrayList<>();
                Iterable accountBalances = frontAssetResponse.accountBalances;
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accountBalances, 10));
                for(FrontAccountBalanceResponse accountBalance: (Iterable<FrontAccountBalanceResponse>)accountBalances) {
                    // The account type is chosen by the ordinal of the enum constant returned by
                    // fromRawValue. Ordinal 0 yields Available entries, ordinal 1 yields InUse
                    // entries, and balances of any other type are skipped.
                    int ordinal = AccountType.companion.fromRawValue(accountBalance.accountType).ordinal();
                    Object result;
                    if(ordinal == 0) {
                        Iterable balances = accountBalance.balances;
                        ArrayList assets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(balances, 10));
                        for(FrontBalanceResponse balance: (Iterable<FrontBalanceResponse>)balances) {
                            // Each balance code passes through TextFormatKt.toLowerCaseUs before
                            // it is wrapped, and amounts go through AmountFactory.toDecimal.
                            CurrencyCode currencyCode = new CurrencyCode(TextFormatKt.toLowerCaseUs(balance.code));
                            assets.add(new ExchangeAsset.Available(currencyCode, AmountFactory.toDecimal(balance.amount)));
                        }
                        // Several entries of the same account type are appended to the same list,
                        // never replacing earlier ones.
                        result = availableAssets.addAll(assets);
                    }
                    else if(ordinal == 1) {
                        Iterable balances = accountBalance.balances;
                        ArrayList assets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(balances, 10));
                        for(FrontBalanceResponse balance: (Iterable<FrontBalanceResponse>)balances) {
                            CurrencyCode currencyCode = new CurrencyCode(TextFormatKt.toLowerCaseUs(balance.code));
                            assets.add(new ExchangeAsset.InUse(currencyCode, AmountFactory.toDecimal(balance.amount)));
                        }
                        result = inUseAssets.addAll(assets);
                    }
                    else {
                        result = Unit.INSTANCE;
                    }
                    results.add(result);
                }
                // The net asset figure comes only from netAssets.jpy. The two lists keep the order
                // of the accountBalances entries and of the balances within each entry.
                return new ExchangeNetAsset(AmountFactory.toDecimal(frontAssetResponse.netAssets.jpy), availableAssets, inUseAssets);
            }
            case 4: {
                MobileBuyOrderReviewResponse mobileBuyOrderReviewResponse = (MobileBuyOrderReviewResponse)object;
                // Wraps the raw id in BuyOrderReviewId and passes the require value through
                // unchanged.
                return new BuyOrderReview(new BuyOrderReviewId(mobileBuyOrderReviewResponse.id), mobileBuyOrderReviewResponse.require);
            }
            case 6: {
                AccountOperationDetail accountOperationDetail;
                // Builds labelled display rows from whichever detail is present. The JP detail
                // takes precedence over the abroad one, and when both are null the result has a
                // null id, no rows and a false flag.
                WithdrawHistoryDetail withdrawHistoryDetail = (WithdrawHistoryDetail)object;
                ArrayList<AccountOperationDetailContent> contents = new ArrayList<>();
                WithdrawHistoryDetailInDetailJP jpDetail = withdrawHistoryDetail.inDetailJP;
                if(jpDetail == null) {
                    WithdrawHistoryDetailInDetailAbroad abroadDetail = withdrawHistoryDetail.inDetailAbroad;
                    if(abroadDetail == null) {
                        accountOperationDetail = new AccountOperationDetail(null, contents, false);
                    }
                    else {
                        // Each label is read from string resources at call time, so the text
                        // follows the app's current resources. checkNotNullExpressionValue throws
                        // if getString returns null.
                        String dateLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_date);
                        Intrinsics.checkNotNullExpressionValue(dateLabel, "TorrezaApplication.ins…tion_history_detail_date)");
                        contents.add(new AccountOperationDetailContent(dateLabel, AmountFactory.formatDate(abroadDetail.getCreatedAt()), null));
                        String amountLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_amount_of_price);
                        Intrinsics.checkNotNullExpressionValue(amountLabel, "TorrezaApplication.ins…y_detail_amount_of_price)");
                        // Amount and fee values are shown as the amount text, one space, then the
                        // unit_jpy resource string.
                        contents.add(new AccountOperationDetailContent(amountLabel, abroadDetail.getAmount() + " " + TorrezaApplication.getInstance().getString(R.string.unit_jpy), null));
                        String feeLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_fee);
                        Intrinsics.checkNotNullExpressionValue(feeLabel, "TorrezaApplication.ins…ction_history_detail_fee)");
                        contents.add(new AccountOperationDetailContent(feeLabel, abroadDetail.getFee() + " " + TorrezaApplication.getInstance().getString(R.string.unit_jpy), null));
                        String statusLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_status);
                        Intrinsics.checkNotNullExpressionValue(statusLabel, "TorrezaApplication.ins…on_history_detail_status)");
                        // The status row shows the status label; the same status also sets the
                        // final flag below.
                        contents.add(new AccountOperationDetailContent(statusLabel, abroadDetail.getStatus().getLabel(), null));
                        String bankNameLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_name);
                        Intrinsics.checkNotNullExpressionValue(bankNameLabel, "TorrezaApplication.ins…history_detail_bank_name)");
                        contents.add(new AccountOperationDetailContent(bankNameLabel, abroadDetail.getBankName(), null));
                        String bankAddressLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_address);
                        Intrinsics.checkNotNullExpressionValue(bankAddressLabel, "TorrezaApplication.ins…tory_detail_bank_address)");
                        contents.add(new AccountOperationDetailContent(bankAddressLabel, abroadDetail.getBankAddress(), null));
                        String accountNumberLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_account_number);
                        Intrinsics.checkNotNullExpressionValue(accountNumberLabel, "TorrezaApplication.ins…tail_bank_account_number)");
                        contents.add(new AccountOperationDetailContent(accountNumberLabel, abroadDetail.getBankAccountNumber(), null));
                        String payerNameLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_payer_name);
                        Intrinsics.checkNotNullExpressionValue(payerNameLabel, "TorrezaApplication.ins…y_detail_bank_payer_name)");
                        contents.add(new AccountOperationDetailContent(payerNameLabel, abroadDetail.getBankAccountName(), null));
                        String beneficiaryAddressLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_beneficiary_address);
                        Intrinsics.checkNotNullExpressionValue(beneficiaryAddressLabel, "TorrezaApplication.ins…tail_beneficiary_address)");
                        contents.add(new AccountOperationDetailContent(beneficiaryAddressLabel, abroadDetail.getBeneficiaryAddress(), null));
                        String swiftCodeLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_swift_code);
                        Intrinsics.checkNotNullExpressionValue(swiftCodeLabel, "TorrezaApplication.ins…istory_detail_swift_code)");
                        contents.add(new AccountOperationDetailContent(swiftCodeLabel, abroadDetail.getSwiftCode(), null));
                        String ibanCodeLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_iban_code);
                        Intrinsics.checkNotNullExpressionValue(ibanCodeLabel, "TorrezaApplication.ins…history_detail_iban_code)");
                        contents.add(new AccountOperationDetailContent(ibanCodeLabel, abroadDetail.getIbanCode(), null));
                        String intermediaryBankLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_intermediary_bank);
                        Intrinsics.checkNotNullExpressionValue(intermediaryBankLabel, "TorrezaApplication.ins…detail_intermediary_bank)");
                        contents.add(new AccountOperationDetailContent(intermediaryBankLabel, abroadDetail.getIntermediaryBank(), null));
                        String withdrawCurrencyLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_withdraw_currency);
                        Intrinsics.checkNotNullExpressionValue(withdrawCurrencyLabel, "TorrezaApplication.ins…detail_withdraw_currency)");
                        contents.add(new AccountOperationDetailContent(withdrawCurrencyLabel, abroadDetail.getCurrency(), null));
                        String id = abroadDetail.getId();
                        // The abroad branch adds 13 rows in a fixed order, and the third argument
                        // is true only when the status is PENDING.
                        accountOperationDetail = new AccountOperationDetail(id, contents, abroadDetail.getStatus() == DepositWithdrawStatus.PENDING);
                    }
                }
                else {
                    // The JP branch adds 9 rows. It shares the first five rows with the abroad
                    // branch, adds branch name and account type, and has no SWIFT, IBAN,
                    // intermediary bank or currency rows.
                    String dateLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_date);
                    Intrinsics.checkNotNullExpressionValue(dateLabel, "TorrezaApplication.ins…tion_history_detail_date)");
                    contents.add(new AccountOperationDetailContent(dateLabel, AmountFactory.formatDate(jpDetail.getCreatedAt()), null));
                    String amountLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_amount_of_price);
                    Intrinsics.checkNotNullExpressionValue(amountLabel, "TorrezaApplication.ins…y_detail_amount_of_price)");
                    contents.add(new AccountOperationDetailContent(amountLabel, jpDetail.getAmount() + " " + TorrezaApplication.getInstance().getString(R.string.unit_jpy), null));
                    String feeLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_fee);
                    Intrinsics.checkNotNullExpressionValue(feeLabel, "TorrezaApplication.ins…ction_history_detail_fee)");
                    contents.add(new AccountOperationDetailContent(feeLabel, jpDetail.getFee() + " " + TorrezaApplication.getInstance().getString(R.string.unit_jpy), null));
                    String statusLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_status);
                    Intrinsics.checkNotNullExpressionValue(statusLabel, "TorrezaApplication.ins…on_history_detail_status)");
                    contents.add(new AccountOperationDetailContent(statusLabel, jpDetail.getStatus().getLabel(), null));
                    String bankNameLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_name);
                    Intrinsics.checkNotNullExpressionValue(bankNameLabel, "TorrezaApplication.ins…history_detail_bank_name)");
                    contents.add(new AccountOperationDetailContent(bankNameLabel, jpDetail.getBankName(), null));
                    String branchNameLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_branch_name);
                    Intrinsics.checkNotNullExpressionValue(branchNameLabel, "TorrezaApplication.ins…_detail_bank_branch_name)");
                    contents.add(new AccountOperationDetailContent(branchNameLabel, jpDetail.getBranchName(), null));
                    String accountTypeLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_account_type);
                    Intrinsics.checkNotNullExpressionValue(accountTypeLabel, "TorrezaApplication.ins…detail_bank_account_type)");
                    // The account type row uses getDisplayString from the bank account type
                    // instead of a status-style label.
                    contents.add(new AccountOperationDetailContent(accountTypeLabel, jpDetail.getBankAccountType().getDisplayString(), null));
                    String accountNumberLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_account_number);
                    Intrinsics.checkNotNullExpressionValue(accountNumberLabel, "TorrezaApplication.ins…tail_bank_account_number)");
                    contents.add(new AccountOperationDetailContent(accountNumberLabel, jpDetail.getBankAccountNumber(), null));
                    String payerNameLabel = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_bank_payer_name);
                    Intrinsics.checkNotNullExpressionValue(payerNameLabel, "TorrezaApplication.ins…y_detail_bank_payer_name)");
                    contents.add(new AccountOperationDetailContent(payerNameLabel, jpDetail.getBankAccountName(), null));
                    String id = jpDetail.getId();
                    // As in the abroad branch, the flag is true only for a PENDING status.
                    accountOperationDetail = new AccountOperationDetail(id, contents, jpDetail.getStatus() == DepositWithdrawStatus.PENDING);
                }
                return accountOperationDetail;
            }
            case 7: {
                // Maps by ordinal: ordinal 0 yields NONE and ordinal 1 yields NOT_EMPTY. Any other
                // ordinal throws NoWhenBranchMatchedException.
                int ordinal = ((WalletConfig$CurrencyFilterType)object).ordinal();
                WalletConfig$CurrencyFilterType filterType;
                if(ordinal != 0) {
                    if(ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    filterType = WalletConfig$CurrencyFilterType.NOT_EMPTY;
                }
                else {
                    filterType = WalletConfig$CurrencyFilterType.NONE;
                }
                return filterType;
            }
            case 8: {
                // Returns Boolean.FALSE whatever the input.
                return Boolean.FALSE;
            }
            case 10: {
                // A null list throws here. The result is a new list, and the input list is left as
                // it was.
                Intrinsics.checkNotNullExpressionValue(((List)object), "list");
                ArrayList nonJpyAssets = new ArrayList();
                for(Object asset: ((Iterable)object)) {
                    // An asset is dropped only when its currency code equals a freshly built
                    // CurrencyCode("jpy") under CurrencyCode's equals. Surviving assets keep their
                    // original order.
                    if(!Intrinsics.areEqual(((TransferAsset)asset).getCurrencyCode(), new CurrencyCode("jpy"))) {
                        nonJpyAssets.add(asset);
                    }
                }
                return nonJpyAssets;
            }
            case 11: {
                return Boolean.FALSE;
            }
            case 12: {
                // Takes the fourth element of the Quintuple.
                return ((Quintuple)object).fourth;
            }
            case 13: {
                // Pairs the Quintuple's first element with Boolean.FALSE.
                return new Pair<>(((Quintuple)object).first, Boolean.FALSE);
            }
            case 14: {
                // Takes the Quintuple's first element as it stands.
                return ((Quintuple)object).first;
            }
            case 15: {
                // Expects a Pair whose first slot is another Pair beginning with a Currency, and
                // whose second slot is a list of CurrencyConfig.
                Pair pair = (Pair)object;
                Pair currencyPair = (Pair)pair.getFirst();
                Iterable currencyConfigs = (List)pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(currencyConfigs, "currencyConfigs");
                for(Object config: currencyConfigs) {
                    // Code values are compared with exact equality, unlike the ignore-case
                    // matching in case 2, and the first config that matches is returned.
                    if(Intrinsics.areEqual(((CurrencyConfig)config).code.getValue(), ((Currency)currencyPair.getFirst()).code.getValue())) {
                        return (CurrencyConfig)config;
                    }
                }
                // With no matching config, this throws NoSuchElementException and the calling
                // stream receives an error.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 16: {
                // Returns the total field of the ExchangeNetAsset.
                return ((ExchangeNetAsset)object).total;
            }
            case 17: {
                return Boolean.FALSE;
            }
            case 20: {
                // Expects a Pair of a document type and a Triple holding the front image path, the
                // back image path and an expiration date.
                IdentificationDocumentType documentType = (IdentificationDocumentType)((Pair)object).getFirst();
                Triple images = (Triple)((Pair)object).getSecond();
                String frontSide = (String)images.getFirst();
                String backSide = (String)images.getSecond();
                Date expirationDate = (Date)images.getThird();
                Intrinsics.checkNotNullExpressionValue(documentType, "type");
                // Only the primary document is filled in; every other constructor argument stays
                // null.
                KycInfo kycInfo = new KycInfo(new IdentificationDocument(documentType, null, null, null, null), null, null);
                kycInfo.getPrimaryDocument().setFrontSideImagePath(frontSide);
                IdentificationDocument primaryDocument = kycInfo.getPrimaryDocument();
                Intrinsics.checkNotNullExpressionValue(backSide, "backSide");
                // A null back side throws at the check above. An empty back side path is stored as
                // null, so a document with one side keeps no back image.
                primaryDocument.setBackSideImagePath(backSide.length() > 0 ? backSide : null);
                // The expiration date is stored only for RESIDENCE_CARD; for every other document
                // type it is dropped.
                if(documentType == IdentificationDocumentType.RESIDENCE_CARD) {
                    kycInfo.getPrimaryDocument().setResidenceStatusCardExpirationDate(expirationDate);
                }
                return kycInfo;
            }
            case 21: {
                return Boolean.TRUE;
            }
            case 22: {
                return Boolean.FALSE;
            }
            case 25: {
                return Boolean.FALSE;
            }
            case 26: {
                return Boolean.TRUE;
            }
            case 27: {
                // Throws when the string is null; otherwise returns the same reference.
                Intrinsics.checkNotNull(((String)object));
                return (String)object;
            }
            default: {
                // Handles ids with no case of their own, among them 5, 28 and 29. The first
                // element must be non-null. The second element is copied as it is, null included,
                // into a new Pair.
                Pair pair = (Pair)object;
                Object first = pair.getFirst();
                Intrinsics.checkNotNull(first);
                return new Pair<>(first, pair.getSecond());
            }
        }
    }

    /**
     * Every instance ignores the error text, so errors reported through this callback are dropped
     * without effect.
     */
    @Override  // com.zenlabex.android.kycasm.interfaces.IVSErrorCallback
    public final void onError(String s) {
    }

    /**
     * Switches on caseId the same way as apply, and casts the input to the type each case expects.
     */
    @Override  // Predicate
    public final boolean test(Object object) {
        switch(this.caseId) {
            case 9: {
                // A null string throws. isBlank is true for an empty string or whitespace only, so
                // "  " passes and " a" does not.
                Intrinsics.checkNotNullExpressionValue(((String)object), "it");
                return StringsKt.isBlank(((String)object));
            }
            case 18: {
                Intrinsics.checkNotNullExpressionValue(((String)object), "it");
                // A null string throws; otherwise the result is exactly what
                // TextFormatKt.isPostalCode returns.
                return TextFormatKt.isPostalCode(((String)object));
            }
            case 19: {
                // Only the first element of the Pair is read; the second is ignored.
                return ((UserStatus)((Pair)object).getFirst()).isCorporateUser;
            }
            case 23: {
                // A null Boolean throws; otherwise the signed-in flag is returned unchanged.
                Intrinsics.checkNotNullExpressionValue(((Boolean)object), "isSignedIn");
                return (boolean)(((Boolean)object));
            }
            case 24: {
                // Every screen-lock key other than BIOMETRY and CANCEL passes, including any key
                // added to the enum later.
                return ((ScreenLockKey)object) != ScreenLockKey.BIOMETRY && ((ScreenLockKey)object) != ScreenLockKey.CANCEL;
            }
            // The default branch serves every id without its own case, answering true for any
            // non-null input. Non-MelvaliaTransaction input throws ClassCastException.
            default: {
                return ((MelvaliaTransaction)object) != null;
            }
        }
    }
}
