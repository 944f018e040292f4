/*
 * Back stack listener for a bottom navigation setup that shares state with its creator through Ref
 * holders and a LiveData. On each back stack change, while the first tab is not flagged as
 * current, it searches the back stack for an entry named firstFragmentTag. If none is found, it
 * selects the first tab's menu item. It then navigates the selected NavController to its own graph
 * whenever that controller has no current destination.
 */
package app.ui.util;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BottomNavSetupListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * The Ref wrappers let the creator change these values after construction, and this listener
     * sees the changes. This class reads them but never writes them.
     */
    public final Ref.BooleanRef $isOnFirstFragment;
    public final FragmentManager $fragmentManager;
    public final String $firstFragmentTag;
    public final BottomNavigationView $this_setupWithNavController;
    public final Ref.IntRef $firstFragmentGraphId;
    /**
     * Holds the NavController of the selected tab and may have no value yet.
     */
    public final MutableLiveData $selectedNavController;

    public BottomNavSetupListener(Ref.BooleanRef booleanRef, FragmentManager fragmentManager, String str, BottomNavigationView bottomNavigationView, Ref.IntRef intRef, MutableLiveData liveData) {
        this.$isOnFirstFragment = booleanRef;
        this.$fragmentManager = fragmentManager;
        this.$firstFragmentTag = str;
        this.$this_setupWithNavController = bottomNavigationView;
        this.$firstFragmentGraphId = intRef;
        this.$selectedNavController = liveData;
    }

    @Override
    public final void onBackStackChanged() {
        Ref.BooleanRef booleanRef = this.$isOnFirstFragment;
        FragmentManager fragmentManager = this.$fragmentManager;
        String str = this.$firstFragmentTag;
        BottomNavigationView bottomNavigationView = this.$this_setupWithNavController;
        Ref.IntRef intRef = this.$firstFragmentGraphId;
        LiveData liveData = this.$selectedNavController;
        Intrinsics.checkNotNullParameter(booleanRef, "$isOnFirstFragment");
        Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "$this_setupWithNavController");
        Intrinsics.checkNotNullParameter(intRef, "$firstFragmentGraphId");
        Intrinsics.checkNotNullParameter(liveData, "$selectedNavController");
        // The back stack search is skipped while the first tab is marked as current.
        if (!booleanRef.element) {
            Intrinsics.checkNotNullExpressionValue(str, "firstFragmentTag");
            boolean z = false;
            // This is the last valid index. With an empty back stack it is -1, so the loop is
            // skipped, z stays false and the first tab gets selected.
            int backStackEntryCount = fragmentManager.getBackStackEntryCount() - 1;
            if (backStackEntryCount >= 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    // areEqual also accepts a null entry name, which simply does not match the
                    // tag.
                    if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(i).getName(), str)) {
                        z = true;
                        break;
                    } else if (i2 > backStackEntryCount) {
                        break;
                    } else {
                        i = i2;
                    }
                }
            }
            if (!z) {
                // For example, with entries named "a" and "b" and a tag "home", nothing matches,
                // so the menu item id held in intRef is selected.
                bottomNavigationView.setSelectedItemId(intRef.element);
            }
        }
        NavController value = (NavController) liveData.getValue();
        // Reset the graph when the current destination has been lost
        if (value != null && value.getCurrentDestination() == null) {
            // Navigating to the graph's own id restarts the controller at the graph's start
            // destination.
            value.navigate(value.getGraph().getId(), (Bundle) null, (NavOptions) null);
        }
    }
}
