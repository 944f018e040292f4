/*
 * Groups small Rx operators for the currency detail screen into one class, with each constant
 * fixing a kind. apply gives kinds 0, 2, 3 and 4 their own branch, and every other kind falls to
 * the bank-name branch. test treats kind 1 as reading a pair's first flag and every other kind as
 * an empty-text check. The constants hold no other state, so one instance can be shared across
 * streams.
 */
package app.currency.detail;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;

import app.decimal.Decimal;
import app.ui.util.TextFormatKt;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyDetailFormatter implements Function, Predicate {
  public static final CurrencyDetailFormatter SECOND_AS_DECIMAL = new CurrencyDetailFormatter(0);
  public static final CurrencyDetailFormatter FIRST_IS_TRUE = new CurrencyDetailFormatter(1);
  public static final CurrencyDetailFormatter LABEL_AND_ADDRESS_FILLED = new CurrencyDetailFormatter(2);
  public static final CurrencyDetailFormatter JPY_TEXT = new CurrencyDetailFormatter(3);
  public static final CurrencyDetailFormatter REQUIRE_FIRST = new CurrencyDetailFormatter(4);
  public static final CurrencyDetailFormatter BANK_NAME = new CurrencyDetailFormatter(5);
  public static final CurrencyDetailFormatter IS_EMPTY_TEXT = new CurrencyDetailFormatter(6);
  public final int kind;

  public CurrencyDetailFormatter(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object value) {
    switch (this.kind) {
      case 0: {
        // Returns the pair's second element unchanged; a second element that is not a Decimal
        // throws ClassCastException.
        Pair pair = (Pair) value;
        return ((Decimal) pair.getSecond());
      }
      case 2: {
        Pair pair = (Pair) value;
        boolean enabled = ((Boolean) pair.getFirst()).booleanValue();
        Pair labelAndAddress = (Pair) pair.getSecond();
        // The result is filled only when the label and the address are both non-empty; for example
        // ("Home", "") gives false. A null label or address throws.
        boolean filled = false;
        Object label = labelAndAddress.getFirst();
        Intrinsics.checkNotNullExpressionValue(label, "labelAndAddress.first");
        if (((CharSequence) label).length() > 0) {
          Object address = labelAndAddress.getSecond();
          Intrinsics.checkNotNullExpressionValue(address, "labelAndAddress.second");
          if (((CharSequence) address).length() > 0) {
            filled = true;
          }
        }

        return new Pair(enabled, filled);
      }
      case 3: {
        Decimal amount = (Decimal) value;
        // The amount is truncated before it is formatted and suffixed with the JPY unit.
        return TextFormatKt
          .formatWithUnit(Decimal.formatDefault(amount.truncate(), false, 1), CurrencyRatesUnit.JPY);
      }
      case 4: {
        Pair pair = (Pair) value;
        Object first = pair.getFirst();
        // This throws when the first element is null, so downstream always sees a non-null first
        // element.
        Intrinsics.checkNotNull(first);
        return new Pair(first, pair.getSecond());
      }
      default: {
        BankCandidate candidate = (BankCandidate) value;
        String name;
        if (candidate == null) {
          name = null;
        } else {
          name = candidate.getName();
        }

        String label = name;
        // A null candidate and a candidate without a name both fall back to the add-bank prompt
        // string.
        if (label == null) {
          label = TorrezaApplication.getInstance2().getString(R.string.add_bank_select);
          Intrinsics.checkNotNullExpressionValue(label, "TorrezaApplication.ins…R.string.add_bank_select)");
        }

        return label;
      }
    }
  }

  @Override
  public boolean test(Object value) {
    switch (this.kind) {
      case 1: {
        Object first = ((Pair) value).getFirst();
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        return ((Boolean) first).booleanValue();
      }
      default:
        String text = (String) value;
        Intrinsics.checkNotNullExpressionValue(text, "it");
        // A null string throws rather than counting as empty.
        return text.length() == 0;
    }
  }
}
