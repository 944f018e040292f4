package app.camera.face;

import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

/**
 * Posted by Camera2SurfaceCallback once the surface exists: records the chosen preview size on the
 * preview and applies it to the surface, so the camera can open with a known size.
 */
public final class PreviewSizeTask implements Runnable {
    public final Camera2SurfaceCallback callback;
    public final LocalSize size;

    public PreviewSizeTask(Camera2SurfaceCallback callback, LocalSize size) {
        this.callback = callback;
        this.size = size;
    }

    @Override
    public void run() {
        Camera2Preview preview = callback.preview;
        preview.previewSize = size;
        preview.setPreviewSurfaceSize(preview.surfaceHolder, size);
    }
}
