/*
 * Handles the outcome of configuring a camera capture session for a Camera2Preview. A failure only
 * shows a toast. On success, the session is stored on the preview and the repeating preview
 * request is started with the preview's own builder, callback and background handler.
 */
package app.camera.face;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.widget.Toast;

public final class CaptureSessionStateCallback extends CameraCaptureSession.StateCallback {

    public app.camera.face.Camera2Preview controller;

    public CaptureSessionStateCallback(app.camera.face.Camera2Preview preview) {
        this.controller = preview;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        Toast.makeText(this.controller.getContext(), "onConfigureFailed", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        app.camera.face.Camera2Preview controller = this.controller;
        // The session is stored before the lock is taken. The lock on the preview then guards the
        // device check and the request start, so if the device has become null, the start is
        // skipped.
        controller.captureSession = session;
        synchronized (controller) {
            if (controller.cameraDevice == null) {
                return;
            }

            try {
                session.setRepeatingRequest(controller.applyCaptureSettings(controller.previewRequestBuilder), controller.captureCallback, controller.backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                Toast.makeText(controller.getContext(), "setRepeatingRequest failed", Toast.LENGTH_LONG).show();
            }

        }
    }

}
