/*
 * Gives the camera preview view a second class name; both constructors pass the context, and the
 * attributes when inflated from XML, straight to the superclass.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.content.Context;
import android.util.AttributeSet;

public class DkycCameraSurfaceView extends DkycCameraPreviewView {
    public DkycCameraSurfaceView(Context context) {
        super(context);
    }

    public DkycCameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
