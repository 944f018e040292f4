/*
 * Converts database cursors, web API responses and reactive stream tuples into domain values or
 * boolean filters. Each static instance is fixed to one branch by its kind. apply handles the
 * mapping kinds and test handles the predicate kinds. subscribe emits false to any Single for
 * every kind, and onError ignores its message. A mapping kind handed to test, or a predicate kind
 * handed to apply, falls into that method's default branch, where the cast fails unless the input
 * happens to be a Pair or a Unit.
 */
package app.callbacks2;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import app.decimal.Decimal;
import amount.AmountFactory;

import kotlin.NoWhenBranchMatchedException;

import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.transfer.Balance;
import jp.torreza.android.entity.domain.transfer.TransferAccount;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistory;
import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistoryConversionType;
import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistoryStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.entity.domain.user.riskassessment.PeriodicRiskStatus;
import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import jp.torreza.android.interactor.datastore.webapi.front.response.FrontUserResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBalanceResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBankBranchCandidateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferListResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

/**
 * Stands in for thirty small functions. The kind chosen at construction picks the branch in apply and
 * test, so an instance only makes sense for the interface its kind was written for.
 */
public final class SwitchMapper implements SQLiteEventStore.Function, Function, SingleOnSubscribe, IVSErrorCallback, Predicate {
    /**
     * Kinds 0 to 29 line up with the switch cases below, for example kind 1 with the bank branch
     * mapping in apply and kind 11 with the Boolean negation in test. Kinds 2, 5, 27 and 29 have
     * no case in either method, so they reach the default branch of whichever method receives
     * them.
     */
    public static final SwitchMapper INSTANCE_0 = new SwitchMapper(0);
    public static final SwitchMapper TO_BANK_BRANCH_CANDIDATES = new SwitchMapper(1);
    public static final SwitchMapper INSTANCE_2 = new SwitchMapper(2);
    public static final SwitchMapper TO_USER_STATUS = new SwitchMapper(3);
    public static final SwitchMapper transferListMapper = new SwitchMapper(4);
    public static final SwitchMapper INSTANCE_5 = new SwitchMapper(5);
    public static final SwitchMapper FIND_BTC = new SwitchMapper(6);
    public static final SwitchMapper TO_AFFILIATE_DETAIL = new SwitchMapper(7);
    public static final SwitchMapper TO_NET_ASSETS_RATIO = new SwitchMapper(8);
    public static final SwitchMapper INSTANCE_9 = new SwitchMapper(9);
    public static final SwitchMapper INSTANCE_10 = new SwitchMapper(10);
    public static final SwitchMapper IS_FALSE = new SwitchMapper(11);
    public static final SwitchMapper TIMES_TEN = new SwitchMapper(12);
    public static final SwitchMapper INSTANCE_13 = new SwitchMapper(13);
    public static final SwitchMapper INSTANCE_14 = new SwitchMapper(14);
    public static final SwitchMapper INSTANCE_15 = new SwitchMapper(15);
    public static final SwitchMapper INSTANCE_16 = new SwitchMapper(16);
    public static final SwitchMapper IS_TRUE = new SwitchMapper(17);
    public static final SwitchMapper NON_NULL_STATUS = new SwitchMapper(18);
    public static final SwitchMapper TO_PLANNED_CURRENCIES = new SwitchMapper(19);
    public static final SwitchMapper ADDRESS_FILTER = new SwitchMapper(20);
    public static final SwitchMapper BOTH_NON_NULL = new SwitchMapper(21);
    public static final SwitchMapper TO_IDENTITY = new SwitchMapper(22);
    public static final SwitchMapper INSTANCE_23 = new SwitchMapper(23);
    public static final SwitchMapper INSTANCE_24 = new SwitchMapper(24);
    public static final SwitchMapper INSTANCE_25 = new SwitchMapper(25);
    public static final SwitchMapper INSTANCE_26 = new SwitchMapper(26);
    public static final SwitchMapper INSTANCE_27 = new SwitchMapper(27);
    public static final SwitchMapper INSTANCE_28 = new SwitchMapper(28);
    public static final SwitchMapper INSTANCE_29 = new SwitchMapper(29);
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;

