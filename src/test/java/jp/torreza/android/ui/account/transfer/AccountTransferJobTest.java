/*
 * Tests moving an asset from the trading balance to the lending balance through the account tab's
 * transfer row. The server credits 1.5 btc, the user opens the first asset row, enters 0.5 and
 * confirms the dialog, and the server's two balances are checked.
 */
package jp.torreza.android.ui.account.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.setting.SettingRows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Transfer an asset from the trading account to the lending account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTransferJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void transferMovesTheAmountToTheLendingAccount() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        // With 0.5 moved, the trading balance should be 1.5 − 0.5 = 1, as checked below.
        driver.server.credit("a@example.com", "btc", "1.5");
        driver.signIn("a@example.com", "Passw0rd!");
        SettingRows.tapAccountRow(driver, R.string.account_transfer);
        RecyclerView list = driver.waitForScreen(AccountTransferFragment.class).getView().findViewById(R.id.transferList);
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0));
        // The first asset row is Bitcoin, the one currency the user holds besides yen.
        list.getChildAt(0).performClick();
        AccountTransferDetailFragment detail = driver.waitForScreen(AccountTransferDetailFragment.class);
        assertTrue(driver.waitFor(() -> detail.getView() != null));
        ((EditText) detail.getView().findViewById(R.id.amountEditText)).setText("0.5");
        // The dialog showing before the click is kept so waitForDialog can wait for a newer one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        detail.getView().findViewById(R.id.confirmButton).performClick();
        // The app asks to confirm the transfer.
        ((AlertDialog) driver.waitForDialog(before)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The transfer finishes asynchronously, so the test polls until the lending balance is
        // positive, then checks the exact amounts.
        assertTrue(driver.waitFor(() -> driver.server.lendingBalance("a@example.com", "btc").signum() > 0));
        // compareTo ignores scale, whereas BigDecimal.equals would treat 0.5 and 0.50 as
        // different.
        assertEquals(0, new BigDecimal("0.5").compareTo(driver.server.lendingBalance("a@example.com", "btc")));
        assertEquals(0, BigDecimal.ONE.compareTo(driver.server.balance("a@example.com", "btc")));
        driver.waitForScreen(AccountTransferFragment.class);
    }
}
