/*
 * Supplies RxJava BiFunction instances that merge two stream values, with apply() switching on
 * caseIndex to pair values, pick one, write one into a KYC form object, or derive a new value such
 * as a formatted amount or an id. The twenty-one public constants use indices 0 to 20; index 20
 * and any other value run the default branch. Branches cast the arguments they read, so a
 * mismatched source type throws ClassCastException. Branches for indices 4, 6, 7 and 8 mutate the
 * object passed second and return that same instance.
 */
package app.bindings;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.StringsKt;

/** Two-argument combiner whose operation is chosen by the case index. */
public final class ValueCombiner implements BiFunction {
  /**
   * Each instance fixes caseIndex at construction. These constants cover indices 0 to 20, one per
   * operation in apply().
   */
  public static final ValueCombiner stringPair = new ValueCombiner(0);

public static final ValueCombiner currencyRatesPair = new ValueCombiner(1);

public static final ValueCombiner pairRewrap = new ValueCombiner(2);

public static final ValueCombiner assetAmountByUnit = new ValueCombiner(3);

public static final ValueCombiner basicInfoHomeAddress = new ValueCombiner(4);

public static final ValueCombiner basicInfoPassthrough = new ValueCombiner(5);

public static final ValueCombiner basicInfoName = new ValueCombiner(6);

public static final ValueCombiner additionalInfoWorkPostalCode = new ValueCombiner(7);

public static final ValueCombiner additionalInfoPosition = new ValueCombiner(8);

public static final ValueCombiner documentTypeTriple = new ValueCombiner(9);

public static final ValueCombiner documentTypeSelect = new ValueCombiner(10);

public static final ValueCombiner documentTypeRewrap = new ValueCombiner(11);

public static final ValueCombiner lendingRequestCurrency = new ValueCombiner(12);

public static final ValueCombiner lendingApplyIdTriple = new ValueCombiner(13);

public static final ValueCombiner userStatusSelect = new ValueCombiner(14);

public static final ValueCombiner booleanSelect = new ValueCombiner(15);

public static final ValueCombiner netAssetsRatioSelect = new ValueCombiner(16);

public static final ValueCombiner restrictionSelect = new ValueCombiner(17);

public static final ValueCombiner obviLioSelect = new ValueCombiner(18);

public static final ValueCombiner smsNumberPair = new ValueCombiner(19);

/**
 * Index 20 has no case of its own and relies on the default branch.
 */
public static final ValueCombiner withdrawDetailSelect = new ValueCombiner(20);


  /**
   * apply() reads this on every call. Any value other than 0 to 19 runs the default branch, so a new
   * operation needs both a new case and a constant with an unused index.
   */
  public final int caseIndex;
  /**
   * Stores the index; nothing checks its range here.
   */
  public ValueCombiner(final int caseIndex) { this.caseIndex = caseIndex; }

