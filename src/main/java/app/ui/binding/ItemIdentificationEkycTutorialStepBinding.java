package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.torreza.android.R;

/**
 * View binding of item_identification_ekyc_tutorial_step (written from the screen that builds it): the views it looks up, of the types it
 * casts them to, in the order its constructor takes them.
 */
public final class ItemIdentificationEkycTutorialStepBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView stepTextView;

    /** The root under the name the tutorial adapter reads it by. */
    public final LinearLayout rootLayout;

    public ItemIdentificationEkycTutorialStepBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView, @NonNull TextView stepTextView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.stepTextView = stepTextView;
    }

    @NonNull
    public static ItemIdentificationEkycTutorialStepBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_identification_ekyc_tutorial_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view by its id; a missing one fails with the id's resource name. */
    @NonNull
    public static ItemIdentificationEkycTutorialStepBinding bind(@NonNull View root) {
        TextView descriptionTextView = ViewBindings.findChildViewById(root, R.id.descriptionTextView);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.descriptionTextView)));
        }
        ImageView iconImageView = ViewBindings.findChildViewById(root, R.id.iconImageView);
        if (iconImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iconImageView)));
        }
        TextView stepTextView = ViewBindings.findChildViewById(root, R.id.stepTextView);
        if (stepTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.stepTextView)));
        }
        return new ItemIdentificationEkycTutorialStepBinding((LinearLayout) root, descriptionTextView, iconImageView, stepTextView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
