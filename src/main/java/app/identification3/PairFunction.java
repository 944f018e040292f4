/*
 * Holds twelve shared, stateless combiners, indices 0 to 11, for RxJava operators that take a
 * BiFunction. Each combiner casts both arguments, then pairs them, reshapes them or returns one of
 * them, and a wrong argument type throws ClassCastException. Several cases ignore the value of
 * their first argument. zipLists is assigned in the static block, which runs after the field
 * initializers above it.
 */
package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FundNature;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import app.ui.util.ListSortKt;

// Two-argument combiners; caseIndex selects which one an instance applies.
public final class PairFunction implements BiFunction {
    public static final PairFunction zipLists;
    /**
     * Set once in the constructor and read on every apply call; an instance holds no other state.
     */
    public final int caseIndex;
    public static final PairFunction currencyRatesUnit = new PairFunction(1);
    public static final PairFunction boolPair = new PairFunction(2);
    public static final PairFunction stringUnitPair = new PairFunction(3);
    public static final PairFunction currencyRateList = new PairFunction(4);
    public static final PairFunction stringAddressPair = new PairFunction(5);
    public static final PairFunction fundNatureSetter = new PairFunction(6);
    public static final PairFunction documentTypePair = new PairFunction(7);
    public static final PairFunction ratePairCurrency = new PairFunction(8);
    public static final PairFunction transferStatus = new PairFunction(9);
    public static final PairFunction bankPair = new PairFunction(10);
    public static final PairFunction tradePair = new PairFunction(11);

    public PairFunction(int i) {
        this.caseIndex = i;
    }

    static {
        zipLists = new PairFunction(0);
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        switch (this.caseIndex) {
            case 0:
                List transferAssets = (List) t1;
                List exchangeAccounts = (List) t2;
                // Passes both lists and TransferAssetCurrencyCodeSelector.INSTANCE to
                // ListSortKt.sortByListOrder and returns its result as is.
                return ListSortKt.sortByListOrder(transferAssets, exchangeAccounts, TransferAssetCurrencyCodeSelector.INSTANCE);
            // Cases 1 and 4 drop the Unit and return the second value unchanged, so only the
            // second source's result goes downstream.
            case 1:
                Unit unit = (Unit) t1;
                CurrencyRatesUnit rateUnit = (CurrencyRatesUnit) t2;
                return rateUnit;
            case 2:
                Boolean isLoggedIn = (Boolean) t1;
                Triple triple = (Triple) t2;
                // Drops the Boolean and the Triple's third element, keeping the first two elements
                // as a Pair.
                return new Pair(triple.getFirst(), triple.getSecond());
            case 3:
                String pair = (String) t1;
                CurrencyRatesUnit rateUnit2 = (CurrencyRatesUnit) t2;
                return new Pair(pair, rateUnit2);
            case 4:
                Unit unit2 = (Unit) t1;
                CurrencyRateList rateList = (CurrencyRateList) t2;
                return rateList;
            case 5:
                String streetName = (String) t1;
                BasicInfo basicInfo = (BasicInfo) t2;
                // The Pair holds the first argument and the BasicInfo's home address; these are
                // not two fields of the same object.
                String address = basicInfo.getHomeAddress();
                return new Pair(streetName, address);
            case 6:
                // Maps a list position to an id: with displayFundNatures [x with id 3, y with id
                // 7] and index 1, the id becomes 7.
                Integer selectedIndex = (Integer) t1;
                BasicInfo basicInfo2 = (BasicInfo) t2;
                BasicInfoOptions options = basicInfo2.getBasicInfoOptions();
                // The id stays null when the options, the list or the entry is null, and the
                // setter below then clears any earlier id.
                Integer fundNatureId = null;
                if (options != null) {
                    List<FundNature> displayFundNatures = options.getDisplayFundNatures();
                    if (displayFundNatures != null) {
                        // An index outside the list makes List.get throw
                        // IndexOutOfBoundsException, and a null index fails on intValue.
                        FundNature fundNature = displayFundNatures.get(selectedIndex.intValue());
                        fundNatureId = fundNature != null ? fundNature.getId() : null;
                    }
                }
                // Changes the passed BasicInfo in place and returns that same object, so anything
                // else holding it also sees the new id.
                basicInfo2.setFundNatureId(fundNatureId);
                return basicInfo2;
            case 7:
                Triple step = (Triple) t1;
                IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) t2;
                return new Pair(step, identificationDocumentType);
            case 8:
                LendingRate rate = (LendingRate) t1;
                CurrencyCode currency = ((LendingRequest) t2).getCurrency();
                return new Pair(rate, currency);
            case 9:
                TransferList list = (TransferList) t1;
                UserStatus userStatus = (UserStatus) t2;
                // Returns false for every input; neither argument is used beyond its cast.
                return Boolean.FALSE;
            case 10:
                Boolean isLoggedIn2 = (Boolean) t1;
                Bank bank = (Bank) t2;
                return new Pair(isLoggedIn2, bank);
            default:
                // Reached by caseIndex 11 and by any index not matched above. It places the String
                // between the Pair's two parts, so (id, status) with asset a becomes (id, a,
                // status); the Pair must hold a String and a TradeType.
                Pair transferStatuses = (Pair) t1;
                String asset = (String) t2;
                String accountId = (String) transferStatuses.getFirst();
                TradeType status = (TradeType) transferStatuses.getSecond();
                return new Triple(accountId, asset, status);
        }
    }
}
