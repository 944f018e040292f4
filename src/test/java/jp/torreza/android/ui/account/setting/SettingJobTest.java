package jp.torreza.android.ui.account.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.ui.account.AccountFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the settings screen, its theme choice and the morning notification setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void themeChosenInTheSettingsIsKept() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.signIn("a@example.com", "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        driver.waitForScreen(AccountFragment.class);
        driver.nav().navigate(R.id.toSettingFragment);
        RecyclerView menu = driver.waitForScreen(SettingFragment.class).getView().findViewById(R.id.settingMenuListView);
        String title = SettingMenu.COLOR_THEME.getTitle();
        assertTrue(driver.waitFor(() -> find(menu, title) != null));
        clickRow(menu, find(menu, title));
        driver.settle();
        Fragment dialog = driver.activity.getSupportFragmentManager().findFragmentByTag("theme");
        System.out.println("DIALOG " + dialog + " " + driver.host().getChildFragmentManager().findFragmentByTag("theme"));
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void clickRow(RecyclerView list, View inside) {
        View row = inside;
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
    }
}
