package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_identification_ekyc_tutorial: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class IdentificationEkycTutorialBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.Button nextButton;
    public final androidx.recyclerview.widget.RecyclerView stepListView;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;
    public final android.widget.TextView tutorialTextView;
    /** The same view as tutorialTextView, under the name the step list dispatcher reads it by. */
    public final android.widget.TextView descriptionText;

    public IdentificationEkycTutorialBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.Button nextButton, androidx.recyclerview.widget.RecyclerView stepListView, com.google.android.material.appbar.MaterialToolbar topAppBar, android.widget.TextView tutorialTextView) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.stepListView = stepListView;
        this.topAppBar = topAppBar;
        this.tutorialTextView = tutorialTextView;
        this.descriptionText = tutorialTextView;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
