package jp.torreza.android.ui.wallet;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.signin.SignInFragment;
import jp.torreza.android.ui.signin.auth.SmsAuthFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    private void signInApi(String email, String password) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("RXERR"); e.printStackTrace(System.out); });
        app.identification3.AuthRepository auth = driver.koin(app.identification3.AuthRepository.class);
        System.out.println("SIGNIN " + auth.signIn(email, password).blockingGet());
        auth.requestPasswordReset(driver.server.lastCodeFor(email, "signin_sms")).blockingGet();
        System.out.println("LOGGEDIN " + auth.isLoggedIn().blockingGet());
        driver.start();
        android.view.Menu m = driver.activity.getBinding().bottomNavigation.getMenu();
        for (int i = 0; i < m.size(); i++) System.out.println("MENU " + driver.activity.getResources().getResourceName(m.getItem(i).getItemId()));
    }

    private void signIn(String email, String password) {
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
        SignInFragment f = driver.waitForScreen(SignInFragment.class);
        ((EditText) f.requireView().findViewById(R.id.emailAddressEditText)).setText(email);
        ((EditText) f.requireView().findViewById(R.id.passwordEditText)).setText(password);
        f.requireView().findViewById(R.id.signInButton).performClick();
        SmsAuthFragment sms = driver.waitForScreen(SmsAuthFragment.class);
        ((EditText) sms.requireView().findViewById(R.id.authCodeEditText)).setText(driver.server.lastCodeFor(email, "signin_sms"));
        sms.requireView().findViewById(R.id.authButton).performClick();
        driver.settle();
        System.out.println("AFTER SIGNIN: " + driver.screen());
    }

    @Test
    public void walletShowsBalances() {
        driver.server.createUser("w@example.com", "Passw0rd!", true);
        driver.server.credit("w@example.com", "btc", "0.5");
        signInApi("w@example.com", "Passw0rd!");
        driver.waitFor(() -> { try { driver.nav(); return true; } catch (AssertionError e) { return false; } });
        System.out.println("SET GRAPH");
        for (androidx.fragment.app.Fragment fr : driver.activity.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + fr + " res " + fr.isResumed() + " hid " + fr.isHidden() + " det " + fr.isDetached() + " add " + fr.isAdded() + " prim " + (fr == driver.activity.getSupportFragmentManager().getPrimaryNavigationFragment()));
        driver.nav().setGraph(R.navigation.wallet);
        WalletFragment w = driver.waitForScreen(WalletFragment.class);
        driver.settle();
        System.out.println("WALLET: " + w + " resumed " + w.isResumed() + " visible " + w.isVisible() + " host resumed " + driver.host().isResumed() + " act " + driver.activity.getLifecycle().getCurrentState());
        try { System.out.println("REPO " + driver.koin(app.identification3.WalletRepository.class).getWallet().blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        androidx.recyclerview.widget.RecyclerView list = w.requireView().findViewById(R.id.currencyListView);
        System.out.println("ROWS " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
        System.out.println("NET " + ((android.widget.TextView) w.requireView().findViewById(R.id.netAssetsLabel)).getText());
    }
}
