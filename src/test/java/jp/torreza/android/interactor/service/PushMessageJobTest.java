/*
 * Drives the app's Firebase messaging service under Robolectric by feeding RemoteMessages straight
 * into onMessageReceived. It then reads what the NotificationManager shadow recorded and the
 * intent saved in the posted notification's PendingIntent. One test opens that intent through the
 * shared AppDriver and waits for the tab screen. Another checks that registering the device token
 * with the advertising ID runs off the main thread, using a hand-written repository that records
 * the calling thread.
 */
package jp.torreza.android.interactor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.identification3.DeviceTokenInteractor;
import app.repository.DeviceTokenRepository;

import io.reactivex.rxjava3.core.Single;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message posts a notification that opens the app as a notification launch. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageJobTest {
    /**
     * A fresh driver for each test instance; its app supplies the notification manager and the
     * strings the assertions compare against.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        // Runs after every test, including one whose assertions failed.
        driver.close();
    }

    private ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void messageWithTitlePostsNotificationThatOpensTheApp() {
        TorrezaFirebaseMessagingService service = Robolectric.buildService(TorrezaFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Map.of("launch_type", "other", "link", "news"),
                new RemoteMessage.Notification("BTC passed 10,000,000 JPY", null)));

        // Index 0 is the first notification the shadow recorded. Its title is the app name, while
        // the message's own title becomes the body text.
        Notification posted = notifications().getNotification(0);
        assertNotNull(posted);
        assertEquals(driver.app.getString(R.string.app_name), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("BTC passed 10,000,000 JPY", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(driver.app.getString(R.string.notification_channel_notice_id), posted.getChannelId());

        // Tapping it starts TabActivity in a new task, marked as a notification launch.
        Intent open = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(TabActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("push_notification", open.getStringExtra("launch_type"));
        assertEquals("news", open.getStringExtra("link"));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        driver.open(open);
        // The chart tab's menu item appearing is taken as the tab screen having opened from the
        // notification's intent.
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.chart) != null));
    }

    @Test
    public void aSecondMessageOpensItsOwnLinkFromTheNotification() {
        TorrezaFirebaseMessagingService service = Robolectric.buildService(TorrezaFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Map.of("link", "news"), new RemoteMessage.Notification("first", null)));
        service.onMessageReceived(new RemoteMessage(Map.of("link", "chart"), new RemoteMessage.Notification("second", null)));

        // After two messages, the notification at index 0 carries the second message's link
        // "chart", not the first one's "news".
        Intent open = Shadows.shadowOf(notifications().getNotification(0).contentIntent).getSavedIntent();
        assertEquals("chart", open.getStringExtra("link"));
    }

    @Test
    public void dataOnlyOrUntitledMessagesPostNothing() {
        TorrezaFirebaseMessagingService service = Robolectric.buildService(TorrezaFirebaseMessagingService.class).create().get();
        // A message with no notification part, and one whose notification has a body but a null
        // title, must both leave the manager with nothing posted.
        service.onMessageReceived(new RemoteMessage(Map.of("link", "news"), null));
        service.onMessageReceived(new RemoteMessage(Map.of(), new RemoteMessage.Notification(null, "notice")));
        assertEquals(0, notifications().size());
    }

    @Test
    public void theAdvertisingIdIsLookedUpAndRegisteredOffTheMainThread() {
        Thread[] registeredOn = new Thread[1];
        // Only registerAndroidDevice matters here and records the thread that calls it; the other
        // two methods succeed at once.
        DeviceTokenRepository repository = new DeviceTokenRepository() {
            public Single<Unit> registerAndroidDevice(String token, String aaid) {
                registeredOn[0] = Thread.currentThread();
                return Single.just(Unit.INSTANCE);
            }
            public Single<Unit> createDevice(String token) { return Single.just(Unit.INSTANCE); }
            public Single<Unit> unactivateDevice(String token) { return Single.just(Unit.INSTANCE); }
        };
        // blockingGet makes the test thread wait until registration has run, so registeredOn is
        // filled before the checks.
        new DeviceTokenInteractor(driver.app, repository).registerAdvertisingId("push-token").blockingGet();
        assertNotNull(registeredOn[0]);
        // Non-null proves the repository was called; differing from the main looper's thread
        // proves the call did not run on it.
        assertNotEquals(Looper.getMainLooper().getThread(), registeredOn[0]);
    }
}
