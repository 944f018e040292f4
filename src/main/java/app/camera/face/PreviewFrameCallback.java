/*
 * Passes each legacy preview frame buffer to CameraPreview.onPreviewFrameNV21, with width and
 * height read from the camera's current preview-size parameters.
 */
package app.camera.face;

import android.hardware.Camera;
import app.facerecog.PreviewCallback;

/**
 * プレビューフレーム イベントをハンドリングする Callback
 **/
public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public PreviewFrameCallback(CameraPreview p) {
        this.preview = p;
    }

    public CameraPreview preview;

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // getParameters is queried twice per frame, once for each dimension.
        preview.onPreviewFrameNV21(data, camera.getParameters().getPreviewSize().width,
                camera.getParameters().getPreviewSize().height);
    }
}
