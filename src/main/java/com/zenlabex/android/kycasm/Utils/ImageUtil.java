package com.zenlabex.android.kycasm.Utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Image conversions of the SDK: camera preview frames (NV21) to bitmaps, rotation to the screen's
 * orientation, the DIB layout the face engine reads, and saving a bitmap as JPEG off the UI thread.
 */
public class ImageUtil {

    /** Told before and after an asynchronous save. */
    public interface OnSaveImage {
        void preExecute();

        void onComplete(Boolean result);
    }

    /** Converts an NV21 preview frame to an ARGB bitmap. */
    public static Bitmap getBitmapImageFromYUV(byte[] data, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++) {
                int yIndex = j * width + i;
                int y = yIndex < data.length ? (0xff & data[yIndex]) - 16 : 0;
                if (y < 0) y = 0;
                if ((i & 1) == 0 && uvp + 1 < data.length) {
                    v = (0xff & data[uvp++]) - 128;
                    u = (0xff & data[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                argb[yIndex] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 262143 ? 262143 : v);
    }

    /**
     * Turns a camera image upright for the activity's display rotation; reverse mirrors it, as a
     * front camera's image is.
     */
    public static Bitmap rotateBitmap(Activity activity, boolean reverse, Bitmap bitmap) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 0;
                break;
            case Surface.ROTATION_180:
                degrees = 270;
                break;
            case Surface.ROTATION_270:
                degrees = 180;
                break;
            default:
                degrees = 90;
                break;
        }
        Matrix matrix = new Matrix();
        if (reverse) {
            matrix.postScale(-1, 1);
            degrees = (360 - degrees) % 360;
        }
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap as a bottom-up 24-bit BGR DIB, rows padded to four bytes, in a direct buffer. */
    public static ByteBuffer convertToDIB(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int stride = (width * 3 + 3) & ~3;
        ByteBuffer buffer = ByteBuffer.allocateDirect(stride * height);
        int[] row = new int[width];
        for (int y = height - 1; y >= 0; y--) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            int start = buffer.position();
            for (int x = 0; x < width; x++) {
                int c = row[x];
                buffer.put((byte) (c & 0xff));
                buffer.put((byte) ((c >> 8) & 0xff));
                buffer.put((byte) ((c >> 16) & 0xff));
            }
            buffer.position(start + stride);
        }
        buffer.rewind();
        return buffer;
    }

    /** Saves the bitmap as JPEG at path (overwriting it) on a background thread. */
    public void saveImageAsync(final Bitmap bitmap, final Bitmap.CompressFormat format, final String path,
                               final OnSaveImage callback) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                if (callback != null) callback.preExecute();
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                return saveImage(bitmap, format, path);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                if (callback != null) callback.onComplete(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static boolean saveImage(Bitmap bitmap, Bitmap.CompressFormat format, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format != null ? format : Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return false;
        }
    }
}
