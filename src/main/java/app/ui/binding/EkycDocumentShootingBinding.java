/*
 * Holds the views of the document shooting screen. For each side there is a camera button, a
 * retake button, a description, an example image, and an image layout with the taken image. Beside
 * these are check boxes, the name, birthday, address and building texts, a residence card expiry
 * spinner and a next button. The constructor stores each view under its id name and stores eleven
 * of them again under a second field, so two names can point at one view. A change made through
 * either name shows in both, and getRoot returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_identification_ekyc_document_shooting: the root and the views the screen's code looks up, in the order its
 * fragment hands them over.
 */
public final class EkycDocumentShootingBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    /**
     * The two camera buttons are OmegaCenterIconButtons from the com.omega_r.libs package, while
     * the two retake buttons are FloatingActionButtons.
     */
    public final com.omega_r.libs.OmegaCenterIconButton backSideCameraButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton backSideCameraRetakeButton;
    public final androidx.appcompat.widget.AppCompatCheckBox backSideCheckBox;
    public final android.widget.TextView backSideDescriptionTextView;
    public final android.widget.ImageView backSideExampleImageView;
    public final android.widget.RelativeLayout backSideImageLayout;
    public final android.widget.ImageView backSideImageView;
    public final android.widget.LinearLayout backSideLayout;
    public final android.widget.TextView birthdayTextView;
    public final android.widget.LinearLayout buildingLayout;
    public final android.widget.TextView buildingTextView;
    public final androidx.appcompat.widget.AppCompatCheckBox expirationDateCheckBox;
    public final com.omega_r.libs.OmegaCenterIconButton frontSideCameraButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton frontSideCameraRetakeButton;
    public final android.widget.TextView frontSideDescriptionTextView;
    public final android.widget.ImageView frontSideExampleImageView;
    public final android.widget.RelativeLayout frontSideImageLayout;
    public final android.widget.ImageView frontSideImageView;
    public final android.widget.TextView homeAddressTextView;
    /**
     * identificationEKycBuildingSeparator is typed as plain View, so only View methods such as
     * setVisibility are available on it without a cast.
     */
    public final android.view.View identificationEKycBuildingSeparator;
    public final android.widget.TextView identificationFileCaution;
    public final android.widget.LinearLayout identificationFileFrontArea;
    public final android.widget.TextView nameTextView;
    public final android.widget.Button nextButton;
    public final androidx.appcompat.widget.AppCompatCheckBox readClearlyCheckBox;
    public final android.widget.Spinner residenceCardExpirationDateSpinner;
    public final android.widget.LinearLayout residenceCardLayout;
    /**
     * topAppBar is also stored as toolbar below, so both names give the same MaterialToolbar.
     */
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    // The same views under the names the screen's dispatchers read them by: the toolbar, the back
    // side block and its check box (hidden until the document needs a back side), the field shown for documents other than the residence card, and each side's
    // taken-image block, example image and image.
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.LinearLayout backSideContainer;
    /**
     * backSideLabel is typed TextView but holds backSideCheckBox. An AppCompatCheckBox is a
     * TextView, so the assignment compiles, and text calls through this name act on the check box.
     */
    public final android.widget.TextView backSideLabel;
    /**
     * standardFieldLayout holds expirationDateCheckBox, not a layout, so hiding it through this
     * name hides that check box.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox standardFieldLayout;
    public final android.widget.LinearLayout residenceCardFieldLayout;
    public final android.widget.RelativeLayout previewLayout;
    public final android.widget.ImageView placeholderLayout;
    public final android.widget.ImageView previewImage;
    public final android.widget.RelativeLayout imageContainer;
    public final android.widget.ImageView placeholderView;
    public final android.widget.ImageView imageView;

    /**
     * After rootView the twenty-eight view parameters follow the alphabetical order of their
     * names, not screen order. No alias has a parameter of its own, so an alias can never differ
     * from the view it copies.
     */
    public EkycDocumentShootingBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, com.omega_r.libs.OmegaCenterIconButton backSideCameraButton, com.google.android.material.floatingactionbutton.FloatingActionButton backSideCameraRetakeButton, androidx.appcompat.widget.AppCompatCheckBox backSideCheckBox, android.widget.TextView backSideDescriptionTextView, android.widget.ImageView backSideExampleImageView, android.widget.RelativeLayout backSideImageLayout, android.widget.ImageView backSideImageView, android.widget.LinearLayout backSideLayout, android.widget.TextView birthdayTextView, android.widget.LinearLayout buildingLayout, android.widget.TextView buildingTextView, androidx.appcompat.widget.AppCompatCheckBox expirationDateCheckBox, com.omega_r.libs.OmegaCenterIconButton frontSideCameraButton, com.google.android.material.floatingactionbutton.FloatingActionButton frontSideCameraRetakeButton, android.widget.TextView frontSideDescriptionTextView, android.widget.ImageView frontSideExampleImageView, android.widget.RelativeLayout frontSideImageLayout, android.widget.ImageView frontSideImageView, android.widget.TextView homeAddressTextView, android.view.View identificationEKycBuildingSeparator, android.widget.TextView identificationFileCaution, android.widget.LinearLayout identificationFileFrontArea, android.widget.TextView nameTextView, android.widget.Button nextButton, androidx.appcompat.widget.AppCompatCheckBox readClearlyCheckBox, android.widget.Spinner residenceCardExpirationDateSpinner, android.widget.LinearLayout residenceCardLayout, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.backSideCameraButton = backSideCameraButton;
        this.backSideCameraRetakeButton = backSideCameraRetakeButton;
        this.backSideCheckBox = backSideCheckBox;
        this.backSideDescriptionTextView = backSideDescriptionTextView;
        this.backSideExampleImageView = backSideExampleImageView;
        this.backSideImageLayout = backSideImageLayout;
        this.backSideImageView = backSideImageView;
        this.backSideLayout = backSideLayout;
        this.birthdayTextView = birthdayTextView;
        this.buildingLayout = buildingLayout;
        this.buildingTextView = buildingTextView;
        this.expirationDateCheckBox = expirationDateCheckBox;
        this.frontSideCameraButton = frontSideCameraButton;
        this.frontSideCameraRetakeButton = frontSideCameraRetakeButton;
        this.frontSideDescriptionTextView = frontSideDescriptionTextView;
        this.frontSideExampleImageView = frontSideExampleImageView;
        this.frontSideImageLayout = frontSideImageLayout;
        this.frontSideImageView = frontSideImageView;
        this.homeAddressTextView = homeAddressTextView;
        this.identificationEKycBuildingSeparator = identificationEKycBuildingSeparator;
        this.identificationFileCaution = identificationFileCaution;
        this.identificationFileFrontArea = identificationFileFrontArea;
        this.nameTextView = nameTextView;
        this.nextButton = nextButton;
        this.readClearlyCheckBox = readClearlyCheckBox;
        this.residenceCardExpirationDateSpinner = residenceCardExpirationDateSpinner;
        this.residenceCardLayout = residenceCardLayout;
        this.topAppBar = topAppBar;
        // The aliases below are references set once here. Because every field is final, neither
        // name of a pair can later be pointed at another view.
        this.toolbar = topAppBar;
        this.backSideContainer = backSideLayout;
        this.backSideLabel = backSideCheckBox;
        this.standardFieldLayout = expirationDateCheckBox;
        this.residenceCardFieldLayout = residenceCardLayout;
        // previewLayout, placeholderLayout and previewImage are the front side's image layout,
        // example image and taken image.
        this.previewLayout = frontSideImageLayout;
        this.placeholderLayout = frontSideExampleImageView;
        this.previewImage = frontSideImageView;
        // imageContainer, placeholderView and imageView are the matching three views of the back
        // side, so code that reads these names handles the back image, not the front one.
        this.imageContainer = backSideImageLayout;
        this.placeholderView = backSideExampleImageView;
        this.imageView = backSideImageView;
    }

    /**
     * Returns rootView as a CoordinatorLayout.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
