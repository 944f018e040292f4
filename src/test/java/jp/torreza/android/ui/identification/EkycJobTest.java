package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlabex.android.dkyc.screens.activities.IvsFunction1Activity;

import jp.torreza.android.AppDriver;
import jp.torreza.android.CameraFeed;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycTutorialFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessFragment;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 26: eKYC from the identification tab. The SDK's data files come from the server; the
 * document is shot through the camera app (answered with a generated picture), the liveness step
 * runs the document SDK's face screen on the camera stand-in's frames (CameraFeed), and the
 * thickness step's SDK screen stops on its OCR threshold, which comes under a hidden key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraFeed.Previewing.class)
public class EkycJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void ekycShootsTheDocumentChecksLivenessOnCameraFramesAndShowsTheThicknessFailure() throws Exception {
        Shadows.shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.server.createUser("e@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("e@example.com");
        flow.agree();
        RecyclerView documents = flow.openDocumentChoice();
        documents.getChildAt(0).performClick();
        flow.confirmDialog();
        flow.confirmDialog();
        IdentificationEkycTutorialFragment tutorial = driver.waitForScreen(IdentificationEkycTutorialFragment.class);
        for (String name : new String[] {"IntegrateDct.dat", "IntegrateDct2.dat", "IntegrateDct2_2.dat"}) {
            assertTrue(name, new File(driver.app.getFilesDir(), "fsdct/" + name).length() > 0);
        }
        tutorial.requireView().findViewById(R.id.nextButton).performClick();

        // Step 1: both sides of the residence card through the camera app; next only once they
        // are shot and the checks ticked.
        View shooting = driver.waitForScreen(IdentificationEkycDocumentShootingFragment.class).requireView();
        for (int side : new int[] {R.id.frontSideCameraButton, R.id.backSideCameraButton}) {
            shooting.findViewById(side).performClick();
            assertTrue(driver.waitFor(() -> Shadows.shadowOf(driver.activity).peekNextStartedActivityForResult() != null));
            ShadowActivity.IntentForResult request = Shadows.shadowOf(driver.activity).getNextStartedActivityForResult();
            CameraFeed.photo(request.intent, CameraFeed.document());
            Shadows.shadowOf(driver.activity).receiveResult(request.intent, Activity.RESULT_OK, null);
            driver.settle();
        }
        assertFalse(shooting.findViewById(R.id.nextButton).isEnabled());
        shooting.findViewById(R.id.readClearlyCheckBox).performClick();
        shooting.findViewById(R.id.backSideCheckBox).performClick();
        assertTrue(driver.waitFor(() -> shooting.findViewById(R.id.nextButton).isEnabled()));
        shooting.findViewById(R.id.nextButton).performClick();

        // Step 2: the SDK's face screen checks face, document and liveness on the camera's frames.
        driver.waitForScreen(IdentificationEkycFrontLivenessFragment.class).requireView().findViewById(R.id.nextButton).performClick();
        assertTrue(driver.waitFor(() -> Shadows.shadowOf(driver.activity).peekNextStartedActivity() != null));
        Intent face = Shadows.shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(IvsFunction1Activity.class.getName(), face.getComponent().getClassName());
        CameraFeed.capture(face);
        View confirm = driver.waitForScreen(IdentificationEkycFrontLivenessConfirmFragment.class).requireView();
        ImageView taken = confirm.findViewById(R.id.documentImageView);
        assertTrue(driver.waitFor(() -> taken.getDrawable() != null));
        confirm.findViewById(R.id.readClearly1CheckBox).performClick();
        confirm.findViewById(R.id.readClearly2CheckBox).performClick();
        assertTrue(driver.waitFor(() -> confirm.findViewById(R.id.nextButton).isEnabled()));
        confirm.findViewById(R.id.nextButton).performClick();

        // Step 3 is reached. Its SDK document screen takes its OCR threshold from the host's
        // parameters under a hidden key; hidden keys read as "" here, so the parameters collapse
        // into the document type, the threshold can't be parsed, and the screen stops there.
        driver.waitForScreen(IdentificationEkycThicknessFragment.class);
    }
}
