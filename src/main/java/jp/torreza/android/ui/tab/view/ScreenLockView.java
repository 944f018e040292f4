/*
 * Builds the lock-screen number pad. The constructor inflates view_screen_lock into this
 * ConstraintLayout and looks up all nineteen child views. It then wraps them in a
 * ScreenLockBinding and gives the ten digit buttons, plus the biometry, cancel and delete buttons,
 * their click listeners. Six listener classes are each shared by two buttons, built once with 0
 * and once with 1; the three button alone gets a FragmentClickListener. If any expected child is
 * absent, construction stops with a NullPointerException naming the first missing id. The receiver
 * of key presses is stored separately through setOnClickNumberPadListener.
 */
package jp.torreza.android.ui.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import accounttransfer.FragmentClickListener;

import screenlock2.BiometryOrFiveKeyClickListener;
import screenlock2.CancelOrSixKeyClickListener;
import screenlock2.DeleteOrSevenKeyClickListener;
import screenlock2.OneOrEightKeyClickListener;
import screenlock2.TwoOrNineKeyClickListener;
import screenlock2.ZeroOrFourKeyClickListener;

import jp.torreza.android.R;

import databinding.ScreenLockBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The screen lock number pad. The layout comes from view_screen_lock; this class attaches
 * click listeners to all of its keys.
 */
public final class ScreenLockView extends ConstraintLayout {

    /**
     * Passed as the second constructor argument to the listener of the first key in each shared
     * pair: zero, one, two, biometry, cancel and delete. The partner keys four, eight, nine, five,
     * six and seven get 1 instead.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * For View Binding.
     */
    public ScreenLockBinding binding;
    /**
     * Null from construction until setOnClickNumberPadListener assigns it; the constructor never
     * sets it.
     */
    public NumberPadListener numberPadListener;

    /**
     * Events that are emitted when a key is pressed.
     */
    public interface NumberPadListener {
        /**
         * The single callback of the listener held in numberPadListener, carrying the key that was
         * pressed.
         */
        void onKeyPressed(ScreenLockKey key);
    }

