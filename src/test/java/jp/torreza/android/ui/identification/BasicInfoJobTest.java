/*
 * Covers the basic information step of identification with IdentificationFlow, whose openBasicInfo
 * agrees, registers the phone and opens the form at the start of each test. The tests check the
 * form's server-fed choices and postal code lookup, its validation errors, and a full path from an
 * unemployed job through the additional information screen and the confirmation to the document
 * send. That path ends by reading the stored identity back from the driver's server.
 */
package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoConfirmFragment;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The basic information form after the phone step, the additional information it may need, the confirmation, and the send with the documents. */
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
        // openBasicInfo returns once the job spinner has more than its "select" entry, so the
        // server's choices are already in.
        View form = flow.openBasicInfo("b@example.com");
        Spinner jobs = form.findViewById(R.id.jobSpinner);
        // The server's seven jobs after the "select" entry; Japan first among the countries.
        assertEquals(8, jobs.getAdapter().getCount());
        // Position 0 is the "select" entry, so position 1 holds the first choice from the server.
        assertEquals("Company employee", jobs.getAdapter().getItem(1));
        assertEquals("Japan", ((Spinner) form.findViewById(R.id.countrySpinner)).getAdapter().getItem(1));
        assertFalse(form.findViewById(R.id.confirmButton).isEnabled());
        ((EditText) form.findViewById(R.id.postalCodeEditText)).setText("1000001");
        EditText address = form.findViewById(R.id.homeAddressEditText);
        // The postal code fills the home address through a lookup that arrives later, so the text
        // is awaited.
        assertTrue(driver.waitFor(() -> address.getText().toString().equals("Tokyo Chiyoda-ku Chiyoda")));
        // The address alone does not complete the form, so confirm stays disabled.
        assertFalse(form.findViewById(R.id.confirmButton).isEnabled());
    }

    @Test
    public void basicAndAdditionalInfoAreConfirmedAndSentWithTheDocuments() throws Exception {
        driver.server.createUser("e@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("e@example.com");
        View form = flow.openBasicInfo("e@example.com");
        // An unemployed user: the server asks for the additional information.
        flow.fillBasicInfo(form, 7);
        assertTrue(driver.waitFor(() -> form.findViewById(R.id.confirmButton).isEnabled()));
        form.findViewById(R.id.confirmButton).performClick();
        View more = driver.waitForScreen(IdentificationAdditionalInfoFragment.class).requireView();
        // The additional screen starts with confirm disabled, before any of its fields below are
        // filled.
        assertFalse(more.findViewById(R.id.confirmButton).isEnabled());
        // The choices have come from the server (the currency picker opens only then).
        Spinner frequency = more.findViewById(R.id.tradingFrequencySpinner);
        assertTrue(driver.waitFor(() -> frequency.getAdapter().getCount() > 1));
        android.app.AlertDialog currencies = (android.app.AlertDialog) flow.pick(more.findViewById(R.id.tradingCurrencySpinner));
        // listIn finds the dialog's list; clicking position 0 ticks the first currency before OK
        // closes the dialog.
        IdentificationFlow.listIn(currencies.getWindow().getDecorView()).performItemClick(null, 0, 0);
        currencies.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // "Weekly", the second of the server's frequencies after the "select" entry.
        flow.select(more, R.id.tradingFrequencySpinner, 2);
        ((EditText) more.findViewById(R.id.companyNameEditText)).setText("Example Co.");
        ((EditText) more.findViewById(R.id.companyDetailsEditText)).setText("Software");
        ((EditText) more.findViewById(R.id.companyPostalCodeEditText)).setText("1000001");
        EditText workAddress = more.findViewById(R.id.companyAddressEditText);
        // The company address, like the home one, is filled from its postal code and is awaited
        // before the remaining fields.
        assertTrue(driver.waitFor(() -> workAddress.getText().length() > 0));
        ((EditText) more.findViewById(R.id.companyPhoneNumberEditText)).setText("0312345678");
        ((EditText) more.findViewById(R.id.workDepartmentEditText)).setText("Sales");
        ((EditText) more.findViewById(R.id.workPositionEditText)).setText("Staff");
        assertTrue(driver.waitFor(() -> more.findViewById(R.id.confirmButton).isEnabled()));
        more.findViewById(R.id.confirmButton).performClick();
        // The confirmation lists what was entered, the frequency chosen among it.
        View confirm = driver.waitForScreen(IdentificationBasicInfoConfirmFragment.class).requireView();
        RecyclerView rows = confirm.findViewById(R.id.confirmListView);
        // Waits for a row whose text reads "[Weekly]", the choice made above.
        assertTrue(driver.waitFor(() -> AppDriver.texts(rows).contains("[Weekly]")));
        confirm.findViewById(R.id.confirmButton).performClick();
        driver.waitForScreen(IdentificationTopFragment.class);
        // The basic information is kept for the documents: a Japanese national gets the domestic documents.
        flow.reopen();
        // Step 2 is the document step; because Japan was picked as nationality, the domestic
        // IdentityVerificationDocumentSelectFragment opens rather than the abroad one.
        flow.tap(2);
        RecyclerView documents = driver.waitForScreen(IdentityVerificationDocumentSelectFragment.class).requireView().findViewById(R.id.documentListView);
        // The additional information goes to the server with the documents; the server numbers
        // its frequencies from 0: "Weekly" is 1.
        View shooting = flow.documentPhotos(documents, IdentificationFlow.DRIVER_LICENSE);
        // Both sides are shot before the checks are ticked and the two further documents are added
        // and sent.
        flow.shoot(shooting, R.id.frontSideCameraButton);
        flow.shoot(shooting, R.id.backSideCameraButton);
        flow.nextWithChecksTicked(shooting);
        flow.addDocumentsAndSend("e@example.com");
        // The server's value is compared as the string "1".
        assertEquals("1", driver.server.identity("e@example.com", "trading_frequency_id"));
    }

    @Test
    public void nameKanaNotInKatakanaAndAResidenceAbroadShowTheirErrors() {
        driver.server.createUser("k@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("k@example.com");
        View form = flow.openBasicInfo("k@example.com");
        // The form is made valid first, so the errors below come only from the two fields changed
        // next.
        flow.fillBasicInfo(form, 1);
        assertTrue(driver.waitFor(() -> form.findViewById(R.id.confirmButton).isEnabled()));
        ((EditText) form.findViewById(R.id.nameKanaEditText)).setText("Yamada Taro");
        // China (after Japan) as the country of residence.
        flow.select(form, R.id.countrySpinner, 2);
        TextInputLayout kana = form.findViewById(R.id.nameKanaTextInputLayout);
        assertTrue(driver.waitFor(() -> kana.getError() != null));
        // With both the kana error and the country notice shown, confirm is disabled.
        assertTrue(driver.waitFor(() -> form.findViewById(R.id.countryRejectTextView).getVisibility() == View.VISIBLE));
        assertFalse(form.findViewById(R.id.confirmButton).isEnabled());
        ((EditText) form.findViewById(R.id.nameKanaEditText)).setText("ヤマダ タロウ");
        flow.select(form, R.id.countrySpinner, 1);
        assertTrue(driver.waitFor(() -> kana.getError() == null));
        assertTrue(driver.waitFor(() -> form.findViewById(R.id.confirmButton).isEnabled()));
    }
}
