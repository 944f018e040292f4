/*
 * Implements the deposit router over a view and an activity supplied after construction. Each
 * method that needs one of them returns early, or yields false, while it is still null.
 */
package app.deposit2;
import androidx.navigation.Navigation;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import app.callback.ToastUtils;
import app.identification.SubmitAlertDialogAction;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class DepositViewImpl implements DepositView {

    public View view;

    public Activity activity;

    public DepositViewImpl() {
    }

    @Override
    public void attachView(View depositView) {
        this.view = depositView;
    }

    @Override
    public void showError(Throwable throwable) {
        View mView = this.view;

        // Errors arriving before attachView are dropped without a toast.
        if (mView == null) return;

        ToastUtils.showToast(throwable, mView.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showWebPage(String title, String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        View mView = this.view;

        if(mView == null) return;

        NavController navigator = Navigation.findNavController(mView);

        navigator.navigate(new WebViewFragmentDirection(title, url, WebOptionButtonType.NONE));
    }

    @Override
    public Single<Boolean> observeProcessing() {
        View mView = this.view;

        if (mView == null) {
            // With no view, subscribers get false at once instead of waiting on the created
            // Single.
            return Single.just(Boolean.FALSE);
        }

        // SingleCreate calls the given source separately for each subscriber, so subscribing twice
        // runs it twice.
        return new SingleCreate<>(new SubmitAlertDialogAction(mView, 2));
    }

    @Override
    public void pop() {
        Activity mActivity = this.activity;

        if (mActivity == null) return;

        // Goes back through the activity's back handling rather than through the NavController.
        mActivity.onBackPressed();
    }

}
