// Stand-in for androidx.navigation.fragment.DialogFragmentNavigator (navigation-fragment, not served
// here): shows a <dialog> destination as its DialogFragment; a pop dismisses it.
package androidx.navigation.fragment;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;

import java.util.HashMap;
import java.util.Map;

public final class DialogFragmentNavigator extends Navigator {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final Map<String, DialogFragment> dialogs = new HashMap<>();

    public DialogFragmentNavigator(Context context, FragmentManager manager) {
        this.context = context;
        this.fragmentManager = manager;
    }

    @Override
    public void navigate(NavBackStackEntry entry, boolean first) {
        DialogFragment dialog = (DialogFragment) FragmentNavigator.instantiate(context, entry.getDestination().getClassName());
        dialog.setArguments(entry.getArguments());
        // Unlike the library, nothing here watches the dialog, so a dismissal by the user does not
        // pop its back stack entry.
        dialog.showNow(fragmentManager, entry.getId());
        dialogs.put(entry.getId(), dialog);
    }

    @Override
    public void popBackStack(NavBackStackEntry entry) {
        DialogFragment dialog = dialogs.remove(entry.getId());
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
