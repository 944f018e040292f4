package jp.torreza.android.ui.wallet.jpydetail;

import android.view.View;
import android.widget.TextView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

/**
 * Test steps shared by the JPY, history and lending jobs (10 to 14): a verified user signed in
 * through the app's own session repository (until AppDriver signs in through the screens), the
 * app started, and one tab's graph shown.
 */
public final class SignedInSession {
    public static final String PASSWORD = "Passw0rd!";

    private SignedInSession() {
    }

    /** Makes a verified user, signs in, starts the app and shows the tab of the graph (menu item = graph id). */
    public static void open(AppDriver driver, String email, int graph) {
        signIn(driver, email);
        show(driver, graph);
    }

    /** Makes a verified user and signs in (the app is not started yet). */
    public static void signIn(AppDriver driver, String email) {
        driver.server.createUser(email, PASSWORD, true);
        app.identification3.AuthRepository auth = driver.koin(app.identification3.AuthRepository.class);
        auth.signIn(email, PASSWORD).blockingGet();
        auth.requestPasswordReset(driver.server.lastCodeFor(email, "signin_sms")).blockingGet();
    }

    /** Starts the app and shows the tab of the graph. */
    public static void show(AppDriver driver, int graph) {
        driver.start();
        driver.waitFor(() -> {
            try {
                return driver.host().isResumed();
            } catch (AssertionError e) {
                return false;
            }
        });
        if (driver.activity.getBinding().bottomNavigation.getMenu().findItem(graph) != null) {
            driver.activity.getBinding().bottomNavigation.setSelectedItemId(graph);
        } else {
            // The tabs still show the signed-out menu: the graph is put in the shown tab.
            driver.nav().setGraph(graph);
        }
        driver.settle();
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
