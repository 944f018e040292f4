/*
 * Implements SettingView by turning presenter requests into Android UI actions. It acts on a View
 * set through attachView and a FragmentManager set through setFragmentManager. Each action first
 * checks that its target is set; if not, it does nothing, or, in the two methods that return a
 * Single, answers at once with a fallback value. Navigation uses the View's NavController to reach
 * the web view, price alert, screen lock, two-factor and morning notification destinations. Other
 * methods show a toast, a dialog or a fresh tab activity.
 */
package app.settings;
import androidx.navigation.Navigation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.callback.ToastUtils;
import app.callbacks2.CallbackDispatcher;
import app.rensario.NoOpDialogClickListener;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.account.setting.nickname.NicknameDialog;
import jp.torreza.android.ui.tab.TabActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class SettingsRouter implements SettingView {
    /**
     * Null until attachView is called. Every action that needs a View is skipped while it is null.
     */
    public View view;
    /**
     * Null until setFragmentManager is called. The nickname dialog and the theme change need it.
     */
    public FragmentManager fragment;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable th) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // Shows the error as a short toast, using the attached view's context.
        ToastUtils.showToast(th, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragment = fragmentManager;
    }

    @Override
    public void showMessage(String str, String str2) {
        // url is checked before the view, so a null url throws NullPointerException even when no
        // view is attached.
        Intrinsics.checkNotNullParameter(str2, "url");
        View view = this.view;
        if (view == null) {
            return;
        }
        // Opens the web view destination for the url with no option buttons
        // (WebOptionButtonType.NONE).
        Navigation.findNavController(view).navigate(new ToWebViewDirections(str, str2, WebOptionButtonType.NONE));
    }

    @Override
    public void showLoading() {
        View view = this.view;
        if (view == null) {
            return;
        }
        Intent intent = new Intent(view.getContext(), TabActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the current task's activities, so the tab
        // activity starts alone and Back does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }

    @Override
    public void hideLoading() {
        View view = this.view;
        if (view != null) {
            // Opens the price alert destination with a null argument.
            Navigation.findNavController(view).navigate(new ToPriceAlertDirections(null));
        }
    }

    @Override
    public void navigateBack() {
        FragmentManager fragmentManager = this.fragment;
        if (fragmentManager == null) {
            return;
        }
        // Each call shows a new NicknameDialog with the tag "message".
        new NicknameDialog().show(fragmentManager, "message");
    }

    @Override
    public void showSignOutDialog() {
        View view = this.view;
        if (view == null) {
            return;
        }
        Navigation.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toScreenLockSettingFragment));
    }

    @Override
    public Single<DisplayTheme> changeDisplayTheme(DisplayTheme displayTheme) {
        FragmentManager fragmentManager = this.fragment;
        if (fragmentManager == null) {
            // Without a FragmentManager, the requested theme is sent back at once and
            // CallbackDispatcher is never involved.
            return new SingleJust<>(displayTheme);
        }
        // SingleCreate runs CallbackDispatcher once for each subscription, so subscribing twice
        // runs it twice.
        return new SingleCreate<>(new CallbackDispatcher(displayTheme, fragmentManager));
    }

    @Override
    public void openWebPage() {
        View view = this.view;
        if (view != null) {
            Navigation.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toTwoFactorAuthSettingFragment));
        }
    }

    @Override
    public void dismissDialog() {
        View view = this.view;
        if (view != null) {
            Navigation.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toMorningNotificationFragment));
        }
    }

    @Override
    public Single<Boolean> observeDarkMode() {
        View view = this.view;
        if (view == null) {
            // Without a view, the answer is false at once.
            return Single.just(Boolean.FALSE);
        }
        return new SingleCreate<>(new AlertDialogAction(view, 0));
    }

    @Override
    public void finishScreen() {
        Context context;
        View view = this.view;
        if (view == null) {
            context = null;
        } else {
            context = view.getContext();
        }
        // The dialog builder needs a Context, so a missing view or a missing context both end the
        // call.
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The message is set directly on the builder's parameters. The OK button's listener does
        // nothing, so closing is left to the dialog's default dismissal on a button press.
        builder.P.mMessage = TorrezaApplication.getInstance().getString(R.string.setting_two_factor_already_configured_alert_message);
        builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.common_ok), NoOpDialogClickListener.INSTANCE);
        builder.create().show();
    }
}
