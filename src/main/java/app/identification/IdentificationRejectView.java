/*
 * Contract for the view side of the reject screen: attaching the Android view, error display,
 * navigation targets, web options, and a confirmation step that reports its answer as a
 * Single<Boolean>.
 */
package app.identification;

import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

public interface IdentificationRejectView {
    void attachView(View v);

    void finish();

    void showError(Throwable throwable);

    void navigateToTop();

    /**
     * Takes the identity alongside the first-submit flag, matching the arguments of
     * ToIdentificationBasicInfoAction.
     */
    void navigateToBasicInfo(UserIdentificationInfo userIdentificationInfo,
                         Identity identity,
                         boolean isFirstSubmit);

    void navigateToDocumentSelect(UserIdentificationInfo userIdentificationInfo,
                        Identity identity,
                        boolean isFirstSubmit);

    /**
     * The url, sessionId and buttonType are handed to the implementation together. This contract
     * sets no rule on their format.
     */
    void openWebOption(String url,
                       String sessionId,
                       WebOptionButtonType buttonType);

    /**
     * Asks the user to confirm the submission; emits true when confirmed.
     */
    io.reactivex.rxjava3.core.Single<Boolean> confirmSubmit();
}
