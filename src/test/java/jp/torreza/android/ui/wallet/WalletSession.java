package jp.torreza.android.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;

/** Test steps shared by the wallet jobs (6 to 9): a verified user holding BTC, with the wallet open. */
public final class WalletSession {
    public static final String EMAIL = "wallet@example.com";
    public static final String PASSWORD = "Passw0rd!";

    private WalletSession() {
    }

    /** Makes the user, signs in through the sign-in screen and opens the wallet tab. */
    public static WalletFragment openWallet(AppDriver driver, String btc) {
        driver.server.createUser(EMAIL, PASSWORD, true);
        driver.server.credit(EMAIL, "btc", btc);
        driver.signIn(EMAIL, PASSWORD);
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.wallet);
        return driver.waitForScreen(WalletFragment.class);
    }

    /** The wallet, then the detail of its first listed currency (BTC, the one held). */
    public static CurrencyDetailFragment openBtcDetail(AppDriver driver, String btc) {
        WalletFragment wallet = openWallet(driver, btc);
        RecyclerView list = wallet.requireView().findViewById(R.id.currencyListView);
        if (!driver.waitFor(() -> list.getChildCount() > 0)) {
            throw new AssertionError("the wallet lists no currency");
        }
        list.getChildAt(0).performClick();
        CurrencyDetailFragment detail = driver.waitForScreen(CurrencyDetailFragment.class);
        driver.waitFor(() -> !text(detail.requireView(), R.id.amountTextView).isEmpty());
        return detail;
    }

    /** A tap as the finger gives it (the send screen's address field opens the book on touch). */
    public static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
