// Stand-in for androidx.navigation.Navigation (navigation, not served here): finds the NavController
// set on a view or on one of its parents (a NavHostFragment sets its own on its view).
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public final class Navigation {
    /**
     * Controllers are kept in this static weak map instead of as a view tag as in the library, so
     * a view's tags never show them.
     */
    private static final WeakHashMap<View, NavController> CONTROLLERS = new WeakHashMap<>();

    private Navigation() {
    }

    public static void setViewNavController(View view, NavController controller) {
        if (controller == null) {
            CONTROLLERS.remove(view);
        } else {
            CONTROLLERS.put(view, controller);
        }
    }

    public static NavController findNavController(View view) {
        View current = view;
        while (current != null) {
            NavController controller = CONTROLLERS.get(current);
            if (controller != null) {
                return controller;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        return findNavController(view);
    }
}
