/*
 * Declares the screen-side calls of the identification flow. attachView connects a View.
 * showRejectScreen receives the UserIdentificationInfo and Identity, whether this is the first
 * submission, and an IdentificationRejectFragmentType.
 */
package app.identification;

import android.view.View;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;

public interface IdentificationFlowView {
    void attachView(View view);

    void showRejectScreen(UserIdentificationInfo userIdentificationInfo,
                          Identity identity,
                          boolean isFirstSubmit,
                          IdentificationRejectFragmentType rejectFragmentType);
}
