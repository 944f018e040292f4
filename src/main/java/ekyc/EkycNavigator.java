/*
 * Contract for a navigator that holds a view set by attachView and moves from it when
 * navigateToThickness is called.
 */
package ekyc;

import android.view.View;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

public interface EkycNavigator {

    void attachView(View view);
    void navigateToThickness(EkycInfo ekycInfo, UserIdentificationInfo userIdentificationInfo);
}
