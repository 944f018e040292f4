/*
 * Implements wallet operations over seven injected sources. Chart type, currency filter,
 * net-assets ratio and history term settings are read and written through the wallet config
 * source, some mapped through shared mapper constants. getWallet zips user status, net asset,
 * wallet history, sort list and currencies into one Wallet, and updateWallet derives a wallet from
 * an existing one plus fresh rates. Change figures come from calculateChange, as a JPY difference
 * or a percentage, and are returned as already-completed Singles.
 */
package app.identification3;

import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import amount.AmountFactory;
import app.callbacks.Dispatcher;
import kotlin.collections.CollectionsKt;
import app.decimal.Decimal;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.DispatchFunction;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.ResponseMapper;
import app.callbacks2.ResultMappingFunction;
import app.callbacks2.SwitchMapper;
import app.repository.GarvaVexRepository2;
import app.repository.DepositRemoteSource;
import app.repository.ExchangeNetAssetReader;
import app.repository.KycRepository;
import app.repository.RateRepository;
import app.repository.UserStatusReader;
import app.repository.WalletConfigSource;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import jp.torreza.android.entity.application.ui.DepositWaitingStatus;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType;
import jp.torreza.android.entity.domain.wallet.WalletConfig$CurrencyFilterType;
import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import jp.torreza.android.entity.domain.wallet.WalletHistory;
import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import jp.torreza.android.entity.domain.wallet.WalletTermVolatility;
import jp.torreza.android.entity.domain.wallet.WalletVolatility;

public final class WalletRepositoryImpl implements WalletRepository {
   public final RateRepository rateRepository;
   public final WalletConfigSource walletConfigRepository;
   public final KycRepository accountRepository;
   public final DepositRemoteSource depositApiRepository;
   public final GarvaVexRepository2 sortRepository;
   public final UserStatusReader frontUserRepository;
   public final ExchangeNetAssetReader frontExchangeNetAssetApiRepository;

   public WalletRepositoryImpl(RateRepository rateRepository, KycRepository accountRepository, GarvaVexRepository2 sortRepository, WalletConfigSource walletConfigRepository, ExchangeNetAssetReader frontExchangeNetAssetApiRepository, UserStatusReader frontUserRepository, DepositRemoteSource depositApiRepository) {
      // Null dependencies fail fast here, so the methods below call the fields without checks.
      Intrinsics.checkNotNullParameter(rateRepository, "rateRepository");
      Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
      Intrinsics.checkNotNullParameter(sortRepository, "sortRepository");
      Intrinsics.checkNotNullParameter(walletConfigRepository, "walletConfigRepository");
      Intrinsics.checkNotNullParameter(frontExchangeNetAssetApiRepository, "frontExchangeNetAssetApiRepository");
      Intrinsics.checkNotNullParameter(frontUserRepository, "frontUserRepository");
      Intrinsics.checkNotNullParameter(depositApiRepository, "depositApiRepository");
      this.rateRepository = rateRepository;
      this.accountRepository = accountRepository;
      this.sortRepository = sortRepository;
      this.walletConfigRepository = walletConfigRepository;
      this.frontExchangeNetAssetApiRepository = frontExchangeNetAssetApiRepository;
      this.frontUserRepository = frontUserRepository;
      this.depositApiRepository = depositApiRepository;
   }

   @Override
   public Single<WalletConfig$ChartType> getWalletChartType() {
      return walletConfigRepository.getChartType();
   }

