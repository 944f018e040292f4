/*
 * A single class that serves as an RxJava Function, Predicate and Function4. The kind fixed in the
 * constructor picks the branch, and thirteen shared instances (kinds 0 to 12) are kept as
 * constants. The one-argument apply handles kinds 0, 2, 3, 4 and 8 itself and formats a
 * WithdrawFee for any other kind. test handles kinds 5, 6, 7 and 10 itself and returns the input
 * Boolean for any other kind. The four-argument apply ignores kind.
 */
package app.ralrofen;

import app.ui.util.TextFormatKt;

import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.user.UserStatus;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class MappingFunctions implements Function, Predicate, io.reactivex.rxjava3.functions.Function4 {
  public static final MappingFunctions kycInfoIdentity = new MappingFunctions(0);
  public static final MappingFunctions withdrawFeeFormatter = new MappingFunctions(1);
  public static final MappingFunctions alwaysFalse = new MappingFunctions(2);
  public static final MappingFunctions obviLioIdentity = new MappingFunctions(3);
  public static final MappingFunctions userStatusSelector = new MappingFunctions(4);
  public static final MappingFunctions depositFilter = new MappingFunctions(5);
  public static final MappingFunctions booleanIdentity = new MappingFunctions(6);
  public static final MappingFunctions booleanIdentityAlt = new MappingFunctions(7);
  public static final MappingFunctions bankExtractor = new MappingFunctions(8);
  public static final MappingFunctions defaultFormatter = new MappingFunctions(9);
  public static final MappingFunctions booleanNegation = new MappingFunctions(10);
  public static final MappingFunctions defaultFormatterAlt = new MappingFunctions(11);
  /** The lending apply screen's button state (the four-argument apply below). */
  public static final MappingFunctions applyButtonCondition = new MappingFunctions(12);

  /**
   * The same kind drives both switches. An instance used through the other interface falls into
   * that method's default branch. For example, kycInfoIdentity (kind 0) used as a Predicate simply
   * unboxes a Boolean.
   */
  public final int kind;

  public MappingFunctions(int kind) { this.kind = kind; }

  @Override
  public Object apply(Object input) {
    switch (this.kind) {
      case 0:
        {
          // The input is returned unchanged. A null input throws NullPointerException in
          // checkNotNull, and an input of another type throws ClassCastException.
          KycInfo info = (KycInfo) input;
          Intrinsics.checkNotNull(info);
          return info;
        }
      case 2:
        {
          // The cast still checks the input type, but the result is always FALSE, whatever the
          // address holds.
          CurrencyAddress address = (CurrencyAddress) input;
          return Boolean.FALSE;
        }
      case 3:
        {
          CurrencyObviLio address = (CurrencyObviLio) input;
          Intrinsics.checkNotNull(address);
          return address;
        }
      case 4:
        // Reads identityStatus directly, so a null UserStatus throws NullPointerException.
        return ((UserStatus) input).identityStatus;
      case 8:
        // Takes the first element of the Pair and casts it to Bank. The second element is not
        // read.
        return (Bank) ((Pair) input).getFirst();
      // Every kind without its own case lands here, including kinds 1, 9 and 11, so their input
      // must be a WithdrawFee or the cast throws.
      default:
        // 出金手数料を円表記の文字列にする
        return TextFormatKt.formatWithUnit(TextFormatKt.formatDecimal(String.valueOf(((WithdrawFee) input).value), false, 1), CurrencyRatesUnit.JPY);
    }
  }

  @Override
  public boolean test(Object input) {
    switch (this.kind) {
      case 5:
        // Compares the enum by reference. Any type other than DEPOSIT returns false.
        return ((SelroLin) input).type == DepositWithdrawType.DEPOSIT;
      case 6:
        {
          // Kinds 6 and 7 and the default branch all return the Boolean as given. A null value
          // throws in checkNotNullExpressionValue.
          Boolean value = (Boolean) input;
          Intrinsics.checkNotNullExpressionValue(value, "it");
          return value;
        }
      case 7:
        {
          Boolean value = (Boolean) input;
          Intrinsics.checkNotNullExpressionValue(value, "it");
          return value;
        }
      case 10:
        // Unboxing a null input throws NullPointerException before the negation runs.
        return !(Boolean) input;
      default:
        {
          Boolean value = (Boolean) input;
          Intrinsics.checkNotNullExpressionValue(value, "it");
          return value;
        }
    }
  }

  /**
   * Kind 12, the lending apply screen's button (resume, typed amount, current lending rate, whether
   * an application is being sent): enabled for an amount above zero at a rate that can be lent at,
   * while no application is on its way. A text that is no number counts as no amount.
   */
  @Override
  public Object apply(Object trigger, Object text, Object rate, Object applying) {
    app.decimal.Decimal typed = amount.AmountFactory.parseOrNull((String) text);
    // Because the test is compareTo greater than 0, an amount of exactly zero counts as no amount,
    // the same as a negative one.
    boolean hasAmount = typed != null && typed.compareTo(amount.AmountFactory.fromInt(0)) > 0;
    // The && chain short-circuits. The rate is read only when there is an amount, and applying is
    // unboxed only when the rate is available, so a null applying throws only on that path.
    return hasAmount && ((jp.torreza.android.entity.domain.lending.LendingRate) rate).isLendingAvailable() && !(Boolean) applying;
  }
}
