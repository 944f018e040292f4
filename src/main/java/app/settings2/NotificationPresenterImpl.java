package app.settings2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.navigation.Navigation;

import app.settings.ToWebViewDirections;
import app.webpage.WebPage;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

/**
 * The morning notification screen's router. It acts on the view given to attach; before that,
 * every call returns without effect (as the app's other routers do).
 */
public final class NotificationPresenterImpl implements NotificationPresenter {
    public View view;

    @Override
    public void attach(View view) {
        this.view = view;
    }

    /** Opens the app's notification settings screen of the system, like PriceAlertRouterImpl.refresh. */
    @Override
    public void update() {
        View view = this.view;
        Context context = view == null ? null : view.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The help page of the morning notification, in the app's web view screen. */
    @Override
    public void navigate() {
        View view = this.view;
        if (view == null) {
            return;
        }
        WebPage page = WebPage.MORNING_NOTIFICATION;
        Navigation.findNavController(view).navigate(new ToWebViewDirections(page.getTitle(), page.getUrl(), WebOptionButtonType.NONE));
    }

    /** The same snackbar prompt as the price alert screen's (NotAllowedSnackbarAction kind 1). */
    @Override
    public io.reactivex.rxjava3.core.Single<Boolean> askNotificationSetting() {
        View view = this.view;
        if (view == null) {
            return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
        }
        return io.reactivex.rxjava3.core.Single.create(new NotAllowedSnackbarAction(view, 1));
    }
}
