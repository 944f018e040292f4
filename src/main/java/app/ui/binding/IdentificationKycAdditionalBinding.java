/*
 * Binds the additional document capture layout to typed fields: front and back photo areas,
 * checkboxes, a document spinner, a next button and the toolbar. inflate creates the tree and
 * calls bind, which finds all nineteen child views by id, failing on the first missing one, then
 * calls the constructor. The constructor stores each view and also copies twelve of them into
 * second fields under other names. The same view is therefore reachable two ways, and a change
 * made through one name shows through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omega_r.libs.OmegaCenterIconButton;
import jp.torreza.android.R;

/**
 * View binding of fragment_identification_kyc_additional_document (written from the screen that builds it): the views it looks up, of the types it
 * casts them to, in the order its constructor takes them.
 */
public final class IdentificationKycAdditionalBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Also reachable as placeholderLayout; both names hold this one reference.
     */
    @NonNull
    public final OmegaCenterIconButton backSideCameraButton;

    /**
     * Has no second name; the back retake button is reached only through this field.
     */
    @NonNull
    public final FloatingActionButton backSideCameraRetakeButton;

    /**
     * Also reachable as previewLayout.
     */
    @NonNull
    public final RelativeLayout backSideImageLayout;

    /**
     * Also reachable as previewImage.
     */
    @NonNull
    public final ImageView backSideImageView;

    /**
     * Also reachable as backLayout.
     */
    @NonNull
    public final LinearLayout backSideLayout;

    /**
     * Also reachable as backTitleTextView.
     */
    @NonNull
    public final TextView backSideTitleTextView;

    @NonNull
    public final AppCompatCheckBox checkAddressCheckBox;

    /**
     * Also reachable as extraLayout.
     */
    @NonNull
    public final LinearLayout checkBoxLayout;

    @NonNull
    public final AppCompatCheckBox expirationDateCheckBox;

    /**
     * Also reachable as placeholderView.
     */
    @NonNull
    public final OmegaCenterIconButton frontSideCameraButton;

    /**
     * Has no second name, like its back side counterpart.
     */
    @NonNull
    public final FloatingActionButton frontSideCameraRetakeButton;

    /**
     * Also reachable as insuranceNoteTextView.
     */
    @NonNull
    public final TextView frontSideDetailTextView;

    /**
     * Also reachable as imageContainer.
     */
    @NonNull
    public final RelativeLayout frontSideImageLayout;

    /**
     * Also reachable as imageView.
     */
    @NonNull
    public final ImageView frontSideImageView;

    /**
     * Also reachable as frontLayout.
     */
    @NonNull
    public final LinearLayout frontSideLayout;

    /**
     * Also reachable as frontTitleTextView.
     */
    @NonNull
    public final TextView frontSideTitleTextView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final AppCompatSpinner selectDocumentSpinner;

    @NonNull
    public final MaterialToolbar topAppBar;

    // The same views under the names that the screens' dispatch code reads them by.
    public final LinearLayout frontLayout;
    public final TextView frontTitleTextView;
    public final TextView insuranceNoteTextView;
    public final LinearLayout backLayout;
    public final TextView backTitleTextView;
    public final LinearLayout extraLayout;
    /**
     * Same reference as backSideCameraButton, so its type follows that button rather than a
     * layout.
     */
    public final OmegaCenterIconButton placeholderLayout;
    public final ImageView previewImage;
    public final RelativeLayout previewLayout;
    /**
     * Same frame as frontSideImageLayout, whereas previewLayout holds the back side one.
     */
    public final RelativeLayout imageContainer;
    public final ImageView imageView;
    public final OmegaCenterIconButton placeholderView;

    /**
     * Parameters follow the alphabetical order of the ids, the same order bind finds them in. The
     * twelve alias fields take no parameters of their own and are set from these.
     */
    public IdentificationKycAdditionalBinding(@NonNull CoordinatorLayout rootView, @NonNull OmegaCenterIconButton backSideCameraButton, @NonNull FloatingActionButton backSideCameraRetakeButton, @NonNull RelativeLayout backSideImageLayout, @NonNull ImageView backSideImageView, @NonNull LinearLayout backSideLayout, @NonNull TextView backSideTitleTextView, @NonNull AppCompatCheckBox checkAddressCheckBox, @NonNull LinearLayout checkBoxLayout, @NonNull AppCompatCheckBox expirationDateCheckBox, @NonNull OmegaCenterIconButton frontSideCameraButton, @NonNull FloatingActionButton frontSideCameraRetakeButton, @NonNull TextView frontSideDetailTextView, @NonNull RelativeLayout frontSideImageLayout, @NonNull ImageView frontSideImageView, @NonNull LinearLayout frontSideLayout, @NonNull TextView frontSideTitleTextView, @NonNull Button nextButton, @NonNull AppCompatSpinner selectDocumentSpinner, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.backSideCameraButton = backSideCameraButton;
        this.backSideCameraRetakeButton = backSideCameraRetakeButton;
        this.backSideImageLayout = backSideImageLayout;
        this.backSideImageView = backSideImageView;
        this.backSideLayout = backSideLayout;
        this.backSideTitleTextView = backSideTitleTextView;
        this.checkAddressCheckBox = checkAddressCheckBox;
        this.checkBoxLayout = checkBoxLayout;
        this.expirationDateCheckBox = expirationDateCheckBox;
        this.frontSideCameraButton = frontSideCameraButton;
        this.frontSideCameraRetakeButton = frontSideCameraRetakeButton;
        this.frontSideDetailTextView = frontSideDetailTextView;
        this.frontSideImageLayout = frontSideImageLayout;
        this.frontSideImageView = frontSideImageView;
        this.frontSideLayout = frontSideLayout;
        this.frontSideTitleTextView = frontSideTitleTextView;
        this.nextButton = nextButton;
        this.selectDocumentSpinner = selectDocumentSpinner;
        this.topAppBar = topAppBar;
        // From here on each alias gets an existing argument. For example,
        // extraLayout.setVisibility(View.GONE) hides checkBoxLayout too. If a source field is
        // renamed or retyped, its alias line must change with it.
        this.frontLayout = frontSideLayout;
        this.frontTitleTextView = frontSideTitleTextView;
        this.insuranceNoteTextView = frontSideDetailTextView;
        this.backLayout = backSideLayout;
        this.backTitleTextView = backSideTitleTextView;
        this.extraLayout = checkBoxLayout;
        // The back side trio (placeholderLayout, previewImage, previewLayout) and the front side
        // trio (placeholderView, imageView, imageContainer) mirror each other: camera button,
        // image, image frame.
        this.placeholderLayout = backSideCameraButton;
        this.previewImage = backSideImageView;
        this.previewLayout = backSideImageLayout;
        this.imageContainer = frontSideImageLayout;
        this.imageView = frontSideImageView;
        this.placeholderView = frontSideCameraButton;
    }

    @NonNull
    public static IdentificationKycAdditionalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then optionally added, so bind sees the same tree either way.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_identification_kyc_additional_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentificationKycAdditionalBinding bind(@NonNull View root) {
        // Nineteen lookups follow, one per id in alphabetical order, each throwing before the next
        // runs. The first missing id in that order is the one named in the message.
        OmegaCenterIconButton backSideCameraButton = ViewBindings.findChildViewById(root, R.id.backSideCameraButton);
        if (backSideCameraButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideCameraButton)));
        }
        FloatingActionButton backSideCameraRetakeButton = ViewBindings.findChildViewById(root, R.id.backSideCameraRetakeButton);
        if (backSideCameraRetakeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideCameraRetakeButton)));
        }
        RelativeLayout backSideImageLayout = ViewBindings.findChildViewById(root, R.id.backSideImageLayout);
        if (backSideImageLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideImageLayout)));
        }
        ImageView backSideImageView = ViewBindings.findChildViewById(root, R.id.backSideImageView);
        if (backSideImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideImageView)));
        }
        LinearLayout backSideLayout = ViewBindings.findChildViewById(root, R.id.backSideLayout);
        if (backSideLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideLayout)));
        }
        TextView backSideTitleTextView = ViewBindings.findChildViewById(root, R.id.backSideTitleTextView);
        if (backSideTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideTitleTextView)));
        }
        AppCompatCheckBox checkAddressCheckBox = ViewBindings.findChildViewById(root, R.id.checkAddressCheckBox);
        if (checkAddressCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.checkAddressCheckBox)));
        }
        LinearLayout checkBoxLayout = ViewBindings.findChildViewById(root, R.id.checkBoxLayout);
        if (checkBoxLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.checkBoxLayout)));
        }
        AppCompatCheckBox expirationDateCheckBox = ViewBindings.findChildViewById(root, R.id.expirationDateCheckBox);
        if (expirationDateCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.expirationDateCheckBox)));
        }
        OmegaCenterIconButton frontSideCameraButton = ViewBindings.findChildViewById(root, R.id.frontSideCameraButton);
        if (frontSideCameraButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideCameraButton)));
        }
        FloatingActionButton frontSideCameraRetakeButton = ViewBindings.findChildViewById(root, R.id.frontSideCameraRetakeButton);
        if (frontSideCameraRetakeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideCameraRetakeButton)));
        }
        TextView frontSideDetailTextView = ViewBindings.findChildViewById(root, R.id.frontSideDetailTextView);
        if (frontSideDetailTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideDetailTextView)));
        }
        RelativeLayout frontSideImageLayout = ViewBindings.findChildViewById(root, R.id.frontSideImageLayout);
        if (frontSideImageLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideImageLayout)));
        }
        ImageView frontSideImageView = ViewBindings.findChildViewById(root, R.id.frontSideImageView);
        if (frontSideImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideImageView)));
        }
        LinearLayout frontSideLayout = ViewBindings.findChildViewById(root, R.id.frontSideLayout);
        if (frontSideLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideLayout)));
        }
        TextView frontSideTitleTextView = ViewBindings.findChildViewById(root, R.id.frontSideTitleTextView);
        if (frontSideTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideTitleTextView)));
        }
        Button nextButton = ViewBindings.findChildViewById(root, R.id.nextButton);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nextButton)));
        }
        AppCompatSpinner selectDocumentSpinner = ViewBindings.findChildViewById(root, R.id.selectDocumentSpinner);
        if (selectDocumentSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selectDocumentSpinner)));
        }
        // topAppBar comes last, so a layout lacking only it has every other view found before the
        // throw.
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // Casting root requires the layout's top view to be a CoordinatorLayout. The arguments
        // keep the lookup order, which is also the constructor's.
        return new IdentificationKycAdditionalBinding((CoordinatorLayout) root, backSideCameraButton, backSideCameraRetakeButton, backSideImageLayout, backSideImageView, backSideLayout, backSideTitleTextView, checkAddressCheckBox, checkBoxLayout, expirationDateCheckBox, frontSideCameraButton, frontSideCameraRetakeButton, frontSideDetailTextView, frontSideImageLayout, frontSideImageView, frontSideLayout, frontSideTitleTextView, nextButton, selectDocumentSpinner, topAppBar);
    }

    /**
     * Returns the root passed at construction, exposed as View per the ViewBinding interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
