/*
 * Checks under Robolectric where the identification status sends a user, by setting up the user's
 * state on the driver's server, signing in and waiting for the screen that state should bring up.
 * The IdentificationFlow wraps the same AppDriver, so its sign-in, taps and step lookups act on
 * the activity and server records created through driver.server. The user's state has to be set on
 * the server before sign-in, since each test signs in only once and then follows the screens.
 */
package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.top.IdentificationCorporateUserFragment;
import jp.torreza.android.ui.identification.top.IdentificationRejectFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The identification tab's status check sends each user to the screen of their state; a requested update is opened where it blocks. */
@RunWith(RobolectricTestRunner.class)
public class IdentificationStatusJobTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver and server
     * state.
     */
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    /**
     * Runs after every test, passed or failed, so the driver is released before the next instance
     * starts.
     */
    @After
    public void close() {
        driver.close();
    }

    @Test
    public void corporateUserGetsTheCorporateNotice() {
        driver.server.createUser("c@example.com", IdentificationFlow.PASSWORD, false);
        // The corporate flag is set before sign-in, so the status is read with it already in
        // place.
        driver.server.setCorporate("c@example.com", true);
        flow.signInAndOpenIdentification("c@example.com");
        // Reaching this screen is the test's only check.
        driver.waitForScreen(IdentificationCorporateUserFragment.class);
    }

    @Test
    public void sentBackIdentificationShowsTheReasonFromTheTopScreen() {
        driver.server.createUser("r@example.com", IdentificationFlow.PASSWORD, true);
        // The rejection names "identity_file", and the test then expects the document step rather
        // than the phone step to be the tappable one.
        driver.server.rejectIdentity("r@example.com", "The photo is blurred", "identity_file");
        flow.signInAndOpenIdentification("r@example.com");
        // The phone step is done (not tappable); the document step opens the reason.
        assertTrue(!flow.step(0).isEnabled() && flow.step(2).isEnabled());
        // Tapping the document step of a rejected user opens the reject screen, not the document
        // list.
        flow.tap(2);
        TextView reason = driver.waitForScreen(IdentificationRejectFragment.class).requireView().findViewById(R.id.denyReasonText);
        // Wrapped in waitFor because the reason can be filled in after the view already exists.
        assertTrue(driver.waitFor(() -> reason.getText().toString().contains("The photo is blurred")));
    }

    @Test
    public void requestedUpdateOfTheAdditionalInfoIsOpenedFromABuy() {
        driver.server.createUser("u@example.com", IdentificationFlow.PASSWORD, true);
        // The update request is set up before sign-in; the test reaches it through a buy on the
        // charts tab rather than through the identification tab.
        driver.server.requestUpdate("u@example.com", 2);
        driver.signIn("u@example.com", IdentificationFlow.PASSWORD);
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        jp.torreza.android.ui.chart.ChartContainerFragment charts = driver.waitForScreen(jp.torreza.android.ui.chart.ChartContainerFragment.class);
        // Switches the charts container to its list; the wait below looks for a ChartListFragment
        // whose view exists before the list view is looked up.
        charts.requireView().findViewById(R.id.changeUIButton).performClick();
        assertTrue(driver.waitFor(() -> charts.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof jp.torreza.android.ui.chart.list.ChartListFragment && f.getView() != null)));
        androidx.recyclerview.widget.RecyclerView list = charts.requireView().findViewById(R.id.currencyListView);
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0));
        // The first currency row opens its detail, where the buy button is waited on until
        // enabled.
        list.getChildAt(0).performClick();
        android.view.View buy = driver.waitForScreen(jp.torreza.android.ui.chart.list.ChartListDetailFragment.class).requireView().findViewById(R.id.buyButton);
        assertTrue(driver.waitFor(buy::isEnabled));
        buy.performClick();
        androidx.fragment.app.FragmentManager fm = driver.activity.getSupportFragmentManager();
        // The buy is answered with a fragment under the tag "edd_restrict_buy", and its primary
        // button leads to the update screen.
        assertTrue(driver.waitFor(() -> fm.findFragmentByTag("edd_restrict_buy") != null));
        ((androidx.fragment.app.Fragment) fm.findFragmentByTag("edd_restrict_buy")).requireView().findViewById(R.id.primaryButton).performClick();
        android.view.View update = driver.waitForScreen(jp.torreza.android.ui.identification.requestforupdate.IdentificationRequestForUpdateTopFragment.class).requireView();
        TextView title = update.findViewById(R.id.titleTextView);
        // contentEquals compares the resource string with the TextView's CharSequence as it
        // stands, so a styled text still matches by content.
        assertTrue(driver.waitFor(() -> driver.app.getString(R.string.identification_update_edd_restrict_title).contentEquals(title.getText())));
        // The update itself is made on the web page the screen opens.
        update.findViewById(R.id.nextButton).performClick();
        driver.waitForScreen(jp.torreza.android.ui.webview.WebViewFragment.class);
    }
}
