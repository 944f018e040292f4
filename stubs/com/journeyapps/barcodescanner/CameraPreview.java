// Stand-in for zxing-android-embedded (not served here: an AAR), written from the app's calls: the
// camera preview view. There is no camera behind it here; resume and pause only track the state.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.journeyapps.barcodescanner.camera.CameraSettings;

public class CameraPreview extends FrameLayout {
    private boolean previewActive;
    private CameraSettings cameraSettings = new CameraSettings();

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void resume() {
        previewActive = true;
    }

    public void pause() {
        previewActive = false;
    }

    public CameraSettings getCameraSettings() {
        return cameraSettings;
    }

    public void setCameraSettings(CameraSettings cameraSettings) {
        this.cameraSettings = cameraSettings;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }
}
