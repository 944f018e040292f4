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

/** Job 6: the wallet lists what the user holds, and a row opens that currency's detail. */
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
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0));
        View row = list.getChildAt(0);
        System.out.println("ROW " + text(row, R.id.nameTextView) + " | " + text(row, R.id.amountTextView) + " | " + text(row, R.id.jpyAmountTextView)
                + " NET " + text(wallet.requireView(), R.id.netAssetsLabel));
        row.performClick();
        CurrencyDetailFragment detail = driver.waitForScreen(CurrencyDetailFragment.class);
        driver.waitFor(() -> !text(detail.requireView(), R.id.amountTextView).isEmpty());
        View v = detail.requireView();
        System.out.println("DETAIL " + text(v, R.id.currencyNameTextView) + " | " + text(v, R.id.amountTextView) + " | " + text(v, R.id.jpyAmountTextView) + " | " + text(v, R.id.rateTextView));
    }
}
