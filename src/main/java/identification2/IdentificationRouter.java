/*
 * Declares what view models call for navigation and feedback: binding a view and activity, error
 * and toast messages, web pages, tab switching, and an awaited Boolean result.
 */
package identification2;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import io.reactivex.rxjava3.core.Single;

public interface IdentificationRouter {
    void bindView(View view);

    void showError(Throwable throwable);

    void setActivity(Activity activity);

    void openWebView(String title, String url, WebOptionButtonType type);

    void showToast(String message);

    void navigateToIdentificationTab();

    Single<Boolean> observeResult();
}
