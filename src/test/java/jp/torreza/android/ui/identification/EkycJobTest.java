package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertTrue;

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
}
