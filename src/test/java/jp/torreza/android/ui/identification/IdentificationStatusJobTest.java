package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.top.IdentificationCorporateUserFragment;
import jp.torreza.android.ui.identification.top.IdentificationRejectFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: the identification tab's status check sends each user to the screen of their state. */
@RunWith(RobolectricTestRunner.class)
public class IdentificationStatusJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void corporateUserGetsTheCorporateNotice() {
        driver.server.createUser("c@example.com", IdentificationFlow.PASSWORD, false);
        driver.server.setCorporate("c@example.com", true);
        flow.signInAndOpenIdentification("c@example.com");
        driver.waitForScreen(IdentificationCorporateUserFragment.class);
    }

    @Test
    public void sentBackIdentificationShowsTheReasonFromTheTopScreen() {
        driver.server.createUser("r@example.com", IdentificationFlow.PASSWORD, true);
        driver.server.rejectIdentity("r@example.com", "The photo is blurred", "identity_file");
        flow.signInAndOpenIdentification("r@example.com");
        // The phone step is done (not tappable); the document step opens the reason.
        assertTrue(!flow.step(0).isEnabled() && flow.step(2).isEnabled());
        flow.step(2).performClick();
        TextView reason = driver.waitForScreen(IdentificationRejectFragment.class).requireView().findViewById(R.id.denyReasonText);
        assertTrue(driver.waitFor(() -> reason.getText().toString().contains("The photo is blurred")));
    }
}
