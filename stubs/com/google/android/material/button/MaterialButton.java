// Stand-in for com.google.android.material.button.MaterialButton (Material Components, not served
// here): a Button that can be made checkable; a click then toggles it and tells its listeners.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import java.util.LinkedHashSet;

public class MaterialButton extends AppCompatButton implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialButton button, boolean isChecked);
    }

    private boolean mCheckable;
    private boolean mChecked;
    private final LinkedHashSet<OnCheckedChangeListener> mListeners = new LinkedHashSet<>();

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
    }

    public boolean isCheckable() {
        return mCheckable;
    }

    @Override
    public void setChecked(boolean checked) {
        // Unlike Material Components, which also leaves a disabled button's checked state alone,
        // this stub changes it whatever the enabled state.
        if (!mCheckable || mChecked == checked) {
            return;
        }
        mChecked = checked;
        refreshDrawableState();
        for (OnCheckedChangeListener listener : new LinkedHashSet<>(mListeners)) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        if (mCheckable) {
            toggle();
        }
        return super.performClick();
    }

    public void addOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListeners.remove(listener);
    }
}
