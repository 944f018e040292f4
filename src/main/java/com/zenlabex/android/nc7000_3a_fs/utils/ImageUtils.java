/*
 * Static helpers for camera images, with no state of their own. Debug-only dumps write an 8-bit
 * grayscale buffer to a PNG or PGM file in the app's external files directory. Orientation queries
 * need an Activity context and otherwise fall back to a default. mapImageToView uses imageScale in
 * aspect-fill mode to move a rectangle from image space into preview space. serializePng and
 * loadPng share the data URI prefix, so a prefixed string from serializePng can be read back by
 * loadPng.
 */
package com.zenlabex.android.nc7000_3a_fs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.Surface;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

@Instrumented
public class ImageUtils {

  private static final String DEFAULT_ENCODING = "UTF-8";
  /**
   * Android ignores the quality argument for PNG because PNG is lossless, so this value does not
   * change the output.
   */
  private static final int BITMAP_COMPRESSION_RATIO = 100;
  private static final String RFC2397_DATA_MEDIA_TYPE = "data:image/png;base64,";

  /**
   * row is a starting offset into imageData, so the buffer must hold at least row + width * height
   * bytes; a shorter buffer throws an uncaught ArrayIndexOutOfBoundsException. Each byte becomes
   * an opaque gray pixel.
   */
  public static void dumpImage(final Context context, final byte[] imageData, final int row, final int width,
      final int height) {
    if (BuildConfigUtils.isDebug()) {
      OutputStream imagePNG = null;
      try {
        final int[] intPixels = new int[width * height];
        for (int j = 0; j < height; j++) {
          for (int i = 0; i < width; i++) {
            // The mask turns a signed byte into 0..255, so byte -128 becomes 128 rather than a
            // negative value.
            final int pixelValue = 0xFF & imageData[row + i + j * width];
            // The gray value is copied into R, G and B with full alpha; for example, 0x80 becomes
            // 0xFF808080.
            intPixels[j * width + i] = 0xFF000000 | ((pixelValue << 16) & 0xFF0000) | ((pixelValue << 8) & 0xFF00)
                | (pixelValue & 0xFF);
          }
        }

        final Bitmap bitmap = Bitmap.createBitmap(intPixels, width, height, Bitmap.Config.ARGB_8888);
        final File ext = context.getExternalFilesDir(null);
        final File file = new File(ext, "dump_image.png");
        imagePNG = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, imagePNG);

        // Toast needs a thread with a Looper, so this method is meant to be called from the UI
        // thread.
        Toast.makeText(context, "Image has been saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        try {
          if (imagePNG != null) {
            imagePNG.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Writes a binary PGM (P5) file: magic, an empty comment line, width and height, maxval 255,
   * then the raw bytes. imageData is written as-is and should hold exactly width * height bytes.
   */
  public static void dumpPGM(final Context context, final byte[] imageData, final int width, final int height) {
    if (BuildConfigUtils.isDebug()) {
      FileOutputStream pgmfile = null;
      try {
        final ByteArrayOutputStream pgms = new ByteArrayOutputStream();
        pgms.write("P5\n".getBytes(DEFAULT_ENCODING));
        pgms.write("# \n".getBytes(DEFAULT_ENCODING));
        pgms.write(String.format(Locale.getDefault(), "%d %d%n", width, height)
            .getBytes(DEFAULT_ENCODING));
        pgms.write("255\n".getBytes(DEFAULT_ENCODING));
        pgms.write(imageData);

        final byte[] bytes = pgms.toByteArray();
        final File ext = context.getExternalFilesDir(null);
        final File file = new File(ext, "dump_image.pgm");
        pgmfile = new FileOutputStream(file);
        pgmfile.write(bytes);
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        try {
          if (pgmfile != null) {
            pgmfile.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Returns 0 when the context is not an Activity or the camera service is missing. The result is
   * (360 - (sensor + display) % 360) % 360. For example, sensor 270 and display 0 give 90, and
   * sensor 270 and display 90 give 0.
   */
  public static int getImageRotation(final Context context) {
    if (!(context instanceof Activity)) {
      return 0;
    }
    final Activity activity = (Activity) context;
    final int displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();

    int rotation = 0;
    switch (displayRotation) {
      case Surface.ROTATION_0:
        rotation = 0;
        break;
      case Surface.ROTATION_90:
        rotation = 90;
        break;
      case Surface.ROTATION_180:
        rotation = 180;
        break;
      case Surface.ROTATION_270:
      // Any rotation value not matched above is treated as 270.
      default:
        rotation = 270;
    }

    final CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    if (cameraManager == null) {
      return 0;
    }
    int imageRotation = 0;
    try {
      // Every camera is scanned, and the last front-facing one wins. If there is no front camera
      // the result stays 0. An access failure keeps whatever value earlier cameras set.
      for (String cameraId : cameraManager.getCameraIdList()) {
        final CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
        final int facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
          final int sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
          imageRotation = (sensorOrientation + rotation) % 360;
          imageRotation = (360 - imageRotation) % 360;
        }
      }
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
    return imageRotation;
  }

  /**
   * from and to are {width, height}. Fit takes the smaller ratio so the whole image fits inside
   * the target, and Fill takes the larger so the target is fully covered. For example, 640x480 to
   * 1080x1920 gives ratios 1.6875 and 4.0, so Fit returns 1.6875 and Fill returns 4.0.
   */
  public static float[] imageScale(final float[] from, final float[] to, final ContentMode mode) {
    // A zero target dimension returns an identity scale instead of a zero factor.
    if (Float.compare(to[0], 0f) == 0
        || Float.compare(to[1], 0f) == 0) {
      return new float[] { 1f, 1f };
    }
    final float ratioX = to[0] / from[0];
    final float ratioY = to[1] / from[1];
    switch (mode) {
      case ScaleToFill:
        return new float[] { ratioX, ratioY };
      case ScaleAspectFit:
        return new float[] { Math.min(ratioX, ratioY), Math.min(ratioX, ratioY) };
      case ScaleAspectFill:
        return new float[] { Math.max(ratioX, ratioY), Math.max(ratioX, ratioY) };
    }
    // This return is needed because Java does not treat a switch over an enum as exhaustive.
    return new float[] { 1f, 1f };
  }

  public static boolean isPortrait(final Context context) {
    if (!(context instanceof Activity)) {
      return false;
    }
    final Activity activity = (Activity) context;
    final int orientation = activity.getResources().getConfiguration().orientation;
    // Any orientation other than landscape, including undefined, counts as portrait.
    return orientation != Configuration.ORIENTATION_LANDSCAPE;
  }

  /**
   * Deduces the device's natural orientation from the current orientation and rotation, then
   * reports whether the display is turned away from it.
   */
  public static boolean isReverse(final Context context) {
    if (!(context instanceof Activity)) {
      return false;
    }
    final Activity activity = (Activity) context;
    final int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    final int orientation = activity.getResources().getConfiguration().orientation;

    // true when the device's natural orientation is portrait
    final boolean isNaturalPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
        ? (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180)
        : (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270);
    if (isNaturalPortrait) {
      // Natural-portrait devices are reversed at 180 or 270.
      return rotation == Surface.ROTATION_180
          || rotation == Surface.ROTATION_270;
    } else {
      // Natural-landscape devices are reversed at 90 or 180. For example, a landscape-natural
      // tablet held in portrait at rotation 90 returns true.
      return rotation != Surface.ROTATION_0
          && rotation != Surface.ROTATION_270;
    }
  }

  public static Bitmap loadPng(final String encoded) {
    if (encoded == null) {
      return null;
    }
    byte[] bytes = null;
    try {
      String src = encoded;
      // The data URI prefix is optional, so bare base64 is accepted as well.
      if (src.startsWith(RFC2397_DATA_MEDIA_TYPE)) {
        src = src.substring(RFC2397_DATA_MEDIA_TYPE.length());
      }
      bytes = android.util.Base64.decode(src, android.util.Base64.DEFAULT);
    } catch (IllegalArgumentException cause) {
      // Malformed base64 yields null rather than an exception.
      return null;
    }
    return BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
  }

  public static Rect mapImageToView(final LocalSize imageSize, final Rect imageRect, final LocalSize previewSize) {
    final float[] scale = imageScale(
        new float[] { imageSize.getWidth(), imageSize.getHeight() },
        new float[] { previewSize.getWidth(), previewSize.getHeight() },
        ContentMode.ScaleAspectFill);
    // The image is centred, so any overflow is split evenly between both sides. For example,
    // 640x480 scaled by 4.0 into 1080x1920 gives offsetX (2560 - 1080) / 2 = 740 and offsetY 0.
    final float offsetX = (imageSize.getWidth() * scale[0] - previewSize.getWidth()) / 2f;
    final float offsetY = (imageSize.getHeight() * scale[1] - previewSize.getHeight()) / 2f;
    final float viewLeft = imageRect.left * scale[0] - offsetX;
    final float viewTop = imageRect.top * scale[1] - offsetY;
    final float viewWidth = imageRect.width() * scale[0];
    final float viewHeight = imageRect.height() * scale[1];
    // Edges are truncated toward zero and can fall outside the view. In the example above, left
    // 100 maps to 400 - 740 = -340.
    final Rect resultRect = new Rect(
        (int) (viewLeft),
        (int) (viewTop),
        (int) (viewLeft + viewWidth),
        (int) (viewTop + viewHeight));
    return resultRect;
  }

  public static String serializePng(final Bitmap source, boolean withMediaType) {
    final ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
    source.compress(Bitmap.CompressFormat.PNG, BITMAP_COMPRESSION_RATIO, pngStream);
    final byte[] byteArray = pngStream.toByteArray();
    // NO_WRAP keeps the output on a single line, which suits embedding it after the data URI
    // prefix.
    final String base64str = android.util.Base64.encodeToString(byteArray, android.util.Base64.NO_WRAP);
    if (withMediaType) {
      return RFC2397_DATA_MEDIA_TYPE + base64str;
    } else {
      return base64str;
    }
  }

  /**
   * Scaling policies read by imageScale.
   */
  public enum ContentMode {
    ScaleAspectFit,
    ScaleAspectFill,
    ScaleToFill
  }
}
