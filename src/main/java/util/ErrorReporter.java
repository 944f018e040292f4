package util;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Helper of the bottom navigation setup (ObserverDispatch, TabActivity case): finds the
 * NavHostFragment of one tab by its tag, or creates it for the given graph and adds it to the
 * container at once.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static NavHostFragment obtainNavHostFragment(FragmentManager fragmentManager, String fragmentTag,
            int navGraphId, int containerId) {
        NavHostFragment existing = (NavHostFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (existing != null) {
            return existing;
        }
        NavHostFragment navHostFragment = NavHostFragment.create(navGraphId);
        fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag).commitNow();
        return navHostFragment;
    }
}
