/*
 * Implements the BuySellView callbacks for a buy screen by acting on the Android View and Activity
 * that callers inject through setView and setActivity. Every method reads the view or activity
 * once into a local and does nothing, or returns a fallback Single, while that reference is null.
 * Navigation goes through the view's navigation controller and messages appear as short toasts.
 * The store-review and button steps are returned as Single values that presenters chain into their
 * Rx pipelines.
 */
package app.buyorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;
import app.decimal.Decimal;
import app.navigation.NavControllerFinder;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleError;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Unit;

public final class BuyOrderViewImpl implements BuySellView {
    public View view;
    /**
     * Both references are set from outside and read fresh on each call; nothing in this class
     * clears them.
     */
    public Activity activity;

    @Override
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void setView(View view) {
        this.view = view;
    }

    @Override
    public final void dismiss() {
        // Copied to a local so the null check and the call see the same reference; the other
        // methods read the view the same way.
        Activity activity = this.activity;
        if (activity != null) {
            // Closes the screen through the activity's back handling, so normal back-stack
            // behaviour applies.
            activity.onBackPressed();
        }
    }

    @Override
    public final Single<Unit> observeSellComplete() {
        // The toast is shown when the Single is built, not on subscription, and the Single emits
        // Unit whether or not a toast appeared.
        String string = TorrezaApplication.getInstance().getString(R.string.buy_buy_complete);
        View view = this.view;
        if (view != null) {
            Toast.makeText(view.getContext(), string, Toast.LENGTH_SHORT).show();
        }
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public final Single<StoreReviewStatus> observeStoreReviewStatus() {
        View view = this.view;
        if (view == null) {
            // With no view the Single fails with a plain Throwable, so subscribers must handle the
            // error.
            return new SingleError<>(Functions.justSupplier(new Throwable()));
        }
        // SingleCreate runs the action once per subscription, with the view and 0 passed as they
        // are.
        return new SingleCreate<>(new FeedbackDialogAction(view, 0));
    }

    @Override
    public final void openPriceAlert(CurrencyCode currencyCode) {
        View view = this.view;
        if (view != null) {
            // Navigation gets the raw code string, not the CurrencyCode object.
            NavControllerFinder.findNavController(view)
                .navigate(new ToPriceAlertOptionalAction(currencyCode.getValue()));
        }
    }

    @Override
    public final void openWebView(String str, String str2) {
        View view = this.view;
        if (view != null) {
            Navigation.findNavController(view).navigate(
                new WebViewDirections(str, str2, WebOptionButtonType.NONE));
        }
    }

    @Override
    public final void showError(Throwable th) {
        View view = this.view;
        if (view != null) {
            // The error is toasted only in debug builds; in other builds it is dropped here.
            Toast toast = TorrezaApplication.isDebug
                ? Toast.makeText(view.getContext(), th.getMessage(), Toast.LENGTH_SHORT)
                : null;
            if (toast != null) {
                toast.show();
            }
        }
    }

    @Override
    public final void showStoreReview(StoreReviewStatus storeReviewStatus) {
        View view = this.view;
        if (view != null) {
            // The first status leads to the store page, the third to the feedback form
            int ordinal = storeReviewStatus.ordinal();
            if (ordinal == 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                // The intent is limited to one package, so it resolves only when that app is
                // installed.
                intent.setPackage("com.android.vending");
                view.getContext().startActivity(intent);
            } else if (ordinal == 2) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform"));
                // No package is set, so any app that can view the link may handle it.
                view.getContext().startActivity(intent2);
            }
        }
    }

    @Override
    public final Single<Boolean> observeButtonEnabled(BuySellRate buySellRate) {
        View view = this.view;
        if (view == null) {
            return Single.just(Boolean.FALSE);
        }
        // Amount and price are formatted with the same flags and have no space before their units.
        // An amount formatted as 0.5 with code btc gives the first argument 0.5BTC.
        String format = Decimal.formatAmount(buySellRate.price, false, 1);
        String unitName = buySellRate.rateUnit.getUnitName();
        String format2 = Decimal.formatAmount(buySellRate.amount, false, 1);
        String currencyUnit = TextFormatKt.toUpperCaseUs(buySellRate.currencyCode.getValue());
        String string = TorrezaApplication.getInstance().getString(
            R.string.buy_buy_button,
            format2 + currencyUnit,
            format + unitName
        );
        // The Boolean is produced separately for each subscription by the emitter built from the
        // view and the label.
        return new SingleCreate<>(new androidx.biometric.e_2(view, string));
    }
}
