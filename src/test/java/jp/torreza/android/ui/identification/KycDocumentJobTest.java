package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoConfirmFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument.IdentificationKycAdditionalDocumentSelectFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job 27: KYC by documents. A user of Japanese nationality who declines the eKYC shooting shoots
 * the document through the camera app (answered with a generated picture), adds the further
 * documents chosen from the list and sends the set from the top screen.
 */
@RunWith(RobolectricTestRunner.class)
public class KycDocumentJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    /** The additional document screen: the kind at this row of the list, both sides shot, the checks ticked. */
    private View addDocument(int kind) throws Exception {
        View additional = driver.waitForScreen(IdentificationKycAdditionalDocumentFragment.class).requireView();
        flow.touch(additional.findViewById(R.id.selectDocumentSpinner));
        RecyclerView kinds = driver.waitForScreen(IdentificationKycAdditionalDocumentSelectFragment.class).requireView().findViewById(R.id.documentsMainListView);
        assertTrue(driver.waitFor(() -> kinds.getChildCount() > 0));
        kinds.getChildAt(kind).performClick();
        flow.confirmDialog();
        additional = driver.waitForScreen(IdentificationKycAdditionalDocumentFragment.class).requireView();
        flow.shoot(additional, R.id.frontSideCameraButton);
        if (additional.findViewById(R.id.backSideCameraButton).isShown()) flow.shoot(additional, R.id.backSideCameraButton);
        additional.findViewById(R.id.checkAddressCheckBox).performClick();
        additional.findViewById(R.id.expirationDateCheckBox).performClick();
        View shot = additional;
        assertTrue(driver.waitFor(() -> shot.findViewById(R.id.nextButton).isEnabled()));
        return additional;
    }

    @Test
    public void declinedEkycLeadsToDocumentPhotosThatAreSentForReview() throws Exception {
        Shadows.shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.server.createUser("j@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("j@example.com");
        View form = flow.openBasicInfo("j@example.com");
        flow.fillBasicInfo(form, 1);
        form.findViewById(R.id.confirmButton).performClick();
        RecyclerView rows = driver.waitForScreen(IdentificationBasicInfoConfirmFragment.class).requireView().findViewById(R.id.confirmListView);
        assertTrue(driver.waitFor(() -> rows.getAdapter().getItemCount() > 0));
        driver.screen().requireView().findViewById(R.id.confirmButton).performClick();
        driver.waitForScreen(IdentificationTopFragment.class);
        flow.reopen();
        flow.tap(2);
        RecyclerView documents = driver.waitForScreen(IdentityVerificationDocumentSelectFragment.class).requireView().findViewById(R.id.documentListView);
        assertTrue(driver.waitFor(() -> documents.getChildCount() > 0));
        documents.getChildAt(0).performClick();
        // "Shoot with eKYC?" answered no: the photos are taken instead.
        flow.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        View shooting = driver.waitForScreen(IdentificationKycDocumentShootingFragment.class).requireView();
        flow.shoot(shooting, R.id.frontSideCameraButton);
        flow.shoot(shooting, R.id.backSideCameraButton);
        assertTrue(driver.waitFor(() -> ((ImageView) shooting.findViewById(R.id.frontSideImageView)).getDrawable() != null));
        assertFalse(shooting.findViewById(R.id.nextButton).isEnabled());
        for (int box : new int[] {R.id.readClearlyCheckBox, R.id.expirationDateCheckBox, R.id.backSideCheckBox}) {
            shooting.findViewById(box).performClick();
        }
        assertTrue(driver.waitFor(() -> shooting.findViewById(R.id.nextButton).isEnabled()));
        shooting.findViewById(R.id.nextButton).performClick();

        // Two more documents, each chosen from the list (with its confirmation) and shot.
        View second = addDocument(0);
        assertTrue(driver.waitFor(() -> ((ImageView) second.findViewById(R.id.frontSideImageView)).getDrawable() != null));
        second.findViewById(R.id.nextButton).performClick();
        flow.confirmDialog();
        addDocument(1).findViewById(R.id.nextButton).performClick();

        // Back on the top screen the set is sent after a confirmation; the server reviews it.
        View top = driver.waitForScreen(IdentificationTopFragment.class).requireView();
        assertEquals("before_submiting", driver.server.identity("j@example.com", "status"));
        top.findViewById(R.id.sendButton).performClick();
        flow.confirmDialog();
        assertTrue(driver.waitFor(() -> "waiting_to_review".equals(driver.server.identity("j@example.com", "status"))));
        assertEquals("1", driver.server.identity("j@example.com", "job_id"));
        flow.reopen();
        assertFalse(flow.step(2).isEnabled());
        // Sent back by the back office: the document step opens again.
        driver.server.rejectIdentity("j@example.com", "The photo is blurred", "identity_file");
        flow.reopen();
        assertTrue(flow.step(2).isEnabled());
    }
}
