/*
 * Carries out sell-screen requests on the Android view and activity it is given: confirmation
 * dialogs, toasts, and navigation to the price-alert and web screens. setView and setActivity
 * store their targets in mutable fields. Each other method checks its field for null first;
 * without a target it does nothing, except observeButtonEnabled, which answers false. Calls made
 * before binding or after the fields are cleared therefore have no visible effect.
 */
package app.buyorder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.decimal.Decimal;
import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.navigation.NavControllerFinder;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.core.Single;
import app.ui.util.TextFormatKt;

public final class BuySellViewImpl implements SellView {
   /**
    * Read only by dismiss; null until setActivity is called.
    */
   public Activity activity;
   /**
    * Read by every method except dismiss and the two setters; null means no screen is attached.
    */
   public View view;

   @Override
   public Single<Boolean> observeButtonEnabled(BuySellRate buySellRate) {
      Intrinsics.checkNotNullParameter(buySellRate, "rate");
      View view = this.view;
      Single<Boolean> result;
      if (view == null) {
         // Without a view no dialog can be shown, so the request is answered as declined.
         result = Single.just(false);
      } else {
         // The confirmation text joins each number to its unit by plain concatenation: if
         // formatValue yields "0.5" and the code is "btc", the first format argument becomes
         // "0.5BTC", and the price text is followed directly by the rate unit's name.
         String price = Decimal.formatValue(buySellRate.price, false, 1);
         String symbol = buySellRate.rateUnit.getUnitName();
         String amount = Decimal.formatValue(buySellRate.amount, false, 1);
         String currency = TextFormatKt.toUpperCaseUs(buySellRate.currencyCode.getValue());
         String message = TorrezaApplication.getInstance().getString(R.string.sell_sell_button, new Object[]{Intrinsics.stringPlus(amount, currency), Intrinsics.stringPlus(price, symbol)});
         Intrinsics.checkNotNullExpressionValue(message, "TorrezaApplication.ins…e}${priceUnit}\"\n        )");
         // SingleCreate waits for a subscription before showing the dialog, and type 0 selects the
         // sell-confirmation variant of ConfirmDialogSubscriber.
         result = new SingleCreate<>(new ConfirmDialogSubscriber(view, message, 0));
      }

      return result;
   }

   @Override
   public Single<Unit> observeSellComplete() {
      String message = TorrezaApplication.getInstance().getString(R.string.sell_sell_complete);
      Intrinsics.checkNotNullExpressionValue(message, "TorrezaApplication.ins…tring.sell_sell_complete)");
      Intrinsics.checkNotNullParameter(message, "message");
      View view = this.view;
      if (view != null) {
         Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
      }

      // The toast above appears when this method is called, not on subscription; the returned
      // Single emits Unit at once.
      Unit unit = Unit.INSTANCE;
      return new SingleJust<>(unit);
   }

   @Override
   public void openPriceAlert(CurrencyCode currencyCode) {
      Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
      View view = this.view;
      if (view != null) {
         NavController navController = NavControllerFinder.find(view);
         String value = currencyCode.getValue();
         // The code's string value becomes the destination's filterCurrencyCode argument.
         navController.navigate(new ToPriceAlertAction(value));
      }
   }

   @Override
   public void openWebView(String title, String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      View view = this.view;
      if (view == null) {
         return;
      }

      NavController navController = Navigation.findNavController(view);
      // The web screen is opened with no option button.
      WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
      Intrinsics.checkNotNullParameter(optionButtonType, "optionButtonType");
      navController.navigate(new ToWebViewAction(title, url, optionButtonType));
   }

   @Override
   public void dismiss() {
      Activity activity = this.activity;
      if (activity != null) {
         // Hands off to the activity's back handling rather than finishing the activity directly.
         activity.onBackPressed();
      }
   }

   @Override
   public void setActivity(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void setView(View view) {
      this.view = view;
   }

   @Override
   public void showError(Throwable throwable) {
      View view = this.view;
      if (view != null) {
         Context context = view.getContext();
         String message = throwable.getMessage();
         Toast toast;
         // Errors are shown as toasts only while the application flag says it is in the
         // foreground; otherwise they are dropped without notice.
         if (TorrezaApplication.foreground) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
         } else {
            toast = null;
         }

         if (toast != null) {
            toast.show();
         }
      }

   }
}
