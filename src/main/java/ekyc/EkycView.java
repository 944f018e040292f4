/*
 * Declares the screen operations an eKYC presenter can call: returning and attaching the view,
 * showing eKYC and user identification data together or user data alone, and reporting an error.
 */
package ekyc;

import android.view.View;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

public interface EkycView {
    View getView();

    void onViewAttached(View view);

    void showEkycInfo(EkycInfo ekycInfo, UserIdentificationInfo userIdentificationInfo);

    void showError(Throwable throwable);

    void showUserInfo(UserIdentificationInfo userIdentificationInfo);
}
