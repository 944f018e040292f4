/*
 * Drives the receive flow end to end in a Robolectric-run app. A signed-in user holding 0.5 BTC
 * opens the BTC detail and taps receive. The test checks the screen before an address exists, asks
 * the server for one, then checks which controls swap visibility once it arrives. Each check after
 * an action polls through the AppDriver rather than asserting at once.
 */
package jp.torreza.android.ui.wallet.currencydetail.receive;

import static jp.torreza.android.ui.wallet.WalletSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.WalletSession;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The currency detail's receive button; the address is made on request and shown with its QR code. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveJobTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver; the After method
     * closes it.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void receiveMakesTheAddressAndShowsItWithItsQrCode() {
        CurrencyDetailFragment detail = WalletSession.openBtcDetail(driver, "0.5");
        detail.requireView().findViewById(R.id.receiveButton).performClick();
        ReceiveFragment receive = driver.waitForScreen(ReceiveFragment.class);
        View v = receive.requireView();
        View generate = v.findViewById(R.id.addressGenerateButton);
        // No address yet: the server has none, so the screen offers to make one.
        assertTrue(driver.waitFor(() -> generate.getVisibility() == View.VISIBLE));
        // Copying is hidden while there is no address to copy.
        assertEquals(View.GONE, v.findViewById(R.id.addressCopyButton).getVisibility());
        generate.performClick();
        assertTrue(driver.waitFor(() -> text(v, R.id.addressTextView).startsWith("bc1q")));
        assertEquals(View.GONE, generate.getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.addressCopyButton).getVisibility());
        // The prefix check alone would pass on a partly filled text; the exact length pins the
        // whole address.
        assertEquals(42, text(v, R.id.addressTextView).length());
        assertEquals(View.VISIBLE, v.findViewById(R.id.qrCodeImageView).getVisibility());
        // The image view can be visible before its drawable is set, so the drawable gets its own
        // wait.
        assertTrue(driver.waitFor(() -> ((ImageView) v.findViewById(R.id.qrCodeImageView)).getDrawable() != null));
    }
}
