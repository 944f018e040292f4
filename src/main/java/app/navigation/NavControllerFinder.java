package app.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** The NavController of the navigation graph a view belongs to (Navigation.findNavController). */
public final class NavControllerFinder {
    private NavControllerFinder() {
    }

    public static NavController find(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
