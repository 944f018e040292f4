/*
 * Implements RxJava's BiFunction once for many two-stream combinations: each shared static
 * instance carries a type number, and apply switches on it to cast both arguments and build the
 * result. The arguments are raw Objects, so pairing an instance with streams of the wrong element
 * types fails only at run time with ClassCastException. Several cases ignore the first argument
 * and pass the second through, and three cases mutate and return the second argument.
 */
package app.pricealert2;

import app.draberex.ChangeRateSelector;
import app.draberex.CurrencyCodeSelector;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;

import kotlin.Pair;
import kotlin.Triple;

import app.decimal.Decimal;
import app.ui.util.ListSortKt;
import app.ui.util.TextFormatKt;

import amount.AmountFactory;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stream combiners shared by several screens; the instance's type selects the combination.
 */
public final class StreamMapper implements BiFunction {
    public static final StreamMapper combineRatesWithUnit = new StreamMapper(0);
    public static final StreamMapper selectRateUnit = new StreamMapper(1);
    public static final StreamMapper parseRateFromText = new StreamMapper(2);
    public static final StreamMapper sortCurrencies = new StreamMapper(3);
    public static final StreamMapper pairTextWithFlag = new StreamMapper(4);
    public static final StreamMapper setNameKana = new StreamMapper(5);
    public static final StreamMapper setWorkDetails = new StreamMapper(6);
    public static final StreamMapper setWorkPhoneNumber = new StreamMapper(7);
    public static final StreamMapper pairIdentityWithRejectType = new StreamMapper(8);
    public static final StreamMapper pairFlagWithDocumentType = new StreamMapper(9);
    public static final StreamMapper selectLendingRate = new StreamMapper(10);
    public static final StreamMapper selectLendingRequested = new StreamMapper(11);
    public static final StreamMapper selectPair = new StreamMapper(12);
    public static final StreamMapper selectString = new StreamMapper(13);
    public static final StreamMapper selectWallet = new StreamMapper(14);
    public static final StreamMapper pairCurrencyWithFlag = new StreamMapper(15);
    public static final StreamMapper selectStringDefault = new StreamMapper(16);
    /**
     * Selects the branch in apply; numbers 0 to 15 have their own cases, while 16 and any other
     * value fall to the default branch.
     */
    public final int type;

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.type) {
            // Builds Pair(list, unit) in argument order.
            case 0:
                {
                    List list = (List) first;
                    CurrencyRatesUnit unit = (CurrencyRatesUnit) second;
                    return new Pair<>(list, unit);
                }
            // Ignores the first value and emits the CurrencyRatesUnit unchanged.
            case 1:
                {
                    return (CurrencyRatesUnit) second;
                }
            // Passes the text through TextFormatKt.removeNumberSeparators, parses the result with
            // AmountFactory.toDecimal, then returns that amount multiplied by the Decimal rate
            // from the second stream.
            case 2:
                {
                    String text = (String) first;
                    Decimal rate = (Decimal) second;
                    Decimal amount = AmountFactory.toDecimal(TextFormatKt.removeNumberSeparators(text));
                    return amount.multiply(rate);
                }
            // The first value is a Pair of a SortOrder and a custom order list, and the second is
            // the list to sort; ListSortKt.sortByOrder orders it using the currency-code and
            // change-rate selectors.
            case 3:
                {
                    Pair pair = (Pair) first;
                    List list = (List) second;
                    SortOrder sortOrder = (SortOrder) pair.getFirst();
                    List customOrder = (List) pair.getSecond();
                    return ListSortKt.sortByOrder(list, customOrder, sortOrder, CurrencyCodeSelector.INSTANCE, ChangeRateSelector.INSTANCE);
                }
            // Pairs the text with the triple, with the text first.
            case 4:
                {
                    String text = (String) first;
                    Triple triple = (Triple) second;
                    return new Pair<>(text, triple);
                }
            // Sets the name kana on the BasicInfo and returns that same object, so every holder of
            // the instance sees the change.
            case 5:
                {
                    String nameKana = (String) first;
                    BasicInfo info = (BasicInfo) second;
                    info.setNameKana(nameKana);
                    return info;
                }
            // Like case 5, writes into the same AdditionalInfo instance and returns it.
            case 6:
                {
                    String workDetails = (String) first;
                    AdditionalInfo info = (AdditionalInfo) second;
                    info.setWorkDetails(workDetails);
                    return info;
                }
            case 7:
                {
                    String workPhoneNumber = (String) first;
                    AdditionalInfo info = (AdditionalInfo) second;
                    info.setWorkPhoneNumber(workPhoneNumber);
                    return info;
                }
            // Pairs the identity and the reject type in argument order.
            case 8:
                {
                    Identity identity = (Identity) first;
                    IdentificationRejectFragmentType rejectType = (IdentificationRejectFragmentType) second;
                    return new Pair<>(identity, rejectType);
                }
            // Intrinsics.checkNotNull throws NullPointerException when the document type is null,
            // so a null never reaches the pair.
            case 9:
                {
                    Triple triple = (Triple) first;
                    IdentificationDocumentType documentType = (IdentificationDocumentType) second;
                    Intrinsics.checkNotNull(documentType);
                    return new Pair<>(triple, documentType);
                }
            // Cases 10 to 14 drop the first value and re-emit the second, cast to the type named
            // in each case.
            case 10:
                {
                    return (LendingRate) second;
                }
            case 11:
                {
                    return (LendingRequested) second;
                }
            case 12:
                {
                    return (Pair) second;
                }
            case 13:
                {
                    return (String) second;
                }
            case 14:
                {
                    return (Wallet) second;
                }
            // Reverses argument order: the Currency from the second stream becomes the pair's
            // first element.
            case 15:
                {
                    Triple triple = (Triple) first;
                    Currency currency = (Currency) second;
                    return new Pair<>(currency, triple);
                }
            // Reached by selectStringDefault (16) and by any unknown type; it behaves like case
            // 13.
            default:
                {
                    return (String) second;
                }
        }
    }

    /**
     * Public, so callers can build extra instances; any number outside 0 to 15 gets the default
     * branch.
     */
    public StreamMapper(int type) {
        this.type = type;
    }
}
