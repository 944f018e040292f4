package jp.torreza.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Test shadow of android.graphics.YuvImage: compressToJpeg does the host's part, which Robolectric
 * leaves empty. The NV21 pixels of the rectangle become a Bitmap that Bitmap.compress writes as a
 * JPEG. Tests that record the camera's frames add it to {@code @Config(shadows = ...)}.
 */
@Implements(YuvImage.class)
public class YuvJpeg {
    @RealObject
    private YuvImage image;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        byte[] nv21 = image.getYuvData();
        int w = image.getWidth(), h = image.getHeight();
        int[] argb = new int[rectangle.width() * rectangle.height()];
        for (int y = rectangle.top; y < rectangle.bottom; y++) {
            for (int x = rectangle.left; x < rectangle.right; x++) {
                int uv = w * h + (y / 2) * w + (x & ~1);
                int c = (nv21[y * w + x] & 0xff) - 16, v = (nv21[uv] & 0xff) - 128, u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp((298 * c + 409 * v + 128) >> 8);
                int g = clamp((298 * c - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * c + 516 * u + 128) >> 8);
                argb[(y - rectangle.top) * rectangle.width() + x - rectangle.left] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(argb, rectangle.width(), rectangle.height(), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
