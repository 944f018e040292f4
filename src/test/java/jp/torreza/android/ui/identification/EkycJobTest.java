package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycTutorialFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 26: eKYC downloads the SDK's data files from the server, shows the tutorial and opens the
 * document shooting step. Robolectric has no camera, so the shooting itself is not driven.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = jp.torreza.android.CameraFeed.Previewing.class)
public class EkycJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void ekycFetchesTheSdkDataThenOpensDocumentShooting() {
        driver.server.createUser("e@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("e@example.com");
        flow.agree();
        RecyclerView documents = flow.openDocumentChoice();
        documents.getChildAt(0).performClick();
        driver.settle();
        flow.confirmDialog();
        flow.confirmDialog();
        IdentificationEkycTutorialFragment tutorial = driver.waitForScreen(IdentificationEkycTutorialFragment.class);
        for (String name : new String[] {"IntegrateDct.dat", "IntegrateDct2.dat", "IntegrateDct2_2.dat"}) {
            assertTrue(name, new File(driver.app.getFilesDir(), "fsdct/" + name).length() > 0);
        }
        tutorial.requireView().findViewById(R.id.nextButton).performClick();
        driver.waitForScreen(IdentificationEkycDocumentShootingFragment.class);
    }
    @Test
    public void probeFlow() throws Exception {
        org.robolectric.Shadows.shadowOf(driver.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.server.createUser("f@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("f@example.com");
        flow.agree();
        RecyclerView documents = flow.openDocumentChoice();
        documents.getChildAt(0).performClick();
        driver.settle();
        flow.confirmDialog();
        flow.confirmDialog();
        IdentificationEkycTutorialFragment tutorial = driver.waitForScreen(IdentificationEkycTutorialFragment.class);
        tutorial.requireView().findViewById(R.id.nextButton).performClick();
        IdentificationEkycDocumentShootingFragment sf = driver.waitForScreen(IdentificationEkycDocumentShootingFragment.class);
        View shooting = sf.requireView();
        System.out.println("ARGS " + sf.getArguments() + " type=" + ((app.identification.kyc.EkycPresenter) sf.viewModel.getValue()).getDocumentType() + " title=" + ((com.google.android.material.appbar.MaterialToolbar) shooting.findViewById(R.id.topAppBar)).getTitle());
        for (int side : new int[] {R.id.frontSideCameraButton, R.id.backSideCameraButton}) {
            System.out.println("SIDE vis=" + shooting.findViewById(side).isShown());
            if (!shooting.findViewById(side).isShown()) continue;
            shooting.findViewById(side).performClick();
            driver.settle();
            org.robolectric.shadows.ShadowActivity.IntentForResult r = org.robolectric.Shadows.shadowOf(driver.activity).getNextStartedActivityForResult();
            System.out.println("REQ " + r.intent);
            jp.torreza.android.CameraFeed.photo(r.intent, jp.torreza.android.CameraFeed.document());
            org.robolectric.Shadows.shadowOf(driver.activity).receiveResult(r.intent, android.app.Activity.RESULT_OK, null);
            driver.settle();
        }
        for (int box : new int[] {R.id.expirationDateCheckBox, R.id.readClearlyCheckBox, R.id.backSideCheckBox}) {
            System.out.println("BOX vis=" + shooting.findViewById(box).isShown());
            if (shooting.findViewById(box).isShown()) shooting.findViewById(box).performClick();
            driver.settle();
        }
        System.out.println("NEXT enabled=" + shooting.findViewById(R.id.nextButton).isEnabled());
        shooting.findViewById(R.id.nextButton).performClick();
        driver.settle();
        System.out.println("SCREEN " + driver.screen());
        View live = driver.screen().requireView();
        live.findViewById(R.id.nextButton).performClick();
        driver.settle();
        android.content.Intent sdk = org.robolectric.Shadows.shadowOf(driver.activity).getNextStartedActivity();
        System.out.println("SDK " + sdk);
        com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity scr = jp.torreza.android.CameraFeed.capture(sdk);
        System.out.println("SDKDONE " + ((com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager) scr.phaseManager).getCurrentPhase());
        driver.settle();
        System.out.println("SCREEN2 " + driver.screen());
        View confirm = driver.screen().requireView();
        System.out.println("IMG " + ((android.widget.ImageView) confirm.findViewById(R.id.documentImageView)).getDrawable() + " boxes " + confirm.findViewById(R.id.readClearly1CheckBox).isShown() + confirm.findViewById(R.id.readClearly2CheckBox).isShown());
        for (int box : new int[] {R.id.readClearly1CheckBox, R.id.readClearly2CheckBox}) if (confirm.findViewById(box).isShown()) confirm.findViewById(box).performClick();
        driver.settle();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        System.out.println("NEXT2 " + confirm.findViewById(R.id.nextButton).isEnabled());
        confirm.findViewById(R.id.nextButton).performClick();
        driver.settle();
        System.out.println("SCREEN3 " + driver.screen());
        driver.screen().requireView().findViewById(R.id.nextButton).performClick();
        driver.settle();
        android.content.Intent sdk2 = org.robolectric.Shadows.shadowOf(driver.activity).getNextStartedActivity();
        System.out.println("SDK2 " + sdk2);
        scr = jp.torreza.android.CameraFeed.capture(sdk2);
        System.out.println("SDK2DONE " + scr.phaseManager + " fin=" + scr.isFinishing());
        driver.settle();
        System.out.println("SCREEN4 " + driver.screen() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dlg=" + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " shown=" + org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() + " msg=" + org.robolectric.Shadows.shadowOf((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getTitle());
    }
}
