package nj;

import android.view.View;

import io.reactivex.rxjava3.core.Single;

/**
 * Screen operations the send presenter calls; navigation and errors need a view given to bindView
 * first.
 */
public interface SendView {
    void bindView(View view);

    /**
     * Shows the send confirmation alert; the Single gives true when the user confirms.
     */
    Single<Boolean> observeAttached();

    void showError(Throwable throwable);

    void navigateToWeb(String title, String url);

    void navigateToTwoFactorAuth(String address, String amount);

    void navigateToAddressList();

    void navigateToTwoFactorSetting();
}
