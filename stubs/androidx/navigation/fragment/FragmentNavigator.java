// Stand-in for androidx.navigation.fragment.FragmentNavigator (navigation-fragment, not served here):
// shows a destination by replacing the fragment in the NavHostFragment's container with a new one of
// the destination's class (arguments set), kept on the FragmentManager back stack so a pop brings
// the previous fragment back.
package androidx.navigation.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;

import java.util.HashMap;
import java.util.Map;

public class FragmentNavigator extends Navigator {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<String, Fragment> fragments = new HashMap<>();
    private final Map<String, Boolean> onBackStack = new HashMap<>();

    public FragmentNavigator(Context context, FragmentManager manager, int containerId) {
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    static Fragment instantiate(Context context, String className) {
        if (className == null) {
            throw new IllegalStateException("Fragment class was not set");
        }
        try {
            // This uses reflection and the no-argument constructor, not the FragmentManager's
            // FragmentFactory as in the library, so a custom factory is never used.
            return (Fragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    @Override
    public void navigate(NavBackStackEntry entry, boolean first) {
        Fragment fragment = instantiate(context, entry.getDestination().getClassName());
        fragment.setArguments(entry.getArguments());
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(containerId, fragment, entry.getId());
        ft.setPrimaryNavigationFragment(fragment);
        boolean stacked = !first && !fragments.isEmpty();
        if (stacked) {
            ft.addToBackStack(entry.getId());
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        // Runs the transaction at once, where the library leaves the commit to run later.
        fragmentManager.executePendingTransactions();
        fragments.put(entry.getId(), fragment);
        onBackStack.put(entry.getId(), stacked);
    }

    @Override
    public void popBackStack(NavBackStackEntry entry) {
        Fragment fragment = fragments.remove(entry.getId());
        Boolean stacked = onBackStack.remove(entry.getId());
        if (Boolean.TRUE.equals(stacked)) {
            fragmentManager.popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }
}
