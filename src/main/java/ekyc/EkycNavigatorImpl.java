/*
 * Navigates by building a ToIdentificationEkycThicknessFragment direction and handing it to the
 * NavController found from the attached view. attachView must be called first, because until then
 * navigateToThickness returns without doing anything.
 */
package ekyc;
import androidx.navigation.Navigation;

import android.view.View;


import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import kotlin.jvm.internal.Intrinsics;

public final class EkycNavigatorImpl implements EkycNavigator {
    /**
     * Set by attachView. It stays null until that call, and a later call replaces it.
     */
    public View view;
    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void navigateToThickness(EkycInfo ekycInfo, UserIdentificationInfo userIdentificationInfo) {
        Intrinsics.checkNotNullParameter(ekycInfo, "ekycInfo");
        Intrinsics.checkNotNullParameter(userIdentificationInfo, "userIdentificationInfo");

        View view = this.view;
        // Without an attached view no NavController can be looked up, so the call ends quietly
        // instead of failing.
        if (view == null) return;

        NavController navController = Navigation.findNavController(view);

        Intrinsics.checkNotNullParameter(ekycInfo, "ekycInfo");
        Intrinsics.checkNotNullParameter(userIdentificationInfo, "info");
        NavDirections navDirections = new ToIdentificationEkycThicknessFragment(ekycInfo, userIdentificationInfo);

        navController.navigate(navDirections);
    }
}
