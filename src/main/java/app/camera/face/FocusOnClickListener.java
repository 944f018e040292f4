/*
 * On a tap, starts a one-shot legacy autofocus only while CameraPreview reports the preview as
 * running, with no callback for the result.
 */
package app.camera.face;

import android.view.View;

public final class FocusOnClickListener implements View.OnClickListener {
    public CameraPreview preview;

    public FocusOnClickListener(CameraPreview p) {
        this.preview = p;
    }

    public final void onClick(View v) {
        if (preview.mPreviewing) {
            preview.mCamera.autoFocus(null);
        }
    }
}
