/*
 * Handles each bottom navigation selection against state it shares with the code that built it:
 * the Ref holders for the current tag and the first-tab flag are written here and read by that
 * code, and the LiveData passes the chosen tab's NavController on to its observers. A selection
 * runs in a fixed order: checks, callback, back-stack pop, then the attach or detach transaction,
 * and the shared state is written last.
 */
package app.lending.detail;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Item listener of the bottom navigation set up in ObserverDispatch (TabActivity case). Selecting
 * another tab pops the back stack to the first tab, attaches the selected tab's NavHostFragment
 * (detaching the others) on a back-stack entry named after the first tab, and publishes its
 * NavController. The position of the selected graph in navGraphIds goes to onTabSelected.
 * Reselecting the current tab, or a selection while the state is saved, is not handled here.
 */
public final class BottomNavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FragmentManager fragmentManager;
    /**
     * Maps menu item ids to fragment tags; every value in it is a tag whose fragment is detached
     * when another tab is shown.
     */
    public final SparseArray graphIdToTag;
    /**
     * Shared holder of the tag shown now; a selection equal to it is refused.
     */
    public final Ref.ObjectRef selectedItemTag;
    public final String firstFragmentTag;
    public final Function1 onTabSelected;
    public final List navGraphIds;
    /**
     * Shared flag, set true only when the tag just selected is the first tab's.
     */
    public final Ref.BooleanRef isOnFirstFragment;
    public final MutableLiveData selectedNavController;

    public BottomNavItemSelectedListener(FragmentManager fragmentManager, SparseArray graphIdToTag,
            Ref.ObjectRef selectedItemTag, String firstFragmentTag, Function1 onTabSelected, List navGraphIds,
            Ref.BooleanRef isOnFirstFragment, MutableLiveData selectedNavController) {
        this.fragmentManager = fragmentManager;
        this.graphIdToTag = graphIdToTag;
        this.selectedItemTag = selectedItemTag;
        this.firstFragmentTag = firstFragmentTag;
        this.onTabSelected = onTabSelected;
        this.navGraphIds = navGraphIds;
        this.isOnFirstFragment = isOnFirstFragment;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Committing a transaction after state is saved throws, so the selection is refused and
        // the item is not shown as selected.
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        String newlySelectedItemTag = (String) graphIdToTag.get(item.getItemId());
        if (Intrinsics.areEqual(selectedItemTag.element, newlySelectedItemTag)) {
            return false;
        }
        // The boxed id makes List.indexOf compare by equals; an id missing from navGraphIds gives
        // -1 and no callback. The callback runs before the fragment lookup below, so it still
        // fires if that lookup fails.
        int index = navGraphIds.indexOf(Integer.valueOf(item.getItemId()));
        if (index >= 0) {
            onTabSelected.invoke(Integer.valueOf(index));
        }
        // Undoes the earlier tab switch, whose entry carries this name, so back from any tab
        // returns to the first one.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);
        if (selectedFragment == null) {
            return false;
        }
        // The first tab needs no transaction: the pop above already restores it.
        if (!Intrinsics.areEqual(firstFragmentTag, newlySelectedItemTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment);
            for (int i = 0; i < graphIdToTag.size(); i++) {
                String tag = (String) graphIdToTag.valueAt(i);
                if (!Intrinsics.areEqual(tag, newlySelectedItemTag)) {
                    Fragment other = fragmentManager.findFragmentByTag(tag);
                    if (other != null) {
                        transaction.detach(other);
                    }
                }
            }
            // The entry takes the first tab's name so the pop on the next switch finds it.
            transaction.addToBackStack(firstFragmentTag).setReorderingAllowed(true).commit();
        }
        // Written only after a handled switch, so an early false return leaves the current tab as
        // it was.
        selectedItemTag.element = newlySelectedItemTag;
        isOnFirstFragment.element = Intrinsics.areEqual(newlySelectedItemTag, firstFragmentTag);
        // setValue must run on the main thread, where menu callbacks arrive.
        selectedNavController.setValue(selectedFragment.getNavController());
        return true;
    }
}
