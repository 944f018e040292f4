// Stand-in for androidx.navigation.NavBackStackEntry (navigation, not served here): one destination on
// a NavController's back stack, with the arguments it was opened with and a SavedStateHandle.
package androidx.navigation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.UUID;

public final class NavBackStackEntry {
    public final NavDestination destination;
    private final Bundle arguments;
    private final String id = UUID.randomUUID().toString();
    private SavedStateHandle savedStateHandle;
    /** The fragment shown for this entry, if its destination is a fragment or dialog. */
    androidx.fragment.app.Fragment fragment;

    NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getId() {
        return id;
    }

    public SavedStateHandle getSavedStateHandle() {
        if (savedStateHandle == null) {
            savedStateHandle = new SavedStateHandle();
        }
        return savedStateHandle;
    }
}
