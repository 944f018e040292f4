package extensions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Small view helpers of the app's screens.
 */
public final class AppExtensions {
    private AppExtensions() {
    }

    /** Closes the soft keyboard over the views of the fragments the manager holds. */
    public static void hideKeyboard(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            View view = fragment.getView();
            if (view == null) {
                continue;
            }
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