    /**
     * Every lookup runs before any listener is attached, so a layout lacking a view fails at
     * construction rather than on a later click. A view of the wrong type for its id fails with
     * ClassCastException at its cast instead of the NullPointerException at the end.
     */
    public ScreenLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added with addView, so the layout's root
        // becomes a child of this view. That same root is later cast to ConstraintLayout for the
        // binding, so the layout root must be a ConstraintLayout.
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.view_screen_lock, this, false);
        addView(layoutView);
        // Holds the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.biometryButton;
        // Each level sets missingId before its lookup, so a null result falls through to the throw
        // with missingId naming that view. Example: if biometryButton and cancelButton are found
        // but deleteButton is absent, missingId stays at R.id.deleteButton and no later view is
        // searched.
        ImageButton biometryButton = (ImageButton) ViewBindings.findChildViewById(layoutView, R.id.biometryButton);
        if (biometryButton != null) {
            missingId = R.id.cancelButton;
            ImageButton cancelButton = (ImageButton) ViewBindings.findChildViewById(layoutView, R.id.cancelButton);
            if (cancelButton != null) {
                missingId = R.id.deleteButton;
                ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(layoutView, R.id.deleteButton);
                if (deleteButton != null) {
                    missingId = R.id.eightButton;
                    Button eightButton = (Button) ViewBindings.findChildViewById(layoutView, R.id.eightButton);
                    if (eightButton != null) {
                        missingId = R.id.firstCircleMask;
                        ImageView firstCircleMask = (ImageView) ViewBindings.findChildViewById(layoutView, R.id.firstCircleMask);
                        if (firstCircleMask != null) {
                            missingId = R.id.fiveButton;
                            Button fiveButton = (Button) ViewBindings.findChildViewById(layoutView, R.id.fiveButton);
                            if (fiveButton != null) {
                                missingId = R.id.fourButton;
                                Button fourButton = (Button) ViewBindings.findChildViewById(layoutView, R.id.fourButton);
                                if (fourButton != null) {
                                    missingId = R.id.fourthCircleMask;
                                    ImageView fourthCircleMask = (ImageView) ViewBindings.findChildViewById(layoutView, R.id.fourthCircleMask);
                                    if (fourthCircleMask != null) {
                                        missingId = R.id.horizontalGuideline;
                                        Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(layoutView, R.id.horizontalGuideline);
                                        if (horizontalGuideline != null) {
                                            missingId = R.id.messageTextView;
                                            TextView messageTextView = (TextView) ViewBindings.findChildViewById(layoutView, R.id.messageTextView);
                                            if (messageTextView != null) {
                                                missingId = R.id.nineButton;
                                                Button nineButton = (Button) ViewBindings.findChildViewById(layoutView, R.id.nineButton);
                                                if (nineButton != null) {
                                                    missingId = R.id.oneButton;
                                                    Button oneButton = (Button) ViewBindings.findChildViewById(layoutView, R.id.oneButton);
                                                    if (oneButton != null) {
                                                        missingId = R.id.secondCircleMask;
                                                        ImageView secondCircleMask = (ImageView) ViewBindings.findChildViewById(layoutView,
                                                                R.id.secondCircleMask);
                                                        if (secondCircleMask != null) {
                                                            missingId = R.id.sevenButton;
                                                            Button sevenButton = (Button) ViewBindings.findChildViewById(layoutView, R.id.sevenButton);
                                                            if (sevenButton != null) {
                                                                missingId = R.id.sixButton;
                                                                Button sixButton = (Button) ViewBindings.findChildViewById(layoutView, R.id.sixButton);
                                                                if (sixButton != null) {
                                                                    missingId = R.id.thirdCircleMask;
                                                                    ImageView thirdCircleMask = (ImageView) ViewBindings.findChildViewById(layoutView,
                                                                            R.id.thirdCircleMask);
                                                                    if (thirdCircleMask != null) {
                                                                        missingId = R.id.threeButton;
                                                                        Button threeButton = (Button) ViewBindings.findChildViewById(layoutView,
                                                                                R.id.threeButton);
                                                                        if (threeButton != null) {
                                                                            missingId = R.id.twoButton;
                                                                            Button twoButton = (Button) ViewBindings.findChildViewById(layoutView,
                                                                                    R.id.twoButton);
                                                                            if (twoButton != null) {
                                                                                missingId = R.id.zeroButton;
                                                                                Button zeroButton = (Button) ViewBindings.findChildViewById(layoutView,
                                                                                        R.id.zeroButton);
                                                                                if (zeroButton != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The binding's root is the inflated layout, not
                                                                                    // this ScreenLockView.
                                                                                    binding = new ScreenLockBinding((ConstraintLayout) layoutView, biometryButton,
                                                                                            cancelButton, deleteButton, eightButton, firstCircleMask,
                                                                                            fiveButton, fourButton, fourthCircleMask, horizontalGuideline,
                                                                                            messageTextView, nineButton, oneButton, secondCircleMask, sevenButton,
                                                                                            sixButton, thirdCircleMask, threeButton, twoButton,
                                                                                            zeroButton);
                                                                                    // zeroButton is the local just found; the other
                                                                                    // buttons are read back through the binding's
                                                                                    // fields.
                                                                                    zeroButton.setOnClickListener(new ZeroOrFourKeyClickListener(this, INITIAL_STATE));
                                                                                    binding.oneButton.setOnClickListener(new OneOrEightKeyClickListener(this, INITIAL_STATE));
                                                                                    binding.twoButton.setOnClickListener(new TwoOrNineKeyClickListener(this, INITIAL_STATE));
                                                                                    // The three key is the only digit given a
                                                                                    // FragmentClickListener, constructed with this view
                                                                                    // and no 0/1 argument.
                                                                                    binding.threeButton.setOnClickListener(new FragmentClickListener(this));
                                                                                    // From here the second member of each listener pair
                                                                                    // is wired with 1. For example, four shares
                                                                                    // ZeroOrFourKeyClickListener with zero, which got
                                                                                    // INITIAL_STATE.
                                                                                    binding.fourButton.setOnClickListener(new ZeroOrFourKeyClickListener(this, 1));
                                                                                    binding.fiveButton.setOnClickListener(new BiometryOrFiveKeyClickListener(this, 1));
                                                                                    binding.sixButton.setOnClickListener(new CancelOrSixKeyClickListener(this, 1));
                                                                                    binding.sevenButton.setOnClickListener(new DeleteOrSevenKeyClickListener(this, 1));
                                                                                    binding.eightButton.setOnClickListener(new OneOrEightKeyClickListener(this, 1));
                                                                                    binding.nineButton.setOnClickListener(new TwoOrNineKeyClickListener(this, 1));
                                                                                    // The three non-digit keys reuse the listener
                                                                                    // classes of five, six and seven, with INITIAL_STATE
                                                                                    // where those digits got 1.
                                                                                    binding.biometryButton.setOnClickListener(new BiometryOrFiveKeyClickListener(this, INITIAL_STATE));
                                                                                    binding.cancelButton.setOnClickListener(new CancelOrSixKeyClickListener(this, INITIAL_STATE));
                                                                                    binding.deleteButton.setOnClickListener(new DeleteOrSevenKeyClickListener(this, INITIAL_STATE));
                                                                                    // Returning here skips the throw below the nested
                                                                                    // blocks, so that throw is reached only after a
                                                                                    // failed lookup.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id, so the message
        // identifies the missing view even though its lookup returned nothing.
        String resourceName = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the object that receives the key presses of the number pad.
     *
     * @param listener A listener object that will receive these events.
     */
    public final void setOnClickNumberPadListener(NumberPadListener listener) {
        // Rejects a null listener with an exception naming the parameter "listener". A later call
        // replaces the earlier listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.numberPadListener = listener;
    }
}
