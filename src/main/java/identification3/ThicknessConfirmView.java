/*
 * Declares the view side of the thickness confirmation screen: it holds an Android View, renders
 * user identification info alone or together with eKYC info, and reports a Throwable.
 */
package identification3;

import android.view.View;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

public interface ThicknessConfirmView {

    void setView(final View view);

    View getView();

    void showUserInfo(final UserIdentificationInfo info);

    void showInfo(final EkycInfo ekycInfo, final UserIdentificationInfo info);

    void showError(final Throwable throwable);
}
