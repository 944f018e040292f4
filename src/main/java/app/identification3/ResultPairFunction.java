/*
 * Holds fifteen shared, stateless combiners, indices 0 to 14, used as RxJava BiFunction callbacks.
 * Each casts both arguments, then builds a Pair or Triple, passes one argument through, or
 * computes a value. Any index not matched, 14 included, falls to the default branch, and a wrong
 * argument type throws ClassCastException. identificationPair is assigned in the static block,
 * after the other static fields. Case 7 is the only branch that searches a list and can throw when
 * nothing matches.
 */
package app.identification3;

import java.util.List;
import java.util.NoSuchElementException;

import app.chart.TradeHomePresenter;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.rxjava3.functions.BiFunction;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Two-argument combiners; caseIndex selects which one an instance applies.
public final class ResultPairFunction implements BiFunction {
    public static final ResultPairFunction identificationPair;
    /**
     * Set once in the constructor and read on every apply call; an instance holds no other state.
     */
    public final int caseIndex;
    public static final ResultPairFunction stringPair = new ResultPairFunction(1);
    public static final ResultPairFunction stringTriple = new ResultPairFunction(2);
    public static final ResultPairFunction menuFlag = new ResultPairFunction(3);
    public static final ResultPairFunction stringFromOrder = new ResultPairFunction(4);
    public static final ResultPairFunction orderReviewPair = new ResultPairFunction(5);
    public static final ResultPairFunction priceSucceededCheck = new ResultPairFunction(6);
    public static final ResultPairFunction chartCurrencyTriple = new ResultPairFunction(7);
    public static final ResultPairFunction listPassthrough = new ResultPairFunction(8);
    public static final ResultPairFunction userIdentityPair = new ResultPairFunction(9);
    public static final ResultPairFunction documentLendingPair = new ResultPairFunction(10);
    public static final ResultPairFunction lendingCurrency = new ResultPairFunction(11);
    public static final ResultPairFunction sendReceiveStatus = new ResultPairFunction(12);
    public static final ResultPairFunction depositWithdrawStatus = new ResultPairFunction(13);
    public static final ResultPairFunction transferListSelector = new ResultPairFunction(14);

    public ResultPairFunction(int i) {
        this.caseIndex = i;
    }

    static {
        identificationPair = new ResultPairFunction(0);
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        switch (this.caseIndex) {
            // Cases 0, 1, 9 and 10 only wrap their two arguments, in argument order, into a Pair.
            case 0:
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) t1;
                UserIdentificationFile identificationFile = (UserIdentificationFile) t2;
                return new Pair(userIdentificationInfo, identificationFile);
            case 1:
                String identity = (String) t1;
                String value = (String) t2;
                return new Pair(identity, value);
            case 2:
                Pair<String, String> pair = (Pair) t1;
                String tradeType = (String) t2;
                // Appends the String to the Pair's two parts, so (a, b) with c gives (a, b, c).
                return new Triple(pair.getFirst(), pair.getSecond(), tradeType);
            // Cases 3, 4, 5, 8, 11, 12, 13 and the default ignore the first argument and return
            // the second; case 11 returns the request's currency rather than the request itself.
            case 3:
                SettingMenu settingMenu = (SettingMenu) t1;
                return (Boolean) t2;
            case 4:
                Unit unit = (Unit) t1;
                return (String) t2;
            case 5:
                BuyOrderReview review = (BuyOrderReview) t1;
                return (Triple) t2;
            case 6:
                Boolean isInputPriceGreaterThanZero = (Boolean) t1;
                Boolean isSucceeded = (Boolean) t2;
                boolean z = false;
                // Logical AND of the two flags: (true, true) gives true and any false gives false.
                // The second flag is unboxed only when the first is true, and a null first flag
                // throws NullPointerException.
                if (isInputPriceGreaterThanZero.booleanValue()) {
                    if (isSucceeded.booleanValue()) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 7:
                Pair pair2 = (Pair) t1;
                CurrencyRateList list = (CurrencyRateList) t2;
                // The Pair must hold a ChartInfo first and a CurrencyRatesUnit second; the unit
                // decides which rate list of the CurrencyRateList is searched.
                ChartInfo info = (ChartInfo) pair2.getFirst();
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) pair2.getSecond();
                // Holds the search result and stays null when no element matches.
                Currency currency = null;
                // Mapped case 1 reads jpyRates, case 2 reads btcRates; anything else is unexpected.
                int unitCase = currencyRatesUnit != null
                        ? TradeHomePresenter.WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit[currencyRatesUnit.ordinal()]
                        : -1;
                // A null unit maps to -1 and, like any unmapped case, reaches the NoWhenBranchMatchedException throw.
                if (unitCase != 1) {
                    if (unitCase == 2) {
                        // Searches btcRates for the first Currency whose code value equals
                        // info.currencyCode.
                        List<Currency> btcRates = list.btcRates;
                        for (Object obj : btcRates) {
                            if (Intrinsics.areEqual(((Currency) obj).code.getValue(), info.currencyCode)) {
                                currency = (Currency) obj;
                                break;
                            }
                        }
                        Currency it = currency;
                        if (it == null) {
                            // A miss in the selected list throws; the other rate list is never
                            // tried as a fallback.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        return new Triple(info, currencyRatesUnit, it);
                    }
                    throw new NoWhenBranchMatchedException();
                }
                // The same search over jpyRates. For example, a ChartInfo with currency code X and
                // a jpyRates entry coded X yield a Triple of that info, the unit and that entry.
                List<Currency> jpyRates = list.jpyRates;
                for (Object obj2 : jpyRates) {
                    if (Intrinsics.areEqual(((Currency) obj2).code.getValue(), info.currencyCode)) {
                        currency = (Currency) obj2;
                        break;
                    }
                }
                Currency it2 = currency;
                if (it2 == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                return new Triple(info, currencyRatesUnit, it2);
            case 8:
                Boolean str = (Boolean) t1;
                List result = (List) t2;
                return result;
            case 9:
                UserStatus userStatus = (UserStatus) t1;
                Identity identityAssured = (Identity) t2;
                return new Pair(userStatus, identityAssured);
            case 10:
                IdentificationDocumentType list2 = (IdentificationDocumentType) t1;
                Triple transferStatuses = (Triple) t2;
                return new Pair(list2, transferStatuses);
            case 11:
                Unit mobileRateResponse = (Unit) t1;
                return ((LendingRequest) t2).getCurrency();
            case 12:
                Unit list3 = (Unit) t1;
                RestrictionStatus$SendReceive status = (RestrictionStatus$SendReceive) t2;
                return status;
            case 13:
                Unit list4 = (Unit) t1;
                RestrictionStatus$DepositWithdraw status2 = (RestrictionStatus$DepositWithdraw) t2;
                return status2;
            default:
                Unit unit2 = (Unit) t1;
                // Reached by caseIndex 14 and by any other unmatched index; it returns the
                // TransferList and ignores the Unit.
                return (TransferList) t2;
        }
    }
}
