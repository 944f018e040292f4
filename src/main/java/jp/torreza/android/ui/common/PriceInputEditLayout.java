package jp.torreza.android.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A TextInputLayout whose suffix fills the field height and is always set with a leading space.
 */
public final class PriceInputEditLayout extends TextInputLayout {
    public PriceInputEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Looks up the suffix view inside TextInputLayout. If it is absent, the constructor
        // changes nothing.
        AppCompatTextView suffixView = (AppCompatTextView) findViewById(R.id.textinput_suffix_text);
        if (suffixView != null) {
            ViewGroup.LayoutParams layoutParams = suffixView.getLayoutParams();
            LinearLayout.LayoutParams params;
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                params = (LinearLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            // Stretch the suffix to full height and center it vertically
            if (params != null) {
                // Only applied when the suffix sits in LinearLayout params. Gravity is set either
                // way.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            suffixView.setGravity(Gravity.CENTER_VERTICAL);
        }
    }


    @Override
    public void setSuffixText(CharSequence suffixText) {
        // Separates the suffix from the typed amount: "JPY" is shown as " JPY". Any value read
        // back includes the space. A null suffix clears it.
        super.setSuffixText(suffixText == null ? null : Intrinsics.stringPlus(" ", suffixText));
    }
}
