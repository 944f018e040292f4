package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlabex.android.dkyc.screens.activities.IvsFunction1Activity;
import com.zenlabex.android.dkyc.screens.activities.IvsFunction2Activity;

import jp.torreza.android.AppDriver;
import jp.torreza.android.CameraFeed;
import jp.torreza.android.R;
import jp.torreza.android.YuvJpeg;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycTutorialFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * eKYC from the identification tab. The SDK's data files come from the server; the
 * document is shot through the camera app (answered with a generated picture), the liveness step
 * runs the document SDK's face screen on the camera stand-in's frames (CameraFeed), the thickness
 * step records a video of the card on the SDK's document-video screen, and the files are sent
 * from the top screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraFeed.Previewing.class, YuvJpeg.class})
public class EkycJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void ekycShootsTheDocumentChecksLivenessRecordsTheThicknessVideoAndSendsTheFiles() throws Exception {
        Shadows.shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.server.createUser("e@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("e@example.com");
        // The basic information of a user of foreign nationality: the residence documents follow.
        View form = flow.openBasicInfo("e@example.com");
        flow.fillBasicInfo(form, 1);
        flow.select(form, R.id.nationallyCountrySpinner, 2);
        flow.confirmBasicInfo(form);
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
        recordOnSdkScreen(IdentificationEkycFrontLivenessFragment.class, IvsFunction1Activity.class);
        View confirm = driver.waitForScreen(IdentificationEkycFrontLivenessConfirmFragment.class).requireView();
        ImageView taken = confirm.findViewById(R.id.documentImageView);
        assertTrue(driver.waitFor(() -> taken.getDrawable() != null));
        confirm.findViewById(R.id.readClearly1CheckBox).performClick();
        confirm.findViewById(R.id.readClearly2CheckBox).performClick();
        assertTrue(driver.waitFor(() -> confirm.findViewById(R.id.nextButton).isEnabled()));
        confirm.findViewById(R.id.nextButton).performClick();

        // Step 3: the SDK's document-video screen records the card; the confirm screen plays it.
        recordOnSdkScreen(IdentificationEkycThicknessFragment.class, IvsFunction2Activity.class);
        View played = driver.waitForScreen(IdentificationEkycThicknessConfirmFragment.class).requireView();
        VideoView player = played.findViewById(R.id.documentVideoView);
        assertTrue(driver.waitFor(() -> Shadows.shadowOf(player).getVideoPath() != null));
        assertTrue(isMp4(Files.readAllBytes(new File(Shadows.shadowOf(player).getVideoPath()).toPath())));
        assertFalse(played.findViewById(R.id.myNumberCheckBox).isShown());
        played.findViewById(R.id.expirationDateCheckBox).performClick();
        assertTrue(driver.waitFor(() -> played.findViewById(R.id.nextButton).isEnabled()));
        played.findViewById(R.id.nextButton).performClick();

        // Back on the top screen the files are sent; the server holds each step's files.
        View top = driver.waitForScreen(IdentificationTopFragment.class).requireView();
        assertTrue(driver.waitFor(() -> top.findViewById(R.id.sendButton).isEnabled()));
        top.findViewById(R.id.sendButton).performClick();
        flow.confirmDialog();
        assertTrue(driver.waitFor(() -> "waiting_to_review".equals(driver.server.identity("e@example.com", "status"))));
        Map<String, byte[]> held = driver.server.identityFiles("e@example.com");
        assertTrue(held.keySet().stream().anyMatch(name -> name.startsWith("ekyc_step1_files")));
        assertTrue(held.keySet().stream().anyMatch(name -> name.startsWith("ekyc_step2_files")));
        assertTrue(held.entrySet().stream().anyMatch(file -> file.getKey().startsWith("ekyc_step3_files")
                && isMp4(file.getValue())));
    }

    /** An MP4 file: its first box is the file type box. */
    private static boolean isMp4(byte[] data) {
        return data.length > 8 && new String(data, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp");
    }

    /** The step's next button opens the SDK's screen, which records from the camera feed. */
    private void recordOnSdkScreen(Class<? extends androidx.fragment.app.Fragment> step, Class<?> sdkScreen) throws Exception {
        driver.waitForScreen(step).requireView().findViewById(R.id.nextButton).performClick();
        assertTrue(driver.waitFor(() -> Shadows.shadowOf(driver.activity).peekNextStartedActivity() != null));
        Intent started = Shadows.shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(sdkScreen.getName(), started.getComponent().getClassName());
        CameraFeed.capture(started);
    }
}
