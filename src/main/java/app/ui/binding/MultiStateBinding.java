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
    /** Set by the constructor; variant 1 uses content as its root layout. */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds a Button in variant 0, a TextView in variant 2 and a ConstraintLayout in variant 1.
     * secondaryView and tertiaryView also change type with the variant.
     */
    @NonNull
    public final Object content;

    @NonNull
    public final Object secondaryView;

    @NonNull
    public final Object tertiaryView;

    @NonNull
    public final TextView textView;

    public MultiStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull Button content, @NonNull Button secondaryView,
            @NonNull Button tertiaryView, @NonNull TextView textView) {
        this.variant = 0;
        this.rootView = rootView;
        this.imageView = imageView;
        this.content = content;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 1 returns content, which that constructor fills with its ConstraintLayout
        // root. Every other variant returns the LinearLayout.
        switch (variant) {
            case 0:
                return getRootLayout();
            case 1:
                return (ConstraintLayout) content;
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
     * Variant 2: textView is the second argument, and the last three views are a TextView and two
     * ImageViews.
     */
    public MultiStateBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull TextView content,
            @NonNull ImageView secondaryView, @NonNull ImageView tertiaryView) {
        this.variant = 2;
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.content = content;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    /**
     * Variant 1: the first argument is the ConstraintLayout that getRoot returns, stored in
     * content.
     */
    public MultiStateBinding(@NonNull ConstraintLayout content, @NonNull ImageView imageView,
            @NonNull LinearLayout rootView, @NonNull TextView textView,
            @NonNull TextView secondaryView, @NonNull TextView tertiaryView) {
        this.variant = 1;
        this.content = content;
        this.imageView = imageView;
        this.rootView = rootView;
        this.textView = textView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
}
