// Stand-in for com.google.android.material.card.MaterialCardView (Material Components, not served
// here): a FrameLayout with the card's content.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
