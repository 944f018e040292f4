package jp.torreza.android.ui.chart;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void explore() {
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        driver.settle();
        System.out.println("SEL " + driver.activity.getBinding().bottomNavigation.getSelectedItemId() + " chart=" + R.id.chart + " primary=" + driver.activity.getSupportFragmentManager().getPrimaryNavigationFragment());
        for (Fragment f : driver.activity.getSupportFragmentManager().getFragments()) System.out.println("HOST " + f + " vis=" + f.isVisible() + " det=" + f.isDetached() + " kids=" + f.getChildFragmentManager().getFragments());
        ChartContainerFragment c = driver.waitForScreen(ChartContainerFragment.class);
        driver.settle();
        for (Fragment f : c.getChildFragmentManager().getFragments()) {
            System.out.println("CHILD " + f + " view " + f.getView());
        }
        dump(c.getView(), "");
    }

    static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + t);
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            System.out.println(ind + " adapter items=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()));
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
        }
    }
}
