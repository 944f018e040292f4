/*
 * Checks under Robolectric that starting the manifest's Application sets its static instance,
 * starts a Koin global context and registers notification channels. An @After step stops Koin so
 * the next test's Application can start it again.
 */
package jp.torreza.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application that the manifest names starts Koin, its module and the channels. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void stopKoin() {
        // The global context outlives the test's Application, so it is stopped after each test and
        // the next Application starts Koin afresh.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void applicationStartsKoinAndNotificationChannels() {
        TorrezaApplication app = (TorrezaApplication) RuntimeEnvironment.getApplication();
        assertSame(app, TorrezaApplication.getInstance2());
        assertNotNull(GlobalContext.INSTANCE.get());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly three channels are expected, so adding or removing one in the Application
        // changes this count.
        assertEquals(3, manager.getNotificationChannels().size());
    }
}
