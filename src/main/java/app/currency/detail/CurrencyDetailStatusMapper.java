/*
 * Small Rx functions and predicates for the currency detail status streams, chosen by the kind
 * each constant fixes. apply gives kinds 0, 1, 2, 3 and 5 their own branch and returns the user's
 * tradeType for any other kind. test returns the Boolean it is given for every kind.
 */
package app.currency.detail;

import app.decimal.Decimal;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import jp.torreza.android.entity.domain.user.UserStatus;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyDetailStatusMapper implements Function, Predicate {
  public static final CurrencyDetailStatusMapper FIRST_WITH_FALSE = new CurrencyDetailStatusMapper(0);
  public static final CurrencyDetailStatusMapper PRICE_TEXT = new CurrencyDetailStatusMapper(1);
  public static final CurrencyDetailStatusMapper ALWAYS_FALSE = new CurrencyDetailStatusMapper(2);
  public static final CurrencyDetailStatusMapper REQUIRE_TRANSACTION = new CurrencyDetailStatusMapper(3);
  public static final CurrencyDetailStatusMapper IS_TRUE = new CurrencyDetailStatusMapper(4);
  public static final CurrencyDetailStatusMapper FIRST_AS_BOOLEAN = new CurrencyDetailStatusMapper(5);
  public static final CurrencyDetailStatusMapper TRADE_TYPE = new CurrencyDetailStatusMapper(6);
  public static final CurrencyDetailStatusMapper STATUS_TRADE_TYPE = new CurrencyDetailStatusMapper(7);
  public final int kind;

  public CurrencyDetailStatusMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object value) {
    switch (this.kind) {
      case 0: {
        Pair pair = (Pair) value;
        // Keeps the first element and sets the second to false, whatever it was.
        return new Pair(pair.getFirst(), Boolean.FALSE);
      }
      case 1: {
        Triple triple = (Triple) value;
        String text;
        // The unit is compared by identity. For JPY the text is the Decimal from the second slot;
        // for any other unit it is the preformatted string in the first slot.
        if (triple.getThird() == CurrencyRatesUnit.JPY) {
          text = ((Decimal) triple.getSecond()).toString();
        } else {
          text = (String) triple.getFirst();
        }

        return text;
      }
      case 2: {
        UserStatus status = (UserStatus) value;
        // The status is ignored, and the result is false for every input.
        return Boolean.FALSE;
      }
      case 3: {
        MelvaliaTransaction transaction = (MelvaliaTransaction) value;
        // This throws on null, so downstream never receives a missing transaction.
        Intrinsics.checkNotNull(transaction);
        return transaction;
      }
      case 5: {
        Pair pair = (Pair) value;
        // This is a cast only, so a null first element passes through as null.
        return (Boolean) pair.getFirst();
      }
      default: {
        return ((UserStatus) value).tradeType;
      }
    }
  }

  @Override
  public boolean test(Object value) {
    switch (this.kind) {
      case 4:
        Boolean flag = (Boolean) value;
        // A null flag throws rather than counting as false.
        Intrinsics.checkNotNullExpressionValue(flag, "it");
        return flag.booleanValue();
      default:
        Boolean other = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(other, "it");
        return other.booleanValue();
    }
  }
}
