/*
 * Drives the file-mode view from surface events. Creation passes the fixed 600 x 800 image size. A
 * change records the holder, sets the preview size while the surface is being created, and posts a
 * PreviewPostRunnable. Destruction stops the view and clears its holder.
 */
package app.camera.face;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.util.concurrent.RejectedExecutionException;

import app.camera.face.PreviewPostRunnable;

public final class FileSurfaceCallback implements SurfaceHolder.Callback {
    public final FileSourceCameraView view;
    public FileSurfaceCallback(FileSourceCameraView view) {
        this.view = view;
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.view.subSurfaceCreated(holder, 600, 800);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
        this.view.mSurfaceHolder = holder;
        // サーフェスホルダーが生成中の場合のみ
        if (holder.isCreating()) {
            LocalSize previewSize = this.view.getPreviewSize(
                    ImageUtils.isPortrait(this.view.getContext()));
            this.view.subSurfaceSetPreviewSize(holder, previewSize);
        }

        try {
            // new Handler() binds to the looper of the thread running this callback, and the zero
            // delay makes the runnable run only after this callback returns.
            new Handler().postDelayed(new PreviewPostRunnable(this), 0L);
        } catch (RejectedExecutionException e) {
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // stopCamera runs before the holder is cleared, so the draw loop is told to stop first.
        this.view.stopCamera();
        this.view.subSurfaceDestroyed(holder);
        this.view.mSurfaceHolder = null;
    }
}
