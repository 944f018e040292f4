// Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components, not served
// here): a vertical LinearLayout holding the app bar's views.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
