/*
 * Supplies RxJava BiFunction instances that pack two stream values into a tuple or pass one of
 * them through, with apply() switching on the caseIndex fixed at construction. The nineteen public
 * constants use indices 0 to 18, and index 18 or any other value runs the default branch. Every
 * branch casts both arguments, so a wrong pairing throws ClassCastException even when the first
 * argument is otherwise ignored, though a null first argument casts without error. Only the branch
 * for index 4 changes an argument, setting the gender on the BasicInfo it receives and returning
 * that same object.
 */
package app.bindings;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.application.ui.OtherAppScheme;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;

/** Two-argument combiner that packs or selects values; the case index picks the operation. */
public final class TupleCombiner implements BiFunction {
  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(final Object a, final Object b) {
    switch (caseIndex) {
      case 0: {
        // Reads the four Quadruple fields directly and appends the Boolean as fifth element, so
        // (a, b, c, true) with false becomes (a, b, c, true, false); the casts require the first
        // three to be Strings and the fourth a Boolean.
        final Quadruple quadruple = (Quadruple) a; final Boolean last = (Boolean) b; final String x = (String) quadruple.first; final String y = (String) quadruple.second; final String z = (String) quadruple.third; final Boolean w = (Boolean) quadruple.fourth; return new Quintuple<>(x, y, z, w, last);
      }
      case 1: {
        // Flattens the pair and appends the string as third element, keeping the pair's order.
        final Pair pair = (Pair) a; final String last = (String) b; final Boolean isWithdrawingWebsite = (Boolean) pair.getFirst(); final OtherAppScheme action = (OtherAppScheme) pair.getSecond(); return new Triple<>(isWithdrawingWebsite, action, last);
      }
      case 2: {
        // Builds a new Pair with the same elements as the incoming one, discarding the Unit.
        final Unit left = (Unit) a; final Pair right = (Pair) b; final Object first = right.getFirst(); final Object second = right.getSecond(); return new Pair<>(first, second);
      }
      case 3: {
        final jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus identityStatus = (jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus) a; final Boolean cloud = (Boolean) b; return new Pair<>(identityStatus, cloud);
      }
      case 4: {
        // Overwrites the gender on the passed BasicInfo and returns that instance, so anyone else
        // holding the object sees the change.
        final jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType gender = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType) a; final jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo basicInfo = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo) b; basicInfo.setGender(gender); return (Object) basicInfo;
      }
      case 5: {
        final jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo address = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo) a; final Boolean cloud = (Boolean) b; return new Pair<>(address, cloud);
      }
      case 6: {
        // The Unit is cast and discarded; the result is the string unchanged.
        final Unit address = (Unit) a; final String entry = (String) b; return (Object) entry;
      }
      case 7: {
        final Triple documentKind = (Triple) a; final jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType documentType = (jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType) b; return new Pair<>(documentKind, documentType);
      }
      case 8: {
        // Index 8 and index 9 have the same body: both discard the Unit and return the Date as
        // given.
        final Unit payload = (Unit) a; final java.util.Date d = (java.util.Date) b; return (Object) d;
      }
      case 9: {
        final Unit payload = (Unit) a; final java.util.Date d = (java.util.Date) b; return (Object) d;
      }
      case 10: {
        final jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo kycInfo = (jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo) a; final String first = (String) b; return new Pair<>(kycInfo, first);
      }
      case 11: {
        // Returns the triple itself, not a copy or a repacked one.
        final Unit s = (Unit) a; final Triple triple = (Triple) b; return (Object) triple;
      }
      case 12: {
        // Same body as index 6: discard the Unit and return the string.
        final Unit address = (Unit) a; final String entry = (String) b; return (Object) entry;
      }
      case 13: {
        // Pairs the operation with its detail, in that order.
        final jp.torreza.android.entity.domain.user.history.AccountOperation operation = (jp.torreza.android.entity.domain.user.history.AccountOperation) a; final jp.torreza.android.entity.domain.user.history.AccountOperationDetail accountOperationDetail = (jp.torreza.android.entity.domain.user.history.AccountOperationDetail) b; return new Pair<>(operation, accountOperationDetail);
      }
      case 14: {
        final Unit s = (Unit) a; final jp.torreza.android.entity.application.ui.DepositWaitingStatus right = (jp.torreza.android.entity.application.ui.DepositWaitingStatus) b; return (Object) right;
      }
      case 15: {
        // Pairs the string with the rates unit; neither is checked for null.
        final String s = (String) a; final jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit unit = (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) b; return new Pair<>(s, unit);
      }
      case 16: {
        // The Boolean is cast but not used, so its value never changes the result.
        final Boolean isBtc = (Boolean) a; final Triple triple = (Triple) b; return (Object) triple;
      }
      case 17: {
        final Unit s = (Unit) a; final jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw depositWithdraw = (jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw) b; return (Object) depositWithdraw;
      }
      default: {
        // Index 18 and unknown indices discard the Unit and return the incoming Pair object as is.
        final Unit u = (Unit) a; final Pair pair = (Pair) b; return (Object) pair;
      }
    }
  }

  /**
   * It is declared after apply(), but it is final and set in the constructor, so every instance has
   * its index before apply() can run.
   */
  public final int caseIndex;
  /**
   * Stores the index without a range check; any value outside 0 to 17 shares the default branch.
   */
  public TupleCombiner(final int caseIndex) { this.caseIndex = caseIndex; }

  public static final TupleCombiner quintupleFromQuadruple = new TupleCombiner(0);

  public static final TupleCombiner otherAppSchemePair = new TupleCombiner(1);

  public static final TupleCombiner pairPassthrough = new TupleCombiner(2);

  public static final TupleCombiner identityStatusPair = new TupleCombiner(3);

  public static final TupleCombiner basicInfoGender = new TupleCombiner(4);

  public static final TupleCombiner additionalInfoPair = new TupleCombiner(5);

  public static final TupleCombiner stringPassthrough = new TupleCombiner(6);

  public static final TupleCombiner documentTypePair = new TupleCombiner(7);

  public static final TupleCombiner datePassthrough = new TupleCombiner(8);

  public static final TupleCombiner dateSelect = new TupleCombiner(9);

  public static final TupleCombiner kycInfoPair = new TupleCombiner(10);

  public static final TupleCombiner tripleSelect = new TupleCombiner(11);

  public static final TupleCombiner stringSelect = new TupleCombiner(12);

  public static final TupleCombiner accountOperationPair = new TupleCombiner(13);

  public static final TupleCombiner depositStatusSelect = new TupleCombiner(14);

  public static final TupleCombiner stringCurrencyPair = new TupleCombiner(15);

  public static final TupleCombiner booleanTripleSelect = new TupleCombiner(16);

  public static final TupleCombiner depositWithdrawSelect = new TupleCombiner(17);

  public static final TupleCombiner pairSelect = new TupleCombiner(18);
}
