/*
 * Holds the views of the main screen. A ConstraintLayout root contains a CoordinatorLayout, a
 * fragment container, the bottom navigation bar, a scrim layout, a lock overlay, an image view, a
 * text view and a nested RetryBinding for the content area. The constructor stores these for
 * callers, and getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.torreza.android.ui.tab.view.ScreenLockView;

import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * This is a nested binding rather than a view, so its own fields reach into the included
     * layout.
     */
    @NonNull
    public final RetryBinding contentBinding;

    @NonNull
    public final LinearLayout contentScrim;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView heightContent;

    @NonNull
    public final ScreenLockView screenLock;

    @NonNull
    public final TextView textView;

    /**
     * The parameter order differs from the field order. For example, bottomNavigation comes after
     * fragmentContainer and heightContent comes last, so positional calls must follow this list.
     */
    public MainBinding(@NonNull ConstraintLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout constraintLayout,
            @NonNull RetryBinding contentBinding, @NonNull FragmentContainerView fragmentContainer,
            @NonNull BottomNavigationView bottomNavigation, @NonNull TextView textView,
            @NonNull LinearLayout contentScrim, @NonNull ScreenLockView screenLock,
            @NonNull ImageView heightContent) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomNavigation = bottomNavigation;
        this.contentBinding = contentBinding;
        this.contentScrim = contentScrim;
        this.fragmentContainer = fragmentContainer;
        this.heightContent = heightContent;
        this.screenLock = screenLock;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
