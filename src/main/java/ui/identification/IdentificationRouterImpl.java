/*
 * Navigates from the attached View to a web view that shows the add-identification page.
 */
package ui.identification;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.webpage.WebPage;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationRouterImpl implements IdentificationRouter {
    public View view;

    @Override
    public void attachView(View view) {
        this.view =view;
    }

    @Override
    public void openAddIdentification() {
        // With no attached view there is nothing to navigate from, so the call does nothing.
        View currentView=this.view;
        if(currentView==null){
            return;
        }
        // Finds the NavController that owns the attached view, so the view must sit inside a
        // navigation host.
        NavController navController=Navigation.findNavController(currentView);
        WebPage page=WebPage.ADD_IDENTIFICATION_WEB;
        String title=page.getTitle();
        String url=page.getUrl();
        WebOptionButtonType optionButtonType=WebOptionButtonType.NONE;

        Intrinsics.checkNotNullParameter(title,"title");
        Intrinsics.checkNotNullParameter(url,"url");
        Intrinsics.checkNotNullParameter(optionButtonType,"optionButtonType");
        // Title and url come from the ADD_IDENTIFICATION_WEB page entry, and the option button
        // type is NONE.
        navController.navigate(new ToWebViewAction(title,url,optionButtonType));
    }
}
