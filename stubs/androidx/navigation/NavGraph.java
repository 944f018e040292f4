// Stand-in for androidx.navigation.NavGraph (navigation, not served here): a destination holding
// other destinations, with the one it starts at.
package androidx.navigation;

import android.util.SparseArray;

public class NavGraph extends NavDestination {
    private final SparseArray<NavDestination> nodes = new SparseArray<>();
    private int startDestinationId;

    public final void addDestination(NavDestination node) {
        // Nothing is checked here. Androidx's addDestination rejects a node with id 0, a node with
        // the graph's own id, or one that already has a parent.
        nodes.put(node.getId(), node);
        node.setParent(this);
    }

    public final NavDestination findNode(int resId) {
        return findNode(resId, true);
    }

    final NavDestination findNode(int resId, boolean searchParents) {
        if (resId == getId()) {
            return this;
        }
        NavDestination node = nodes.get(resId);
        if (node != null) {
            return node;
        }
        for (int i = 0; i < nodes.size(); i++) {
            NavDestination child = nodes.valueAt(i);
            if (child instanceof NavGraph) {
                NavDestination found = ((NavGraph) child).findNode(resId, false);
                if (found != null) {
                    return found;
                }
            }
        }
        if (searchParents && getParent() != null) {
            return getParent().findNode(resId);
        }
        return null;
    }

    public final int getStartDestinationId() {
        return startDestinationId;
    }

    public final void setStartDestination(int startDestId) {
        startDestinationId = startDestId;
    }

    final int size() {
        return nodes.size();
    }

    final NavDestination nodeAt(int index) {
        return nodes.valueAt(index);
    }
}
