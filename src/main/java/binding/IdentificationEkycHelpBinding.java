package binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_identification_ekyc_help: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class IdentificationEkycHelpBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.Button nextButton;
    public final android.widget.Button otherButton;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public IdentificationEkycHelpBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.Button nextButton, android.widget.Button otherButton, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.otherButton = otherButton;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
