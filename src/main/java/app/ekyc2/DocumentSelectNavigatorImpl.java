/*
 * Implements that contract with Navigation: navigateToDocumentSelect needs setView called first
 * and picks the domestic or abroad route from the nationality, while goBack needs setActivity
 * first; before those setters run, both calls silently do nothing.
 */
package app.ekyc2;

import android.app.Activity;
import android.view.View;

import androidx.navigation.Navigation;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

public final class DocumentSelectNavigatorImpl implements DocumentSelectNavigator {
    public View view;
    public Activity activity;

    public DocumentSelectNavigatorImpl() {

    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateToDocumentSelect(UserIdentificationInfo userIdentificationInfo) {
        if (view == null) return;
        // Japanese nationality goes to the domestic selection screen, any other nationality to the
        // abroad one; both routes pass true for the two flags.
        if (userIdentificationInfo.getBasicInfo().isNationalityCountryJapan()) {
            Navigation.findNavController(view).navigate(new ToDocumentSelectDirections(userIdentificationInfo, true, true));
        } else {
            Navigation.findNavController(view).navigate(new ToDocumentSelectAbroadDirections(userIdentificationInfo, true, true));
        }
    }

    @Override
    public void goBack() {
        if (activity == null) return;
        activity.onBackPressed();
    }
}
