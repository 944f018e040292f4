/*
 * Opens the wallet through WalletSession.openWallet with a held amount of 0.5, which the list
 * shows as 0.5 BTC. It checks the held-only list, the yen figures, and the currency detail screen
 * a row opens. It also checks the filter toggle that swaps the held-only list for every listed
 * currency and back. text reads a view's text by id, and driver, which holds the test server, is
 * closed after each test.
 */
package jp.torreza.android.ui.wallet;

import static jp.torreza.android.ui.wallet.WalletSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet lists what the user holds with the net assets, and a row opens that currency's detail. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void walletListsHoldingsAndOpensCurrencyDetail() {
        WalletFragment wallet = WalletSession.openWallet(driver, "0.5");
        RecyclerView list = wallet.requireView().findViewById(R.id.currencyListView);
        // Only held currencies are listed (the filter starts on "not empty"): BTC alone.
        assertTrue(driver.waitFor(() -> list.getChildCount() == 1));
        View row = list.getChildAt(0);
        assertEquals("0.5 BTC", text(row, R.id.amountTextView));
        // No JPY is held, so the net assets are the BTC's value in yen, as the row shows it.
        assertTrue(driver.waitFor(() -> text(wallet.requireView(), R.id.netAssetsLabel).startsWith("¥ ")));
        // Only the "¥ " prefix is checked, so the yen figure itself, which depends on the server's
        // rate, is not fixed by the test.
        assertTrue(driver.waitFor(() -> text(row, R.id.jpyAmountTextView).startsWith("¥ ")));

        row.performClick();
        CurrencyDetailFragment detail = driver.waitForScreen(CurrencyDetailFragment.class);
        View v = detail.requireView();
        assertTrue(driver.waitFor(() -> text(v, R.id.amountTextView).equals("0.5 BTC")));
        assertTrue(driver.waitFor(() -> text(v, R.id.jpyAmountTextView).startsWith("¥ ")));
        // The rate only has to be non-empty.
        assertTrue(driver.waitFor(() -> !text(v, R.id.rateTextView).isEmpty()));
        assertEquals(View.VISIBLE, v.findViewById(R.id.sendButton).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.receiveButton).getVisibility());
    }

    @Test
    public void theFilterSwitchesBetweenHeldAndAllCurrencies() {
        WalletFragment wallet = WalletSession.openWallet(driver, "0.5");
        View v = wallet.requireView();
        RecyclerView list = v.findViewById(R.id.currencyListView);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Kept so the test can check that switching back restores the held-only label.
        String heldOnly = text(v, R.id.currencyFilterTextView);
        assertEquals(View.VISIBLE, v.findViewById(R.id.currencyFilterBottomButton).getVisibility());
        // Filter off: every currency the exchange lists, held or not.
        v.findViewById(R.id.currencyFilterTextView).performClick();
        // The adapter count is used rather than child views, since a RecyclerView lays out only
        // the rows that fit on screen.
        assertTrue(driver.waitFor(() -> list.getAdapter().getItemCount() == 17));
        assertEquals(View.VISIBLE, v.findViewById(R.id.currencyFilterTopButton).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.currencyFilterBottomButton).getVisibility());
        // The top button, shown only in the all-currencies mode, switches the list back to
        // held-only.
        v.findViewById(R.id.currencyFilterTopButton).performClick();
        assertTrue(driver.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(heldOnly, text(v, R.id.currencyFilterTextView));
    }
}
