/*
 * Inflates or binds fragment_lending_apply and keeps its root CoordinatorLayout plus seventeen
 * views in public final fields. bind walks IDS, finds each id under the root and stores the result
 * in a View array, stopping with a NullPointerException at the first absent id. The private
 * constructor then reads that array by position and casts each slot to its field's type. IDS and
 * the constructor's indexes must stay in step, because slot i of the array always holds the view
 * found for IDS[i].
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.torreza.android.R;

/**
 * View binding of fragment_lending_apply: the views the lending application screen reads, named
 * by their ids.
 */
public final class FragmentLendingApplyBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar topAppBar;
    public final ImageView symbolImageView;
    public final TextView symbolFullNameTextView;
    public final TextView symbolTextView;
    public final TextView amountLabelTextView;
    public final TextView amountTextView;
    public final TextView unitTextView;
    public final TextView jpyRateTextView;
    public final TextInputLayout lendingAmountTextInputLayout;
    public final TextInputEditText lendingAmountInputEditText;
    public final TextView lendingAmountJpyRateTextView;
    public final View termAndRateLayout;
    public final TextView termTextView;
    public final TextView rateTextView;
    public final SwitchCompat autoSwitch;
    public final Button applyButton;
    public final TextView errorView;

    /**
     * Takes the views by position: v[0] is the view found for IDS[0], and so on, so reordering
     * either IDS or these assignments hands a field the wrong view, which usually surfaces here as
     * a ClassCastException.
     */
    private FragmentLendingApplyBinding(CoordinatorLayout root, View[] v) {
        this.root = root;
        this.topAppBar = (MaterialToolbar) v[0];
        this.symbolImageView = (ImageView) v[1];
        this.symbolFullNameTextView = (TextView) v[2];
        this.symbolTextView = (TextView) v[3];
        this.amountLabelTextView = (TextView) v[4];
        this.amountTextView = (TextView) v[5];
        this.unitTextView = (TextView) v[6];
        this.jpyRateTextView = (TextView) v[7];
        this.lendingAmountTextInputLayout = (TextInputLayout) v[8];
        this.lendingAmountInputEditText = (TextInputEditText) v[9];
        this.lendingAmountJpyRateTextView = (TextView) v[10];
        // termAndRateLayout is kept as a plain View with no cast, so a view of any type under that
        // id is accepted.
        this.termAndRateLayout = v[11];
        this.termTextView = (TextView) v[12];
        this.rateTextView = (TextView) v[13];
        this.autoSwitch = (SwitchCompat) v[14];
        this.applyButton = (Button) v[15];
        this.errorView = (TextView) v[16];
    }

    /**
     * Seventeen ids, one for each field after root. The array's length sets how many views bind
     * looks up, and each position matches the index the constructor reads.
     */
    private static final int[] IDS = {
            R.id.topAppBar, R.id.symbolImageView, R.id.symbolFullNameTextView, R.id.symbolTextView,
            R.id.amountLabelTextView, R.id.amountTextView, R.id.unitTextView, R.id.jpyRateTextView,
            R.id.lendingAmountTextInputLayout, R.id.lendingAmountInputEditText, R.id.lendingAmountJpyRateTextView,
            R.id.termAndRateLayout, R.id.termTextView, R.id.rateTextView, R.id.autoSwitch, R.id.applyButton,
            R.id.errorView };

    public static FragmentLendingApplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still takes layout params from parent but does not
        // add the root; the root is then added by hand only when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_lending_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLendingApplyBinding bind(View root) {
        // Example: with seventeen ids the loop fills views[0] to views[16]; if the view for
        // R.id.applyButton (IDS[15]) is absent, the loop stops there and throws before any binding
        // is built.
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            // findChildViewById looks for the id among the root's descendants.
            views[i] = ViewBindings.findChildViewById(root, IDS[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(IDS[i])));
            }
        }
        // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
        // lookups have passed.
        return new FragmentLendingApplyBinding((CoordinatorLayout) root, views);
    }

    /**
     * Returns CoordinatorLayout rather than View, so callers get the typed root without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
