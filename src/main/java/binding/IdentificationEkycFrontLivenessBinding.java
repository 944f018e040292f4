package binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_identification_ekyc_front_liveness: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class IdentificationEkycFrontLivenessBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.Button helpButton;
    public final android.widget.Button nextButton;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public IdentificationEkycFrontLivenessBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.Button helpButton, android.widget.Button nextButton, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.nextButton = nextButton;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
