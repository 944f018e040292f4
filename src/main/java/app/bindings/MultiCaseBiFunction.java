/*
 * Combines two values into one result, with the kind choosing the rule. Some kinds pack both
 * inputs into a Pair or Quadruple, several return the second input after a cast and ignore the
 * first, kinds 4 and 5 write into the BasicInfo they receive and return that same object, kind 10
 * multiplies an amount by a lending request's amount, and kind 11 picks a wallet's currencies by
 * filter type. An instance keeps only its kind, so one shared constant can serve any number of
 * callers.
 */
package app.bindings;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.functions.BiFunction;

import app.decimal.Decimal;
import amount.AmountFactory;

import java.util.ArrayList;
import java.util.List;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingExperience;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.WalletConfig$CurrencyFilterType;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;

import kotlin.Pair;
import kotlin.Triple;

/**
 * One BiFunction whose kind picks the combine step. The shared constants below fix each kind, and any
 * kind outside 0 to 12 takes the last branch.
 */
public final class MultiCaseBiFunction implements BiFunction {
    /**
     * The constants cover kinds 0 to 13 in declaration order; changing a number here sends that
     * constant to another branch of apply.
     */
    public static final MultiCaseBiFunction quadrupleFactory = new MultiCaseBiFunction(0);
    public static final MultiCaseBiFunction currencyRatesPassthrough = new MultiCaseBiFunction(1);
    public static final MultiCaseBiFunction pairRatesWithStatus = new MultiCaseBiFunction(2);
    public static final MultiCaseBiFunction pairWithList = new MultiCaseBiFunction(3);
    public static final MultiCaseBiFunction setHomeAddress = new MultiCaseBiFunction(4);
    public static final MultiCaseBiFunction setTradingExperience = new MultiCaseBiFunction(5);
    public static final MultiCaseBiFunction passAdditionalInfo = new MultiCaseBiFunction(6);
    public static final MultiCaseBiFunction keepAdditionalInfo = new MultiCaseBiFunction(7);
    public static final MultiCaseBiFunction pairIndexWithLending = new MultiCaseBiFunction(8);
    public static final MultiCaseBiFunction pairWithDocumentType = new MultiCaseBiFunction(9);
    public static final MultiCaseBiFunction multiplyLendingAmount = new MultiCaseBiFunction(10);
    public static final MultiCaseBiFunction filterWalletCurrencies = new MultiCaseBiFunction(11);
    public static final MultiCaseBiFunction keepRestrictionStatus = new MultiCaseBiFunction(12);
    public static final MultiCaseBiFunction keepBankRegistration = new MultiCaseBiFunction(13);
    public final int kind;

    public MultiCaseBiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        // Each cast checks the runtime type: a wrong type throws ClassCastException, while null
        // passes and is returned or stored as is unless a branch calls a method on it.
        switch (this.kind) {
            case 0: {
                Triple items = (Triple) arg1;
                Boolean isTaxSet = (Boolean) arg2;
                // The three items of the triple must each be a String or null. The Boolean becomes
                // the fourth slot as given, including null.
                return new Quadruple<>((String) items.getFirst(), (String) items.getSecond(), (String) items.getThird(), isTaxSet);
            }
            case 1: {
                // arg1 is never read; the result is arg2 itself.
                return (CurrencyRateList) arg2;
            }
            case 2: {
                return new Pair<>((CurrencyRateList) arg1, (UserStatus) arg2);
            }
            case 3: {
                // arg1 must be a Pair and arg2 a List; neither is unpacked, so the result nests a
                // Pair inside a Pair.
                return new Pair<>((Pair) arg1, (List) arg2);
            }
            case 4: {
                String address = (String) arg1;
                BasicInfo basic = (BasicInfo) arg2;
                basic.setHomeAddress(address);
                // The result is arg2 itself, so whatever setHomeAddress changes is visible to
                // every holder of that BasicInfo, not only downstream.
                return basic;
            }
            case 5: {
                // arg1 is an index into the display list of trading experiences; e.g. index 2
                // picks the third entry and stores its id. Null options, a null list or a null
                // entry all set the id to null, a null index with a non-null list throws
                // NullPointerException at intValue, and an index outside the list throws from get.
                Integer index = (Integer) arg1;
                BasicInfo basic = (BasicInfo) arg2;
                BasicInfoOptions displayValues = basic.getBasicInfoOptions();
                List options = displayValues != null ? displayValues.getDisplayTradingExperiences() : null;
                TradingExperience selectedValue;
                if (options != null) {
                    selectedValue = (TradingExperience) options.get(index.intValue());
                } else {
                    selectedValue = null;
                }
                basic.setTradingExperienceId(selectedValue != null ? selectedValue.getId() : null);
                return basic;
            }
            case 6: {
                // Kinds 6 and 7 are the same: arg1 is dropped and arg2 is returned.
                return (AdditionalInfo) arg2;
            }
            case 7: {
                return (AdditionalInfo) arg2;
            }
            case 8: {
                Integer selectedIndex = (Integer) arg1;
                Triple limits = (Triple) arg2;
                // The index and the triple travel together unchanged, so a consumer can read both
                // from one value.
                return new Pair<>(selectedIndex, limits);
            }
            case 9: {
                Triple items = (Triple) arg1;
                IdentificationDocumentType documentType = (IdentificationDocumentType) arg2;
                return new Pair<>(items, documentType);
            }
            case 10: {
                Decimal amount = (Decimal) arg1;
                LendingRequest request = (LendingRequest) arg2;
                // A null amount is replaced by AmountFactory.of(0) before multiplying; request
                // must not be null, since getAmount is called on it.
                if (amount == null) {
                    amount = AmountFactory.of(0);
                }
                return amount.multiply(request.getAmount());
            }
            case 11: {
                Wallet wallet = (Wallet) arg1;
                WalletConfig$CurrencyFilterType targetFilter = (WalletConfig$CurrencyFilterType) arg2;
                // This depends on the declaration order of CurrencyFilterType. Ordinal 0 filters,
                // ordinal 1 passes everything, and any other value throws
                // NoWhenBranchMatchedException. Reordering the constants swaps these behaviours.
                int ordinal = targetFilter.ordinal();
                List filtered;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The wallet's own list object is returned, so changes made to it through the
                    // result show in wallet.currencies.
                    filtered = wallet.currencies;
                } else {
                    // keep only the currencies with a positive amount
                    ArrayList list = new ArrayList<>();
                    for (Object currency : wallet.currencies) {
                        // Strictly greater than zero: a currency whose value equals zero is left
                        // out, e.g. values 0, 5 and -1 keep only the 5, in list order.
                        if (((WalletCurrency) currency).value.compareTo(AmountFactory.of(0)) > 0) {
                            list.add(currency);
                        }
                    }
                    // A fresh list is returned here, so wallet.currencies itself is left as it
                    // was.
                    filtered = list;
                }
                return filtered;
            }
            case 12: {
                return (RestrictionStatus$DepositWithdraw) arg2;
            }
            default:
                // arg1 is ignored here, as in kinds 1, 6, 7 and 12.
                return (BankRegistrationInfo) arg2;
        }
    }
}
