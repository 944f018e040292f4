/*
 * Router that goes back a screen through the attached activity and shows errors as short toasts
 * using the attached view's context. Both actions do nothing until attachActivity or attachView
 * has supplied the object they need.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.callback.ToastUtils;

public final class BankBranchRouterImpl implements BankBranchRouter {

    /**
     * Null until attachActivity runs; pop checks for this.
     */
    public Activity activity;

    public View view;

    @Override
    public void attachActivity(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void attachView(@NonNull View view) {
        this.view = view;
    }

    /**
     * 一つ前の画面に戻る
     */
    @Override
    public void pop() {
        if (activity == null) {
            return;
        }
        activity.onBackPressed();
    }

    @Override
    public void showError(@NonNull Throwable error) {
        // Read once into a local, so the null check and the later use see the same reference.
        View view = this.view;
        if (view == null) {
            return;
        }
        // The toast uses the view's context, so errors can appear only while a view is attached.
        ToastUtils.showToast(error, view.getContext(), Toast.LENGTH_SHORT);
    }
}
