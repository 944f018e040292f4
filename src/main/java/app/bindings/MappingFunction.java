/*
 * One BiFunction class whose kind, fixed at construction, selects how apply merges its two inputs,
 * with fifteen shared instances built in the static block for kinds 0 to 14. Most branches cast
 * both inputs and then either return one of them, often dropping a Unit trigger, or pack them into
 * a Pair. Others search a list, compare against BTC, write into the second object, or multiply an
 * amount. An input of the wrong type fails with ClassCastException at its cast.
 */
package app.bindings;

import java.util.Date;
import java.util.List;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.news.NewsItem;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;
import jp.torreza.android.entity.domain.wallet.Wallet;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import amount.AmountFactory;

public final class MappingFunction implements BiFunction {
    public static final MappingFunction FIRST_STRING;
    public static final MappingFunction NEWS_ITEM_BY_ID;
    public static final MappingFunction CURRENCY_LIST_PAIR;
    public static final MappingFunction CURRENCY_RATES_BTC_CHECK;
    public static final MappingFunction USER_STATUS_PAIR;
    public static final MappingFunction AGREEMENT_STRING;
    public static final MappingFunction BASIC_INFO_BIRTHDAY;
    public static final MappingFunction PHONE_NUMBER_TOGGLE;
    public static final MappingFunction DOCUMENT_TYPE_PAIR;
    public static final MappingFunction LENDING_ASSET_LIST_PAIR;
    public static final MappingFunction LENDING_REQUEST_AMOUNT;
    public static final MappingFunction SECOND_STRING;
    public static final MappingFunction WALLET_SELECTOR;
    public static final MappingFunction RESTRICTION_SELECTOR;
    public static final MappingFunction WALLET_CONFIG_SELECTOR;
    /**
     * Read on each apply call; 14, like any value without a case of its own, takes the default
     * branch that returns the second input as a Triple.
     */
    public final int kind;

    static {
        FIRST_STRING = new MappingFunction(0);
        NEWS_ITEM_BY_ID = new MappingFunction(1);
        CURRENCY_LIST_PAIR = new MappingFunction(2);
        CURRENCY_RATES_BTC_CHECK = new MappingFunction(3);
        USER_STATUS_PAIR = new MappingFunction(4);
        AGREEMENT_STRING = new MappingFunction(5);
        BASIC_INFO_BIRTHDAY = new MappingFunction(6);
        PHONE_NUMBER_TOGGLE = new MappingFunction(7);
        DOCUMENT_TYPE_PAIR = new MappingFunction(8);
        LENDING_ASSET_LIST_PAIR = new MappingFunction(9);
        LENDING_REQUEST_AMOUNT = new MappingFunction(10);
        SECOND_STRING = new MappingFunction(11);
        WALLET_SELECTOR = new MappingFunction(12);
        RESTRICTION_SELECTOR = new MappingFunction(13);
        WALLET_CONFIG_SELECTOR = new MappingFunction(14);
    }

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Starts true and only case 3 clears it, so the result is true exactly when the rate unit
        // equals CurrencyRatesUnit.BTC.
        boolean isBtc = true;
        switch (this.kind) {
            case 0:
                // The Unit first input only gates the emission and its value is unused; the second
                // input is returned as a String, as cases 5 and 11 also do with their own first
                // type.
                Unit firstEvent = (Unit) obj;
                return (String) obj2;
            case 1:
                Integer newsId = (Integer) obj;
                List<NewsItem> list = (List) obj2;
                // Throws if the list is null; a null newsId is allowed but matches no item, so the
                // search then returns null.
                Intrinsics.checkNotNullExpressionValue(list, "list");
                Object found = null;
                // Stops at the first match, so with ids 3, 7, 7 and newsId 7 the first item with
                // id 7 is returned; no match gives null.
                for (Object next : list) {
                    NewsItem newsItem = (NewsItem) next;
                    boolean matches = false;
                    if (newsId != null) {
                        if (newsItem.id == newsId.intValue()) {
                            matches = true;
                        }
                    }
                    if (matches) {
                        found = next;
                        break;
                    }
                }
                return (NewsItem) found;
            case 2:
                // The Pair puts the second input (the Currency) first and the first input (the
                // List) second, the reverse of the argument order.
                return new Pair((Currency) obj2, (List) obj);
            case 3:
                Unit ratesEvent = (Unit) obj;
                if (((CurrencyRatesUnit) obj2) != CurrencyRatesUnit.BTC) {
                    isBtc = false;
                }
                return Boolean.valueOf(isBtc);
            case 4:
                return new Pair((UserStatus) obj, (ExchangeNetAsset) obj2);
            case 5:
                ChatAgreementDialogOption chatAgreementDialogOption = (ChatAgreementDialogOption) obj;
                return (String) obj2;
            case 6:
                Date birthday = (Date) obj;
                BasicInfo basicInfo = (BasicInfo) obj2;
                // Mutates the incoming BasicInfo and returns that same object, so every reference
                // to it sees the new birthday.
                basicInfo.setBirthday(birthday);
                return basicInfo;
            case 7:
                Pair pair = (Pair) obj;
                String phoneNumber = (String) obj2;
                Boolean isOn = (Boolean) pair.getFirst();
                AdditionalInfo additionalInfo = (AdditionalInfo) pair.getSecond();
                // A null flag throws here; the phone number is checked only when the flag is true,
                // so a false flag accepts a null number.
                Intrinsics.checkNotNullExpressionValue(isOn, "isOn");
                if (isOn.booleanValue()) {
                    Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
                    additionalInfo.setWorkPhoneNumber(phoneNumber);
                }
                // A new Pair is built with the same flag and AdditionalInfo, which was updated in
                // place when the flag was on; with false it comes back unchanged.
                return new Pair(isOn, additionalInfo);
            case 8:
                return new Pair((IdentificationDocumentType) obj, (IdentificationDocumentType) obj2);
            case 9:
                return new Pair((LendingNetAsset) obj, (List) obj2);
            case 10:
                app.decimal.Decimal total = (app.decimal.Decimal) obj;
                LendingRequested lendingRequested = (LendingRequested) obj2;
                // A null rate is replaced by 0 before it is multiplied by the requested amount
                // (the detail's yen value, as the apply screen's multiplyLendingAmount).
                return (total == null ? AmountFactory.of(0) : total).multiply(lendingRequested.getRequestedAmount());
            case 11:
                Unit secondEvent = (Unit) obj;
                return (String) obj2;
            case 12:
                // Only the second input is used; the first is never cast, so any type is accepted
                // there.
                return (Wallet) obj2;
            case 13:
                Unit restrictionEvent = (Unit) obj;
                return (RestrictionStatus$SendReceive) obj2;
            default:
                Unit tripleEvent = (Unit) obj;
                return (Triple) obj2;
        }
    }
}
