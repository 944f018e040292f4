/*
 * Supplies RxJava BiFunction instances that merge two stream values into one result, with a single
 * apply() whose switch on caseIndex picks the operation. The twelve public constants each fix an
 * index from 0 to 11 at construction, and index 11 or any other value runs the default branch.
 * Each branch casts both arguments to the types it expects, so pairing an instance with the wrong
 * sources fails with ClassCastException. Branches build tuples, select one value, compute a flag
 * or search a list, and the branch for index 5 writes into the BasicInfo it receives and returns
 * that same object.
 */
package app.bindings;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FinancialAssetsCondition;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

/** Two-argument combiner whose operation is chosen by the case index. */
public final class ConditionCombiner implements BiFunction {
  @Override public final Object apply(final Object o1, final Object o2) {
    switch (caseIndex) {
      case 0: { final Boolean a = (Boolean) o1; final String b = (String) o2; return new Pair<>(a, b); }
      case 1: { final Boolean isInputPriceGreaterThanZero = (Boolean) o1; final Boolean isSucceeded = (Boolean) o2;
        Intrinsics.checkNotNullExpressionValue(isInputPriceGreaterThanZero, "isInputPriceGreaterThanZero");
        // The && unboxes both Booleans and short-circuits: (false, null) gives false without
        // touching isSucceeded, (true, false) gives false, and (true, null) throws
        // NullPointerException on unboxing.
        return isInputPriceGreaterThanZero && isSucceeded.booleanValue(); }
      // Drops the Unit and the triple's third element, keeping only its first two in a new Pair.
      case 2: { final Unit ignore = (Unit) o1; final Triple t = (Triple) o2; final Object first = t.getFirst(); final Object pairPayload = t.getSecond(); return new Pair<>(first, pairPayload); }
      case 3: { final jp.torreza.android.entity.application.tuple.Quadruple q = (jp.torreza.android.entity.application.tuple.Quadruple) o1; final java.util.List currencyConfigs = (java.util.List) o2;
        Intrinsics.checkNotNullExpressionValue(currencyConfigs, "currencyConfigs");
        // Returns the first config for which Intrinsics.areEqual holds between its code value and that of the
        // quadruple's third element, or null when none does. An empty list yields null. The third
        // element must be a CurrencyCode.
        return currencyConfigs.stream().filter(config -> Intrinsics.areEqual(((CurrencyConfig) config).code.getValue(), ((CurrencyCode) q.third).getValue())).findFirst().orElse((Object) null); }
      // Returns a new Pair holding the same two elements as the incoming one; the Unit is ignored.
      case 4: { final Unit source = (Unit) o1; final Pair pair = (Pair) o2; final Object address = pair.getFirst(); final Object accountHolder = pair.getSecond(); return new Pair<>(address, accountHolder); }
      case 5: { final Integer id = (Integer) o1; final jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo basicInfo = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo) o2;
        Integer conditionId = null;
        final BasicInfoOptions options = basicInfo.getBasicInfoOptions();
        if (options != null) {
          final java.util.List<FinancialAssetsCondition> conditions = options.getDisplayFinancialAssetsConditions();
          if (conditions != null) {
            Intrinsics.checkNotNullExpressionValue(id, "id");
            // The id is unboxed and used as a list position, so id 2 with three conditions picks
            // the third entry, while a negative id or one past the end throws
            // IndexOutOfBoundsException.
            final FinancialAssetsCondition condition = conditions.get(id);
            if (condition != null) {
              conditionId = condition.getId();
            }
          }
        }
        // Runs on every path, so a missing options object, a missing list or a null entry stores
        // null and clears any earlier id on this BasicInfo, which is then returned itself rather
        // than a copy.
        basicInfo.setFinancialAssetConditionId(conditionId);
        return (Object) basicInfo; }
      case 6: { final Unit ignore = (Unit) o1; final jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo basicInfo = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo) o2; return (Object) basicInfo; }
      // checkNotNull throws when the KycInfo is null, so this branch never returns null.
      case 7: { final Unit unit = (Unit) o1; final jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo state = (jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo) o2; Intrinsics.checkNotNull(state); return (Object) state; }
      // Flattens the triple and appends the rate as fourth element, giving (amount, currency code,
      // isByBtc, rate).
      case 8: { final Triple t = (Triple) o1; final jp.torreza.android.entity.domain.lending.LendingRate lendingRate = (jp.torreza.android.entity.domain.lending.LendingRate) o2; final String initialAmount = (String) t.getFirst(); final jp.torreza.android.entity.domain.core.currency.CurrencyCode currencyCode = (jp.torreza.android.entity.domain.core.currency.CurrencyCode) t.getSecond(); final Boolean isByBtc = (Boolean) t.getThird(); return new jp.torreza.android.entity.application.tuple.Quadruple<>(initialAmount, currencyCode, isByBtc, lendingRate); }
      // The Boolean is cast but not read; the result is the id of the requested lending.
      case 9: { final Boolean ignore = (Boolean) o1; final jp.torreza.android.entity.domain.lending.LendingRequested input = (jp.torreza.android.entity.domain.lending.LendingRequested) o2; return input.getId(); }
      case 10: { final jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType chartType = (jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType) o1; final jp.torreza.android.entity.domain.wallet.Wallet wallet = (jp.torreza.android.entity.domain.wallet.Wallet) o2;
        Intrinsics.checkNotNullExpressionValue(chartType, "chartType");
        // The isEmpty flag is true only when wallet.netAssets equals, by Intrinsics.areEqual, the
        // amount created from 0.
        return new app.wallet.ChartTypeAndIsEmpty(chartType, Intrinsics.areEqual(wallet.netAssets, amount.AmountFactory.create(0))); }
      // Index 11, or any index outside 0 to 10, lands here and pairs an Integer with a Decimal.
      default: { final Integer index = (Integer) o1; final app.decimal.Decimal u = (app.decimal.Decimal) o2; return new Pair<>(index, u); }
    }
  }

  public final int caseIndex;
  /**
   * The constructor is public and checks nothing, so an instance with any index can be made; every
   * index above 10 shares the default branch.
   */
  public ConditionCombiner(final int caseIndex) { this.caseIndex = caseIndex; }

  public static final ConditionCombiner stringBoolean = new ConditionCombiner(0);

  public static final ConditionCombiner bothTrueCheck = new ConditionCombiner(1);

  public static final ConditionCombiner pairRewrapLending = new ConditionCombiner(2);

  public static final ConditionCombiner currencyConfigFind = new ConditionCombiner(3);

  public static final ConditionCombiner pairRewrap = new ConditionCombiner(4);

  public static final ConditionCombiner basicInfoFinancialCondition = new ConditionCombiner(5);

  public static final ConditionCombiner basicInfoSelect = new ConditionCombiner(6);

  public static final ConditionCombiner kycInfoCheck = new ConditionCombiner(7);

  public static final ConditionCombiner lendingRateQuadruple = new ConditionCombiner(8);

  public static final ConditionCombiner lendingRequestId = new ConditionCombiner(9);

  public static final ConditionCombiner chartTypeWallet = new ConditionCombiner(10);

  public static final ConditionCombiner amountPair = new ConditionCombiner(11);
}
