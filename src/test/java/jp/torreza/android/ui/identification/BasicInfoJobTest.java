package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the basic information form after the phone step. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void formTakesItsChoicesFromTheServerAndTheAddressFromThePostalCode() {
        driver.server.createUser("b@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("b@example.com");
        flow.agree();
        flow.registerPhone("b@example.com", "09012345678");
        flow.reopen();
        flow.step(1).performClick();
        View form = driver.waitForScreen(IdentificationBasicInfoFragment.class).requireView();
        Spinner jobs = form.findViewById(R.id.jobSpinner);
        // The server's seven jobs after the "select" entry.
        assertTrue(driver.waitFor(() -> jobs.getAdapter().getCount() == 8));
        assertEquals("Company employee", jobs.getAdapter().getItem(1));
        assertFalse(form.findViewById(R.id.confirmButton).isEnabled());
        ((EditText) form.findViewById(R.id.postalCodeEditText)).setText("1000001");
        EditText address = form.findViewById(R.id.homeAddressEditText);
        assertTrue(driver.waitFor(() -> address.getText().toString().equals("Tokyo Chiyoda-ku Chiyoda")));
        assertFalse(form.findViewById(R.id.confirmButton).isEnabled());
    }
}
