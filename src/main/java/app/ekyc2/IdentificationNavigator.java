/*
 * Navigates between identification screens through the Navigation controller found from the stored
 * view. Until showView supplies a view, each navigation call returns without doing anything.
 */
package app.ekyc2;

import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.Navigation;

public final class IdentificationNavigator implements IdentificationView {
    public View view;

    @Override
    public void showView(View view) {
        this.view = view;
    }

    @Override
    public void openWebPage(String title, String url, WebOptionButtonType webOptionButtonType) {
        // Only url and type are null-checked; title is passed on as given, null included.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(webOptionButtonType, "type");
        View view = this.view;
        if (view == null) return;
        // findNavController looks the controller up from the view's hierarchy, so the view must
        // sit under a navigation host.
        Navigation.findNavController(view).navigate(new WebViewDirections(title, url, webOptionButtonType));
    }

    @Override
    public void showDocumentShooting(IdentificationDocumentType identificationDocumentType, UserIdentificationInfo userIdentificationInfo) {
        Intrinsics.checkNotNullParameter(identificationDocumentType, "type");
        Intrinsics.checkNotNullParameter(userIdentificationInfo, "userIdentificationInfo");
        View view = this.view;
        if (view == null) return;
        // The document type and user info become the destination's navigation arguments.
        Navigation.findNavController(view).navigate(new ToIdentificationEkycDocumentShootingFragment(identificationDocumentType, userIdentificationInfo));
    }
}
