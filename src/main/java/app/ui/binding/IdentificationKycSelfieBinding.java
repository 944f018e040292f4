/*
 * Collects the views of fragment_identification_kyc_id_selfie into final fields for the selfie
 * screen. inflate inflates the layout and, when asked, adds it to parent by hand before calling
 * bind. bind looks up the eight child views by id, throws at the first one that is absent, and
 * casts the root to CoordinatorLayout when it builds the object. Four of the views are stored
 * twice, under their layout name and a second name, so each pair refers to one view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omega_r.libs.OmegaCenterIconButton;
import jp.torreza.android.R;

/**
 * View binding of fragment_identification_kyc_id_selfie (written from the screen that builds it): the views it looks up, of the types it
 * casts them to, in the order its constructor takes them.
 */
public final class IdentificationKycSelfieBinding implements ViewBinding {
    /**
     * The root given to bind; getRoot returns this object.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final OmegaCenterIconButton selfieCameraButton;

    @NonNull
    public final FloatingActionButton selfieCameraRetakeButton;

    @NonNull
    public final TextView selfieDescriptionTextView;

    @NonNull
    public final ImageView selfieExampleImageView;

    @NonNull
    public final RelativeLayout selfieImageLayout;

    @NonNull
    public final ImageView selfieImageView;

    @NonNull
    public final MaterialToolbar topAppBar;

    // The same views under the names that the screens' dispatch code reads them by.
    public final RelativeLayout imageContainer;
    /**
     * Same object as selfieCameraButton, kept under a second name, and typed as the camera button
     * class.
     */
    public final OmegaCenterIconButton placeholderView;
    /**
     * imageView is selfieImageView, while selfieImage below is selfieExampleImageView, so the two
     * similar names hold different views.
     */
    public final ImageView imageView;
    public final ImageView selfieImage;

    /**
     * Argument order must follow the call in bind. The two ImageView parameters are told apart
     * only by position, so swapping them compiles. The last four assignments reuse arguments, so
     * the aliases are never null when the object is built through bind.
     */
    public IdentificationKycSelfieBinding(@NonNull CoordinatorLayout rootView, @NonNull Button nextButton, @NonNull OmegaCenterIconButton selfieCameraButton, @NonNull FloatingActionButton selfieCameraRetakeButton, @NonNull TextView selfieDescriptionTextView, @NonNull ImageView selfieExampleImageView, @NonNull RelativeLayout selfieImageLayout, @NonNull ImageView selfieImageView, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.selfieCameraButton = selfieCameraButton;
        this.selfieCameraRetakeButton = selfieCameraRetakeButton;
        this.selfieDescriptionTextView = selfieDescriptionTextView;
        this.selfieExampleImageView = selfieExampleImageView;
        this.selfieImageLayout = selfieImageLayout;
        this.selfieImageView = selfieImageView;
        this.topAppBar = topAppBar;
        this.imageContainer = selfieImageLayout;
        this.placeholderView = selfieCameraButton;
        this.imageView = selfieImageView;
        this.selfieImage = selfieExampleImageView;
    }

    /**
     * parent may be null only when attachToParent is false, since true leads to parent.addView.
     */
    @NonNull
    public static IdentificationKycSelfieBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the value used as the inflated root rather than parent; attaching
        // follows by hand, before bind runs.
        View root = inflater.inflate(R.layout.fragment_identification_kyc_id_selfie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static IdentificationKycSelfieBinding bind(@NonNull View root) {
        // Each lookup's generic result is cast to the declared type on assignment, so a view of
        // another class under this id throws ClassCastException before the null check. With
        // several views missing, only the first in this order is reported.
        Button nextButton = ViewBindings.findChildViewById(root, R.id.nextButton);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nextButton)));
        }
        OmegaCenterIconButton selfieCameraButton = ViewBindings.findChildViewById(root, R.id.selfieCameraButton);
        if (selfieCameraButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selfieCameraButton)));
        }
        FloatingActionButton selfieCameraRetakeButton = ViewBindings.findChildViewById(root, R.id.selfieCameraRetakeButton);
        if (selfieCameraRetakeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selfieCameraRetakeButton)));
        }
        TextView selfieDescriptionTextView = ViewBindings.findChildViewById(root, R.id.selfieDescriptionTextView);
        if (selfieDescriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selfieDescriptionTextView)));
        }
        ImageView selfieExampleImageView = ViewBindings.findChildViewById(root, R.id.selfieExampleImageView);
        if (selfieExampleImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selfieExampleImageView)));
        }
        RelativeLayout selfieImageLayout = ViewBindings.findChildViewById(root, R.id.selfieImageLayout);
        if (selfieImageLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selfieImageLayout)));
        }
        ImageView selfieImageView = ViewBindings.findChildViewById(root, R.id.selfieImageView);
        if (selfieImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selfieImageView)));
        }
        MaterialToolbar topAppBar = ViewBindings.findChildViewById(root, R.id.topAppBar);
        if (topAppBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topAppBar)));
        }
        // The root is cast only after all eight lookups pass, so a root of the wrong class fails
        // here last.
        return new IdentificationKycSelfieBinding((CoordinatorLayout) root, nextButton, selfieCameraButton, selfieCameraRetakeButton, selfieDescriptionTextView, selfieExampleImageView, selfieImageLayout, selfieImageView, topAppBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The CoordinatorLayout stored from bind, returned as View for the interface.
        return rootView;
    }
}