   @Override
   public Single<Wallet> getWallet() {
      Single<UserStatus> userStatus = frontUserRepository.getUserStatus();
      Single<ExchangeNetAsset> netAsset = frontExchangeNetAssetApiRepository.getNetAsset();
      Single<WalletHistory> walletHistory = accountRepository.getWalletHistory();
      Single<List<Pair<String, Integer>>> sortList = sortRepository.getGarvaVexList();
      Single<Pair<List<Currency>, List<Currency>>> all = rateRepository.getAll();
      // The zipper receives the five results in the order the sources are passed to zipArray,
      // which fixes where each value sits in what walletMapper receives.
      DispatchFunction zipper = DispatchFunction.TO_QUINTUPLE;
      // These checks throw a NullPointerException naming the missing source before any zipping is
      // set up.
      Objects.requireNonNull(userStatus, "source1 is null");
      Objects.requireNonNull(netAsset, "source2 is null");
      Objects.requireNonNull(walletHistory, "source3 is null");
      Objects.requireNonNull(sortList, "source4 is null");
      Objects.requireNonNull(all, "source5 is null");
      // The zip emits only after all five sources succeed and fails as soon as any one fails.
      return Single.zipArray(Functions.toFunction(zipper), userStatus, netAsset, walletHistory, sortList, all).map(ResponseMapper.walletMapper);
   }

   @Override
   public Single<WalletHistoryTerm> getWalletHistoryTerm(int days) {
      return walletConfigRepository.getHistoryTerm(days);
   }

   @Override
   public Single<WalletHistoryTerm> getHistoryTerm() {
      return walletConfigRepository.getDefaultHistoryTerm();
   }

   @Override
   public Single<WalletConfig$ChartType> getChartTypeSetting() {
      // Unlike getWalletChartType, this maps the stored chart type through
      // restrictedCurrencyMapper.
      return walletConfigRepository.getChartType().map(MapperDispatcher.restrictedCurrencyMapper);
   }

   @Override
   public Single<WalletConfig$NetAssetsRatio> getNetAssetsRatio() {
      return walletConfigRepository.getNetAssetsRatio();
   }

   @Override
   public Single<Decimal> getCurrencyStatus(CurrencyCode currencyCode) {
      Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
      Single netAsset = frontExchangeNetAssetApiRepository.getNetAsset();
      // The net asset is mapped through a CurrencyAssetMapper built from this code with type code
      // 1, and the result is the Decimal emitted.
      CurrencyAssetMapper mapper = new CurrencyAssetMapper(currencyCode, 1);
      Objects.requireNonNull(netAsset);
      return new SingleMap<>(netAsset, mapper);
   }

   @Override
   public Single<WalletVolatility> getWalletVolatility(Wallet wallet) {
      // The current net assets are compared with the last history entry's value, or with
      // themselves when there is no history, which makes both changes zero. For example, net
      // assets 1100 against a last value of 1000 give 100 and 10 percent.
      Decimal base = wallet.histories.isEmpty() ? wallet.netAssets : CollectionsKt.last(wallet.histories).value;
      Decimal amountChange = calculateChange(wallet.netAssets, base, WalletConfig$NetAssetsRatio.JPY);
      Decimal percentageChange = calculateChange(wallet.netAssets, base, WalletConfig$NetAssetsRatio.PERCENTAGE);
      WalletVolatility volatility = new WalletVolatility(amountChange, percentageChange);
      // Everything is computed synchronously, so the returned Single is already complete.
      return new SingleJust<>(volatility);
   }

   @Override
   public Single<DepositWaitingStatus> getDepositWaitingStatus(TradeType tradeType, Date currentDate) {
      Intrinsics.checkNotNullParameter(tradeType, "tradeType");
      Intrinsics.checkNotNullParameter(currentDate, "currentDate");
      Single status;
      // The RESTRICTED case is answered without calling the deposit API.
      if (tradeType == TradeType.RESTRICTED) {
         status = Single.just(DepositWaitingStatus.None.INSTANCE);
      } else {
         // Both last-deposit requests are zipped, so a status is emitted only when both succeed;
         // an error in either fails it.
         status = Single.zip(depositApiRepository.fetchMelvaliaLastDeposit(), depositApiRepository.fetchConvenienceStoreLastDeposit(), new DepositWaitingStatusCombiner(tradeType, currentDate));
      }

      return status;
   }

   @Override
   public Single<WalletConfig$NetAssetsRatio> getNetAssetsRatioSetting() {
      // Unlike getNetAssetsRatio, which returns the stored value as is, this maps it through
      // TO_NET_ASSETS_RATIO.
      return walletConfigRepository.getNetAssetsRatio().map(SwitchMapper.TO_NET_ASSETS_RATIO);
   }

