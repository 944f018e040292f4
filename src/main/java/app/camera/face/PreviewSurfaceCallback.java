/*
 * Ties CameraPreview to its surface lifecycle. Creation calls the subSurfaceCreated hook with the
 * view's size, and a change during creation while previewing rebinds the display and reports the
 * orientation-adjusted size. Destruction stops the camera, calls the hook and clears the holder.
 */
package app.camera.face;

import android.view.SurfaceHolder;

import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public PreviewSurfaceCallback(CameraPreview p) {
        this.preview = p;
    }

    public CameraPreview preview;

    @Override
    public final void
    surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        preview.mSurfaceHolder = holder;

        // Only while previewing and while the surface is still being created.
        if (preview.mPreviewing && holder.isCreating()) {
            // サーフェスが変更された際にプレビューサーフェスを再設定する
            preview.setPreviewDisplay(holder);

            LocalSize param = preview.getPreviewSize(ImageUtils.isPortrait(preview.getContext()));

            preview.subSurfaceSetPreviewSize(holder, param);
        }
    }

    public final void surfaceCreated(SurfaceHolder holder) {
        // Passes the view's own width and height, not the surface's.
        preview.subSurfaceCreated(holder, preview.getWidth(), preview.getHeight());
    }

    public final void surfaceDestroyed(SurfaceHolder holder) {
        // プレビューを停止
        preview.stopCamera();
        preview.subSurfaceDestroyed(holder);

        // サーフェスホルダーの参照を解除
        preview.mSurfaceHolder = null;
    }
}
