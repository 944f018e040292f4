// Stand-in for the omega-r centre-icon button (not served here): a Button the layouts and
// fragments name. Its icon is drawn as the ordinary compound drawable.
package com.omega_r.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class OmegaCenterIconButton extends Button {
    public OmegaCenterIconButton(Context context) {
        super(context);
    }

    public OmegaCenterIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OmegaCenterIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
