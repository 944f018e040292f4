/*
 * Keeps the activity and view passed to setActivity and setView, and uses them to show error
 * toasts and to close the screen through the back action.
 */
package daldanor;

import android.app.Activity;
import android.view.View;

import app.callback.ToastUtils;

public final class EditAddressHostImpl implements EditAddressHost {

  public Activity activity;

  public View view;

  public EditAddressHostImpl() {
  }

  @Override
  public void setView(View view) {
    this.view = view;
  }

  @Override
  public void showError(Throwable throwable) {
    // Without a view there is no context for the toast, so errors are dropped until setView is
    // called.
    View view = this.view;
    if (view == null) {
      return;
    }
    ToastUtils.showToast(throwable, view.getContext(), 0);
  }

  @Override
  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void dismiss() {
    Activity activity = this.activity;
    if (activity == null) {
      return;
    }
    activity.onBackPressed();
  }
}
