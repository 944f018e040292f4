/*
 * Navigates from the deposit screens through the Navigation component, finding the NavController
 * from the view given to attachView. Both navigation methods do nothing while no view is attached.
 */
package app.deposit2;
import androidx.navigation.Navigation;

import android.view.View;

import androidx.navigation.NavController;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;

import kotlin.jvm.internal.Intrinsics;

public final class DepositNavigatorImpl implements DepositContract {

    public View view;

    public DepositNavigatorImpl() {
    }

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void showConvenienceStoreType(ConvenienceStoreType type) {

        Intrinsics.checkNotNullParameter(type, "type");

        View mView = view;

        if(mView == null) return;

        NavController navigator = Navigation.findNavController(mView);

        // Navigates by the confirmation action carrying the chosen store type.
        navigator.navigate(new app.deposit2.ConvenienceStoreDepositConfirmationAction(type));
    }

    @Override
    public void showWebPage(String title, String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        View mView = view;

        if(mView == null) return;

        NavController navigator = Navigation.findNavController(mView);

        // The web page opens with no option button. title may be null, because only url is
        // null-checked.
        navigator.navigate(new WebViewFragmentAction(title, url, WebOptionButtonType.NONE));
    }
}
