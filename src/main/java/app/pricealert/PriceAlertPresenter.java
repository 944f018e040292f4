/*
 * Declares the price alert screen's presenter: it binds a view and fragment manager, selects a
 * currency, refreshes, launches a pending intent, and exposes delete and refresh state as Singles.
 */
package app.pricealert;

import android.app.PendingIntent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import io.reactivex.rxjava3.core.Single;

public interface PriceAlertPresenter {
  Single<Boolean> observeCanDelete();

  void bindView(View view);

  void attachFragment(FragmentManager fragment);

  void selectCurrency(CurrencyCode currencyCode);

  void launchPendingIntent() throws PendingIntent.CanceledException;

  void refresh();

  Single<Boolean> observeRefreshing();
}
