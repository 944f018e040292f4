/*
 * Shared two-argument combiners for RxJava streams, each a constant whose kind picks how the two
 * incoming values are merged. Most kinds pair the values, or parts of them; some return one
 * argument unchanged. The identity-information kinds write the first argument into the form object
 * given as the second and return that same object. Instances hold nothing but their kind, so one
 * constant can serve any number of streams at once.
 */
package app.callback;

import java.util.List;

import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Job;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.entity.domain.user.UserStatus;
import app.decimal.Decimal;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final class CollectorFunctions implements BiFunction {
    public static final CollectorFunctions ACCOUNT_MENU_STATUS = new CollectorFunctions(0);
    public static final CollectorFunctions ADDITIONAL_INFO_FREQUENCY = new CollectorFunctions(8);
    public static final CollectorFunctions BASIC_INFO_JOB = new CollectorFunctions(6);
    public static final CollectorFunctions BASIC_INFO_PEPS = new CollectorFunctions(7);
    public static final CollectorFunctions CURRENCY_UNIT;
    public static final CollectorFunctions DECIMAL_BANK = new CollectorFunctions(13);
    public static final CollectorFunctions DOCUMENT_TYPE;
    public static final CollectorFunctions INTEGER_BANK;
    public static final CollectorFunctions LENDING_ASSET;
    public static final CollectorFunctions PAIR_IDENTITY;
    public static final CollectorFunctions RATE_FEE;
    public static final CollectorFunctions SORT_ORDER_LIST;
    public static final CollectorFunctions STRING_UNIT;
    public static final CollectorFunctions UNIT_IDENTITY;
    public static final CollectorFunctions UNIT_TO_VALUE;
    /**
     * Selects the branch in apply; the constants use 0 to 14, and any other value takes the
     * default, which pairs an Integer with a Bank.
     */
    public final int kind;

    static {
        CURRENCY_UNIT = new CollectorFunctions(1);
        STRING_UNIT = new CollectorFunctions(2);
        RATE_FEE = new CollectorFunctions(3);
        SORT_ORDER_LIST = new CollectorFunctions(4);
        UNIT_TO_VALUE = new CollectorFunctions(5);
        DOCUMENT_TYPE = new CollectorFunctions(9);
        LENDING_ASSET = new CollectorFunctions(10);
        UNIT_IDENTITY = new CollectorFunctions(11);
        PAIR_IDENTITY = new CollectorFunctions(12);
        INTEGER_BANK = new CollectorFunctions(14);
    }

    public CollectorFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List<Job> list;
        Job job;
        Integer jobId;
        switch (this.kind) {
            case 0:
                // Drops the first element of the incoming pair and keeps its user status beside
                // the menu.
                return new Pair<>((AccountMenu) obj, (UserStatus) ((Pair) obj2).getSecond());
            case 1:
                // Reverses the argument order: the rates unit from the second argument comes
                // first, the currency second.
                return new Pair<>((CurrencyRatesUnit) obj2, (Currency) obj);
            case 2:
                String str6 = (String) obj;
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) obj2;
                return new Pair<>(str6, currencyRatesUnit);
            case 3:
                // Only the middle element of the triple is kept beside the rate.
                return new Pair<>((BuySellRate) obj, ((Triple) obj2).getSecond());
            case 4:
                // The flag is always FALSE here, whatever the first argument was.
                return new Pair<>((CurrencyRateList) obj2, Boolean.FALSE);
            case 5:
                // Discards the first argument and returns the second as an Integer.
                return (Integer) obj2;
            case 6:
                Integer num = (Integer) obj;
                BasicInfo basicInfo = (BasicInfo) obj2;
                BasicInfoOptions basicInfoOptions = basicInfo.getBasicInfoOptions();
                // No options or no job list leaves the job null; otherwise the first argument is
                // used as a position in the displayed list, not as a job id.
                if (basicInfoOptions == null || (list = basicInfoOptions.getDisplayJobs()) == null) {
                    job = null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(num, "id");
                    // For example, position 2 picks the third displayed job, whose own id is
                    // stored; a position outside the list throws IndexOutOfBoundsException.
                    job = list.get(num.intValue());
                }
                if (job == null) {
                    jobId = null;
                } else {
                    jobId = job.getId();
                }
                // A null job id clears any earlier choice.
                basicInfo.setJobId(jobId);
                // A job that needs no industry clears the chosen industry.
                Job selectedJob = basicInfo.getJob();
                if (selectedJob != null && !selectedJob.getIndustryRequired()) {
                    basicInfo.setIndustryId(null);
                }
                return basicInfo;
            case 7:
                Boolean bool = (Boolean) obj;
                BasicInfo basicInfo2 = (BasicInfo) obj2;
                Intrinsics.checkNotNullExpressionValue(bool, "isNotPeps");
                // Updates and returns the same BasicInfo instance, so the stream keeps passing one
                // mutable form object.
                basicInfo2.setNotPeps(bool);
                return basicInfo2;
            case 8:
                AdditionalInfo additionalInfo = (AdditionalInfo) obj2;
                // The trading frequency id is stored as given, including null.
                additionalInfo.setTradingFrequencyId((Integer) obj);
                return additionalInfo;
            case 9:
                IdentificationDocumentType documentType = (IdentificationDocumentType) obj2;
                // Throws NullPointerException when no document type has arrived; the first
                // argument is ignored.
                Intrinsics.checkNotNull(documentType);
                return documentType;
            case 10:
                // Only the first element of the pair, the net asset, is kept.
                return new Pair<>((LendingStatusString) obj, (LendingNetAsset) ((Pair) obj2).getFirst());
            case 11:
                // Returns the second argument unchanged and ignores the first.
                return (CurrencyRatesUnit) obj2;
            case 12:
                // Returns the second argument unchanged and ignores the first.
                return (Pair) obj2;
            case 13:
                // The Decimal amount and the bank are paired in argument order.
                return new Pair<>((Decimal) obj, (Bank) obj2);
            default:
                return new Pair<>((Integer) obj, (Bank) obj2);
        }
    }
}
