package jp.torreza.android.ui.screenlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.ui.account.setting.SettingRows;
import jp.torreza.android.ui.tab.TabActivity;
import jp.torreza.android.ui.tab.view.ScreenLockView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Too many wrong passcodes on the lock screen end the user's session. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockSignOutTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    private ScreenLockView lock() {
        return driver.activity.getBinding().screenLock;
    }

    private String message() {
        return ((android.widget.TextView) lock().findViewById(R.id.messageTextView)).getText().toString();
    }

    private void type(int... keys) {
        for (int key : keys) {
            int before = entered();
            lock().findViewById(key).performClick();
            assertTrue(driver.waitFor(() -> entered() != before));
        }
    }

    /** The digits the lock shows as entered (the circles whose masks are hidden). */
    private int entered() {
        int n = 0;
        for (int id : new int[] {R.id.firstCircleMask, R.id.secondCircleMask, R.id.thirdCircleMask, R.id.fourthCircleMask}) {
            n += lock().findViewById(id).getVisibility() == View.VISIBLE ? 0 : 1;
        }
        return n;
    }

    @Test
    public void wrongPasscodesUntilNoAttemptIsLeftSignTheUserOut() {
        driver.server.createUser("lock@example.com", "Passw0rd!", true);
        driver.signIn("lock@example.com", "Passw0rd!");
        ActivityController<TabActivity> controller = driver.open(null);
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        SettingRows.tapSettingRow(driver, SettingMenu.SCREEN_LOCK);
        RecyclerView list = driver.waitForScreen(ScreenLockSettingFragment.class).requireView().findViewById(R.id.screenLockSettingMenuListView);
        assertTrue(driver.waitFor(() -> list.getChildCount() == 6));
        list.getChildAt(2).performClick(); // the passcode row
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.VISIBLE));
        type(R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton);
        type(R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton);
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.GONE));

        controller.pause().stop();
        driver.settle();
        java.util.concurrent.atomic.AtomicInteger reloads = new java.util.concurrent.atomic.AtomicInteger();
        driver.activity.screenLockState.skip(1).subscribe(state -> reloads.incrementAndGet());
        controller.restart().resume();
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.VISIBLE));
        // The lock reloads its state as the app comes back; a digit typed before that is dropped.
        assertTrue(driver.waitFor(() -> reloads.get() > 0));
        // The first wrong entry leaves four attempts, each further one counts down, and a wrong
        // entry with one attempt left ends the session.
        for (int left = 4; left >= 1; left--) {
            type(R.id.nineButton, R.id.nineButton, R.id.nineButton, R.id.nineButton);
            assertEquals(driver.app.getString(R.string.screen_lock_retry_message, left), message());
        }
        int mark = AppDriver.toastMark();
        type(R.id.nineButton, R.id.nineButton, R.id.nineButton, R.id.nineButton);
        assertEquals(ScreenLockState.UNLOCK_FAILURE, driver.activity.screenLockState.getValue());
        // Shown, whatever toast follows it (the ended session's failing calls may add their own).
        assertTrue(driver.waitForToast(mark, driver.app.getString(R.string.screen_lock_force_sign_out)::equals));
        // The session is gone: the app opens its tabs anew, now the signed-out ones.
        org.robolectric.shadows.ShadowApplication shadowApp = org.robolectric.Shadows.shadowOf(driver.app);
        assertTrue(driver.waitFor(() -> shadowApp.peekNextStartedActivity() != null));
        android.content.Intent next = shadowApp.getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        mark = AppDriver.toastMark();
        TabActivity after = driver.open(next).get();
        assertTrue(driver.waitFor(() -> after.getBinding().bottomNavigation.getMenu().findItem(R.id.signin) != null));
        // The device's session is gone as well: the new tabs ask nothing as the ended session.
        driver.settle();
        assertFalse(driver.toastsSince(mark).contains("login_required"));
    }
}
