/*
 * Implements CurrencyListView by holding the last view, activity and fragment it was given and
 * acting on them when asked. onButtonClick, navigateTo and showDialog only store their argument.
 * The other methods read those fields later: the view drives toasts, navigation and the risk
 * dialog, the activity drives the widget broadcast, and the fragment's parent receives chart-type
 * updates. So the storing calls must come first. Each method that uses the view returns silently
 * while no view is stored, and updateChartType does nothing unless the stored fragment's parent is
 * a ChartContainerFragment.
 */
package app.chart;
import androidx.navigation.Navigation;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.callback.ToastUtils;
import app.pricealert.DialogButtonListener;
import app.webview.ToChartListDetailFragmentAction;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.ui.appwidget.pricelist.PriceListAppWidgetProvider;
import jp.torreza.android.ui.chart.ChartContainerFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChartNavigatorImpl implements CurrencyListView {

    /**
     * Set only by onButtonClick; each view-based method null-checks it before use.
     */
    public View view;

    /**
     * Set only by navigateTo; applySortOrder uses it as the broadcast context and as the Intent's
     * source.
     */
    public Activity activity;

    /**
     * Despite its name, this holds a Fragment. updateChartType only looks at that fragment's
     * parent.
     */
    public Fragment fragmentManager;

    public ChartNavigatorImpl() {
        super();
    }

    /**
     * Replaces any earlier view, so the most recent call decides which view later navigation and
     * dialogs use.
     */
    @Override
    public void onButtonClick(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable throwable) {
        if (this.view == null) {
            return;
        }
        Context context = this.view.getContext();
        ToastUtils.showToast(throwable, context, 0);
    }

    @Override
    public void navigateTo(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void openChat() {
        if (this.view == null) {
            return;
        }
        // Finds the NavController that owns the stored view and follows the toChatListFragment
        // action.
        Navigation.findNavController(this.view)
                .navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toChatListFragment));
    }

    @Override
    public void openChartDetail(CurrencyCode currencyCode) {
        // Rejects a null code up front, before the view check, so a null throws even when no view
        // is stored.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        if (this.view == null) {
            return;
        }
        androidx.navigation.NavController navController = Navigation.findNavController(this.view);
        String currencyCode2 = currencyCode.getValue();
        // A second check, on the unwrapped string, before it becomes the navigation argument.
        Intrinsics.checkNotNullParameter(currencyCode2, "currencyCode");
        navController.navigate(new ToChartListDetailFragmentAction(currencyCode2));
    }

    @Override
    public void showDialog(Fragment fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Broadcasts an Intent to PriceListAppWidgetProvider whose action is the sort order's key,
     * through an immutable PendingIntent with request code 0. PendingIntent.send can throw the
     * checked PendingIntent.CanceledException, which the catch passes on undeclared through
     * sneakyThrow.
     */
    @Override
    public void applySortOrder(SortOrder sortOrder) {
        try {
            String action = sortOrder.key;
            Context context = this.activity;
            Intent intent = new Intent(this.activity, PriceListAppWidgetProvider.class);
            intent.setAction(action);
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                    .send();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees this
            // path end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a non-cancelable alert, so back and outside taps do not close it and only the
     * positive button does. The title, message and button label come from the application's string
     * resources, and the button's listener is built from the stored view.
     */
    @Override
    public void showUserStatus() {
        if (this.view == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.view.getContext());
        builder.P.mCancelable = false;
        String string = TorrezaApplication.getInstance2().getString(R.string.risk_assessments_alert_title);
        builder.P.mTitle = string;
        string = TorrezaApplication.getInstance2().getString(R.string.risk_assessments_alert_message);
        builder.P.mMessage = string;
        string = TorrezaApplication.getInstance2().getString(R.string.risk_assessments_alert_ok_button_title);
        builder.setPositiveButton(string, new DialogButtonListener(this.view));
        builder.create()
                .show();
    }

    @Override
    public void openCustomSort() {
        if (this.view == null) {
            return;
        }
        Navigation.findNavController(this.view)
                .navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toSortCurrencyFragment));
    }

    @Override
    public void updateChartType() {
        // Reads the field into a local once, so the null check and getParentFragment act on the
        // same reference.
        Fragment fragmentManager = this.fragmentManager;
        ChartContainerFragment container = null;
        Fragment parent;
        if (fragmentManager == null) {
            parent = null;
        } else {
            parent = fragmentManager.getParentFragment();
        }

        // instanceof is false for null, so a missing fragment, a missing parent and a parent of
        // another type all lead to the early return below.
        if (parent instanceof ChartContainerFragment) {
            container = (ChartContainerFragment) parent;
        }

        if (container == null) {
            return;
        }
        // Pushes Unit into the container's disposables consumer; the value carries no data, only
        // the signal.
        container.disposables.accept(Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T at run time, so the original throwable is thrown
        // unchanged. At the call site T is inferred as an unchecked type, so no throws clause is
        // needed there.
        throw (T) thrown;
    }
}
