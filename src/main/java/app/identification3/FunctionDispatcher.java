/*
 * Packs fifteen two-argument Rx combining functions into one BiFunction class, with each static
 * instance choosing its behaviour by kind. Most branches only cast and rearrange their two inputs
 * into a Pair, a Triple or one of the inputs. Kinds 5 and 6 instead mutate the AdditionalInfo
 * passed as the second argument and return it. All casts are unchecked, so inputs of the wrong
 * type throw ClassCastException.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;

import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.BiFunction;

public final class FunctionDispatcher implements BiFunction {

    /**
     * Kinds run 0 to 14, and kind 14 is served by the default branch; any other kind value would
     * also run the bank check.
     */
    public static final FunctionDispatcher tripleMaker               = new FunctionDispatcher(0);
    public static final FunctionDispatcher currencyPicker            = new FunctionDispatcher(1);
    public static final FunctionDispatcher ratesSelector             = new FunctionDispatcher(2);
    public static final FunctionDispatcher tripleToPair              = new FunctionDispatcher(3);
    public static final FunctionDispatcher basicInfoPassthrough      = new FunctionDispatcher(4);
    public static final FunctionDispatcher workAddressFiller         = new FunctionDispatcher(5);
    public static final FunctionDispatcher departmentSetter          = new FunctionDispatcher(6);
    public static final FunctionDispatcher stringPassthrough         = new FunctionDispatcher(7);
    public static final FunctionDispatcher lendingRequestPassthrough = new FunctionDispatcher(8);
    public static final FunctionDispatcher requestedCurrencyPicker   = new FunctionDispatcher(9);
    public static final FunctionDispatcher historyFilter             = new FunctionDispatcher(10);
    public static final FunctionDispatcher statusCodePairer          = new FunctionDispatcher(11);
    public static final FunctionDispatcher storePairer               = new FunctionDispatcher(12);
    public static final FunctionDispatcher amountPassthrough         = new FunctionDispatcher(13);
    public static final FunctionDispatcher bankEnabledChecker        = new FunctionDispatcher(14);

    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Pair                     pair = (Pair) o;
                // Example: Pair(a, b) with list L gives Triple(a, b, L).
                Triple               triple = new Triple<>(pair.getFirst(), pair.getSecond(), (List) o2);
                return triple;
            }
            case 1:
                // The first argument is an index into the list, so index 2 of [x, y, z] gives z;
                // an index out of range throws IndexOutOfBoundsException.
                return ((List<Currency>) o2).get((Integer) o);
            case 2:
                // The Pair becomes the list [first, second], so a unit value of 0 picks first and
                // 1 picks second; any other value throws.
                return (List) kotlin.TuplesKt.toList((Pair) o).get(((CurrencyRatesUnit) o2).getValue());
            case 3: {
                Triple triple = (Triple) o2;
                // Drops the third element and ignores the first argument.
                return new Pair<>(triple.getFirst(), triple.getSecond());
            }
            case 4:
                return (BasicInfo) o2;
            case 5: {
                Pair               pair = (Pair) o;
                // Unboxing a null flag would throw when it is tested below.
                Boolean                           on = (Boolean) pair.getFirst();
                UserIdentificationInfo idInfo = (UserIdentificationInfo) pair.getSecond();
                // Copy the home address into the work address when the switch is on
                if (on) {
                    BasicInfo basicInfo = idInfo.getBasicInfo();
                    ((AdditionalInfo) o2).setWorkPostalCode(basicInfo.getPostalCode());
                    ((AdditionalInfo) o2).setWorkAddress(basicInfo.getHomeAddress());
                }
                // The flag travels on with the info object, whether or not it was changed.
                return new Pair<>(on, o2);
            }
            case 6:
                ((AdditionalInfo) o2).setWorkDepartment((String) o);
                return o2;
            case 7:
                // Kinds 7 and 8 return the second argument unchanged and ignore the first.
                return o2;
            case 8:
                return o2;
            case 9:
                return ((LendingRequested) o2).getRequestedCurrencyCode();
            case 10: {                            // History
                WalletHistoryTerm term =
                        (WalletHistoryTerm) o;
                List<WalletHistoryAssets> assetsList =
                        (List<WalletHistoryAssets>) o2;
                List<WalletHistoryAssets> filtered = new ArrayList<>();
                // Input order is kept, and each asset is compared against a cutoff rebuilt from
                // the current clock.
                for (WalletHistoryAssets assets : assetsList) {
                    long time = assets.timestamp.getTime();
                    // Start of the selected term, counted back from now
                    Calendar start = Calendar.getInstance();
                    start.setTime(new Date());
                    int ordinal = term.ordinal();
                    // Ordinals 0 to 4 step back 7 days, 1 month, 3 months, 6 months and 1 year.
                    // With ordinal 1, an asset 20 days old is kept and one 40 days old is dropped.
                    // Any other ordinal leaves the cutoff at now.
                    if (ordinal == 0) {
                        start.add(Calendar.DATE, -7);
                    } else if (ordinal == 1) {
                        start.add(Calendar.MONTH, -1);
                    } else if (ordinal == 2) {
                        start.add(Calendar.MONTH, -3);
                    } else if (ordinal == 3) {
                        start.add(Calendar.MONTH, -6);
                    } else if (ordinal == 4) {
                        start.add(Calendar.YEAR, -1);
                    }
                    // The comparison is inclusive, so an asset stamped exactly at the cutoff is
                    // kept.
                    if (time >= start.getTimeInMillis()) {
                        filtered.add(assets);
                    }
                }
                return new Pair<>(term, filtered);
            }
            case 11:
                // Kind 11 keeps the argument order, while kind 12 below swaps it to (second,
                // first).
                return new Pair<>(o, o2);
            case 12:
                return new Pair<>(o2, o);
            case 13:
                return (DepositAmount) o2;
            default: {
                Boolean enabled = (Boolean) o;
                Pair pair = (Pair) o2;
                // True only when the pair's flag and the enabled flag are both true and the bank
                // id differs from Bank.empty's; && stops at the first false.
                return (Boolean) pair.getFirst() && enabled
                        && ((Bank) pair.getSecond()).getId() != Bank.empty.getId();
            }
        }
    }
}
