/*
 * Opens the document choice for a user who has agreed but filled no basic information, so no
 * nationality is on file. It then checks the offered list, the decline of the eKYC data download,
 * and the help menu item.
 */
package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectAbroadFragment;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The identity document choice of a user without Japanese nationality on file. */
@RunWith(RobolectricTestRunner.class)
public class DocumentChoiceJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void residenceDocumentsAreOfferedAndTheSdkDownloadCanBeDeclined() {
        driver.server.createUser("d@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("d@example.com");
        flow.agree();
        RecyclerView documents = flow.openDocumentChoice();
        // Two residence documents are offered to such a user.
        assertEquals(2, documents.getAdapter().getItemCount());
        documents.getChildAt(0).performClick();
        // The first dialog confirms the chosen document; flow.dialog then waits for a different
        // one, the download question.
        flow.confirmDialog();
        // The eKYC data is fetched only when the user agrees to the download.
        AlertDialog download = flow.dialog();
        assertTrue(download.isShowing());
        download.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Settling lets the negative button's handling finish before the screen is checked.
        driver.settle();
        assertTrue(driver.screen() instanceof IdentityVerificationDocumentSelectAbroadFragment);
        // Declining leaves the user on the choice screen, and the eKYC data file is not written to
        // the app's files directory.
        assertFalse(new File(driver.app.getFilesDir(), "fsdct/IntegrateDct.dat").exists());
    }

    @Test
    public void helpOpensTheHelpPageFromTheDocumentChoice() {
        driver.server.createUser("h@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("h@example.com");
        flow.agree();
        flow.openDocumentChoice();
        android.view.Menu menu = ((android.widget.Toolbar) driver.screen().requireView().findViewById(R.id.topAppBar)).getMenu();
        // The toolbar's first menu item is run as if tapped, and the help page opens in a
        // WebViewFragment.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        driver.waitForScreen(jp.torreza.android.ui.webview.WebViewFragment.class);
    }
}
