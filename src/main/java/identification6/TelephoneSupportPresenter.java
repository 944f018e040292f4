/*
 * Implements the identification flow's callbacks by keeping the view and activity it is given and
 * acting on them later: one callback opens the phone-support dialog from the bound view, and the
 * other switches the tab bar.
 */
package identification6;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.chart.flow.ContactDialogListener;
import app.rensario.NoOpDialogClickListener;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;

public final class TelephoneSupportPresenter implements IdentificationCallbacks {

    public View view;
    public Activity activity;

    /**
     * 電話サポートの案内ダイアログを表示する
     */
    @Override
    public void onDismiss() {
        View v = view;
        // No dialog is shown without a bound view, since the builder needs its Context.
        if (v == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        String string = TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_title);
        builder.setTitle(string);
        String string1 = TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_message);
        builder.setMessage(string1);
        // The positive button gets a ContactDialogListener built from the same view and 1, while
        // the close button does nothing beyond the dialog's default dismiss.
        builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_ok_button_title), new ContactDialogListener(v, 1));
        builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_close), NoOpDialogClickListener.INSTANCE);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 本人確認タブを選択する
     */
    @Override
    public void onComplete() {
        // Any other activity type, or no activity at all, makes this a no-op.
        TabActivity tabActivity = activity instanceof TabActivity ? (TabActivity) activity : null;
        if (tabActivity == null) {
            return;
        }
        tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
    }

    @Override
    public void bindView(View view) {
        this.view = view;
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }
}
