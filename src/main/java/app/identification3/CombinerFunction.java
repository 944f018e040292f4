/*
 * An RxJava BiFunction with nineteen preset constants, each fixing an index that picks how apply
 * merges two upstream values. It can build a Pair or Triple, copy fields into a new ChatAgreement,
 * keep only the second value, or set a nationality on a BasicInfo. Operators that take a
 * BiFunction can use a ready constant instead of allocating a combiner. Inputs are cast to the
 * types each case expects, so a mismatched pairing fails with ClassCastException when apply runs.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatGuidelineDocument;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Country;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.BiFunction;

public final class CombinerFunction implements BiFunction {

    public static final CombinerFunction CHAT_AGREEMENT_WITH_DOCUMENT = new CombinerFunction(0);
    public static final CombinerFunction LENDING_ASSET_WITH_LIST = new CombinerFunction(1);
    public static final CombinerFunction SELECT_CURRENCY = new CombinerFunction(2);
    public static final CombinerFunction SELECT_USER_STATUS = new CombinerFunction(3);
    public static final CombinerFunction PAIR_STRING_RATES_UNIT = new CombinerFunction(4);
    public static final CombinerFunction SELECT_EXCHANGE_NET_ASSET = new CombinerFunction(5);
    public static final CombinerFunction RATE_LIST_WITH_FALSE = new CombinerFunction(6);
    public static final CombinerFunction COPY_PAIR = new CombinerFunction(7);
    public static final CombinerFunction APPLY_NATIONALITY = new CombinerFunction(8);
    public static final CombinerFunction PAIR_FLAG_ADDITIONAL_INFO = new CombinerFunction(9);
    public static final CombinerFunction SELECT_STRING = new CombinerFunction(10);
    public static final CombinerFunction PAIR_STATUS_IDENTITY = new CombinerFunction(11);
    public static final CombinerFunction SELECT_TRIPLE = new CombinerFunction(12);
    public static final CombinerFunction TRIPLE_FROM_PAIR = new CombinerFunction(13);
    public static final CombinerFunction SELECT_LENDING_STATUS_STRING = new CombinerFunction(14);
    public static final CombinerFunction PAIR_STRING_ADDRESS = new CombinerFunction(15);
    public static final CombinerFunction PAIR_STRINGS = new CombinerFunction(16);
    public static final CombinerFunction PAIR_FEE_TRANSFER_LIST = new CombinerFunction(17);
    public static final CombinerFunction SELECT_STRING_AFTER_FLAG = new CombinerFunction(18);
    
    /**
     * Branch selector for apply. Values 0 to 17 have their own case, while 18 and any other value
     * fall through to the default.
     */
    public final int index;

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.index) {
            case 0:
                // Keeps both agreement flags from the first ChatAgreement and takes the two
                // document URLs and the id from the guideline document, producing a new object
                // rather than altering either input.
                return new ChatAgreement(((ChatAgreement)first).agreed, ((ChatAgreement)first).chatAvailable, ((ChatGuidelineDocument)second).japaneseFileUrl, ((ChatGuidelineDocument)second).englishFileUrl, ((ChatGuidelineDocument)second).id);
            case 1:
                return new Pair((LendingNetAsset)first, (List)second);
            case 2:
                return (Currency)second;
            case 3:
                return (UserStatus)second;
            case 4:
                return new Pair((String)first, (CurrencyRatesUnit)second);
            case 5:
                // Only the middle element of the Triple is used, and the first argument is
                // ignored.
                return (ExchangeNetAsset)((Triple)second).getSecond();
            case 6:
                // Pairs the rate list with a fixed false flag, whatever the first argument is.
                return new Pair((CurrencyRateList)second, false);
            case 7:
                // Builds a new Pair from the second argument's two elements and drops the first
                // argument.
                return new Pair(((Pair)second).getFirst(), ((Pair)second).getSecond());
            case 8:
                // The Integer is a position in the sorted display country list, not a country id:
                // position 2 picks the third country and stores that country's id. If the options
                // or the list are null, the nationality is set to null. A position outside the
                // list throws IndexOutOfBoundsException. The given BasicInfo itself is changed and
                // returned.
                Integer id = (Integer)first;
                BasicInfo basicInfo = (BasicInfo)second;
                BasicInfoOptions basicInfoOptions = basicInfo.getBasicInfoOptions();
                List<Country> list = (basicInfoOptions != null) ? basicInfoOptions.getSortedDisplayCountries() : null;
                Country country = (list != null) ? list.get(id) : null;
                basicInfo.setNationalityCountryId((country != null) ? country.getId() : null);
                return basicInfo;
            case 9:
                return new Pair((Boolean)first, (AdditionalInfo)second);
            case 10:
                return (String)second;
            case 11:
                return new Pair((UserStatus)first, (Identity)second);
            case 12:
                // Passes the second argument through without a cast, so any type is accepted here.
                return second;
            case 13:
                // Flattens a Pair and a third value into a Triple: Pair(a, b) with c gives
                // Triple(a, b, c).
                return new Triple(((Pair)first).getFirst(), ((Pair)first).getSecond(), second);
            case 14:
                return (LendingStatusString)second;
            case 15:
                return new Pair((String)first, (CurrencyObviLio)second);
            case 16:
                return new Pair((String)first, (String)second);
            case 17:
                return new Pair((WithdrawFee)first, (TransferList)second);
            default:
                break;
        } 
        // Reached for SELECT_STRING_AFTER_FLAG (index 18) and for any index without its own case;
        // the first argument is ignored.
        return (String)second;
    }

    public CombinerFunction(int index) {
        this.index = index;
    }
}
