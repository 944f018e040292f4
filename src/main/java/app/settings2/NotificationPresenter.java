package app.settings2;

import android.view.View;

import io.reactivex.rxjava3.core.Single;

/**
 * Router of the morning notification screen (LendingDashboardPresenter's router): attach hands it
 * the screen's root view; update opens the system's notification settings of the app (after the
 * user chose "setting" in the notification alert), navigate opens the screen's help page.
 * Implemented by NotificationPresenterImpl.
 */
public interface NotificationPresenter {
    void attach(View view);

    void update();

    void navigate();

    /**
     * Tells the user that the app's notifications are off and offers the notification settings;
     * true when the user takes that action, false when the prompt goes away otherwise.
     */
    Single<Boolean> askNotificationSetting();
}
