/*
 * Carries out the two-factor setting screen's actions on the view and fragment manager that bind
 * passes in through setView and setFragmentManager. Toasts, activity starts and navigation use the
 * view's context or its NavController, and the app chooser uses the fragment manager. Each action
 * reads its field once into a local and does nothing while that field is still null.
 */
package twofactor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import java.util.List;

import app.callback.ToastUtils;
import app.settings.ToWebViewDirections;
import app.webpage.WebPage;

import io.reactivex.rxjava3.core.Single;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.OtherAppScheme;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.account.setting.twofactorauth.view.TwoFactorAuthAppDialogFragment;

import kotlin.Unit;

/**
 * Router of the two-factor setting screen. It holds the view and the activity's fragment manager
 * handed over through bind; an action returns without effect while what it needs is not set.
 */
public final class TwoFactorRouterImpl implements TwoFactorRouter {
    /**
     * Public and mutable. Each bind sets it again, so later actions work on the latest screen's
     * view.
     */
    public View view;
    public FragmentManager fragmentManager;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void startActivity(Intent intent) {
        View view = this.view;
        if (view == null) return;
        view.getContext().startActivity(intent);
    }

    @Override
    public Single<OtherAppScheme> showAppChooser(List<OtherAppScheme> schemes) {
        return Single.create(emitter -> {
            // Read when the Single is subscribed, not when showAppChooser is called, so a bind
            // between the two still counts. Each subscription shows its own dialog under the same
            // tag.
            FragmentManager fragmentManager = this.fragmentManager;
            if (fragmentManager == null) return;
            // The dialog calls back with the app the user picked, which becomes the Single's
            // success value. Unit is returned because the callback is a Kotlin function.
            new TwoFactorAuthAppDialogFragment(schemes, scheme -> {
                emitter.onSuccess(scheme);
                return Unit.INSTANCE;
            }).show(fragmentManager, "TwoFactorAuthAppDialogFragment");
        });
    }

    @Override
    public void showCopiedMessage() {
        View view = this.view;
        if (view == null) return;
        Toast.makeText(view.getContext(), R.string.receive_copied_toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccessAndClose() {
        View view = this.view;
        if (view == null) return;
        // The toast is shown before the pop, while the view still belongs to the screen being
        // left.
        Toast.makeText(view.getContext(), R.string.send_success_toast, Toast.LENGTH_SHORT).show();
        Navigation.findNavController(view).popBackStack();
    }

    @Override
    public void close() {
        View view = this.view;
        if (view == null) return;
        Navigation.findNavController(view).popBackStack();
    }

    @Override
    public void openHelpPage() {
        View view = this.view;
        if (view == null) return;
        WebPage page = WebPage.TWO_FACTOR_AUTH_SETTING_HELP;
        // Opens the web view destination with the help page's title and URL and no option buttons.
        Navigation.findNavController(view).navigate(new ToWebViewDirections(page.getTitle(), page.getUrl(), WebOptionButtonType.NONE));
    }

    @Override
    public void showError(Throwable error) {
        View view = this.view;
        if (view == null) return;
        ToastUtils.showToast(error, view.getContext(), Toast.LENGTH_SHORT);
    }
}
