/*
 * Takes a new user through the identification tab with IdentificationFlow, which shares this
 * test's driver: agreement first, then the phone number by SMS code. Step cards are read again
 * after flow.reopen, which opens the status check anew.
 */
package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.agreementdocuments.AgreementDocumentListFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user agrees to the documents, then registers a phone number with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AgreementSmsJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void agreeThenRegisterThePhoneNumber() {
        driver.server.createUser("n@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("n@example.com");
        View list = driver.waitForScreen(AgreementDocumentListFragment.class).requireView();
        RecyclerView documents = list.findViewById(R.id.agreementDocumentListView);
        // Waits for the three agreement documents from the server; the agree button stays off
        // until the box is ticked, which flow.agree does before tapping it.
        assertTrue(driver.waitFor(() -> documents.getAdapter().getItemCount() == 3));
        assertFalse(list.findViewById(R.id.agreeButton).isEnabled());
        flow.agree();
        // Basic information waits for the phone number.
        assertFalse(flow.step(1).isEnabled());
        flow.registerPhone("n@example.com", "09012345678");
        flow.reopen();
        // With a registered phone, basic information (step 1) opens and the phone step (step 0) is
        // closed.
        assertTrue(flow.step(1).isEnabled());
        assertFalse(flow.step(0).isEnabled());
    }

    @Test
    public void aWrongSmsCodeKeepsTheUserOnTheCodeScreen() {
        driver.server.createUser("w@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("w@example.com");
        flow.agree();
        flow.tap(0);
        View v = driver.waitForScreen(jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSFragment.class).requireView();
        ((EditText) v.findViewById(R.id.phoneNumberEditText)).setText("09012345678");
        v.findViewById(R.id.nextButton).performClick();
        flow.confirmDialog();
        v = driver.waitForScreen(IdentificationAuthSMSVerifyFragment.class).requireView();
        String code = driver.server.lastCodeFor("w@example.com", "phone");
        ((EditText) v.findViewById(R.id.authCodeEditText)).setText(code.equals("000000") ? "111111" : "000000");
        // The mark is taken just before the tap, and waitForToast looks for the error text against
        // it.
        int mark = AppDriver.toastMark();
        v.findViewById(R.id.authButton).performClick();
        assertTrue(driver.waitForToast(mark, "the SMS code is wrong"::equals));
        assertTrue(driver.screen() instanceof IdentificationAuthSMSVerifyFragment);
        flow.reopen();
        // Step 1 still off after a fresh status check shows the wrong code registered nothing.
        assertFalse(flow.step(1).isEnabled());
    }
}
