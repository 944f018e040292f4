package androidx.biometric;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Merged callback of the app, named as its callers name it. Only the case whose body its caller
 * shows is written here so far: the tab bar's reselect listener, which the bottom navigation setup
 * (app.observer.ObserverDispatch, TabActivity) installs with the map from graph id to host tag.
 * The other callers (buy and sell presenters, chart mappers, lending view model, currency
 * repository, document select presenter) pass other targets and wait for their own cases.
 */
public final class i_2 implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(SparseArray graphIdToTag, FragmentManager fragmentManager) {
        this.kind = 0;
        this.first = graphIdToTag;
        this.second = fragmentManager;
    }

    /**
     * Reselecting the tab that is shown pops its back stack to the start destination of its graph.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        SparseArray graphIdToTag = (SparseArray) this.first;
        FragmentManager fragmentManager = (FragmentManager) this.second;
        String newlySelectedItemTag = (String) graphIdToTag.get(item.getItemId());
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);
        NavController navController = selectedFragment.getNavController();
        navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
    }
}
