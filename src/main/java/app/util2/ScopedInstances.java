package app.util2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A context paired with a name, with a shared map of instances keyed by string.
 */
public class ScopedInstances {
    public static final Map<String, ScopedInstances> instances = new HashMap<>();
    public final Context context;
    public final String name;

    public ScopedInstances(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
