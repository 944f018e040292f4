package jp.torreza.android.ui.account;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProbeS13Test {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() { driver.close(); }

    @Test
    public void change() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.signIn("a@example.com", "Passw0rd!");
        driver.activity.onWindowFocusChanged(true);
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        try { kotlin.Pair p = driver.koin(app.identification3.AccountMenuRepository.class).getAccountMenusWithStatus().blockingGet(); System.out.println("LEVELS " + driver.koin(app.identification3.UserLevelInteractor.class).getLevels((jp.torreza.android.entity.domain.user.UserStatus) p.getSecond()).timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        AccountFragment af = driver.waitForScreen(AccountFragment.class);
        RecyclerView menu = af.getView().findViewById(R.id.accountMenuListView);
        driver.waitFor(() -> menu.getChildCount() > 3);
        System.out.println("ADAPTER " + af.getAdapter().getItemCount() + " attached " + menu.getAdapter() + " h=" + menu.getHeight() + " err " + af.getView().findViewById(R.id.errorLayout).getVisibility()+ " resumed " + af.isResumed());
        for (int i = 0; i < menu.getChildCount(); i++) System.out.println("ROW " + i + " " + dump(menu.getChildAt(i)));
        for (int i = 0; i < menu.getChildCount(); i++) System.out.println("ROW " + i + " " + dump(menu.getChildAt(i)));
        menu.getChildAt(1).performClick();
        driver.settle();
        System.out.println("SHEET " + driver.activity.getSupportFragmentManager().findFragmentByTag("message") + " toast " + ShadowToast.getTextOfLatestToast());
    }

    static String dump(View v) {
        if (v instanceof android.widget.TextView) return "[" + ((android.widget.TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(dump(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
