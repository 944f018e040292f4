/*
 * Shared stream helpers, exposed as static instances so that streams reuse one object per
 * behavior. apply rebuilds the wallet history with the current net assets, formats a currency
 * amount, builds a wait message from elapsed ticks, or produces constants and a one-second ticker.
 * test passes Booleans through, negates them, or keeps only the cancel key.
 */
package app.tab.observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.ui.tab.view.ScreenLockKey;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Triple;

import amount.AmountFactory;
import app.decimal.Decimal;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Stateless functions chosen by kind. apply maps values for kinds 3, 5, 6, 7, 9 and 10, and every
 * other kind goes to the default branch. test filters values for kinds 0, 1, 2 and 4, and every
 * other kind goes to its default branch.
 */
public final class TabStreamFunctions implements Predicate, Function {
    /**
     * Kinds 0 and 2 and the default of test all return the Boolean unchanged, so booleanFilterTwo
     * and booleanFilterZero behave the same.
     */
    public static final TabStreamFunctions booleanFilterTwo = new TabStreamFunctions(2);
    public static final TabStreamFunctions booleanFilterZero = new TabStreamFunctions(0);
    public static final TabStreamFunctions bankFeeMapper = new TabStreamFunctions(9);
    public static final TabStreamFunctions cancelFilter = new TabStreamFunctions(1);
    public static final TabStreamFunctions currencyRateMapper = new TabStreamFunctions(5);
    public static final TabStreamFunctions negationFilter = new TabStreamFunctions(4);
    public static final TabStreamFunctions smsIntervalMapper = new TabStreamFunctions(6);
    /**
     * Kinds 8 and 11 have no case of their own, so both tickers fall to the default apply branch.
     */
    public static final TabStreamFunctions tickerTimer = new TabStreamFunctions(8);
    public static final TabStreamFunctions tickerTimerAlt = new TabStreamFunctions(11);
    /**
     * unitToTrue and unitToTrueAlt both ignore their input and map every value to Boolean.TRUE.
     */
    public static final TabStreamFunctions unitToTrue = new TabStreamFunctions(7);
    public static final TabStreamFunctions unitToTrueAlt = new TabStreamFunctions(10);
    public static final TabStreamFunctions walletHistoryMapper = new TabStreamFunctions(3);
    /**
     * The kind picks the branch in both apply and test, so calling the other method on an instance
     * lands in that method's default branch.
     */
    public final int kind;

    public TabStreamFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 3: {
                Wallet wallet = (Wallet) obj;
                Date date = new Date();
                Objects.requireNonNull(wallet);
                // Works on a mutable copy, so the wallet's own list is unchanged. For example,
                // histories [yesterday, today] become [yesterday, new], [yesterday] becomes
                // [yesterday, new], and an empty list becomes [new].
                List mutableList = CollectionsKt.toMutableList(wallet.histories);
                WalletHistoryAssets walletHistoryAssets = new WalletHistoryAssets(wallet.netAssets, date);
                // Replace the latest entry when it already belongs to today.
                if (!wallet.histories.isEmpty() && wallet.isToday.invoke(CollectionsKt.last(wallet.histories).timestamp).booleanValue()) {
                    CollectionsKt.removeLast(mutableList);
                    ((ArrayList) mutableList).add(walletHistoryAssets);
                } else {
                    ((ArrayList) mutableList).add(walletHistoryAssets);
                }
                return CollectionsKt.toList(mutableList);
            }
            case 5: {
                Pair pair = (Pair) obj;
                // The currency in the pair's first element is not used.
                Currency currency = (Currency) pair.getFirst();
                Triple triple = (Triple) pair.getSecond();
                String amountText = (String) triple.getFirst();
                Decimal decimal = (Decimal) triple.getSecond();
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) triple.getThird();
                if (amountText.length() == 0) {
                    // An empty amount text returns an empty string and a zero amount without any
                    // parsing.
                    return new Triple("", AmountFactory.of(0), currencyRatesUnit);
                }
                // For JPY the decimal is truncated before formatting, and the text passes through
                // removeNumberSeparators before AmountFactory.parse.
                return new Triple(Decimal.formatForDisplay(currencyRatesUnit == CurrencyRatesUnit.JPY ? decimal.truncate() : decimal, false, 1), AmountFactory.parse(TextFormatKt.removeNumberSeparators(amountText)), currencyRatesUnit);
            }
            case 6: {
                Long time = (Long) obj;
                // Counts down from 30 by elapsed ticks: time 12 gives remaining 18 and isWaiting
                // true, and time 30 gives 0 and false. The remaining value is always put into the
                // message.
                long remaining = 30 - time;
                Boolean isWaiting = remaining > 0L;
                String message = TorrezaApplication.getInstance().getString(R.string.add_send_address_sms_auth_sms_sent_interval_message, String.valueOf(remaining));
                return new Pair(isWaiting, message);
            }
            case 7:
                return Boolean.TRUE;
            case 9:
                // The input is ignored, and every call builds a new pair of the empty bank and a
                // zero withdraw fee.
                Objects.requireNonNull(Bank.Companion);
                return new Pair(Bank.empty, new WithdrawFee(0));
            case 10:
                return Boolean.TRUE;
            default:
                // Kinds 8, 11 and any other unlisted kind return a new interval Observable on each
                // call. It emits 0, 1, 2 and so on every second, with no initial delay after
                // subscription.
                return Observable.interval(0L, 1L, TimeUnit.SECONDS);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean value = (Boolean) obj;
                return value.booleanValue();
            }
            case 1:
                // Only the CANCEL key passes.
                return ((ScreenLockKey) obj) == ScreenLockKey.CANCEL;
            case 2: {
                Boolean value = (Boolean) obj;
                return value.booleanValue();
            }
            case 4:
                // Only false values pass.
                return !((Boolean) obj).booleanValue();
            default: {
                Boolean value = (Boolean) obj;
                return value.booleanValue();
            }
        }
    }
}
