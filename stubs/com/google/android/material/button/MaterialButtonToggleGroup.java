// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup (Material Components, not
// served here): a row of checkable MaterialButtons; in single selection at most one is checked, and
// each change reaches the group's listeners.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MaterialButtonToggleGroup extends LinearLayout {
    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    private final LinkedHashSet<OnButtonCheckedListener> mListeners = new LinkedHashSet<>();
    private boolean mSingleSelection;
    private boolean mSelectionRequired;
    private boolean mUpdating;
    private final MaterialButton.OnCheckedChangeListener mChildListener = new MaterialButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(MaterialButton button, boolean isChecked) {
            onChildChecked(button, isChecked);
        }
    };

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            mSingleSelection = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "singleSelection", false);
            mSelectionRequired = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "selectionRequired", false);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Any child is added here; Material Components logs an error and leaves out a child that
        // is not a MaterialButton.
        super.addView(child, index, params);
        if (child instanceof MaterialButton) {
            MaterialButton button = (MaterialButton) child;
            if (button.getId() == NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setCheckable(true);
            button.addOnCheckedChangeListener(mChildListener);
        }
    }

    private void onChildChecked(MaterialButton button, boolean isChecked) {
        if (mUpdating) {
            return;
        }
        if (!isChecked && mSelectionRequired && getCheckedButtonIds().isEmpty()) {
            mUpdating = true;
            button.setChecked(true);
            mUpdating = false;
            return;
        }
        if (isChecked && mSingleSelection) {
            mUpdating = true;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != button && child instanceof MaterialButton && ((MaterialButton) child).isChecked()) {
                    ((MaterialButton) child).setChecked(false);
                    notifyListeners(child.getId(), false);
                }
            }
            mUpdating = false;
        }
        notifyListeners(button.getId(), isChecked);
    }

    private void notifyListeners(int id, boolean checked) {
        for (OnButtonCheckedListener listener : new ArrayList<>(mListeners)) {
            listener.onButtonChecked(this, id, checked);
        }
    }

    public void addOnButtonCheckedListener(OnButtonCheckedListener listener) {
        mListeners.add(listener);
    }

    public void removeOnButtonCheckedListener(OnButtonCheckedListener listener) {
        mListeners.remove(listener);
    }

    public void check(int id) {
        View child = findViewById(id);
        if (child instanceof MaterialButton) {
            ((MaterialButton) child).setChecked(true);
        }
    }

    public void uncheck(int id) {
        View child = findViewById(id);
        if (child instanceof MaterialButton) {
            ((MaterialButton) child).setChecked(false);
        }
    }

    public void clearChecked() {
        for (int id : getCheckedButtonIds()) {
            uncheck(id);
        }
    }

    public int getCheckedButtonId() {
        List<Integer> ids = getCheckedButtonIds();
        return mSingleSelection && !ids.isEmpty() ? ids.get(0) : View.NO_ID;
    }

    public List<Integer> getCheckedButtonIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialButton && ((MaterialButton) child).isChecked()) {
                ids.add(child.getId());
            }
        }
        return ids;
    }

    /**
     * Only stores the flag; Material Components also clears every checked button when the mode
     * changes.
     */
    public void setSingleSelection(boolean singleSelection) {
        mSingleSelection = singleSelection;
    }

    public boolean isSingleSelection() {
        return mSingleSelection;
    }

    public void setSelectionRequired(boolean selectionRequired) {
        mSelectionRequired = selectionRequired;
    }
}
