/*
 * Screen operations for the help flow: open a web page with an option button, go to document
 * shooting with a document type and user info, or show a view.
 */
package app.ekyc2;

import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

public interface IdentificationView {
    void openWebPage(String str, String str2, WebOptionButtonType webOptionButtonType);

    void showDocumentShooting(IdentificationDocumentType identificationDocumentType, UserIdentificationInfo userIdentificationInfo);

    void showView(View view);
}
