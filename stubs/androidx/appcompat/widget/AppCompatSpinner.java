// Stand-in for androidx.appcompat.widget.AppCompatSpinner (appcompat, not served here): the framework's
// Spinner, which does the same work here.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class AppCompatSpinner extends Spinner {
    public AppCompatSpinner(Context context) {
        super(context);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * As on a device: a position outside the list (-1 for "no saved choice") selects nothing and
     * reports no selection; the host's shortcut for setSelection(int) would report -1 as selected.
     */
    @Override
    public void setSelection(int position) {
        if (position < 0) {
            setSelection(position, false);
        } else {
            super.setSelection(position);
        }
    }
}
