/*
 * Sends the user from the reject screen back to the step to redo. INFO opens basic-info input.
 * FILE opens document selection, choosing the domestic or abroad screen by whether the nationality
 * is Japan. Until attachView supplies a view, showRejectScreen does nothing.
 */
package app.identification;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;

public final class IdentificationRejectRouter implements IdentificationFlowView {
    public View view;

    @Override
    public void attachView(View v) {
        this.view = v;
    }

    @Override
    public void showRejectScreen(UserIdentificationInfo userIdentificationInfo,
                                 Identity identity,
                                 boolean isFirstSubmit,
                                 IdentificationRejectFragmentType type) {
        // Reads the field once so the null check and the navigation use the same view.
        View v = view;
        if (v == null) return;
        NavController navController;
        // type must be non-null, because switching on a null enum throws NullPointerException.
        // Enum constants other than INFO and FILE fall to default and do nothing.
        switch (type) {
            case INFO:
                // Navigation.findNavController throws IllegalStateException if the view has no
                // NavController. With no catch here, it reaches the caller.
                navController = Navigation.findNavController(v);
                navController.navigate(new ToIdentificationBasicInfoAction(userIdentificationInfo, identity, isFirstSubmit));
                break;
            case FILE:
                // On this branch, userIdentificationInfo and its basic info must be non-null. Both
                // document actions are built with isFromEkyc false.
                if (userIdentificationInfo.getBasicInfo().isNationalityCountryJapan()) {
                    navController = Navigation.findNavController(v);
                    navController.navigate(new ToIdentityVerificationDocumentSelectAction(userIdentificationInfo, isFirstSubmit, false));
                } else {
                    navController = Navigation.findNavController(v);
                    navController.navigate(new ToIdentityVerificationDocumentSelectAbroadAction(userIdentificationInfo, isFirstSubmit, false));
                }
                break;
            default:
                break;
        }
    }
}
