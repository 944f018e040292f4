/*
 * Declares the wallet data contract as RxJava Singles. It covers the wallet and its update,
 * history terms, volatility for a wallet or for history records over a term, currency status as a
 * Decimal, and deposit or withdrawal waiting status for a trade type and time. It also covers
 * three display settings: chart type, net-assets ratio and currency filter. Each setting has a
 * plain getter, a separately named setting getter, and a setter that yields a value of the
 * setting's own type rather than Unit.
 */
package app.identification3;

import java.util.Date;
import java.util.List;

import app.decimal.Decimal;
import jp.torreza.android.entity.application.ui.DepositWaitingStatus;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.*;
import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import jp.torreza.android.entity.domain.wallet.WalletTermVolatility;
import jp.torreza.android.entity.domain.wallet.WalletVolatility;
import io.reactivex.rxjava3.core.Single;

/**
 * getWalletHistoryTerm takes an int and getHistoryTerm takes nothing, yet both yield
 * WalletHistoryTerm. calculateTermVolatility needs such a term together with the history records,
 * so a caller must hold a term before asking for term volatility.
 */
public interface WalletRepository {

  /**
   * ウォレットチャートタイプを取得
   */
  Single<WalletConfig$ChartType> getWalletChartType();

  /**
   * ウォレットを取得
   */
  Single<Wallet> getWallet();

  /**
   * ウォレットヒストリーTermを取得
   */
  Single<WalletHistoryTerm> getWalletHistoryTerm(int type);

  /**
   * ウォレットヒストリーTermを取得
   */
  Single<WalletHistoryTerm> getHistoryTerm();

  /**
   * ウォレットチャートタイプの設定を取得
   */
  Single<WalletConfig$ChartType> getChartTypeSetting();

  /**
   * 純資産表示を取得
   */
  Single<WalletConfig$NetAssetsRatio> getNetAssetsRatio();

  /**
   * @param currencyCode CurrencyCode
   */
  Single<Decimal> getCurrencyStatus(CurrencyCode currencyCode);

  /**
   * ボラティリティを取得
   *
   * @param wallet Wallet
   */
  Single<WalletVolatility> getWalletVolatility(Wallet wallet);

  /**
   * 入金待ち/出金待ちのステータスを取得
   *
   * @param type TradeType
   * @param timestamp Date
   */
  Single<DepositWaitingStatus> getDepositWaitingStatus(TradeType type, Date timestamp);

  /**
   * 純資産表示の設定を取得
   */
  Single<WalletConfig$NetAssetsRatio> getNetAssetsRatioSetting();

  /**
   * ウォレットチャートタイプを保存
   *
   * @param chartType WalletConfig.ChartType
   */
  Single<WalletConfig$ChartType> setWalletChartType(WalletConfig$ChartType chartType);

  /**
   * 可視化通貨フィルターを取得
   */
  Single<WalletConfig$CurrencyFilterType> getCurrencyFilterType();

  /**
   * ウォレットを更新
   *
   * @param wallet Wallet
   */
  Single<Wallet> updateWallet(Wallet wallet);

  /**
   * ヒストリーTermに基づいてボラティリティを計算
   *
   * @param historyRecords List<WalletHistoryAssets>
   * @param historyTerm WalletHistoryTerm
   */
  Single<WalletTermVolatility> calculateTermVolatility(List<WalletHistoryAssets> historyRecords, WalletHistoryTerm historyTerm);

  /**
   * 可視化通貨フィルターを保存
   *
   * @param nettyCurrencyFilter WalletConfig.CurrencyFilterType
   */
  Single<WalletConfig$CurrencyFilterType> setCurrencyFilterType(WalletConfig$CurrencyFilterType nettyCurrencyFilter);

  /**
   * 純資産表示設定
   *
   * @param scale WalletConfig.NetAssetsRatio
   */
  Single<WalletConfig$NetAssetsRatio> setNetAssetsRatio(WalletConfig$NetAssetsRatio scale);

  /**
   * 可視化通貨フィルターの設定を取得
   */
  Single<WalletConfig$CurrencyFilterType> getCurrencyFilterSetting();
}