  /**
   * Reads no instance state besides caseIndex, so results depend only on the index and the two
   * arguments, apart from the setters in branches 4, 6, 7 and 8.
   */
  @Override public final Object apply(final Object o1, final Object o2) {
    switch (caseIndex) {
      case 0: { final String a = (String) o1; final String b = (String) o2; return new Pair<>(a, b); }
      // The third element is true only when the currency code exactly matches the BTC unit code,
      // since ignoreCase is false; the result is (rates unit, rate, flag), with the rates unit
      // first.
      case 1: { final jp.torreza.android.entity.domain.core.currency.Currency a = (jp.torreza.android.entity.domain.core.currency.Currency) o1; final jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit b = (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) o2; final app.decimal.Decimal rate = a.rate; final Boolean btcUnit = StringsKt.equals(a.code.getValue(), jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.BTC.getUnitCode(), false); return new Triple<>(b, rate, btcUnit); }
      // Keeps the triple's first two elements and drops its third along with the Boolean.
      case 2: { final Boolean a = (Boolean) o1; final Triple t = (Triple) o2; final Object b = t.getFirst(); final Object actionKind = t.getSecond(); return new Pair<>(b, actionKind); }
      // Only the triple's second element is used and must be an ExchangeNetAsset; its first and
      // third are ignored.
      case 3: { final Boolean a = (Boolean) o1; final Triple t = (Triple) o2; final jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset netAsset = (jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset) t.getSecond();
        Intrinsics.checkNotNullExpressionValue(a, "isByBtc");
        // True picks the BTC unit and false the JPY unit, so isByBtc = false searches for the
        // asset whose code equals the JPY unit code.
        final jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit unit = a.booleanValue() ? jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.BTC : jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit.JPY;
        // Throws NullPointerException when the triple carries no net asset, before the loop
        // starts.
        java.util.Objects.requireNonNull(netAsset);
        // Formatted amount of the first asset held in the chosen unit, or an empty string.
        for (final jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset asset : netAsset.assets) {
          // The comparison is exact on the code strings, and the loop returns at the first match,
          // so later assets with the same code are never read.
          if (Intrinsics.areEqual(asset.getCurrencyCode().getValue(), unit.getUnitCode())) {
            final app.decimal.Decimal amount = asset.getAmount();
            // A matching asset with a null amount gives an empty string, the same result as no
            // match at all.
            return amount != null ? app.decimal.Decimal.formatScaled(amount, false, 1) : "";
          }
        }
        return ""; }
      // Copies h.address into the passed BasicInfo and returns that same instance.
      case 4: { final jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress h = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress) o1; final jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo basicInfo = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo) o2; basicInfo.setHomeAddress(h.address); return (Object) basicInfo; }
      // o1 is never cast or read, so any first value, including null, is accepted.
      case 5: { return (Object) (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo) o2; }
      // Throws when the name is null, before the BasicInfo is touched, so no partial update
      // happens.
      case 6: { final String s = (String) o1; final jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo basicInfo = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo) o2; Intrinsics.checkNotNullExpressionValue(s, "name"); basicInfo.setName(s); return (Object) basicInfo; }
      // A null postal code throws before the setter runs, leaving the AdditionalInfo unchanged.
      case 7: { final String s = (String) o1; final jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo additionalInfo = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo) o2; Intrinsics.checkNotNullExpressionValue(s, "workPostalCode"); additionalInfo.setWorkPostalCode(s); return (Object) additionalInfo; }
      // A null position throws before the setter runs; otherwise the passed AdditionalInfo is
      // updated and returned.
      case 8: { final String s = (String) o1; final jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo additionalInfo = (jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo) o2; Intrinsics.checkNotNullExpressionValue(s, "position"); additionalInfo.setPosition(s); return (Object) additionalInfo; }
      // The pair's two elements become front and back, and the document type is appended third
      // after a null check.
      case 9: { final Pair p = (Pair) o1; final jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType i = (jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType) o2; final Object front = p.getFirst(); final Object back = p.getSecond(); Intrinsics.checkNotNull(i); return new Triple<>(front, back, i); }
      // Discards the Unit and returns the document type, throwing if it is null.
      case 10: { final Unit ignore = (Unit) o1; final jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType i = (jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType) o2; Intrinsics.checkNotNull(i); return (Object) i; }
      // Same body as index 9, giving (front, back, type).
      case 11: { final Pair p = (Pair) o1; final jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType i = (jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType) o2; final Object front = p.getFirst(); final Object back = p.getSecond(); Intrinsics.checkNotNull(i); return new Triple<>(front, back, i); }
      // Returns the currency of the request, not the request itself.
      case 12: { final Unit ignore = (Unit) o1; final jp.torreza.android.entity.domain.lending.LendingRequest lendingRequest = (jp.torreza.android.entity.domain.lending.LendingRequest) o2; return (Object) lendingRequest.getCurrency(); }
      // InLent supplies its applyId, and Pending and SolroZa use the id's long value. Any
      // other implementation throws RuntimeException. For Pending the ternary yields false, so the
      // throw is skipped. The result is a triple of the pair's two flags and that id.
      case 13: { final Pair p = (Pair) o1; final jp.torreza.android.entity.domain.lending.LendingRequested lendingRequested = (jp.torreza.android.entity.domain.lending.LendingRequested) o2; final Boolean actionKind = (Boolean) p.getFirst(); final Boolean cancelButtonEnabled = (Boolean) p.getSecond(); final Long applyId; if (lendingRequested instanceof jp.torreza.android.entity.domain.lending.asset.LendingAsset.InLent) { applyId = (Long) ((jp.torreza.android.entity.domain.lending.asset.LendingAsset.InLent) lendingRequested).getApplyId(); } else if (lendingRequested instanceof jp.torreza.android.entity.domain.lending.asset.LendingAsset.Pending ? !true : !(lendingRequested instanceof jp.torreza.android.entity.domain.user.history.lending.SolroZa)) { throw new RuntimeException("unknown LendingRequest implementation"); } else { applyId = lendingRequested.getId().getLongValue(); } return new Triple<>(actionKind, cancelButtonEnabled, applyId); }
      // Indices 14, 15, 17 and 18 all discard a Unit and return the second value unchanged.
      case 14: { final Unit ignore = (Unit) o1; final jp.torreza.android.entity.domain.user.UserStatus userStatus = (jp.torreza.android.entity.domain.user.UserStatus) o2; return (Object) userStatus; }
      case 15: { final Unit ignore = (Unit) o1; final Boolean b = (Boolean) o2; return (Object) b; }
      // The ratio setting is cast but not read; the pair comes back as is.
      case 16: { final jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio display = (jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio) o1; final Pair p = (Pair) o2; return (Object) p; }
      case 17: { final Unit ignore = (Unit) o1; final jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive status = (jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive) o2; return (Object) status; }
      case 18: { final Unit ignore = (Unit) o1; final jp.torreza.android.entity.domain.core.currency.CurrencyObviLio address = (jp.torreza.android.entity.domain.core.currency.CurrencyObviLio) o2; return (Object) address; }
      // Nests the incoming pair as second element, giving (smsNumber, (x, y)) rather than a
      // flattened triple.
      case 19: { final jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber smsNumber = (jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber) o1; final Pair p = (Pair) o2; return new Pair<>(smsNumber, p); }
      // Index 20, or any index outside 0 to 19, discards the Boolean and returns the withdraw
      // detail.
      default: { final Boolean ignore = (Boolean) o1; final jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP detail = (jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP) o2; return (Object) detail; }
    }
  }
}
