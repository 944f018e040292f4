package binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_identification_ekyc_front_liveness_confirm: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class IdentificationEkycFrontLivenessConfirmBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.ImageView documentImageView;
    /** The same view as documentImageView, under the name other parts of the screen read it by. */
    public final android.widget.ImageView previewImage;
    public final android.widget.TextView documentTitleTextView;
    public final android.widget.Button nextButton;
    public final androidx.appcompat.widget.AppCompatCheckBox readClearly1CheckBox;
    public final androidx.appcompat.widget.AppCompatCheckBox readClearly2CheckBox;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public IdentificationEkycFrontLivenessConfirmBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.ImageView documentImageView, android.widget.TextView documentTitleTextView, android.widget.Button nextButton, androidx.appcompat.widget.AppCompatCheckBox readClearly1CheckBox, androidx.appcompat.widget.AppCompatCheckBox readClearly2CheckBox, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.documentImageView = documentImageView;
        this.previewImage = documentImageView;
        this.documentTitleTextView = documentTitleTextView;
        this.nextButton = nextButton;
        this.readClearly1CheckBox = readClearly1CheckBox;
        this.readClearly2CheckBox = readClearly2CheckBox;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
