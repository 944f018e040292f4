// Stand-in for androidx.navigation.NavDestination (navigation, not served here): one node of a
// navigation graph: its id, label, the fragment class it shows, its actions and default arguments,
// and the deep link URIs it answers.
package androidx.navigation;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class NavDestination {
    private int id;
    private CharSequence label;
    private String className;
    /** "fragment", "dialog" or "activity": which navigator shows it. */
    String kind;
    private NavGraph parent;
    private final SparseArray<NavAction> actions = new SparseArray<>();
    final Bundle defaultArguments = new Bundle();
    final List<String> deepLinks = new ArrayList<>();

    public NavDestination() {
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final void setLabel(CharSequence label) {
        this.label = label;
    }

    public final String getClassName() {
        return className;
    }

    final void setClassName(String className) {
        this.className = className;
    }

    public final NavGraph getParent() {
        return parent;
    }

    final void setParent(NavGraph parent) {
        this.parent = parent;
    }

    public final void putAction(int actionId, NavAction action) {
        actions.put(actionId, action);
    }

    /** The action with this id here, or in the graphs around this destination. */
    public final NavAction getAction(int actionId) {
        NavAction action = actions.get(actionId);
        if (action == null && parent != null) {
            return parent.getAction(actionId);
        }
        return action;
    }

    public final void addDeepLink(String uriPattern) {
        deepLinks.add(uriPattern);
    }

    /** Arguments of a deep link URI matching one of this destination's patterns, or null. */
    Bundle matchDeepLink(Uri uri) {
        for (String pattern : deepLinks) {
            Bundle args = DeepLinkPattern.match(pattern, uri);
            if (args != null) {
                return args;
            }
        }
        return null;
    }

    Bundle addInDefaultArgs(Bundle args) {
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")" + (label != null ? " label=" + label : "")
                + (className != null ? " class=" + className : "");
    }
}
