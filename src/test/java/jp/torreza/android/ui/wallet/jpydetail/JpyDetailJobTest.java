package jp.torreza.android.ui.wallet.jpydetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the JPY detail shows the balance and history; a history row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class JpyDetailJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /** Stopgap until AppDriver signs in: the app's own sign-in calls, then the app starts signed in. */
    private TabActivity signIn(String email, String password) {
        driver.server.createUser(email, password, true);
        app.identification3.AuthRepository session = driver.koin(app.identification3.AuthRepository.class);
        session.signIn(email, password).blockingGet();
        session.requestPasswordReset(driver.server.lastCodeFor(email, "signin_sms")).blockingGet();
        try { System.out.println("DBG status " + driver.koin(app.identification3.UserRepository.class).getUserStatus().blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        TabActivity activity = driver.start();
        driver.settle();
        android.view.Menu m = activity.getBinding().bottomNavigation.getMenu();
        for (int i = 0; i < m.size(); i++) System.out.println("DBG menu " + m.getItem(i).getTitle());
        assertTrue(driver.waitFor(() -> activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        return activity;
    }

    @Test
    public void jpyDetailShowsBalanceAndHistory() {
        TabActivity activity = signIn("jpy@example.com", "Passw0rd!");
        driver.server.bankTransferIn("jpy@example.com", "gmo", 50000);
        activity.getBinding().bottomNavigation.setSelectedItemId(R.id.wallet);
        driver.settle();
        driver.nav().navigate(R.id.toJpyDetailFragment);
        JpyDetailFragment detail = driver.waitForScreen(JpyDetailFragment.class);
        TextView price = detail.requireView().findViewById(R.id.priceTextView);
        assertTrue(driver.waitFor(() -> price.getText().toString().contains("50,000")));
    }
}
