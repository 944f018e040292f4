package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.verificationdocument.help.IdentificationDocumentHelpFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * KYC by documents. A user of Japanese nationality who declines the eKYC shooting shoots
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

    /**
     * A user of Japanese nationality with the basic information sent chooses the document of that
     * name among the domestic documents and declines the eKYC shooting: the photo screen.
     */
    private View shootingScreen(String email, String document) {
        driver.server.createUser(email, IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification(email);
        View form = flow.openBasicInfo(email);
        flow.fillBasicInfo(form, 1);
        flow.confirmBasicInfo(form);
        flow.tap(2);
        RecyclerView documents = driver.waitForScreen(IdentityVerificationDocumentSelectFragment.class).requireView().findViewById(R.id.documentListView);
        return flow.documentPhotos(documents, document);
    }

    @Test
    public void declinedEkycLeadsToDocumentPhotosThatAreSentForReview() throws Exception {
        View shooting = shootingScreen("j@example.com", IdentificationFlow.DRIVER_LICENSE);
        flow.shoot(shooting, R.id.frontSideCameraButton);
        flow.shoot(shooting, R.id.backSideCameraButton);
        assertTrue(driver.waitFor(() -> ((ImageView) shooting.findViewById(R.id.frontSideImageView)).getDrawable() != null));
        assertFalse(shooting.findViewById(R.id.nextButton).isEnabled());
        for (int box : new int[] {R.id.readClearlyCheckBox, R.id.expirationDateCheckBox, R.id.backSideCheckBox}) {
            shooting.findViewById(box).performClick();
        }
        assertTrue(driver.waitFor(() -> shooting.findViewById(R.id.nextButton).isEnabled()));
        shooting.findViewById(R.id.nextButton).performClick();

        // Two more documents, each chosen from the list (with its confirmation) and shot, and the
        // set sent from the top screen.
        flow.addDocumentsAndSend("j@example.com");
        // Both sides of each of the three documents.
        assertEquals(6, driver.server.identityDocumentTypes("j@example.com").size());
        assertEquals("1", driver.server.identity("j@example.com", "job_id"));
        flow.reopen();
        assertFalse(flow.step(2).isEnabled());
        // Sent back by the back office: the document step opens again.
        driver.server.rejectIdentity("j@example.com", "The photo is blurred", "identity_file");
        flow.reopen();
        assertTrue(flow.step(2).isEnabled());
    }

    @Test
    public void myNumberCardSendsItsFrontOnly() throws Exception {
        // The card has no back side, so the screen asks for none.
        View shooting = shootingScreen("n@example.com", "Identification document my number card");
        assertFalse(shooting.findViewById(R.id.backSideCameraButton).isShown());
        flow.shoot(shooting, R.id.frontSideCameraButton);
        // The one tap opened one chooser, which is answered: none is left waiting.
        ShadowActivity.IntentForResult waiting = Shadows.shadowOf(driver.activity).peekNextStartedActivityForResult();
        assertFalse(waiting != null && Intent.ACTION_CHOOSER.equals(waiting.intent.getAction()));
        flow.nextWithChecksTicked(shooting);
        flow.addDocumentsAndSend("n@example.com");
        // The card's front and both sides of the two further documents.
        assertEquals(5, driver.server.identityDocumentTypes("n@example.com").size());
    }

    @Test
    public void helpOpensFromTheDocumentPhotoScreen() {
        View shooting = shootingScreen("p@example.com", IdentificationFlow.DRIVER_LICENSE);
        android.view.Menu menu = ((android.widget.Toolbar) shooting.findViewById(R.id.topAppBar)).getMenu();
        menu.performIdentifierAction(R.id.help, 0);
        driver.waitForScreen(IdentificationDocumentHelpFragment.class);
    }
}
