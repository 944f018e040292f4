/*
 * Gathers the views of the fragment_identification_kyc_document_shooting layout into one object of
 * final fields, so a screen can reach them without doing its own lookups. A caller either calls
 * inflate, which inflates the layout and passes the new root to bind, or calls bind directly on a
 * root it already has. bind finds each of the 28 child views by id, throws at the first one that
 * is absent, and hands all of them, with the root, to the constructor. The constructor stores each
 * view once under its layout name and, for 14 of them, again under a second name, so both fields
 * of a pair always refer to the same view object. getRoot returns the root that was given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omega_r.libs.OmegaCenterIconButton;
import jp.torreza.android.R;

/**
 * View binding of fragment_identification_kyc_document_shooting (written from the screen that builds it): the views it looks up, of the types it
 * casts them to, in the order its constructor takes them.
 */
public final class IdentificationKycDocumentShootingBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to CoordinatorLayout there; getRoot hands back this same
     * object.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final OmegaCenterIconButton backSideCameraButton;

    @NonNull
    public final FloatingActionButton backSideCameraRetakeButton;

    @NonNull
    public final AppCompatCheckBox backSideCheckBox;

    @NonNull
    public final TextView backSideDescriptionTextView;

    @NonNull
    public final ImageView backSideExampleImageView;

    @NonNull
    public final RelativeLayout backSideImageLayout;

    @NonNull
    public final ImageView backSideImageView;

    @NonNull
    public final LinearLayout backSideLayout;

    @NonNull
    public final TextView birthdayTextView;

    @NonNull
    public final LinearLayout buildingLayout;

    @NonNull
    public final TextView buildingTextView;

    @NonNull
    public final AppCompatCheckBox expirationDateCheckBox;

    @NonNull
    public final OmegaCenterIconButton frontSideCameraButton;

    @NonNull
    public final FloatingActionButton frontSideCameraRetakeButton;

    @NonNull
    public final TextView frontSideDescriptionTextView;

    @NonNull
    public final ImageView frontSideExampleImageView;

    @NonNull
    public final RelativeLayout frontSideImageLayout;

    @NonNull
    public final ImageView frontSideImageView;

    @NonNull
    public final TextView homeAddressTextView;

    /**
     * Typed as a plain View, so a view of any class with this id passes the lookup's cast.
     */
    @NonNull
    public final View identificationEKycBuildingSeparator;

    @NonNull
    public final TextView identificationFileCaution;

    @NonNull
    public final LinearLayout identificationFileFrontArea;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final AppCompatCheckBox readClearlyCheckBox;

    @NonNull
    public final Spinner residenceCardExpirationDateSpinner;

    @NonNull
    public final LinearLayout residenceCardLayout;

    /**
     * Also stored as toolbar below, so both fields name one toolbar.
     */
    @NonNull
    public final MaterialToolbar topAppBar;

    // The same views under the names that the screens' dispatch code reads them by.
    public final MaterialToolbar toolbar;
    /**
     * The front side's example image, not frontSideImageView; there is no second name for the
     * front side's captured image or for its image layout.
     */
    public final ImageView frontImage;
    /**
     * The back side's example image, the counterpart of frontImage.
     */
    public final ImageView backImage;
    /**
     * Same object as backSideLayout.
     */
    public final LinearLayout backSideContainer;
    /**
     * Same object as backSideCheckBox, so a check state set through either field is that one
     * checkbox's state.
     */
    public final AppCompatCheckBox backSideGuide;
    /**
     * Same object as expirationDateCheckBox.
     */
    public final AppCompatCheckBox defaultNote;
    /**
     * Same object as residenceCardLayout.
     */
    public final LinearLayout residenceCardNote;
    /**
     * previewLayout, placeholderLayout and previewImageView all point at back-side views
     * (backSideImageLayout, backSideCameraButton and backSideImageView), so code that reads them
     * acts on the back side only.
     */
    public final RelativeLayout previewLayout;
    /**
     * Typed as the camera button class because it is backSideCameraButton itself.
     */
    public final OmegaCenterIconButton placeholderLayout;
    /**
     * Same object as backSideImageView.
     */
    public final ImageView previewImageView;
    /**
     * nameField through buildingField share their views with nameTextView, birthdayTextView,
     * homeAddressTextView and buildingTextView, in that order.
     */
    public final TextView nameField;
    public final TextView birthdayField;
    public final TextView addressField;
    public final TextView buildingField;

    public IdentificationKycDocumentShootingBinding(@NonNull CoordinatorLayout rootView, @NonNull OmegaCenterIconButton backSideCameraButton, @NonNull FloatingActionButton backSideCameraRetakeButton, @NonNull AppCompatCheckBox backSideCheckBox, @NonNull TextView backSideDescriptionTextView, @NonNull ImageView backSideExampleImageView, @NonNull RelativeLayout backSideImageLayout, @NonNull ImageView backSideImageView, @NonNull LinearLayout backSideLayout, @NonNull TextView birthdayTextView, @NonNull LinearLayout buildingLayout, @NonNull TextView buildingTextView, @NonNull AppCompatCheckBox expirationDateCheckBox, @NonNull OmegaCenterIconButton frontSideCameraButton, @NonNull FloatingActionButton frontSideCameraRetakeButton, @NonNull TextView frontSideDescriptionTextView, @NonNull ImageView frontSideExampleImageView, @NonNull RelativeLayout frontSideImageLayout, @NonNull ImageView frontSideImageView, @NonNull TextView homeAddressTextView, @NonNull View identificationEKycBuildingSeparator, @NonNull TextView identificationFileCaution, @NonNull LinearLayout identificationFileFrontArea, @NonNull TextView nameTextView, @NonNull Button nextButton, @NonNull AppCompatCheckBox readClearlyCheckBox, @NonNull Spinner residenceCardExpirationDateSpinner, @NonNull LinearLayout residenceCardLayout, @NonNull MaterialToolbar topAppBar) {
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
        // The aliases read only parameters, so their order among themselves and relative to the
        // fields above has no effect.
        this.toolbar = topAppBar;
        this.frontImage = frontSideExampleImageView;
        this.backImage = backSideExampleImageView;
        this.backSideContainer = backSideLayout;
        this.backSideGuide = backSideCheckBox;
        this.defaultNote = expirationDateCheckBox;
        this.residenceCardNote = residenceCardLayout;
        this.previewLayout = backSideImageLayout;
        this.placeholderLayout = backSideCameraButton;
        this.previewImageView = backSideImageView;
        this.nameField = nameTextView;
        this.birthdayField = birthdayTextView;
        this.addressField = homeAddressTextView;
        this.buildingField = buildingTextView;
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false,
     * because with true the code calls parent.addView on it.
     */
    @NonNull
    public static IdentificationKycDocumentShootingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets a non-null parent supply layout parameters without
        // attaching the root. Attaching is done by hand next, so the value kept is the inflated
        // root itself rather than parent.
        View root = inflater.inflate(R.layout.fragment_identification_kyc_document_shooting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView. If a lookup then fails, the root stays attached to
        // parent even though no binding is returned.
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentificationKycDocumentShootingBinding bind(@NonNull View root) {
        // The generic lookup's result is cast to the declared type on assignment. A view with this
        // id but another class therefore throws ClassCastException here instead of reaching the
        // null check.
        OmegaCenterIconButton backSideCameraButton = ViewBindings.findChildViewById(root, R.id.backSideCameraButton);
        // Checks run in constructor-argument order. When several views are missing, the error
        // names only the first one absent in this sequence, and later ids are never looked up.
        if (backSideCameraButton == null) {
            // getResourceName gives the id's full name in package:type/entry form, so the message
            // points at the layout entry rather than at a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideCameraButton)));
        }
        FloatingActionButton backSideCameraRetakeButton = ViewBindings.findChildViewById(root, R.id.backSideCameraRetakeButton);
        if (backSideCameraRetakeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideCameraRetakeButton)));
        }
        AppCompatCheckBox backSideCheckBox = ViewBindings.findChildViewById(root, R.id.backSideCheckBox);
        if (backSideCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideCheckBox)));
        }
        TextView backSideDescriptionTextView = ViewBindings.findChildViewById(root, R.id.backSideDescriptionTextView);
        if (backSideDescriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideDescriptionTextView)));
        }
        ImageView backSideExampleImageView = ViewBindings.findChildViewById(root, R.id.backSideExampleImageView);
        if (backSideExampleImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backSideExampleImageView)));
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
        TextView birthdayTextView = ViewBindings.findChildViewById(root, R.id.birthdayTextView);
        if (birthdayTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.birthdayTextView)));
        }
        LinearLayout buildingLayout = ViewBindings.findChildViewById(root, R.id.buildingLayout);
        if (buildingLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.buildingLayout)));
        }
        TextView buildingTextView = ViewBindings.findChildViewById(root, R.id.buildingTextView);
        if (buildingTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.buildingTextView)));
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
        TextView frontSideDescriptionTextView = ViewBindings.findChildViewById(root, R.id.frontSideDescriptionTextView);
        if (frontSideDescriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideDescriptionTextView)));
        }
        ImageView frontSideExampleImageView = ViewBindings.findChildViewById(root, R.id.frontSideExampleImageView);
        if (frontSideExampleImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideExampleImageView)));
        }
        RelativeLayout frontSideImageLayout = ViewBindings.findChildViewById(root, R.id.frontSideImageLayout);
        if (frontSideImageLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideImageLayout)));
        }
        ImageView frontSideImageView = ViewBindings.findChildViewById(root, R.id.frontSideImageView);
        if (frontSideImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frontSideImageView)));
        }
        TextView homeAddressTextView = ViewBindings.findChildViewById(root, R.id.homeAddressTextView);
        if (homeAddressTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.homeAddressTextView)));
        }
        // Only the null check can fail here, because View accepts a view of any class.
        View identificationEKycBuildingSeparator = ViewBindings.findChildViewById(root, R.id.identificationEKycBuildingSeparator);
        if (identificationEKycBuildingSeparator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.identificationEKycBuildingSeparator)));
        }
        TextView identificationFileCaution = ViewBindings.findChildViewById(root, R.id.identificationFileCaution);
        if (identificationFileCaution == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.identificationFileCaution)));
        }
        LinearLayout identificationFileFrontArea = ViewBindings.findChildViewById(root, R.id.identificationFileFrontArea);
        if (identificationFileFrontArea == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.identificationFileFrontArea)));
        }
        TextView nameTextView = ViewBindings.findChildViewById(root, R.id.nameTextView);
        if (nameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nameTextView)));
        }
        // The cast is to Button, so any subclass of Button placed under this id also passes.
        Button nextButton = ViewBindings.findChildViewById(root, R.id.nextButton);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nextButton)));
        }
        AppCompatCheckBox readClearlyCheckBox = ViewBindings.findChildViewById(root, R.id.readClearlyCheckBox);
        if (readClearlyCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.readClearlyCheckBox)));
        }
        Spinner residenceCardExpirationDateSpinner = ViewBindings.findChildViewById(root, R.id.residenceCardExpirationDateSpinner);
        if (residenceCardExpirationDateSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.residenceCardExpirationDateSpinner)));
        }
        LinearLayout residenceCardLayout = ViewBindings.findChildViewById(root, R.id.residenceCardLayout);
        if (residenceCardLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.residenceCardLayout)));
        }
        // None of these lookups depends on an earlier one. The order of the blocks only decides
        // which missing id is reported.
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // The root is cast only after every child has been found. A root that is not a
        // CoordinatorLayout therefore fails here with ClassCastException, and only once all
        // lookups have succeeded.
        return new IdentificationKycDocumentShootingBinding((CoordinatorLayout) root, backSideCameraButton, backSideCameraRetakeButton, backSideCheckBox, backSideDescriptionTextView, backSideExampleImageView, backSideImageLayout, backSideImageView, backSideLayout, birthdayTextView, buildingLayout, buildingTextView, expirationDateCheckBox, frontSideCameraButton, frontSideCameraRetakeButton, frontSideDescriptionTextView, frontSideExampleImageView, frontSideImageLayout, frontSideImageView, homeAddressTextView, identificationEKycBuildingSeparator, identificationFileCaution, identificationFileFrontArea, nameTextView, nextButton, readClearlyCheckBox, residenceCardExpirationDateSpinner, residenceCardLayout, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The CoordinatorLayout stored from bind, returned as View to match the interface.
        return rootView;
    }
}
