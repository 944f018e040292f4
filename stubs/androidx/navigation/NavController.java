// Stand-in for androidx.navigation.NavController (navigation, not served here): keeps the back stack
// of a navigation graph read from its XML resource, navigates by action id or destination id (with
// the action's pop options and arguments), pops, handles deep links, and asks its navigators to show
// each destination. While it has somewhere to go back to, it takes the activity's back presses.
package androidx.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NavController {
    static final String KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds";
    static final String KEY_DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    private final Context context;
    private final NavigatorProvider navigatorProvider = new NavigatorProvider();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private NavGraph graph;
    public final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    private boolean hostActive = true;
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public NavController(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public NavigatorProvider getNavigatorProvider() {
        return navigatorProvider;
    }

    public NavInflater getNavInflater() {
        return new NavInflater(context);
    }

    public void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        onBackPressedCallback.remove();
        dispatcher.addCallback(onBackPressedCallback);
        updateBackCallback();
    }

    /** Whether the host shows this controller now; a hidden host leaves back presses to others. */
    public void enableOnBackPressed(boolean enabled) {
        hostActive = enabled;
        updateBackCallback();
    }

    private int destinationCount() {
        int count = 0;
        for (NavBackStackEntry entry : backQueue) {
            if (!(entry.destination instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    private void updateBackCallback() {
        onBackPressedCallback.setEnabled(hostActive && destinationCount() > 1);
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public void setGraph(int graphResId) {
        setGraph(graphResId, null);
    }

    public void setGraph(int graphResId, Bundle startDestinationArgs) {
        setGraph(getNavInflater().inflate(graphResId), startDestinationArgs);
    }

    public void setGraph(NavGraph newGraph, Bundle startDestinationArgs) {
        while (!backQueue.isEmpty()) {
            popEntry();
        }
        graph = newGraph;
        NavDestination start = graph;
        Bundle args = startDestinationArgs;
        pushGraphs(start);
        while (start instanceof NavGraph) {
            NavGraph g = (NavGraph) start;
            NavDestination next = g.findNode(g.getStartDestinationId(), false);
            if (next == null || next == g) {
                // A start id with no node leaves only graph entries on the stack and shows
                // nothing. Androidx's graph navigator throws IllegalArgumentException in this
                // case.
                start = null;
                break;
            }
            if (next instanceof NavGraph) {
                backQueue.add(new NavBackStackEntry(next, null));
            }
            start = next;
        }
        if (start != null) {
            NavBackStackEntry entry = new NavBackStackEntry(start, start.addInDefaultArgs(args));
            backQueue.add(entry);
            navigatorProvider.getNavigator(kindOf(start)).navigate(entry, true);
            dispatchChanged(entry);
        }
        updateBackCallback();
    }

    private static String kindOf(NavDestination destination) {
        return destination.kind == null ? NavInflater.KIND_FRAGMENT : destination.kind;
    }

    /** Puts the graphs around destination that are not yet on the back stack, outermost first. */
    private void pushGraphs(NavDestination destination) {
        List<NavGraph> missing = new ArrayList<>();
        NavGraph parent = destination instanceof NavGraph ? (NavGraph) destination : destination.getParent();
        while (parent != null && !hasEntryFor(parent)) {
            missing.add(0, parent);
            parent = parent.getParent();
        }
        for (NavGraph g : missing) {
            backQueue.add(new NavBackStackEntry(g, null));
        }
    }

    private boolean hasEntryFor(NavDestination destination) {
        for (NavBackStackEntry entry : backQueue) {
            if (entry.destination == destination) {
                return true;
            }
        }
        return false;
    }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry == null ? null : entry.destination;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backQueue.peekLast();
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        Iterator<NavBackStackEntry> it = backQueue.descendingIterator();
        if (it.hasNext()) {
            it.next();
        }
        while (it.hasNext()) {
            NavBackStackEntry entry = it.next();
            if (!(entry.destination instanceof NavGraph)) {
                return entry;
            }
        }
        return null;
    }

    public NavBackStackEntry getBackStackEntry(int destinationId) {
        Iterator<NavBackStackEntry> it = backQueue.descendingIterator();
        while (it.hasNext()) {
            NavBackStackEntry entry = it.next();
            if (entry.destination.getId() == destinationId) {
                return entry;
            }
        }
        throw new IllegalArgumentException("No destination with ID " + destinationId + " is on the NavController's back stack.");
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        NavBackStackEntry current = getCurrentBackStackEntry();
        if (current != null) {
            listener.onDestinationChanged(this, current.destination, current.getArguments());
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    private void dispatchChanged(NavBackStackEntry entry) {
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, entry.destination, entry.getArguments());
        }
    }

    public void navigate(int resId) {
        navigate(resId, null, null);
    }

    public void navigate(int resId, Bundle args) {
        navigate(resId, args, null);
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    public void navigate(NavDirections directions, NavOptions navOptions) {
        navigate(directions.getActionId(), directions.getArguments(), navOptions);
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        NavDestination current = getCurrentDestination() != null ? getCurrentDestination() : getGraph();
        NavAction action = current.getAction(resId);
        int destId = resId;
        Bundle combined = new Bundle();
        if (action != null) {
            if (navOptions == null) {
                navOptions = action.getNavOptions();
            }
            destId = action.getDestinationId();
            if (action.getDefaultArguments() != null) {
                combined.putAll(action.getDefaultArguments());
            }
        }
        if (args != null) {
            combined.putAll(args);
        }
        if (destId == 0 && navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStack(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
            return;
        }
        NavDestination node = findDestination(destId);
        if (node == null) {
            // getResourceName throws Resources.NotFoundException for an id that is not a resource,
            // so that exception replaces this IllegalArgumentException. Androidx builds the
            // message from a display name that falls back to the plain number.
            String name = context.getResources().getResourceName(destId);
            throw new IllegalArgumentException("Navigation " + (action != null ? "destination " : "action/destination ")
                    + name + " cannot be found from the current destination " + current);
        }
        if (navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStackInternal(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
        }
        navigateTo(node, combined, navOptions);
    }

    private void navigateTo(NavDestination node, Bundle args, NavOptions navOptions) {
        while (node instanceof NavGraph) {
            NavGraph g = (NavGraph) node;
            if (!hasEntryFor(g)) {
                pushGraphs(g);
            }
            node = g.findNode(g.getStartDestinationId(), false);
        }
        if (node == null) {
            return;
        }
        NavBackStackEntry current = getCurrentBackStackEntry();
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && current != null && current.destination == node) {
            popEntry();
        }
        pushGraphs(node);
        NavBackStackEntry entry = new NavBackStackEntry(node, node.addInDefaultArgs(args));
        backQueue.add(entry);
        navigatorProvider.getNavigator(kindOf(node)).navigate(entry, false);
        dispatchChanged(entry);
        updateBackCallback();
    }

    private NavDestination findDestination(int destId) {
        if (graph == null) {
            return null;
        }
        if (graph.getId() == destId) {
            return graph;
        }
        NavDestination current = getCurrentDestination() != null ? getCurrentDestination() : graph;
        NavGraph parent = current instanceof NavGraph ? (NavGraph) current : current.getParent();
        NavDestination found = parent == null ? null : parent.findNode(destId);
        return found != null ? found : graph.findNode(destId);
    }

    private void popEntry() {
        NavBackStackEntry entry = backQueue.removeLast();
        if (!(entry.destination instanceof NavGraph)) {
            navigatorProvider.getNavigator(kindOf(entry.destination)).popBackStack(entry);
        }
    }

    private boolean popBackStackInternal(int destinationId, boolean inclusive) {
        boolean found = false;
        for (NavBackStackEntry entry : backQueue) {
            if (entry.destination.getId() == destinationId) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        boolean popped = false;
        while (!backQueue.isEmpty()) {
            NavBackStackEntry top = backQueue.peekLast();
            boolean target = top.destination.getId() == destinationId;
            if (target && !inclusive) {
                break;
            }
            popEntry();
            popped = true;
            if (target) {
                break;
            }
        }
        // Graphs left with nothing above them are popped too.
        while (!backQueue.isEmpty() && backQueue.peekLast().destination instanceof NavGraph
                && backQueue.size() > 1) {
            backQueue.removeLast();
        }
        return popped;
    }

    public boolean popBackStack() {
        NavDestination current = getCurrentDestination();
        if (current == null) {
            return false;
        }
        return popBackStack(current.getId(), true);
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        boolean popped = popBackStackInternal(destinationId, inclusive);
        if (popped) {
            NavBackStackEntry current = getCurrentBackStackEntry();
            if (current != null && !(current.destination instanceof NavGraph)) {
                dispatchChanged(current);
            }
        }
        updateBackCallback();
        return popped && getCurrentDestination() != null;
    }

    public boolean navigateUp() {
        if (destinationCount() > 1) {
            return popBackStack();
        }
        // With one destination left this stub always returns false. Androidx may instead relaunch
        // the task up to the parent destination, for example when the screen was opened from a
        // deep link.
        return false;
    }

    /** Handles a deep link intent (destination ids from NavDeepLinkBuilder, or a URI one of the graph's deep links matches). */
    public boolean handleDeepLink(Intent intent) {
        if (intent == null || graph == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        int[] ids = extras == null ? null : extras.getIntArray(KEY_DEEP_LINK_IDS);
        Bundle args = new Bundle();
        NavDestination target = null;
        if (ids != null && ids.length > 0) {
            // Only the last id of the array is used here. Androidx's NavController walks every id
            // of the array when the intent starts a new task, opening each destination on the
            // path.
            target = graph.findNode(ids[ids.length - 1]);
            Bundle linkExtras = extras.getBundle(KEY_DEEP_LINK_EXTRAS);
            if (linkExtras != null) {
                args.putAll(linkExtras);
            }
        } else {
            Uri data = intent.getData();
            if (data == null) {
                return false;
            }
            Object[] match = findDeepLink(graph, data);
            if (match != null) {
                target = (NavDestination) match[0];
                args.putAll((Bundle) match[1]);
            }
        }
        if (target == null) {
            return false;
        }
        NavDestination start = graph.findNode(graph.getStartDestinationId());
        if (start != null) {
            popBackStackInternal(start.getId(), false);
        }
        if (getCurrentDestination() != target) {
            navigateTo(target, args, null);
        }
        return true;
    }

    /**
     * The first match wins here, checking a graph before its children in SparseArray key order.
     * Androidx compares all matching deep links and takes the most specific one.
     */
    private static Object[] findDeepLink(NavDestination destination, Uri uri) {
        Bundle args = destination.matchDeepLink(uri);
        if (args != null) {
            return new Object[] {destination, args};
        }
        if (destination instanceof NavGraph) {
            NavGraph g = (NavGraph) destination;
            for (int i = 0; i < g.size(); i++) {
                Object[] found = findDeepLink(g.nodeAt(i), uri);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
