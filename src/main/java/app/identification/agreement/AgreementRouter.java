/*
 * Navigation and dialog surface the agreement presenter calls: error toasts, opening a PDF,
 * leaving the screen, and authentication and confirmation prompts that resolve to a Boolean.
 */
package app.identification.agreement;

import android.app.Activity;
import android.view.View;

import io.reactivex.rxjava3.core.Single;

public interface AgreementRouter {

    void setView(View view);

    void setActivity(Activity activity);

    void showError(Throwable throwable);

    void openPdf(String urlString);

    void dismiss();

    Single<Boolean> authenticate();

    Single<Boolean> showAgreementDialog();

}
