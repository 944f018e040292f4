/*
 * Decodes an image file and scales it to cover at least 600 by 800 pixels at its own aspect ratio,
 * or returns null if the file cannot be decoded. A bounds-only pass picks a whole-number
 * subsampling factor, and a matrix then scales the decoded bitmap.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BitmapScaler {

    public static Bitmap decodeScaled(String path, int reqWidth, int reqHeight) {
        // Decode bounds
        final BitmapFactory.Options bound = new BitmapFactory.Options();
        bound.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeFile(path, bound);

        // Whole-number ratios against 600 by 800: 2400 by 3200 gives 4 and 4, so sampling is 4.
        // Below 1200 wide or 1600 high it stays 1.
        int widthRatio = bound.outWidth / 600;
        int heightRatio = bound.outHeight / 800;
        int inSampleSize = 1;
        if (widthRatio > 1 && heightRatio > 1) {
            inSampleSize = Math.min(widthRatio, heightRatio);
        }

        // Decode the bitmap with options
        bound.inSampleSize = inSampleSize;
        bound.inJustDecodeBounds = false;

        final Bitmap result = BitmapFactoryInstrumentation.decodeFile(path, bound);
        if (result == null) {
            return null;
        }
        // The larger factor keeps both sides at or above the box: 1000 by 1000 gives max(0.6, 0.8)
        // = 0.8, so the result is 800 by 800.
        final float scale = Math.max((float) 600 / result.getWidth(), (float) 800 / result.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
    }
}