    /**
     * Each case casts input to the type its stream supplies and returns a value built from it or
     * taken out of it. Case 9 also changes the badge counts of menu items inside the input list.
     * Any kind without a case, including every predicate kind, lands in default.
     */
    @Override
    public Object apply(Object input) {
        int kind = this.kind;
        // Case 3 uses i as the index of the periodic risk search, and case 23 uses it as a flag
        // set to 1 only when all required checks pass, so it must start at 0.
        int i = 0;
        // Stays null when case 9 gets no UserStatus, and that clears the update menu's badge.
        Integer remainDays = null;
        // Stays null when case 6 finds no BTC currency, so that case returns null.
        Object found = null;
        switch (kind) {
            case 0:
                {
                    // Reads only column 0 of the next row. An empty cursor yields 0L rather than
                    // null, so this kind always returns a Long. This branch does not close the
                    // cursor.
                    Cursor cursor = (Cursor) input;
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                }
            case 1:
                {
                    Iterable responses = (List) input;
                    // A null list throws here. An empty list gives an empty candidate list.
                    Intrinsics.checkNotNullExpressionValue(responses, "it");
                    // Uses the list size when the input is a Collection and 10 otherwise, so the
                    // ArrayList is presized to the number of responses.
                    int capacity = CollectionsKt.collectionSizeOrDefault(responses, 10);
                    ArrayList candidates = new ArrayList<>(capacity);
                    // Produces one BankBranchCandidate per response in input order, copying id,
                    // name and branch code unchanged.
                    for (MobileBankBranchCandidateResponse response : (Iterable<MobileBankBranchCandidateResponse>) responses) {
                        int id = response.id;
                        String name = response.name;
                        String branchCode = response.branchCode;
                        candidates.add(new BankBranchCandidate(id, name, branchCode));
                    }
                    return candidates;
                }
            case 3:
                {
                    // Builds a UserStatus from the front API response. Raw strings are turned into
                    // enums by linear scans over values(), and each field has its own fallback for
                    // an unknown string.
                    FrontUserResponse response = (FrontUserResponse) input;
                    AccountType accountType = AccountType.companion.fromRawValue(response.currentAccountType);
                    // parseInt throws NumberFormatException when currentAccountId is null or not a
                    // decimal integer, for example "12a".
                    int accountId = Integer.parseInt(response.currentAccountId);
                    boolean emailConfirm = response.emailConfirm;
                    boolean twoFactorAuthEnabled = response.twoFactorAuthEnabled;
                    TradeType.Companion tradeTypeCompanion = TradeType.INSTANCE;
                    String tradableType = response.tradableType;
                    Objects.requireNonNull(tradeTypeCompanion);
                    Intrinsics.checkNotNullParameter(tradableType, "rawValue");
                    TradeType[] tradeTypes = TradeType.values();
                    int tradeTypeCount = tradeTypes.length;
                    int tradeTypeIndex = 0;
                    TradeType matchedTradeType;
                    // The loop stops at the first TradeType whose rawValue equals tradableType, or
                    // sets null once the index passes the end of the array.
                    do {
                        if (tradeTypeIndex >= tradeTypeCount) {
                            matchedTradeType = null;
                            break;
                        }
                        matchedTradeType = tradeTypes[tradeTypeIndex];
                        tradeTypeIndex++;
                    } while (!Intrinsics.areEqual(matchedTradeType.rawValue, tradableType));
                    // An unknown tradableType becomes RESTRICTED instead of failing the whole
                    // mapping.
                    TradeType tradeType = matchedTradeType == null ? TradeType.RESTRICTED : matchedTradeType;
                    Iterable permissionValues = response.accountPermissions;
                    int permissionCapacity = CollectionsKt.collectionSizeOrDefault(permissionValues, 10);
                    ArrayList accountPermissions = new ArrayList<>(permissionCapacity);
                    // Each permission string goes through AccountType.fromRawValue, which keeps
                    // the order and any duplicates.
                    for (String permission : (Iterable<String>) permissionValues) {
                        accountPermissions.add(AccountType.companion.fromRawValue(permission));
                    }
                    AgreementStatus.Companion agreementCompanion = AgreementStatus.INSTANCE;
                    String agreementValue = response.agreementStatus;
                    Objects.requireNonNull(agreementCompanion);
                    Intrinsics.checkNotNullParameter(agreementValue, "rawValue");
                    AgreementStatus[] agreementStatuses = AgreementStatus.values();
                    int agreementCount = agreementStatuses.length;
                    int agreementIndex = 0;
                    AgreementStatus matchedAgreement;
                    // Same first-match scan as for the trade type, this time over AgreementStatus.
                    do {
                        if (agreementIndex >= agreementCount) {
                            matchedAgreement = null;
                            break;
                        }
                        matchedAgreement = agreementStatuses[agreementIndex];
                        agreementIndex++;
                    } while (!Intrinsics.areEqual(matchedAgreement.rawValue, agreementValue));
                    // An unknown agreement string falls back to DISAGREE.
                    AgreementStatus agreementStatus = matchedAgreement == null ? AgreementStatus.DISAGREE : matchedAgreement;
                    String identityStatus = response.identityStatus;
                    String periodicRiskValue = response.periodicRiskStatus;
                    PeriodicRiskStatus periodicRiskStatus;
                    // A null periodicRiskStatus string and a string that matches no constant both
                    // end at the null assignment below. A match breaks out of resolved, which
                    // skips that assignment and keeps the found constant.
                    resolved: {
                        notFound: {
                            if (periodicRiskValue != null) {
                                Objects.requireNonNull(PeriodicRiskStatus.Companion);
                                PeriodicRiskStatus[] riskStatuses = PeriodicRiskStatus.values();
                                int riskCount = riskStatuses.length;
                                do {
                                    if (i >= riskCount) {
                                        break notFound;
                                    }
                                    periodicRiskStatus = riskStatuses[i];
                                    i++;
                                } while (!Intrinsics.areEqual(periodicRiskStatus.getRawValue(), periodicRiskValue));
                                break resolved;
                            }
                        }
                        periodicRiskStatus = null;
                    }
                    // Comparing against Boolean.TRUE turns a null periodicRiskAssessment into
                    // false, so this flag is never null.
                    Boolean requirePeriodicRiskAssessment = Intrinsics.areEqual(response.periodicRiskAssessment, Boolean.TRUE);
                    Integer periodicRiskRemainDays = response.periodicRiskRemainDays;
                    boolean consentNftAgreements = response.consentNftAgreements;
                    Iterable restrictCodes = response.restrictKinds;
                    ArrayList restrictedKinds = new ArrayList<>();
                    // Each numeric code is matched against RestrictKind.code, and a code with no
                    // matching constant is dropped instead of failing. For example, codes [1, 99]
                    // yield only the kind with code 1 when no constant has code 99.
                    for (Number number : (Iterable<Number>) restrictCodes) {
                        int code = number.intValue();
                        Objects.requireNonNull(RestrictKind.INSTANCE);
                        RestrictKind[] restrictKinds = RestrictKind.values();
                        int restrictKindCount = restrictKinds.length;
                        int restrictKindIndex = 0;
                        while (true) {
                            RestrictKind restrictKind;
                            if (restrictKindIndex < restrictKindCount) {
                                restrictKind = restrictKinds[restrictKindIndex];
                                restrictKindIndex++;
                                if ((restrictKind.code == code ? 1 : 0) == 0) {
                                    continue;
                                }
                            } else {
                                restrictKind = null;
                            }
                            if (restrictKind != null) {
                                restrictedKinds.add(restrictKind);
                            }
                            break;
                        }
                    }
                    // Only the exact string "corporate_user" marks the user as corporate. Null or
                    // any other value gives false.
                    boolean isUserCorporate = Intrinsics.areEqual(response.corporateType, "corporate_user");
                    return new UserStatus(accountType, accountId, emailConfirm, twoFactorAuthEnabled, tradeType, accountPermissions, agreementStatus, identityStatus, periodicRiskStatus, requirePeriodicRiskAssessment, periodicRiskRemainDays, consentNftAgreements, restrictedKinds, isUserCorporate);
                }
            case 4:
                {
                    // limitedCurrencies passes through unchanged, while each sendable amount
                    // becomes one TransferAccount in input order.
                    MobileTransferListResponse response = (MobileTransferListResponse) input;
                    List<String> limitedCurrencies = response.limitedCurrencies;
                    Iterable sendableAmounts = response.sendableAmounts;
                    int capacity = CollectionsKt.collectionSizeOrDefault(sendableAmounts, 10);
                    ArrayList<TransferAccount> accounts = new ArrayList<>(capacity);
                    for (MobileBalanceResponse balanceResponse : (Iterable<MobileBalanceResponse>) sendableAmounts) {
                        Map<String, Decimal> balanceMap = balanceResponse.balance;
                        List balances;
                        // A null balance map becomes EmptyList.INSTANCE, so TransferAccount always receives
                        // a list. Balance order follows the map's iteration order.
                        if (balanceMap == null) {
                            balances = null;
                        } else {
                            int size = balanceMap.size();
                            ArrayList balanceList = new ArrayList<>(size);
                            balances = balanceList;
                            for (Map.Entry<String, Decimal> entry : balanceMap.entrySet()) {
                                String key = entry.getKey();
                                Decimal value = entry.getValue();
                                balanceList.add(new Balance(key, value));
                            }
                        }
                        if (balances == null) {
                            balances = EmptyList.INSTANCE;
                        }
                        int id = balanceResponse.id;
                        AccountType.Companion accountTypeCompanion = AccountType.companion;
                        String rawType = balanceResponse.type;
                        // A missing type is mapped as an empty string, so fromRawValue alone
                        // decides what an absent type becomes.
                        if (rawType == null) {
                            rawType = "";
                        }
                        AccountType accountType = accountTypeCompanion.fromRawValue(rawType);
                        accounts.add(new TransferAccount(id, accountType, balances));
                    }
                    return new TransferList(limitedCurrencies, accounts);
                }
            case 6:
                {
                    // Uses only the pair's first element, a currency list. Returns the first
                    // currency whose code value equals the BTC unit code, or null when none
                    // matches.
                    Iterator iterator = ((List) ((Pair) input).getFirst()).iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object candidate = next = iterator.next();
                        if (Intrinsics.areEqual(((Currency) next).code.getValue(), CurrencyRatesUnit.BTC.getUnitCode())) {
                            found = candidate;
                            break;
                        }
                    }
                    return (Currency) found;
                }
            case 7:
                {
                    // Builds detail rows in a fixed order: date, optional conversion type, amount
                    // in the history's currency, JPY amount, and optional status. A null
                    // conversionType or status leaves out its row instead of showing it empty.
                    AffiliateHistory history = (AffiliateHistory) input;
                    ArrayList<AccountOperationDetailContent> items = new ArrayList<>();
                    // Every header and value label is read from the application's string resources
                    // on each call.
                    String dateHeader = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_date);
                    Intrinsics.checkNotNullExpressionValue(dateHeader, "TorrezaApplication.ins\u2026tion_history_detail_date)");
                    String dateText = AmountFactory.formatDateTime(history.createdAt);
                    items.add(new AccountOperationDetailContent(dateHeader, dateText, null));
                    AffiliateHistoryConversionType conversionType = history.conversionType;
                    if (conversionType != null) {
                        String conversionHeader = TorrezaApplication.getInstance()
                                .getString(jp.torreza.android.R.string.transaction_history_detail_affiliate_conversion_type);
                        Intrinsics.checkNotNullExpressionValue(conversionHeader, "TorrezaApplication.ins\u2026ffiliate_conversion_type)");
                        // Labels follow the enum ordinal, so reordering the
                        // AffiliateHistoryConversionType constants swaps labels without error. Any
                        // ordinal above 2 throws NoWhenBranchMatchedException.
                        int ordinal = conversionType.ordinal();
                        String conversionText;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                conversionText = TorrezaApplication.getInstance()
                                        .getString(jp.torreza.android.R.string.transaction_history_detail_affiliate_conversion_type_buy_sell_coins);
                                Intrinsics.checkNotNullExpressionValue(conversionText, "TorrezaApplication.ins\u2026sion_type_buy_sell_coins)");
                            } else {
                                conversionText = TorrezaApplication.getInstance()
                                        .getString(jp.torreza.android.R.string.transaction_history_detail_affiliate_conversion_type_deposit_jpy);
                                Intrinsics.checkNotNullExpressionValue(conversionText, "TorrezaApplication.ins\u2026version_type_deposit_jpy)");
                            }
                        } else {
                            conversionText = TorrezaApplication.getInstance()
                                    .getString(jp.torreza.android.R.string.transaction_history_detail_affiliate_conversion_type_identity_verification);
                            Intrinsics.checkNotNullExpressionValue(conversionText, "TorrezaApplication.ins\u2026pe_identity_verification)");
                        }
                        items.add(new AccountOperationDetailContent(conversionHeader, conversionText, null));
                    }
                    String amountHeader = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_amount_of_price);
                    Intrinsics.checkNotNullExpressionValue(amountHeader, "TorrezaApplication.ins\u2026y_detail_amount_of_price)");
                    // Both amounts go through Decimal.format with the same false and 1 arguments,
                    // so they are formatted alike. The currency code and the JPY unit label follow
                    // after a single space.
                    String amountText = Decimal.format(history.amount, false, 1) + " " + history.currency;
                    items.add(new AccountOperationDetailContent(amountHeader, amountText, null));
                    String jpyHeader = TorrezaApplication.getInstance()
                            .getString(jp.torreza.android.R.string.transaction_history_detail_jpy_amount);
                    Intrinsics.checkNotNullExpressionValue(jpyHeader, "TorrezaApplication.ins\u2026istory_detail_jpy_amount)");
                    String jpyText = Decimal.format(history.jpyAmount, false, 1) + " "
                            + TorrezaApplication.getInstance().getString(jp.torreza.android.R.string.unit_jpy);
                    items.add(new AccountOperationDetailContent(jpyHeader, jpyText, null));
                    AffiliateHistoryStatus status = history.status;
                    if (status != null) {
                        String statusHeader = TorrezaApplication.getInstance()
                                .getString(jp.torreza.android.R.string.transaction_history_detail_status);
                        Intrinsics.checkNotNullExpressionValue(statusHeader, "TorrezaApplication.ins\u2026on_history_detail_status)");
                        // Same ordinal rule as the conversion type: 0 unconfirmed, 1 confirmed, 2
                        // canceled, and anything else throws NoWhenBranchMatchedException.
                        int ordinal = status.ordinal();
                        String statusText;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                statusText = TorrezaApplication.getInstance()
                                        .getString(jp.torreza.android.R.string.transaction_history_detail_affiliate_status_canceled);
                                Intrinsics.checkNotNullExpressionValue(statusText, "TorrezaApplication.ins\u2026ffiliate_status_canceled)");
                            } else {
                                statusText = TorrezaApplication.getInstance()
                                        .getString(jp.torreza.android.R.string.transaction_history_detail_affiliate_status_confirmed);
                                Intrinsics.checkNotNullExpressionValue(statusText, "TorrezaApplication.ins\u2026filiate_status_confirmed)");
                            }
                        } else {
                            statusText = TorrezaApplication.getInstance()
                                    .getString(jp.torreza.android.R.string.transaction_history_detail_affiliate_status_unconfirmed);
                            Intrinsics.checkNotNullExpressionValue(statusText, "TorrezaApplication.ins\u2026liate_status_unconfirmed)");
                        }
                        items.add(new AccountOperationDetailContent(statusHeader, statusText, null));
                    }
                    // Every affiliate detail is built with a null first argument and false as the
                    // last one. Only the item list varies.
                    return new AccountOperationDetail(null, items, false);
                }
            case 8:
                {
                    // Maps by ordinal: 0 gives JPY, 1 gives PERCENTAGE_AND_JPY and 2 gives
                    // PERCENTAGE. The result therefore depends on constant order, not on the name
                    // of the constant passed in. An ordinal above 2 throws
                    // NoWhenBranchMatchedException.
                    int ordinal = ((WalletConfig$NetAssetsRatio) input).ordinal();
                    WalletConfig$NetAssetsRatio ratio;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ratio = WalletConfig$NetAssetsRatio.PERCENTAGE;
                        } else {
                            ratio = WalletConfig$NetAssetsRatio.PERCENTAGE_AND_JPY;
                        }
                    } else {
                        ratio = WalletConfig$NetAssetsRatio.JPY;
                    }
                    return ratio;
                }
            case 9:
                {
                    // Expects a Triple of the setting badge count, the account menu list and a
                    // UserStatus that may be null.
                    Triple triple = (Triple) input;
                    Integer settingBadge = (Integer) triple.getFirst();
                    Iterable menus = (List) triple.getSecond();
                    UserStatus userStatus = (UserStatus) triple.getThird();
                    // Only the first SETTING entry gets the badge. A list without one is left
                    // unchanged by this search.
                    Iterator iterator = menus.iterator();
                    Object settingCandidate;
                    do {
                        if (!iterator.hasNext()) {
                            settingCandidate = null;
                            break;
                        }
                        settingCandidate = iterator.next();
                    } while (((AccountMenu) settingCandidate == AccountMenu.SETTING ? 1 : 0) == 0);
                    AccountMenu settingMenu = (AccountMenu) settingCandidate;
                    if (settingMenu != null) {
                        settingMenu.badgeCount = settingBadge;
                    }
                    // A new iterator starts this search from the head of the list, because the
                    // first search may have stopped partway through.
                    Iterator updateIterator = menus.iterator();
                    Object updateCandidate;
                    do {
                        if (!updateIterator.hasNext()) {
                            updateCandidate = null;
                            break;
                        }
                        updateCandidate = updateIterator.next();
                    } while (((AccountMenu) updateCandidate == AccountMenu.UPDATE_IDENTITY_INFORMATION ? 1 : 0) == 0);
                    AccountMenu updateMenu = (AccountMenu) updateCandidate;
                    if (updateMenu != null) {
                        // Without a UserStatus the update menu's badge is set to null rather than
                        // left at its previous value.
                        if (userStatus != null) {
                            remainDays = userStatus.periodicRiskRemainDays;
                            found = remainDays;
                        }
                        updateMenu.badgeCount = remainDays;
                    }
                    // Returns the same list instance that was just changed, paired with the user
                    // status, so downstream code sees the new badge counts.
                    return new Pair<>(menus, userStatus);
                }
            case 12:
                // Unboxes, multiplies and reboxes, so 3 becomes 30. A null input throws
                // NullPointerException, and large values wrap on long overflow.
                return (Long) input * 10;
            case 13:
                // Keeps only the first component of the Quintuple and drops the other four.
                return (CurrencyRateList) ((Quintuple) input).first;
            case 14:
                {
                    CurrencyConfig config = (CurrencyConfig) input;
                    // Throws on a null config, so only non-null configs reach downstream code.
                    Intrinsics.checkNotNull(config);
                    return config;
                }
            case 15:
                {
                    List first = (List) ((Triple) input).getFirst();
                    Boolean flag = Boolean.FALSE;
                    // For this kind the flag is always false. Kind 26 builds the same kind of pair
                    // with true.
                    return new Pair<>(first, flag);
                }
            case 16:
                // Returns the Triple's first element as is. The other two elements are ignored.
                return (List) ((Triple) input).getFirst();
            case 19:
                return ((AdditionalInfo) input).getPlannedCurrenciesName();
            case 22:
                // Returns the pair's second element cast to Identity, ignoring the first.
                return (Identity) ((Pair) input).getSecond();
            case 23:
                {
                    // Pairs three check results with the selected document type. A residence card
                    // needs the images, list and expiration date checks to be true, and any other
                    // type needs only the first two. For example, (true, true, false) gives false
                    // for RESIDENCE_CARD and true for any other type.
                    Pair pair = (Pair) input;
                    Triple checks = (Triple) pair.getFirst();
                    IdentificationDocumentType documentType = (IdentificationDocumentType) pair.getSecond();
                    Boolean checkImages = (Boolean) checks.getFirst();
                    Boolean checkList = (Boolean) checks.getSecond();
                    Boolean checkExpirationDate = (Boolean) checks.getThird();
                    Boolean valid;
                    if (documentType == IdentificationDocumentType.RESIDENCE_CARD) {
                        // Each check is null-checked only when it is reached, so a null later
                        // check after a false earlier one does not throw.
                        Intrinsics.checkNotNullExpressionValue(checkImages, "checkImages");
                        if (checkImages) {
                            Intrinsics.checkNotNullExpressionValue(checkList, "checkList");
                            if (checkList) {
                                Intrinsics.checkNotNullExpressionValue(checkExpirationDate, "checkResidenceCardExpirationDate");
                                if (checkExpirationDate) {
                                    i = 1;
                                }
                            }
                        }
                        valid = i != 0;
                    } else {
                        Intrinsics.checkNotNullExpressionValue(checkImages, "checkImages");
                        if (checkImages) {
                            Intrinsics.checkNotNullExpressionValue(checkList, "checkList");
                            if (checkList) {
                                i = 1;
                            }
                        }
                        valid = i != 0;
                    }
                    return valid;
                }
            case 26:
                {
                    Currency currency = (Currency) input;
                    Boolean flag = Boolean.TRUE;
                    // Pairs the currency with true. Kind 15 builds its pair with false.
                    return new Pair<>(currency, flag);
                }
            default:
                {
                    // Casting null to Unit succeeds, so this branch returns TRUE for a Unit or a
                    // null input and throws only for other types.
                    Unit unit = (Unit) input;
                    return Boolean.TRUE;
                }
        }
    }

    /**
     * Returns true when the input meets the kind's condition. Kinds without a case, and every
     * mapping kind, reach default, which passes any pair whose first element is non-null.
     */
    @Override
    public boolean test(Object input) {
        int kind = this.kind;
        boolean falseValue = false;
        switch (kind) {
            case 10:
                // Passes only the COLOR_THEME setting entry, compared by identity.
                return (SettingMenu) input == SettingMenu.COLOR_THEME ? true : falseValue;
            case 11:
                // Inverts the Boolean, so false passes and true is filtered out. A null input
                // throws NullPointerException on unboxing.
                return !(Boolean) input;
            case 17:
                {
                    Boolean value = (Boolean) input;
                    // A null value throws through the check instead of being treated as false.
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    return value;
                }
            case 18:
                // Passes any non-null identity status, whatever its value.
                return (IdentityStatus) input != null ? true : falseValue;
            case 20:
                // Passes pairs whose second element is an empty CharSequence, so ("x", "") passes
                // and ("x", "a") does not. A null second element throws NullPointerException.
                return ((CharSequence) ((Pair) input).getSecond()).length() == 0 ? true : falseValue;
            case 21:
                {
                    Pair pair = (Pair) input;
                    // Both elements must be non-null. A pair with either element null is filtered
                    // out.
                    return pair.getFirst() != null && pair.getSecond() != null ? true : falseValue;
                }
            case 24:
                // Same negation as kind 11: false passes, and null throws on unboxing.
                return !(Boolean) input;
            case 25:
                {
                    Boolean isEmpty = (Boolean) input;
                    // The Boolean itself is the result, and null throws instead of counting as
                    // false.
                    Intrinsics.checkNotNullExpressionValue(isEmpty, "isEmpty");
                    return isEmpty;
                }
            case 28:
                {
                    // Only the pair's second element decides, and it must be a non-null Boolean.
                    Boolean action = (Boolean) ((Pair) input).getSecond();
                    Intrinsics.checkNotNullExpressionValue(action, "action");
                    return action;
                }
            default:
                return ((Pair) input).getFirst() != null ? true : falseValue;
        }
    }

    /**
     * Ignores kind and completes the Single with false at once for every instance.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        Boolean result = Boolean.FALSE;
        emitter.onSuccess(result);
    }

    /**
     * Any int is accepted. A value outside 0 to 29 behaves like the kinds that have no case.
     */
    public SwitchMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Discards the message for every kind.
     */
    @Override
    public void onError(String message) {}
}
