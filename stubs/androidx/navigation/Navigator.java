// Stand-in for androidx.navigation.Navigator (navigation, not served here), cut down to what the
// stand-in NavController needs: shows a back stack entry's destination, and takes it away on a pop.
package androidx.navigation;

public abstract class Navigator {
    /** Shows entry; first is true for the start destination of a graph just set. */
    public abstract void navigate(NavBackStackEntry entry, boolean first);

    public abstract void popBackStack(NavBackStackEntry entry);
}
