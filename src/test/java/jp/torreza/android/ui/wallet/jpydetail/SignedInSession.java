package jp.torreza.android.ui.wallet.jpydetail;

import android.view.View;
import android.widget.TextView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

/**
 * Test steps shared by the JPY and history jobs (10 to 13): a verified user signed in through the
 * sign-in screen (AppDriver.signIn), then one tab shown by its menu item.
 */
public final class SignedInSession {
    public static final String PASSWORD = "Passw0rd!";

    private SignedInSession() {
    }

    /** Makes a verified user, signs in and shows the tab of the menu item. */
    public static void open(AppDriver driver, String email, int tab) {
        signIn(driver, email);
        show(driver, tab);
    }

    /** Makes a verified user and signs in through the sign-in screen. */
    public static void signIn(AppDriver driver, String email) {
        driver.server.createUser(email, PASSWORD, true);
        driver.signIn(email, PASSWORD);
    }

    /** Shows the tab of the menu item. */
    public static void show(AppDriver driver, int tab) {
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(tab);
        driver.settle();
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
