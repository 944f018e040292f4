/*
 * Checks restriction notices by driving the whole app through AppDriver under Robolectric. One
 * test builds a user's state on the driver's server, signs in and walks the wallet to a currency's
 * send and receive buttons. The other stays signed out, reaches the sign-in notice from the rates
 * tab twice through tapSignInNoticeButton, and checks with assertTabStays where each button lands.
 * Views and fragments are reached through the driver's waits because they appear on later frames.
 */
package jp.torreza.android.ui.common.restriction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.chart.ChartContainerFragment;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.signin.SignInFragment;
import jp.torreza.android.ui.signup.SignUpFragment;
import jp.torreza.android.ui.wallet.WalletFragment;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.receive.ReceiveFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An action the user's status restricts shows the restriction notice instead of going on; others go on. */
@RunWith(RobolectricTestRunner.class)
public class RestrictionJobTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own driver and
     * server state.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void sendingWhileTheAddressLetterIsAwaitedShowsTheNotice() {
        driver.server.createUser("letter@example.com", "Passw0rd!", true);
        driver.server.credit("letter@example.com", "btc", "0.5");
        driver.server.setAwaitingLetter("letter@example.com", true);
        driver.signIn("letter@example.com", "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.wallet);
        RecyclerView list = driver.waitForScreen(WalletFragment.class).requireView().findViewById(R.id.currencyListView);
        // getChildAt(0) is null until rows are bound, so the first currency is tapped only after
        // at least one row exists.
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        CurrencyDetailFragment detail = driver.waitForScreen(CurrencyDetailFragment.class);
        // A filled amount shows the detail screen has loaded its data before send is tapped.
        assertTrue(driver.waitFor(() -> ((TextView) detail.requireView().findViewById(R.id.amountTextView)).length() > 0));
        detail.requireView().findViewById(R.id.sendButton).performClick();
        String tag = "waiting_to_letter_send_currency";
        // The notice is looked up by this tag, and the wait allows for the fragment being added
        // after the click returns.
        assertTrue(driver.waitFor(() -> driver.activity.getSupportFragmentManager().findFragmentByTag(tag) != null));
        RestrictionDialogFragment notice = (RestrictionDialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertEquals(driver.app.getString(R.string.restriction_alert_waiting_to_letter_send_title),
                ((TextView) notice.requireView().findViewById(R.id.titleTextView)).getText().toString());
        // The notice only informs (no action button), and the send screen is not opened behind it.
        assertEquals(View.GONE, notice.requireView().findViewById(R.id.primaryButton).getVisibility());
        assertTrue(driver.screen() instanceof CurrencyDetailFragment);
        // Only sending waits for the letter: receiving opens as usual.
        notice.dismiss();
        detail.requireView().findViewById(R.id.receiveButton).performClick();
        driver.waitForScreen(ReceiveFragment.class);
    }

    @Test
    public void signInAndSignUpButtonsOfTheNoticeKeepTheTabTheySelect() {
        // No signIn is made here, so the buy button leads to the sign-in notice.
        driver.start();
        // The primary button must end on the sign-in tab and the secondary on the sign-up tab; the
        // helper reselects the rates tab first, so the second round starts afresh from the sign-in
        // screen.
        tapSignInNoticeButton(R.id.primaryButton);
        assertTabStays(R.id.signin, SignInFragment.class);
        tapSignInNoticeButton(R.id.secondaryButton);
        assertTabStays(R.id.signup, SignUpFragment.class);
    }

    /** Signed out, the rates tab's buy button shows the sign-in notice; one of its buttons is tapped. */
    private void tapSignInNoticeButton(int button) {
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        ChartContainerFragment rates = driver.waitForScreen(ChartContainerFragment.class);
        // The buy button sits in a ChartHalfFragment child of the rates container; the supplier
        // searches again on each call because that child or its view may not exist yet, and
        // fragments without a view are skipped since requireView would throw.
        Supplier<View> buy = () -> rates.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ChartHalfFragment && f.getView() != null)
                .<View>map(f -> f.requireView().findViewById(R.id.buyButton)).findFirst().orElse(null);
        assertTrue(driver.waitFor(() -> buy.get() != null && buy.get().isEnabled()));
        buy.get().performClick();
        FragmentManager fragments = driver.activity.getSupportFragmentManager();
        // The tag must hold a RestrictionDialogFragment whose view exists, because the next step
        // calls requireView on it.
        assertTrue(driver.waitFor(() -> fragments.findFragmentByTag("sign_in_buy") instanceof RestrictionDialogFragment
                && fragments.findFragmentByTag("sign_in_buy").getView() != null));
        fragments.findFragmentByTag("sign_in_buy").requireView().findViewById(button).performClick();
    }

    private void assertTabStays(int tab, Class<? extends Fragment> screen) {
        driver.waitForScreen(screen);
        // Settling after the screen appears lets any later navigation run, so a tab that switched
        // away afterwards would still fail the checks below.
        driver.settle();
        // Checking both the selected tab id and the screen's class catches a highlighted tab that
        // disagrees with the screen shown.
        assertEquals(tab, driver.activity.getBinding().bottomNavigation.getSelectedItemId());
        assertTrue(screen.isInstance(driver.screen()));
    }
}
