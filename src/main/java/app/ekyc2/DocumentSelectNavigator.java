/*
 * Contract for an eKYC help screen's exits: after receiving a view and activity, it opens document
 * selection or goes back.
 */
package app.ekyc2;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

public interface DocumentSelectNavigator {
    void setView(View view);
    void setActivity(Activity activity);
    void navigateToDocumentSelect(UserIdentificationInfo userIdentificationInfo);
    void goBack();
}
