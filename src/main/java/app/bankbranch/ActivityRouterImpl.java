/*
 * Routes the errors and back navigation of a branch candidate screen through the Android view and
 * activity it was given. Both setters must run first, because showError and pop do nothing while
 * their field is still null.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.callback.ToastUtils;

public final class ActivityRouterImpl implements BankBranchRouter {
    public View view;
    public Activity activity;

    @Override
    public void setView(@NotNull final View view) {
        this.view = view;
    }

    @Override
    public void showError(@NotNull final Throwable throwable) {
        if(view == null) {
            return;
        }
        ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void setActivity(@NotNull final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pop() {
        if(activity == null) return;
        activity.onBackPressed();
    }
}
