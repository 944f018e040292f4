/*
 * Packs twenty stateless combine steps for RxJava two-source operators into one BiFunction, with
 * the step chosen by the type code given at construction. apply casts both arguments to the types
 * its branch expects, so a source of another type fails with ClassCastException when it emits.
 * Most branches only reorder values into a Pair or Triple, or drop a Unit trigger. The others
 * parse an amount, copy a string onto a form object, or search a rate list. Each public constant
 * fixes one type, and any type outside 0 to 18 takes the default branch.
 */
package app.identification3;

import java.util.NoSuchElementException;

import app.decimal.Decimal;
import app.ui.util.TextFormatKt;
import amount.AmountFactory;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.rxjava3.functions.BiFunction;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MapperFunction implements BiFunction {

    /**
     * Type 0 pairs a UserStatus with a Boolean, in argument order.
     */
    public static final MapperFunction USER_STATUS_TO_PAIR = new MapperFunction(0);
    /**
     * Type 1 puts the Integer first, followed by the pair's two values.
     */
    public static final MapperFunction PAIR_TO_BOOLEAN_PAIR = new MapperFunction(1);
    /**
     * Type 2 parses the amount text into a Decimal and pairs it with the untouched first argument.
     */
    public static final MapperFunction RATE_TO_PAIR = new MapperFunction(2);
    /**
     * Type 3 ignores the Unit trigger and emits the Long.
     */
    public static final MapperFunction LONG_SELECTOR = new MapperFunction(3);
    /**
     * Type 4 pairs the BuySellRate with the triple's middle value.
     */
    public static final MapperFunction RATES_UNIT_SELECTOR = new MapperFunction(4);
    /**
     * Type 5 ignores the Unit and emits the rates unit.
     */
    public static final MapperFunction RATE_UNIT_PAIR = new MapperFunction(5);
    /**
     * Type 6 looks up the chart's currency in the rate list for the pair's unit.
     */
    public static final MapperFunction CURRENCY_RATE_PAIR = new MapperFunction(6);
    /**
     * Type 7 pairs a rate list with a user status.
     */
    public static final MapperFunction SCREEN_LOCK_PAIR = new MapperFunction(7);
    /**
     * Type 8 pairs a Boolean with a screen lock state.
     */
    public static final MapperFunction POSTAL_CODE_INFO = new MapperFunction(8);
    /**
     * Type 9 writes the postal code into the BasicInfo and emits that same object.
     */
    public static final MapperFunction POSTAL_CODE_PAIR = new MapperFunction(9);
    /**
     * Type 10 flattens a BasicInfo pair plus a Boolean, placing the new Boolean in the middle.
     */
    public static final MapperFunction WORK_NAME_INFO = new MapperFunction(10);
    /**
     * Type 11 writes the work name into the AdditionalInfo and emits it.
     */
    public static final MapperFunction WORK_ADDRESS_INFO = new MapperFunction(11);
    /**
     * Type 12 writes the work address into the AdditionalInfo and emits it.
     */
    public static final MapperFunction ADDITIONAL_INFO_FALSE = new MapperFunction(12);
    /**
     * Type 13 ignores both inputs and always emits false.
     */
    public static final MapperFunction DOCUMENT_TYPE_PAIR = new MapperFunction(13);
    /**
     * Type 14 appends a non-null document type to a pair.
     */
    public static final MapperFunction CODE_BOOLEAN_PAIR = new MapperFunction(14);
    /**
     * Type 15 appends a Boolean to a String and CurrencyCode pair.
     */
    public static final MapperFunction CURRENCY_CONFIG_PAIR = new MapperFunction(15);
    /**
     * Type 16 pairs a Currency with a Decimal.
     */
    public static final MapperFunction RATES_UNIT_PAIR_WITH_UNIT = new MapperFunction(16);
    /**
     * Type 17 keeps the triple's first two values and replaces the third with the rates unit.
     */
    public static final MapperFunction BANK_SELECTOR = new MapperFunction(17);
    /**
     * Type 18 ignores the Unit and emits the Bank.
     */
    public static final MapperFunction BANK_CANDIDATE_SELECTOR = new MapperFunction(18);
    /**
     * Type 19 is handled by the default branch and emits the BankCandidate.
     */
    public static final MapperFunction BANK_CANDIDATE_PASS_THROUGH = new MapperFunction(19);

    /**
     * Set at construction. apply switches on it on every call.
     */
    public final int type;

    public MapperFunction(int type) {
        this.type = type;
    }

    @Override // BiFunction
    public final Object apply(Object t1, Object t2) {
        switch (type) {
            case 0:
                UserStatus userStatus = (UserStatus) t1;
                return new Pair<UserStatus, Boolean>(userStatus, (Boolean) t2);
            case 1:
                Pair pair = (Pair) t1;
                Integer num = (Integer) t2;
                return new Triple(num, pair.getFirst(), pair.getSecond());
            case 2:
                Pair pair2 = (Pair) t1;
                String str = (String) t2;
                // A null amount string fails here, before any parsing.
                Intrinsics.checkNotNullExpressionValue(str, "amount");
                // Separators are removed from the text before AmountFactory turns it into a
                // Decimal.
                Decimal amount = AmountFactory.toDecimal(TextFormatKt.removeNumberSeparators(str));
                return new Pair(amount, pair2);
            case 3:
                Unit unit = (Unit) t1;
                return (Long) t2;
            case 4:
                BuySellRate buySellRate = (BuySellRate) t1;
                Triple triple = (Triple) t2;
                return new Pair(buySellRate, triple.getSecond());
            case 5:
                Unit unit2 = (Unit) t1;
                return (CurrencyRatesUnit) t2;
            case 6:
                Pair pair3 = (Pair) t1;
                CurrencyRateList currencyRateList = (CurrencyRateList) t2;
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) pair3.getSecond();

                // The pair holds the ChartInfo first and the unit second. JPY searches jpyRates
                // and BTC searches btcRates, and the first currency whose code value equals the
                // chart's currencyCode is returned together with both. Example: with BTC and a
                // match at the second btcRates entry, the result is (ChartInfo, BTC, that entry),
                // and any later duplicates are never checked.
                if (currencyRatesUnit == CurrencyRatesUnit.JPY) {
                    for (final Currency currency : currencyRateList.jpyRates) {
                        if (Intrinsics.areEqual(currency.code.getValue(), ((ChartInfo) pair3.getFirst()).currencyCode)) {
                            return new Triple(pair3.getFirst(), pair3.getSecond(), currency);
                        }
                    }
                    // The chart's currency must appear in the chosen list. No match throws instead
                    // of emitting.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                } else {
                    if (currencyRatesUnit != CurrencyRatesUnit.BTC) {
                        // A null unit, or any unit other than JPY and BTC, ends up here.
                        throw new NoWhenBranchMatchedException();
                    }
                    for (final Currency currency2 : currencyRateList.btcRates) {
                        if (Intrinsics.areEqual(currency2.code.getValue(), ((ChartInfo) pair3.getFirst()).currencyCode)) {
                            return new Triple(pair3.getFirst(), pair3.getSecond(), currency2);
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            case 7:
                CurrencyRateList currencyRateList2 = (CurrencyRateList) t1;
                UserStatus userStatus2 = (UserStatus) t2;
                return new Pair<CurrencyRateList, UserStatus>(currencyRateList2, userStatus2);
            case 8:
                Boolean bool = (Boolean) t1;
                ScreenLockState t = (ScreenLockState) t2;
                return new Pair<Boolean, ScreenLockState>(bool, t);
            case 9:
                String str2 = (String) t1;
                BasicInfo t3 = (BasicInfo) t2;
                Intrinsics.checkNotNullExpressionValue(str2, "postalCode");
                // This changes and returns the BasicInfo from the second source, so every holder
                // of that object sees the new postal code.
                t3.setPostalCode(str2);
                return t3;
            case 10:
                Pair pair4 = (Pair) t1;
                Boolean bool2 = (Boolean) t2;
                BasicInfo basicInfo = (BasicInfo) pair4.getFirst();
                Boolean t2_1 = (Boolean) pair4.getSecond();
                return new Triple<BasicInfo, Boolean, Boolean>(basicInfo, bool2, t2_1);
            case 11:
                String str3 = (String) t1;
                AdditionalInfo t4 = (AdditionalInfo) t2;
                Intrinsics.checkNotNullExpressionValue(str3, "workName");
                t4.setWorkName(str3);
                return t4;
            case 12:
                String str4 = (String) t1;
                AdditionalInfo t5 = (AdditionalInfo) t2;
                Intrinsics.checkNotNullExpressionValue(str4, "workAddress");
                t5.setWorkAddress(str4);
                return t5;
            case 13:
                String s = (String) t1;
                AdditionalInfoOptions additionalInfoOptions = (AdditionalInfoOptions) t2;
                return Boolean.FALSE;
            case 14:
                Pair pair5 = (Pair) t1;
                IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) t2;
                Object first = pair5.getFirst();
                Object second = pair5.getSecond();
                // A null document type throws here instead of being stored in the Triple.
                Intrinsics.checkNotNull(identificationDocumentType);
                return new Triple(first, second, identificationDocumentType);
            case 15:
                Pair pair6 = (Pair) t1;
                Boolean bool3 = (Boolean) t2;
                String t1_1 = (String) pair6.getFirst();
                CurrencyCode t2_2 = (CurrencyCode) pair6.getSecond();
                return new Triple<String, CurrencyCode, Boolean>(t1_1, t2_2, bool3);
            case 16:
                Currency currency3 = (Currency) t1;
                Decimal decimal = (Decimal) t2;
                return new Pair<Currency, Decimal>(currency3, decimal);
            case 17:
                CurrencyRatesUnit currencyRatesUnit2 = (CurrencyRatesUnit) t1;
                Triple triple2 = (Triple) t2;
                return new Triple(triple2.getFirst(), triple2.getSecond(), currencyRatesUnit2);
            case 18:
                Unit unit3 = (Unit) t1;
                return (Bank) t2;
            // This branch catches type 19 and any code outside 0 to 18.
            default:
                Unit unit4 = (Unit) t1;
                return (BankCandidate) t2;
        }
    }
}
