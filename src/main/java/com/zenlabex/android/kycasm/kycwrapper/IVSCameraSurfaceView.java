/*
 * Drives a camera preview from the surface lifecycle. surfaceCreated opens the camera when none is
 * open and then calls the subclass hook; surfaceDestroyed releases the camera before its hook.
 * startCamera opens the camera, can switch to the largest preview size, binds the current holder,
 * reports the size to the subclass and starts the preview. Subclasses share mCamera and
 * mSurfaceHolder. Call shouldUseHighResolution before the surface appears, because the size is
 * chosen only while opening.
 */
package com.zenlabex.android.kycasm.kycwrapper;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zenlabex.android.kycasm.Utils.Logger;

import java.io.IOException;
import java.util.List;

/**
 * A camera preview on a SurfaceView: opens the back or front camera when the surface appears and
 * releases it when the surface goes. Subclasses add what they do with the preview.
 */
public abstract class IVSCameraSurfaceView extends SurfaceView {

    protected Camera mCamera;
    protected SurfaceHolder mSurfaceHolder;
    protected final boolean mIsVideo;
    /**
     * Read only in startCamera, so changing it while the camera runs has no effect until the next
     * open.
     */
    private boolean mHighResolution;

    public IVSCameraSurfaceView(Context context, boolean isVideo) {
        super(context);
        mIsVideo = isVideo;
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceHolder = holder;
                // Skips opening when a camera is already held, such as after a direct startCamera
                // call.
                if (mCamera == null) {
                    startCamera();
                }
                subSurfaceCreated(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mSurfaceHolder = holder;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The camera is released before the subclass hook runs. The holder field is
                // cleared last, so the hook can still read it.
                stopCamera();
                subSurfaceDestroyed(holder);
                mSurfaceHolder = null;
            }
        });
    }

    /** Called before the view is shown. */
    public void initialize() {
        mSurfaceHolder = getHolder();
    }

    /** Pick the largest preview size the camera offers instead of the default one. */
    public void shouldUseHighResolution(boolean highResolution) {
        mHighResolution = highResolution;
    }

    public abstract void subSurfaceCreated(SurfaceHolder holder);

    public abstract void subSurfaceDestroyed(SurfaceHolder holder);

    /** Told the preview size chosen for the surface once the camera runs. */
    public abstract void subSurfaceSetPreviewSize(SurfaceHolder holder, LocalSize optimalSize);

    public void startCamera() {
        try {
            // Camera.open throws a RuntimeException when the camera is busy or unavailable, and
            // the catch below handles it.
            mCamera = Camera.open(findBackCamera());
            if (mCamera == null) {
                return;
            }
            if (mHighResolution) {
                Camera.Parameters params = mCamera.getParameters();
                List<Camera.Size> sizes = params.getSupportedPreviewSizes();
                if (sizes != null && !sizes.isEmpty()) {
                    Camera.Size best = sizes.get(0);
                    for (Camera.Size s : sizes) {
                        // Compares by pixel area, and on a tie the earlier size stays. For
                        // example, 1920x1080 (2,073,600) beats 1280x720 (921,600).
                        if (s.width * s.height > best.width * best.height) best = s;
                    }
                    params.setPreviewSize(best.width, best.height);
                    mCamera.setParameters(params);
                }
            }
            // With no holder the camera is bound to no surface, and subSurfaceSetPreviewSize below
            // receives the null holder.
            if (mSurfaceHolder != null) {
                mCamera.setPreviewDisplay(mSurfaceHolder);
            }
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            if (size != null) {
                subSurfaceSetPreviewSize(mSurfaceHolder, new LocalSize(size.width, size.height));
            }
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Logger.e("camera start failed: " + e.getMessage());
            // Releases a camera that opened before the failure, leaving mCamera null so the next
            // surfaceCreated tries again.
            stopCamera();
        }
    }

    public void stopCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before the preview stops and the camera is released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private static int findBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        // With no back-facing camera, falls back to camera 0, which may face the front.
        return 0;
    }
}
