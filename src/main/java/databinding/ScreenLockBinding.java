/*
 * Holds the views of a lock-screen number pad under one ConstraintLayout root: ten digit buttons,
 * biometry, cancel and delete image buttons, four circle mask images, a message text and a layout
 * guideline. Nothing is inflated or looked up here. The caller finds each view and passes it to
 * the constructor, which only stores the references. getRoot hands back the root, so the object
 * can stand wherever a ViewBinding is expected.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_screen_lock (the number pad of ScreenLockView), in the order
 * ScreenLockView passes the views.
 */
public final class ScreenLockBinding implements ViewBinding {
    /**
     * Returned by getRoot; every other field is a view inside this layout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageButton biometryButton;
    @NonNull
    public final ImageButton cancelButton;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final Button eightButton;
    @NonNull
    public final ImageView firstCircleMask;
    @NonNull
    public final Button fiveButton;
    @NonNull
    public final Button fourButton;
    @NonNull
    public final ImageView fourthCircleMask;
    /**
     * A Guideline draws nothing on screen; it is only an anchor that other views in the layout are
     * constrained to.
     */
    @NonNull
    public final Guideline horizontalGuideline;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final Button nineButton;
    @NonNull
    public final Button oneButton;
    @NonNull
    public final ImageView secondCircleMask;
    @NonNull
    public final Button sevenButton;
    @NonNull
    public final Button sixButton;
    @NonNull
    public final ImageView thirdCircleMask;
    @NonNull
    public final Button threeButton;
    @NonNull
    public final Button twoButton;
    @NonNull
    public final Button zeroButton;

    /**
     * After rootView, the parameters run in alphabetical order of the field names, not in digit
     * order: eight, five, four, nine, one, seven, six, three, two, zero. All ten digit buttons
     * share one type, so swapping two arguments still compiles and silently wires a key to the
     * wrong field.
     */
    public ScreenLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton biometryButton,
            @NonNull ImageButton cancelButton, @NonNull ImageButton deleteButton, @NonNull Button eightButton,
            @NonNull ImageView firstCircleMask, @NonNull Button fiveButton, @NonNull Button fourButton,
            @NonNull ImageView fourthCircleMask, @NonNull Guideline horizontalGuideline,
            @NonNull TextView messageTextView, @NonNull Button nineButton, @NonNull Button oneButton,
            @NonNull ImageView secondCircleMask, @NonNull Button sevenButton, @NonNull Button sixButton,
            @NonNull ImageView thirdCircleMask, @NonNull Button threeButton, @NonNull Button twoButton,
            @NonNull Button zeroButton) {
        // Each argument is stored as given. The @NonNull annotations do no runtime check, so a
        // null passed in only fails later, when the field is used.
        this.rootView = rootView;
        this.biometryButton = biometryButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.eightButton = eightButton;
        this.firstCircleMask = firstCircleMask;
        this.fiveButton = fiveButton;
        this.fourButton = fourButton;
        this.fourthCircleMask = fourthCircleMask;
        this.horizontalGuideline = horizontalGuideline;
        this.messageTextView = messageTextView;
        this.nineButton = nineButton;
        this.oneButton = oneButton;
        this.secondCircleMask = secondCircleMask;
        this.sevenButton = sevenButton;
        this.sixButton = sixButton;
        this.thirdCircleMask = thirdCircleMask;
        this.threeButton = threeButton;
        this.twoButton = twoButton;
        this.zeroButton = zeroButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
