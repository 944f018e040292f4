package jp.torreza.android.ui.account;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.ui.account.news.NewsFragment;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the account tab and what it opens (news, server setting). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void accountTabOpensTheNewsTheServerPublished() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.server.addNews("メンテナンスのお知らせ", "Maintenance notice");
        driver.signIn("a@example.com", "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        driver.waitForScreen(AccountFragment.class);
        driver.nav().navigate(R.id.toNewsFragment);
        RecyclerView list = driver.waitForScreen(NewsFragment.class).getView().findViewById(R.id.newsRecyclerView);
        assertTrue(driver.waitFor(() -> showsText(list, "Maintenance notice") || showsText(list, "メンテナンスのお知らせ")));
    }

    @Test
    public void serverSettingWithBasicCredentialsLetsTheAppReachAGuardedServer() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        driver.waitForScreen(AccountFragment.class);
        // The server starts asking every request for Basic credentials.
        driver.server.setBasicAuth("stage", "s3cret");
        driver.nav().navigate(R.id.toEditServerFragment);
        View form = driver.waitForScreen(EditServerFragment.class).getView();
        ((EditText) form.findViewById(R.id.urlEditText)).setText(driver.server.baseUrl());
        ((CheckBox) form.findViewById(R.id.useBasicAuthCheckBox)).setChecked(true);
        ((EditText) form.findViewById(R.id.usernameEditText)).setText("stage");
        ((EditText) form.findViewById(R.id.passwordEditText)).setText("s3cret");
        // The form applies once every field has been given a value, the reCAPTCHA switch included.
        ((CheckBox) form.findViewById(R.id.skipRecaptchaCheckBox)).setChecked(true);
        form.findViewById(R.id.applyButton).performClick();
        driver.waitForScreen(AccountFragment.class);
        // Started again, the app signs in through the guarded server with the stored credentials.
        driver.activity = null;
        TabActivity tabs = driver.signIn("a@example.com", "Passw0rd!");
        assertTrue(driver.waitFor(() -> tabs.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
    }

    static boolean showsText(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
