// Stand-in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate, not served here):
// a key-value map kept with a navigation back stack entry, which screens use to hand back results.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
    private final Map<String, Object> regular = new HashMap<>();

    public boolean contains(String key) {
        return regular.containsKey(key);
    }

    public <T> T get(String key) {
        return (T) regular.get(key);
    }

    public <T> void set(String key, T value) {
        regular.put(key, value);
    }

    public <T> T remove(String key) {
        return (T) regular.remove(key);
    }

    public Set<String> keys() {
        return regular.keySet();
    }
}
