package jp.torreza.android.ui.lending;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 14: lending from the lending account. */
@RunWith(RobolectricTestRunner.class)
public class LendingJobTest {
    private static final String EMAIL = "lend@example.com";
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    private boolean laidOut(RecyclerView list, int rows) {
        return driver.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() >= rows;
        });
    }

    static String dump(View v) {
        if (v instanceof android.widget.TextView) return "[" + ((android.widget.TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(dump(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void explore() {
        driver.server.createUser(EMAIL, "Passw0rd!", true);
        driver.server.creditLending(EMAIL, "btc", "1.0");
        driver.signIn(EMAIL, "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        AccountFragment account = driver.waitForScreen(AccountFragment.class);
        RecyclerView menu = account.getView().findViewById(R.id.accountMenuListView);
        assertTrue(laidOut(menu, 2));
        menu.getChildAt(1).performClick();
        driver.settle();
        System.out.println("FRAGS " + driver.activity.getSupportFragmentManager().getFragments());
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message");
        android.widget.ListView rows = sheet.getView().findViewById(R.id.accountListView);
        System.out.println("ROWS " + rows.getCount());
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        driver.settle();
        android.content.Intent next = Shadows.shadowOf(driver.app).getNextStartedActivity();
        driver.activity = org.robolectric.Robolectric.buildActivity(jp.torreza.android.ui.tab.TabActivity.class, next).setup().get();
        driver.settle();
        System.out.println("menu " + driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.lending_asset));
        System.out.println("SCREEN " + driver.screen());
        LendingAssetFragment asset = driver.waitForScreen(LendingAssetFragment.class);
        RecyclerView list = asset.getView().findViewById(R.id.currencyListView);
        laidOut(list, 1);
        System.out.println("ASSETS " + asset.getAdapter().getItemCount() + " total " + ((android.widget.TextView) asset.getView().findViewById(R.id.totalAssetTextView)).getText()
            + " err " + asset.getView().findViewById(R.id.errorLayout).getVisibility() + " empty " + asset.getView().findViewById(R.id.emptyView).getVisibility());
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("ROW " + dump(list.getChildAt(i)));
        app.identification3.LendingInteractor li = driver.koin(app.identification3.LendingInteractor.class);
        try { System.out.println("NET " + li.getNetAsset().blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { System.out.println("CUR " + li.getCurrencies().blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { System.out.println("HIST " + li.getHistory().blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
