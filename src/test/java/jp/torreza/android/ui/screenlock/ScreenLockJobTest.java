/*
 * Checks the passcode screen lock under Robolectric: openSettings signs a user in, opens the app
 * through a controller and shows the lock settings list, and the tests then set a passcode by
 * typing it twice on the lock's pad. The controller kept from openSettings is then used to pause,
 * stop, restart and resume the activity, imitating leaving the app and coming back. type taps pad
 * keys one at a time and waits for the entered-digit count read by entered() to change, so each
 * tap has been taken before the next one.
 */
package jp.torreza.android.ui.screenlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A passcode set in the screen-lock settings then guards the app when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockJobTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Set only in openSettings, so every test calls that before pausing or resuming the activity.
     */
    private ActivityController<TabActivity> controller;

    @After
    public void close() {
        driver.close();
    }



    /**
     * The lock view lives in the tab activity's binding, so it is found afresh from whichever
     * activity the driver currently holds.
     */
    private ScreenLockView lock() {
        return driver.activity.getBinding().screenLock;
    }

    private String lockMessage() {
        return ((TextView) lock().findViewById(R.id.messageTextView)).getText().toString();
    }

    /**
     * Waiting for the count to change rather than to rise also ends the wait when the fourth digit
     * clears the circles back to 0.
     */
    private void type(int... keys) {
        for (int key : keys) {
            int before = entered();
            lock().findViewById(key).performClick();
            assertTrue(driver.waitFor(() -> entered() != before));
        }
    }

    /** The digits the lock shows as entered (the circles whose masks are hidden). */
    private int entered() {
        // Counts circles whose mask is not VISIBLE, so the result runs from 0 to 4; INVISIBLE and
        // GONE both count as entered.
        int n = 0;
        for (int id : new int[] {R.id.firstCircleMask, R.id.secondCircleMask, R.id.thirdCircleMask, R.id.fourthCircleMask}) {
            n += lock().findViewById(id).getVisibility() == View.VISIBLE ? 0 : 1;
        }
        return n;
    }

    /** A signed-in user opens the screen-lock settings from the account tab's settings. */
    private RecyclerView openSettings() {
        driver.server.createUser("lock@example.com", "Passw0rd!", true);
        driver.signIn("lock@example.com", "Passw0rd!");
        // Opening with a null intent returns the controller that the tests later use to move the
        // activity through its lifecycle.
        controller = driver.open(null);
        // The wallet tab item is waited for before the settings are opened, as a sign that the
        // signed-in tab menu has been built.
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        SettingRows.tapSettingRow(driver, SettingMenu.SCREEN_LOCK);
        ScreenLockSettingFragment screen = driver.waitForScreen(ScreenLockSettingFragment.class);
        RecyclerView list = screen.requireView().findViewById(R.id.screenLockSettingMenuListView);
        // Six rows are expected; the tests find rows by their text, not their position.
        assertTrue(driver.waitFor(() -> list.getChildCount() == 6));
        return list;
    }

    @Test
    public void passcodeSetInSettingsLocksTheAppUntilEntered() {
        RecyclerView list = openSettings();
        AppDriver.row(list, driver.app.getString(R.string.screen_lock_setting_passcode)).performClick();
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.VISIBLE));
        // Choosing the passcode row shows the pad at once in its first-entry state.
        assertEquals(driver.app.getString(R.string.screen_lock_input_message), lockMessage());

        type(R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton);
        // After four digits the pad asks for the same code again before it is saved.
        assertEquals(driver.app.getString(R.string.screen_lock_re_input_message), lockMessage());
        type(R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton);
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.GONE));
        // The settings now mark the passcode lock as the one in force.
        String passcode = driver.app.getString(R.string.screen_lock_setting_passcode);
        assertTrue(driver.waitFor(() -> AppDriver.row(list, passcode).findViewById(R.id.accessoryImageView).getVisibility() == View.VISIBLE));

        // Leaving the app and coming back asks for the passcode.
        controller.pause().stop();
        driver.settle();
        java.util.concurrent.atomic.AtomicInteger reloads = new java.util.concurrent.atomic.AtomicInteger();
        // skip(1) drops the first state emitted, so the counter counts only states that arrive
        // after the restart.
        driver.activity.screenLockState.skip(1).subscribe(state -> reloads.incrementAndGet());
        controller.restart().resume();
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.VISIBLE));
        assertTrue(driver.waitFor(() -> reloads.get() > 0)); // the lock reloads its state as the app comes back
        assertEquals(driver.app.getString(R.string.screen_lock_unlock_message), lockMessage());
        type(R.id.nineButton, R.id.nineButton, R.id.nineButton, R.id.nineButton);
        // A wrong code keeps the lock up and shows the retry message built with the state's
        // attempt count.
        assertEquals(driver.app.getString(R.string.screen_lock_retry_message, ScreenLockState.RETRY_UNLOCK.attemptCount), lockMessage());
        assertEquals(View.VISIBLE, lock().getVisibility());
        type(R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton);
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.GONE));
    }

    @Test
    public void comingBackWhileThePadFadesOutLocksTheApp() throws InterruptedException {
        RecyclerView list = openSettings();
        AppDriver.row(list, driver.app.getString(R.string.screen_lock_setting_passcode)).performClick();
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.VISIBLE));
        type(R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton);
        type(R.id.oneButton, R.id.twoButton, R.id.threeButton);
        // The last digit is tapped without type, whose wait would run the looper past the point
        // this test needs.
        lock().findViewById(R.id.fourButton).performClick();
        // Runs the main looper task by task until the pad has started fading out.
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        // Capped at 10000 rounds; an idle looper is given 5 ms of real time instead of being spun,
        // until the pad's alpha falls below 1.
        for (int i = 0; i < 10000 && lock().getAlpha() == 1f; i++) {
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
        }
        // The user leaves and comes back before the fade ends: the app must be locked.
        controller.pause().stop();
        controller.restart().resume();
        driver.settle();
        assertEquals(View.VISIBLE, lock().getVisibility());
        // A delta of 0 requires the alpha to be exactly 1 again, meaning that the fade was not
        // left half done.
        assertEquals(1f, lock().getAlpha(), 0f);
    }

    @Test
    public void mismatchedReentryIsAskedAgainAndNoneTurnsTheLockOff() {
        RecyclerView list = openSettings();
        AppDriver.row(list, driver.app.getString(R.string.screen_lock_setting_passcode)).performClick();
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.VISIBLE));
        type(R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton);
        type(R.id.fiveButton, R.id.sixButton, R.id.sevenButton, R.id.eightButton);
        // A second entry that differs from the first shows the input error and keeps the pad open
        // for a fresh pair.
        assertEquals(driver.app.getString(R.string.screen_lock_input_error_message), lockMessage());
        assertEquals(View.VISIBLE, lock().getVisibility());
        // The new code is accepted only after it is typed twice.
        type(R.id.twoButton, R.id.fourButton, R.id.sixButton, R.id.eightButton);
        type(R.id.twoButton, R.id.fourButton, R.id.sixButton, R.id.eightButton);
        assertTrue(driver.waitFor(() -> lock().getVisibility() == View.GONE));

        String none = driver.app.getString(R.string.screen_lock_setting_none);
        AppDriver.row(list, none).performClick();
        // The accessory mark moving to the none row shows that the setting was saved.
        assertTrue(driver.waitFor(() -> AppDriver.row(list, none).findViewById(R.id.accessoryImageView).getVisibility() == View.VISIBLE));
        controller.pause().stop();
        driver.settle();
        java.util.concurrent.atomic.AtomicInteger reloads = new java.util.concurrent.atomic.AtomicInteger();
        driver.activity.screenLockState.skip(1).subscribe(state -> reloads.incrementAndGet());
        controller.restart().resume();
        assertTrue(driver.waitFor(() -> reloads.get() > 0)); // the lock reloads its state as the app comes back
        // With no lock chosen, the reloaded state leaves the pad hidden on return.
        assertEquals(View.GONE, lock().getVisibility());
    }
}
