/*
 * Carries out the presenter's navigation and feedback on Android, using the view and activity set
 * after construction. Every action returns quietly if its target has not been set yet.
 */
package brarovo;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import androidx.navigation.Navigation;

import app.callback.ToastUtils;
import app.webpage.WebPage;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class BraroVoRouterImpl implements BraroVoRouter {

    public View view;
    public Activity activity;

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void openHelp(){
        if(view == null) return;
        // Opens the SMS help page in the web view screen, with no option button.
        Navigation.findNavController(view)
            .navigate(new ToWebViewDirections(
            WebPage.SMS_HELP.getTitle(),
            WebPage.SMS_HELP.getUrl(),
            WebOptionButtonType.NONE));
    }

    @Override
    public void onRegistered() {
        // Both targets are needed: the view for the toast context and the activity to go back.
        if(activity==null) return;
        if(view==null) return;

        String msg = TorrezaApplication.getInstance().getString(R.string.add_bank_register_success_toast);
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
        // Leaves the screen once the success toast is shown.
        activity.onBackPressed();
    }

   @Override
    public void showError(@NonNull Throwable throwable) {
        if(view==null) return;
        // Choosing the message from the throwable is left to ToastUtils.
        ToastUtils.showToast(throwable, view.getContext(), 0);
    }

    @Override
    public void showToast(@NonNull String msg) {
        if(view==null) return;
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
