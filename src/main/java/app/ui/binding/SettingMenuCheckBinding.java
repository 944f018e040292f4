/*
 * Inflates a settings menu row and binds its accessory image, main text and subtext views. inflate
 * creates the view tree, confirms each required child by ID, and then calls the constructor. A
 * missing child ends in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import jp.torreza.android.R;

import androidx.viewbinding.ViewBinding;

public final class SettingMenuCheckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView accessoryImageView;

    @NonNull
    public final TextView itemSubTextView;

    @NonNull
    public final TextView itemTextView;

    public SettingMenuCheckBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView accessoryImageView, @NonNull TextView itemSubTextView,
            @NonNull TextView itemTextView) {
        this.rootView = rootView;
        this.accessoryImageView = accessoryImageView;
        this.itemSubTextView = itemSubTextView;
        this.itemTextView = itemTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingMenuCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view directly; when attachToParent is true the view is
        // added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_setting_menu_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each step writes id before its lookup, so the code after the block reports the first
        // child not found, checked in the order accessory, subtext, text.
        int id;
        missingId: {
            id = R.id.accessoryImageView;
            ImageView accessoryImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.accessoryImageView);
            if (accessoryImageView == null) {
                break missingId;
            }

            id = R.id.itemSubTextView;
            TextView itemSubTextView = (TextView) ViewBindings.findChildViewById(root, R.id.itemSubTextView);
            if (itemSubTextView == null) {
                break missingId;
            }

            id = R.id.itemTextView;
            TextView itemTextView = (TextView) ViewBindings.findChildViewById(root, R.id.itemTextView);
            if (itemTextView == null) {
                break missingId;
            }

            // All three children were found. The root is cast to LinearLayout, so the layout's
            // top-level element has to be one.
            return new SettingMenuCheckBinding((LinearLayout) root, accessoryImageView,
                    itemSubTextView, itemTextView);
        }
        // getResourceName expands the recorded id into its full name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
