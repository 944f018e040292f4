package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiStateBinding implements ViewBinding {
    /** Set by the constructor; variant 1 uses leftButton as its root layout. */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Holds a Button in variant 0, a TextView in variant 2 and a ConstraintLayout in variant 1.
     * rightButton and secondLeftButton also change type with the variant.
     */
    @NonNull
    public final Object leftButton;

    @NonNull
    public final Object rightButton;

    @NonNull
    public final Object secondLeftButton;

    @NonNull
    public final TextView text;

    public MultiStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull Button leftButton, @NonNull Button rightButton,
            @NonNull Button secondLeftButton, @NonNull TextView text) {
        this.variant = 0;
        this.rootView = rootView;
        this.image = image;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.secondLeftButton = secondLeftButton;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 1 returns leftButton, which that constructor fills with its ConstraintLayout
        // root. Every other variant returns the LinearLayout.
        switch (variant) {
            case 0:
                return getRootLayout();
            case 1:
                return (ConstraintLayout) leftButton;
            default:
                return getRootLayout();
        }
    }

    @NonNull
    public LinearLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Variant 2: text is the second argument, and the last three views are a TextView and two
     * ImageViews.
     */
    public MultiStateBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
            @NonNull ImageView image, @NonNull TextView leftButton,
            @NonNull ImageView rightButton, @NonNull ImageView secondLeftButton) {
        this.variant = 2;
        this.rootView = rootView;
        this.text = text;
        this.image = image;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.secondLeftButton = secondLeftButton;
    }

    /**
     * Variant 1: the first argument is the ConstraintLayout that getRoot returns, stored in
     * leftButton.
     */
    public MultiStateBinding(@NonNull ConstraintLayout leftButton, @NonNull ImageView image,
            @NonNull LinearLayout rootView, @NonNull TextView text,
            @NonNull TextView rightButton, @NonNull TextView secondLeftButton) {
        this.variant = 1;
        this.leftButton = leftButton;
        this.image = image;
        this.rootView = rootView;
        this.text = text;
        this.rightButton = rightButton;
        this.secondLeftButton = secondLeftButton;
    }
}