   @Override
   public Single<WalletConfig$ChartType> setWalletChartType(WalletConfig$ChartType chartType) {
      // Only the chart type's code is passed to the config source, and the emitted value comes
      // from that source.
      return walletConfigRepository.setChartType(chartType.code);
   }

   @Override
   public Single<WalletConfig$CurrencyFilterType> getCurrencyFilterType() {
      return walletConfigRepository.getCurrencyFilterType().map(ResultMappingFunction.CURRENCY_FILTER_TYPE_MAPPER);
   }

   @Override
   public Single<Wallet> updateWallet(Wallet wallet) {
      Single all = rateRepository.getAll();
      // The Dispatcher captures the given wallet and is applied to the result of getAll, so the
      // emitted wallet is derived from both.
      Dispatcher mapper = new Dispatcher(wallet);
      Objects.requireNonNull(all);
      return new SingleMap<>(all, mapper);
   }

   @Override
   public Single<WalletTermVolatility> calculateTermVolatility(List<WalletHistoryAssets> histories, WalletHistoryTerm term) {
      Intrinsics.checkNotNullParameter(histories, "histories");
      // The first history entry supplies the base and the last the current value; a single-entry
      // list is compared with itself, giving zero changes.
      WalletHistoryAssets firstAssets = CollectionsKt.firstOrNull(histories);
      Decimal current = null;
      Decimal base;
      if (firstAssets == null) {
         base = null;
      } else {
         base = firstAssets.value;
      }

      // An empty list, or a first entry whose value is null, uses zero as the base. The percentage
      // then comes out as zero through calculateChange's zero-base branch.
      if (base == null) {
         base = AmountFactory.valueOf(0);
      }

      WalletHistoryAssets lastAssets = CollectionsKt.lastOrNull(histories);
      if (lastAssets != null) {
         current = lastAssets.value;
      }

      // With no current value, both measures are zero regardless of the base. For example,
      // histories 1000, 1200 and 900 give -100 and -10 percent.
      if (current == null) {
         return new SingleJust<>(new WalletTermVolatility(AmountFactory.valueOf(0), AmountFactory.valueOf(0), term));
      } else {
         return new SingleJust<>(new WalletTermVolatility(calculateChange(current, base, WalletConfig$NetAssetsRatio.JPY), calculateChange(current, base, WalletConfig$NetAssetsRatio.PERCENTAGE), term));
      }
   }

   @Override
   public Single<WalletConfig$CurrencyFilterType> setCurrencyFilterType(WalletConfig$CurrencyFilterType currencyFilterType) {
      return walletConfigRepository.setCurrencyFilterType(currencyFilterType.code);
   }

   @Override
   public Single<WalletConfig$NetAssetsRatio> setNetAssetsRatio(WalletConfig$NetAssetsRatio netAssetsRatio) {
      return walletConfigRepository.setNetAssetsRatio(netAssetsRatio.code);
   }

   @Override
   public Single<WalletConfig$CurrencyFilterType> getCurrencyFilterSetting() {
      return walletConfigRepository.getCurrencyFilterType();
   }

   // Absolute difference for JPY, otherwise the change relative to base in percent (zero when base is zero).
   public final Decimal calculateChange(Decimal current, Decimal base, WalletConfig$NetAssetsRatio ratio) {
      // The ratio is divided to four decimal places, rounded half up, before scaling by 100, so
      // the percentage keeps two decimals. For example, current 1 and base 3 give -2/3 = -0.6667,
      // then -66.67.
      return ratio == WalletConfig$NetAssetsRatio.JPY ? current.subtract(base) : (!Intrinsics.areEqual(base, AmountFactory.valueOf(0)) ? current.subtract(base).divideWithScale(base, 4, RoundingMode.HALF_UP) : AmountFactory.valueOf(0)).multiply(AmountFactory.valueOf(100));
   }
}
