// Stand-in for androidx.navigation.NavigatorProvider (navigation, not served here): the navigators of
// a NavController by destination kind ("fragment", "dialog", "activity").
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public class NavigatorProvider {
    private final Map<String, Navigator> navigators = new HashMap<>();

    public final Navigator addNavigator(String name, Navigator navigator) {
        return navigators.put(name, navigator);
    }

    public final Navigator getNavigator(String name) {
        Navigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\"");
        }
        return navigator;
    }
}
