/*
 * Screen-navigation contract for currency detail: setView and setActivity supply the context that
 * the other calls navigate from, show dialogs on, or report errors against.
 */
package app.currency.detail;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

public interface CurrencyDetailNavigator {
  void setView(View view);

  void showError(Throwable e);

  void setActivity(Activity activity);

  void openWebPage(String title, String url);

  void showRestriction(RestrictKind restrictKind);

  void openCurrencyDetail(CurrencyCode currencyCode, boolean invalidPair);

  void navigateToReceive();

  void navigateToSend();

  void showWaitingDialog();
}
