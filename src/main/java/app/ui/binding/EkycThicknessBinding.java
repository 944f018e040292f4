package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_identification_ekyc_thickness: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class EkycThicknessBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.Button helpButton;
    public final android.widget.TextView identificationEkycStep3Text2;
    /** The same view as identificationEkycStep3Text2, under the name the document type dispatcher reads it by. */
    public final android.widget.TextView descriptionText;
    public final android.widget.Button nextButton;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public EkycThicknessBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.Button helpButton, android.widget.TextView identificationEkycStep3Text2, android.widget.Button nextButton, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.identificationEkycStep3Text2 = identificationEkycStep3Text2;
        this.descriptionText = identificationEkycStep3Text2;
        this.nextButton = nextButton;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
