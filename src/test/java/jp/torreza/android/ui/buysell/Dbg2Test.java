package jp.torreza.android.ui.buysell;
import androidx.fragment.app.Fragment;
import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class Dbg2Test {
    private final AppDriver driver = new AppDriver();
    @After public void close() { driver.close(); }
    @Test public void explore() {
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
        driver.settle();
        System.out.println("SEL " + driver.activity.getBinding().bottomNavigation.getSelectedItemId() + " signin=" + R.id.signin + " primary=" + driver.activity.getSupportFragmentManager().getPrimaryNavigationFragment());
        for (Fragment f : driver.activity.getSupportFragmentManager().getFragments()) System.out.println("HOST " + f + " vis=" + f.isVisible() + " det=" + f.isDetached() + " kids=" + f.getChildFragmentManager().getFragments());
    }
}
