/*
 * Navigation and error-display contract used by IdentityStatusPresenterImpl. Implementations
 * navigate from the view passed to attachView.
 */
package app.identification;

import android.view.View;

import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;

public interface IdentificationRouter {
    void attachView(View v);

    void navigateToAgreementDocumentList(IdentityStatus identityStatus);

    void navigateToCorporateUser();

    void navigateToTop();

    void showError(Throwable throwable);
}
