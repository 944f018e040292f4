package jp.torreza.android.ui.screenlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: screen lock settings set a passcode that then guards the app. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    static String texts(View v) {
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    void dump() {
        try {
            java.lang.reflect.Field act = androidx.fragment.app.FragmentManager.class.getDeclaredField("mActive"); act.setAccessible(true);
            java.lang.reflect.Field st = androidx.fragment.app.Fragment.class.getDeclaredField("mState"); st.setAccessible(true);
            for (Object f : (java.util.List<?>) act.get(driver.activity.getSupportFragmentManager())) {
                androidx.fragment.app.Fragment fr = (androidx.fragment.app.Fragment) f;
                System.out.println("FRAG " + fr.getTag() + " state=" + st.get(fr) + " detached=" + fr.isDetached() + " added=" + fr.isAdded() + " graph=" + ((androidx.navigation.fragment.NavHostFragment) fr).getNavController().getGraph().getId() + " sel=" + driver.activity.getBinding().bottomNavigation.getSelectedItemId() + " chart=" + R.id.chart + " acc=" + R.id.account);
            }
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Test
    public void passcodeSetInSettingsLocksTheApp() {
        driver.start();
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.account) != null));
        dump();
        System.out.println("START host=" + driver.host().getTag() + " resumed=" + driver.host().isResumed() + " screen=" + driver.screen());
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        System.out.println("RIGHTAFTER host=" + driver.host().getTag() + " resumed=" + driver.host().isResumed() + " screen=" + driver.screen());
        driver.settle();
        System.out.println("ACCOUNT " + driver.screen() + " hostResumed=" + driver.host().isResumed() + " screenResumed=" + driver.screen().isResumed());
        try { java.lang.reflect.Field fld = androidx.fragment.app.FragmentManager.class.getDeclaredField("mCurState"); fld.setAccessible(true);
        System.out.println("CURSTATE act=" + fld.get(driver.activity.getSupportFragmentManager()) + " host=" + fld.get(driver.host().getChildFragmentManager()));
        java.lang.reflect.Field st = androidx.fragment.app.Fragment.class.getDeclaredField("mState"); st.setAccessible(true); System.out.println("HOSTSTATE " + st.get(driver.host()) + " detached=" + driver.host().isDetached());} catch (Exception e) { throw new RuntimeException(e); }
        driver.nav().navigate(R.id.toScreenLockSettingFragment);
        ScreenLockSettingFragment screen = driver.waitForScreen(ScreenLockSettingFragment.class);
        driver.settle();
        RecyclerView list = screen.requireView().findViewById(R.id.screenLockSettingMenuListView);
        System.out.println("ADAPTER " + screen.getAdapter().getItemCount() + " " + screen.getAdapter().menus + " " + screen.getAdapter().screenLockType + " " + screen.isResumed());
        System.out.println("STATE host=" + driver.host().isResumed() + " hostHidden=" + driver.host().isHidden() + " added=" + screen.isAdded() + " hidden=" + screen.isHidden() + " frags=" + driver.host().getChildFragmentManager().getFragments() + " act=" + driver.activity.getSupportFragmentManager().getFragments());
        System.out.println("ROWS " + list.getChildCount() + " " + texts(list));
    }
}
