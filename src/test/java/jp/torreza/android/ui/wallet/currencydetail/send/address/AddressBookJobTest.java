/*
 * Exercises the BTC address book reached from the send screen's address field. It covers adding an
 * entry behind a server-checked SMS code, renaming and deleting in edit mode, cancelling a delete,
 * refusing duplicates and invalid addresses, what deleting the chosen address does to the send
 * screen, and filling the add form from a scanned QR code. Each test seeds the fake server through
 * AppDriver, drives views with clicks, text and dispatched touches, then polls both the UI and the
 * server's stored book. The server reads entries back as "label address" strings. openBook and
 * rows hold the shared navigation, and the list always counts one add row after the entries.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address;

import static jp.torreza.android.ui.wallet.WalletSession.EMAIL;
import static jp.torreza.android.ui.wallet.WalletSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.WalletSession;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.edit.EditCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.AddCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.auth.AddCurrencyObviLioSMSAuthFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import jp.torreza.android.ui.wallet.currencydetail.send.address.register.view.QrCodeReaderFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The send screen's address book: add with the SMS code (a wrong one refused), the QR reader, rename, delete in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookJobTest {
    /**
     * Accepted by the server as an address in the add flow; openBook seeds it, and the duplicate
     * test types it again to hit the in-book check.
     */
    static final String ADDRESS = "bc1qfriend000000000000000000000000000000000";

    /**
     * JUnit makes a new instance for each test, so each test drives its own AppDriver.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        // Runs after every test, passing or failing, so no driver outlives its test.
        driver.close();
    }

    /** The book, from the send screen's address field; the addresses given are in it already. */
    private CurrencyObviLioListFragment openBook(String... saved) {
        // Signs in with 0.5 BTC and opens the BTC detail first, so the send screen below is
        // reached through the app's own navigation.
        CurrencyDetailFragment detail = WalletSession.openBtcDetail(driver, "0.5");
        // Entries are seeded before the send screen opens, so its first load already sees them;
        // each gets the label "saved", which tests later match as "saved " + ADDRESS.
        for (String address : saved) {
            driver.server.addAddressBookEntry(EMAIL, "btc", "saved", address);
        }
        detail.requireView().findViewById(R.id.sendButton).performClick();
        SendFragment send = driver.waitForScreen(SendFragment.class);
        // Lets pending work on the freshly opened send screen run before the touch is dispatched.
        driver.settle();
        // A performClick is not used because the address field opens the book on a touch; touch
        // dispatches a down and an up event.
        WalletSession.touch(send.requireView().findViewById(R.id.addressSpinner));
        return driver.waitForScreen(CurrencyObviLioListFragment.class);
    }

    /**
     * count is entries plus the add row, so one entry means 2. The list is looked up through the
     * current book screen on each call, so after navigating away and back it is the view now
     * shown.
     */
    private RecyclerView rows(int count) {
        RecyclerView list = driver.waitForScreen(CurrencyObviLioListFragment.class).requireView().findViewById(R.id.addressListView);
        assertTrue(driver.waitFor(() -> list.getChildCount() == count));
        return list;
    }

    @Test
    public void addAnAddressWithTheSmsCodeThenRenameAndDeleteIt() {
        // Opened with nothing seeded, so the empty layout is expected instead of entry rows.
        View book = openBook().requireView();
        assertTrue(driver.waitFor(() -> book.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE));
        book.findViewById(R.id.addButton).performClick();

        View add = driver.waitForScreen(AddCurrencyObviLioFragment.class).requireView();
        ((EditText) add.findViewById(R.id.labelEditText)).setText("friend");
        ((EditText) add.findViewById(R.id.addressEditText)).setText(ADDRESS);
        // The form enables add only after it checks the typed label and address, hence the wait
        // before clicking.
        assertTrue(driver.waitFor(() -> add.findViewById(R.id.addButton).isEnabled()));
        add.findViewById(R.id.addButton).performClick();
        View sms = driver.waitForScreen(AddCurrencyObviLioSMSAuthFragment.class).requireView();
        // The SMS step gets its code asynchronously, so this waits until the server has recorded
        // one under "operation" before reading it.
        assertTrue(driver.waitFor(() -> driver.server.lastCodeFor(EMAIL, "operation") != null));
        // The wrong code below is right plus one, wrapped at a million and zero-padded to six
        // digits: 123456 gives 123457, 999999 gives 000000. It therefore always differs from the
        // right code. The toast mark makes waitForToast ignore toasts shown before it.
        String right = driver.server.lastCodeFor(EMAIL, "operation");
        // A wrong code is refused by the server: nothing is added and the SMS step stays.
        int mark = AppDriver.toastMark();
        ((EditText) sms.findViewById(R.id.authCodeEditText)).setText(String.format("%06d", (Integer.parseInt(right) + 1) % 1_000_000));
        assertTrue(driver.waitForToast(mark, "the SMS code is wrong"::equals));
        // An empty server book and a screen that stays show the refusal came from the server, not
        // only from the UI.
        assertTrue(driver.server.addressBook(EMAIL, "btc").isEmpty());
        assertTrue(driver.screen() instanceof AddCurrencyObviLioSMSAuthFragment);
        ((EditText) sms.findViewById(R.id.authCodeEditText)).setText(right);
        // The SMS step closes on success and the list shows the new entry (and the add row).
        RecyclerView list = rows(2);
        // The server lists each entry as its label, a space, then the address.
        assertEquals(List.of("friend " + ADDRESS), driver.server.addressBook(EMAIL, "btc"));
        assertEquals("friend", text(list.getChildAt(0), R.id.titleTextView));
        assertEquals(ADDRESS, text(list.getChildAt(0), R.id.addressTextView));

        // Edit mode: a row opens its edit screen, the delete button removes it after a confirmation.
        Toolbar bar = driver.screen().requireView().findViewById(R.id.topAppBar);
        // Switches the book into edit mode. There each row shows a delete button, and a row click
        // opens the edit screen instead of choosing the address.
        bar.getMenu().performIdentifierAction(R.id.edit, 0);
        assertTrue(driver.waitFor(() -> list.getChildAt(0).findViewById(R.id.deleteButton).getVisibility() == View.VISIBLE));
        list.getChildAt(0).performClick();
        View edit = driver.waitForScreen(EditCurrencyObviLioFragment.class).requireView();
        assertTrue(driver.waitFor(() -> text(edit, R.id.addressTextView).equals(ADDRESS)));
        ((EditText) edit.findViewById(R.id.labelEditText)).setText("best friend");
        // The rename is checked on the server first, then in the list shown after returning.
        edit.findViewById(R.id.finishButton).performClick();
        assertTrue(driver.waitFor(() -> driver.server.addressBook(EMAIL, "btc").equals(List.of("best friend " + ADDRESS))));
        // The list is fetched again after the round trip through the edit screen instead of
        // reusing the earlier reference.
        RecyclerView renamed = rows(2);
        assertTrue(driver.waitFor(() -> text(renamed.getChildAt(0), R.id.titleTextView).equals("best friend")));

        // The dialog shown before the click is the baseline, so waitForDialog returns only a newer
        // dialog, never this one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        renamed.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        AlertDialog confirm = driver.waitForDialog(before);
        assertTrue(confirm.isShowing());
        // The positive button confirms; only then is the entry removed on the server.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(driver.waitFor(() -> driver.server.addressBook(EMAIL, "btc").isEmpty()));
        // The screen is read again so the empty layout is checked on the book as it shows after
        // the deletion.
        View emptied = driver.screen().requireView();
        assertTrue(driver.waitFor(() -> emptied.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aDeleteConfirmationClosedWithBackLetsTheNextDeleteAskAgain() {
        // One seeded entry, so the list holds that entry and the add row.
        openBook(ADDRESS);
        RecyclerView list = rows(2);
        Toolbar bar = driver.screen().requireView().findViewById(R.id.topAppBar);
        bar.getMenu().performIdentifierAction(R.id.edit, 0);
        assertTrue(driver.waitFor(() -> list.getChildAt(0).findViewById(R.id.deleteButton).getVisibility() == View.VISIBLE));
        // The first confirmation is closed with the back key: nothing is deleted.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        AlertDialog first = driver.waitForDialog(before);
        // cancel() closes the dialog the way the back key does, with no button pressed.
        first.cancel();
        // Lets the cancel's handlers run before the server book is checked, so an unwanted delete
        // would already show.
        driver.settle();
        assertEquals(List.of("saved " + ADDRESS), driver.server.addressBook(EMAIL, "btc"));
        // The next delete asks again and removes the address.
        list.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        // Using the first dialog as the baseline makes the wait require a newly shown
        // confirmation, so the second delete must ask again.
        AlertDialog second = driver.waitForDialog(first);
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(driver.waitFor(() -> driver.server.addressBook(EMAIL, "btc").isEmpty()));
    }

    @Test
    public void deletingTheChosenAddressTakesItOffTheSendScreen() {
        openBook(ADDRESS);
        // Outside edit mode a row click chooses the entry and returns to the send screen.
        rows(2).getChildAt(0).performClick();
        // The address field shows the chosen entry by its label.
        assertTrue(driver.waitFor(() -> "saved".equals(String.valueOf(((android.widget.Spinner) driver.waitForScreen(SendFragment.class).requireView().findViewById(R.id.addressSpinner)).getSelectedItem()))));
        // Reopens the book from the send screen to delete the address just chosen.
        WalletSession.touch(driver.screen().requireView().findViewById(R.id.addressSpinner));
        RecyclerView list = rows(2);
        ((Toolbar) driver.screen().requireView().findViewById(R.id.topAppBar)).getMenu().performIdentifierAction(R.id.edit, 0);
        assertTrue(driver.waitFor(() -> list.getChildAt(0).findViewById(R.id.deleteButton).getVisibility() == View.VISIBLE));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        driver.<AlertDialog>waitForDialog(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(driver.waitFor(() -> driver.server.addressBook(EMAIL, "btc").isEmpty()));
        // A send screen opened afresh no longer offers the deleted address.
        driver.nav().popBackStack(R.id.currencyDetailFragment, false);
        driver.waitForScreen(CurrencyDetailFragment.class).requireView().findViewById(R.id.sendButton).performClick();
        View send = driver.waitForScreen(SendFragment.class).requireView();
        driver.settle();
        // With the chosen entry gone, the field shows the common select prompt instead of a label.
        assertEquals(driver.app.getString(R.string.common_select), String.valueOf(((android.widget.Spinner) send.findViewById(R.id.addressSpinner)).getSelectedItem()));
    }

    @Test
    public void anAddressAlreadyInTheBookOrNotValidIsRefused() {
        openBook(ADDRESS);
        // Child 1 is the add row that follows the single entry; its own add button opens the add
        // form.
        rows(2).getChildAt(1).findViewById(R.id.addButton).performClick();
        View add = driver.waitForScreen(AddCurrencyObviLioFragment.class).requireView();
        ((EditText) add.findViewById(R.id.labelEditText)).setText("again");
        ((EditText) add.findViewById(R.id.addressEditText)).setText(ADDRESS);
        // Already in the book: the field says so and "add" stays off.
        TextInputLayout field = add.findViewById(R.id.textInputLayout);
        // The expected error text comes from the app's resources under the name as it stands.
        String error = driver.app.getString(R.string.add_send_address_error_meaage);
        // getError() can return null, so String.valueOf turns it into text before comparing.
        assertTrue(driver.waitFor(() -> error.equals(String.valueOf(field.getError()))));
        assertFalse(add.findViewById(R.id.addButton).isEnabled());
        // Not an address at all: the form lets it on, the server refuses it after the SMS code.
        ((EditText) add.findViewById(R.id.addressEditText)).setText("my friend");
        // The edited text is no longer in the book, so the form enables add again.
        assertTrue(driver.waitFor(() -> add.findViewById(R.id.addButton).isEnabled()));
        add.findViewById(R.id.addButton).performClick();
        View sms = driver.waitForScreen(AddCurrencyObviLioSMSAuthFragment.class).requireView();
        assertTrue(driver.waitFor(() -> driver.server.lastCodeFor(EMAIL, "operation") != null));
        int mark = AppDriver.toastMark();
        ((EditText) sms.findViewById(R.id.authCodeEditText)).setText(driver.server.lastCodeFor(EMAIL, "operation"));
        // The right SMS code is typed, so this toast can come only from the server refusing the
        // address.
        assertTrue(driver.waitForToast(mark, "the address is not valid"::equals));
        // The book still holds only the seeded entry.
        assertEquals(List.of("saved " + ADDRESS), driver.server.addressBook(EMAIL, "btc"));
    }

    @Test
    public void qrReaderPutsTheScannedAddressIntoTheForm() {
        // Grants the camera permission on the app's shadow before the reader screen opens.
        org.robolectric.Shadows.shadowOf(driver.app).grantPermissions(android.Manifest.permission.CAMERA);
        View book = openBook().requireView();
        assertTrue(driver.waitFor(() -> book.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE));
        book.findViewById(R.id.addButton).performClick();
        driver.waitForScreen(AddCurrencyObviLioFragment.class).requireView().findViewById(R.id.qrCodeButton).performClick();
        QrCodeReaderFragment reader = driver.waitForScreen(QrCodeReaderFragment.class);
        BarcodeView camera = reader.requireView().findViewById(R.id.qrCodeReaderView);
        // Waits until the reader has a decode callback and a decode mode other than DECODE_NONE,
        // so the result delivered below is taken.
        assertTrue(driver.waitFor(() -> camera.callback != null && camera.decodeMode != BarcodeView.DECODE_NONE));
        // The camera stand-in hands over what it "saw": a payment URI with the address.
        camera.deliver(new BarcodeResult("bitcoin:" + ADDRESS + "?amount=0.1"));
        View add = driver.waitForScreen(AddCurrencyObviLioFragment.class).requireView();
        // Only the address reaches the field: the bitcoin: scheme and the amount query of the
        // scanned text are left out.
        assertTrue(driver.waitFor(() -> text(add, R.id.addressEditText).equals(ADDRESS)));
    }
}
