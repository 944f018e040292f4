// Stand-in for androidx.appcompat.widget.AppCompatButton (appcompat, not served here): the framework's
// Button, which does the same work here.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {
    public AppCompatButton(Context context) {
        super(context);
    }

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
