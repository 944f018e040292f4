/*
 * Capture callback held by Camera2Preview as captureCallback; both overrides are empty, so
 * progress and completion results are received and dropped.
 */
package app.camera.face;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureSessionCallback extends CameraCaptureSession.CaptureCallback {
    public CaptureSessionCallback(Camera2Preview p) {
    }

    @Override
    public final void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
    }
}
