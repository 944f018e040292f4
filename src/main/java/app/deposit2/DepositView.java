/*
 * Defines the router a deposit presenter drives: view and activity binding, error display, web
 * navigation, a one-shot Boolean answer and popping back.
 */
package app.deposit2;

import android.app.Activity;
import android.view.View;
import io.reactivex.rxjava3.core.Single;

public interface DepositView {

    void attachView(View depositView);

    void showError(Throwable throwable);

    void attachActivity(Activity activity);

    void showWebPage(String title, String url);

    Single<Boolean> observeProcessing();

    void pop();
}
