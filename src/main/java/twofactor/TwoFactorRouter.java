package twofactor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import jp.torreza.android.entity.application.ui.OtherAppScheme;

/**
 * Screen actions of the two-factor setting screen (TwoFactorPresenter). setView and
 * setFragmentManager come from bind; the other actions need them.
 */
public interface TwoFactorRouter {
    void setView(View view);

    void setFragmentManager(FragmentManager fragmentManager);

    void startActivity(Intent intent);

    /** Lets the user pick one of the given authenticator apps; succeeds with the app picked. */
    Single<OtherAppScheme> showAppChooser(List<OtherAppScheme> schemes);

    /** Tells the user that the setup key is on the clipboard. */
    void showCopiedMessage();

    /** The code was accepted: tells the user and leaves the screen. */
    void showSuccessAndClose();

    /** Leaves the screen (back). */
    void close();

    void openHelpPage();

    void showError(Throwable error);
}
