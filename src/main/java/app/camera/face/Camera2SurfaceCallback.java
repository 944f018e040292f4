/*
 * Keeps Camera2Preview's holder and size in step with its surface. Creation clears previewing,
 * fixes the buffer size and reports the size to the recognition core; a change while previewing
 * does the same, and destruction stops the camera. The preview is cast to CameraFaceRecoView, so
 * it must be one.
 */
package app.camera.face;

import android.os.Handler;
import android.view.SurfaceHolder;

import app.camera.face.PreviewSizeTask;

import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import jp.melvono.NeoFaceWrapperSample.CameraFaceRecoView;

public final class Camera2SurfaceCallback implements SurfaceHolder.Callback {
    public Camera2SurfaceCallback(Camera2Preview p) {
        this.preview = p;
    }

    public final Camera2Preview preview;

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        preview.surfaceHolder = holder;

        // Acts only while the surface is still being created; a later resize of an existing
        // surface is ignored.
        if (preview.previewing && holder.isCreating()) {
            LocalSize parameter = Camera2Preview.choosePreviewSize(
                    preview.context, ImageUtils.isPortrait(preview.getContext()));
            holder.setFixedSize(parameter.getWidth(), parameter.getHeight());
            ((CameraFaceRecoView) preview).recoCore.sizeListener.onSizeChanged(parameter);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        preview.surfaceHolder = holder;
        preview.previewing = false;
        LocalSize parameter = Camera2Preview.choosePreviewSize(
                preview.getContext(), ImageUtils.isPortrait(preview.getContext()));
        parameter.getWidth();
        parameter.getHeight();
        // choosePreviewSize already swapped sides for portrait, so a 720x1280 portrait size is
        // fixed as 1280x720 while the listener gets 720x1280.
        preview.getHolder().setFixedSize((ImageUtils.isPortrait(preview.getContext()) ?
                        parameter.getHeight() : parameter.getWidth()),
                (ImageUtils.isPortrait(preview.getContext()) ?
                        parameter.getWidth() : parameter.getHeight()));
        ((CameraFaceRecoView) preview).recoCore.sizeListener.
                onSizeChanged(new LocalSize(parameter.getWidth(), parameter.getHeight()));
        Handler mHandler = new Handler();
        // A zero delay still runs PreviewSizeTask only after this callback returns, on this
        // thread's looper.
        mHandler.postDelayed(new PreviewSizeTask(this, parameter), 0);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        preview.stopCamera();
        preview.surfaceHolder = null;
    }
}
