package app.chart;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.SortOrder;

/**
 * Router of the rate list screen (ChartPresenter, implemented by ChartNavigatorImpl). The first
 * three calls hand it the screen's activity, fragment and view; the others navigate or show
 * something from there.
 */
public interface CurrencyListView {
    void navigateTo(Activity activity);

    void showDialog(Fragment fragment);

    void onButtonClick(View view);

    /** A failed load, as a toast. */
    void showError(Throwable throwable);

    /** The support chat list. */
    void openChat();

    /** The chart of one currency. */
    void openChartDetail(CurrencyCode currencyCode);

    /** The screen that orders the currencies by hand. */
    void openCustomSort();

    /** Switches the chart tab between the list and the half chart. */
    void updateChartType();

    /** The notice a user gets whose risk assessment is due. */
    void showUserStatus();

    /** Tells the price widget the list's sort order. */
    void applySortOrder(SortOrder sortOrder);
}
