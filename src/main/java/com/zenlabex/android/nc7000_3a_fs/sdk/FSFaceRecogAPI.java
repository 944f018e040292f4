/*
 * Starts, stops and ends a face preview and recognition, reports through a listener, and converts
 * rectangles from image to view coordinates.
 */
package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;

/**
 * Face recognition view as the face authenticator drives it.
 */
public interface FSFaceRecogAPI {
    int initialize(Intent intent);

    int startPreview();

    int startRecog();

    int stopPreview();

    int stopRecog();

    int terminate(Intent intent, int resultCode);

    void setFaceRecogListener(FSFaceRecogListener listener);

    Point getShootingSize();

    RectF mapImageToView(RectF rect);
}
