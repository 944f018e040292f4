/*
 * Joins two stream values for two-input Rx operators, with one shared instance per case index
 * exposed as a static field. Each case casts both inputs to types fixed for that case. It then
 * packs them into a kotlin Pair or Triple, returns one input and drops the other, or copies data
 * from the first into the second and returns the second. The presenter uses case 0 to join the
 * register flow's unit-and-currency pair with the entered text.
 */
package app.pricealert2;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Country;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.entity.domain.user.UserStatus;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PriceAlertMapper implements BiFunction {
  /**
   * Picks the branch in apply, and any value outside 0 to 13 falls to the default branch.
   */
  public final int caseIndex;

  /**
   * Instances hold only their index, but cases 7 and 8 change their second argument in place, so
   * callers see the change on that object.
   */
  public static final PriceAlertMapper currencyUnitZipper = new PriceAlertMapper(0);
  public static final PriceAlertMapper stringUnitPairer = new PriceAlertMapper(1);
  public static final PriceAlertMapper rateListIdentity = new PriceAlertMapper(2);
  public static final PriceAlertMapper rateListStatusPairer = new PriceAlertMapper(3);
  public static final PriceAlertMapper sortOrderListSelector = new PriceAlertMapper(4);
  public static final PriceAlertMapper statusAssetPairer = new PriceAlertMapper(5);
  public static final PriceAlertMapper longToIntCaster = new PriceAlertMapper(6);
  public static final PriceAlertMapper countryIdSetter = new PriceAlertMapper(7);
  public static final PriceAlertMapper workAddressSetter = new PriceAlertMapper(8);
  public static final PriceAlertMapper documentLevelPairer = new PriceAlertMapper(9);
  public static final PriceAlertMapper stringIdentity = new PriceAlertMapper(10);
  public static final PriceAlertMapper lendingStatusPairer = new PriceAlertMapper(11);
  public static final PriceAlertMapper screenLockPairer = new PriceAlertMapper(12);
  public static final PriceAlertMapper listIdentity = new PriceAlertMapper(13);
  public static final PriceAlertMapper pairIdentity = new PriceAlertMapper(14);

  @Override
  public final Object apply(Object t, Object u) {
    switch (caseIndex) {
      case 0: {
        // Example: Pair(JPY, c) with u = "1500" gives Triple(JPY, c, "1500"), with the unit first
        // and the currency second as they sit in the pair.
        Pair pair = (Pair) t;
        String unitString = (String) u;
        return new Triple((CurrencyRatesUnit) pair.getFirst(), (Currency) pair.getSecond(), unitString);
      }
      case 1: {
        String currencyName = (String) t;
        CurrencyRatesUnit unit = (CurrencyRatesUnit) u;

        return new Pair(currencyName, unit);
      }
      case 2: {
        // The Unit only paces the emission, and the rate list comes back unchanged.
        Unit unit = (Unit) t;
        CurrencyRateList rates = (CurrencyRateList) u;

        return rates;
      }
      case 3: {
        CurrencyRateList oldRates = (CurrencyRateList) t;
        UserStatus userStatus = (UserStatus) u;

        return new Pair(oldRates, userStatus);
      }
      case 4: {
        // The sort order only triggers the emission, and the list is returned in its existing
        // order.
        SortOrder sortOrder = (SortOrder) t;
        List rates = (List) u;

        return rates;
      }
      case 5: {
        UserStatus userStatus = (UserStatus) t;
        ExchangeNetAsset asset = (ExchangeNetAsset) u;

        return new Pair(userStatus, asset);
      }
      case 6: {
        // The Long is discarded and the Integer is returned as is, so no numeric conversion takes
        // place.
        Long elapsed = (Long) t;
        Integer value = (Integer) u;

        return value;
      }
      case 7: {
        Integer index = (Integer) t;
        BasicInfo basicInfo = (BasicInfo) u;

        // Example: index 2 over display countries [A, B, C] stores C's id. A null options object,
        // a null list or a null entry leaves id as null.
        BasicInfoOptions options = basicInfo.getBasicInfoOptions();
        Integer id = null;
        if (options != null) {
          List<Country> sortedDisplayCountries = options.getSortedDisplayCountries();
          if (sortedDisplayCountries != null) {
            // A null index fails this check, and an index outside the list throws from List.get.
            Intrinsics.checkNotNullExpressionValue(index, "id");
            Country country = sortedDisplayCountries.get(index);
            if (country != null) {
              id = country.getId();
            }
          }
        }
        // This runs on every path, so an unresolved lookup clears any country id set earlier.
        basicInfo.setCountryId(id);
        return basicInfo;
      }
      case 8: {
        HomeAddress homeAddress = (HomeAddress) t;
        AdditionalInfo additionalInfo = (AdditionalInfo) u;
        // The same AdditionalInfo instance is changed and returned, not a copy.
        additionalInfo.setWorkAddress(homeAddress.address);
        return additionalInfo;
      }
      case 9: {
        IdentificationDocumentType documentType = (IdentificationDocumentType) t;
        Triple triple = (Triple) u;
        return new Pair(documentType, triple);
      }
      case 10: {
        Unit unit = (Unit) t;
        return (String) u;
      }
      case 11: {
        Pair operationPair = (Pair) t;
        LendingStatusString statusString = (LendingStatusString) u;

        // Only the pair's first element is used, and the result puts the status before the asset.
        LendingNetAsset asset = (LendingNetAsset) operationPair.getFirst();
        return new Pair(statusString, asset);
      }
      case 12: {
        ScreenLockType lockType = (ScreenLockType) t;
        Integer value = (Integer) u;
        return new Pair(lockType, value);
      }
      case 13: {
        Unit unit = (Unit) t;
        return (List) u;
      }
      // Reached by every index outside 0 to 13, including pairIdentity's 14.
      default: {
        Unit unit = (Unit) t;
        return (Pair) u;
      }
    }
  }

  public PriceAlertMapper(int i) {
    this.caseIndex = i;
  }
}
