package app.navigation;

import androidx.fragment.app.FragmentManager;

/**
 * Fragment manager helpers of the app's navigation. clear: pops the whole back stack, so a screen
 * opened next (the sign-in graph from the price alerts) starts from an empty stack.
 */
public final class FragmentManagers {
    private FragmentManagers() {
    }

    public static void clear(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
