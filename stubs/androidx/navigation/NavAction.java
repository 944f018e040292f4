// Stand-in for androidx.navigation.NavAction (navigation, not served here): where an action leads,
// its default arguments and its pop options.
package androidx.navigation;

import android.os.Bundle;

public final class NavAction {
    private final int destinationId;
    private final NavOptions navOptions;
    private final Bundle defaultArguments;

    public NavAction(int destinationId, NavOptions navOptions, Bundle defaultArguments) {
        this.destinationId = destinationId;
        this.navOptions = navOptions;
        this.defaultArguments = defaultArguments;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public NavOptions getNavOptions() {
        return navOptions;
    }

    public Bundle getDefaultArguments() {
        return defaultArguments;
    }
}
