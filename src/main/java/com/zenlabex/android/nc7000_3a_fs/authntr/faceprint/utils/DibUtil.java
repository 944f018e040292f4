/*
 * Converts camera frames and bitmaps into an uncompressed 24-bit DIB in a caller-supplied byte
 * array, and reads that layout back as one gray byte per pixel. A frame goes through JPEG,
 * decoding and optional rotation. storeHeaders then writes a 40-byte info header at offset 0, and
 * storeBody writes BGR rows from offset 54, which is the layout convertToRaw expects.
 * getDibByteSize gives the array size for the final, possibly rotated, dimensions.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.zenlabex.android.nc7000_3a_fs.utils.DibOffset;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Instrumented
public final class DibUtil {
    /**
     * Pixel data starts here, and storeHeaders fills only the first 40 of these bytes.
     */
    private static final int HEADERS_SIZE = 54;

    private static final String TAG = DibUtil.class.getSimpleName();
    /**
     * Test switch: 1 makes the byte-array decode fail and 2 makes the rotation fail, each then
     * giving null.
     */
    public static int debug = 0;

    private DibUtil() {
    }

    public static void convertToDib(final Bitmap bitmap, final int pixels[], final byte[] dib) {
        storeHeaders(bitmap, dib);
        storeBody(bitmap, pixels, dib, HEADERS_SIZE);
    }

    /**
     * Returns false and leaves dib untouched when decoding or rotating the frame fails.
     */
    public static boolean convertToDib(final byte[] f, final int pixels[], final Size size,
                                       final int degree, final byte[] dib) {
        Bitmap bitmap = toBmpFromYuv(f, size, degree);
        if (bitmap != null) {
            convertToDib(bitmap, pixels, dib);
            return true;
        } else {
            Log.e(TAG, "convertToDib failed.");
            return false;
        }
    }

    public static boolean convertToRaw(final byte[] dib, final byte[] raw) {
        ByteBuffer bDib = ByteBuffer.wrap(dib);
        ByteBuffer bRaw = ByteBuffer.wrap(raw);
        bDib.order(ByteOrder.LITTLE_ENDIAN);
        bRaw.order(ByteOrder.LITTLE_ENDIAN);

        int dibHeaderSize = bDib.getInt();
        int width = bDib.getInt();
        int height = bDib.getInt();
        boolean isBottomUp = (height > 0);
        short planes = bDib.getShort();
        short bitCount = bDib.getShort();
        int compression = bDib.getInt();
        // Only a 40-byte header, one plane, 24 bits and no compression pass. Anything else returns
        // false before raw is written.
        if (dibHeaderSize != 40) {
            return false;
        }
        if (width <= 0 || height == 0) {
            return false;
        }
        if (planes != 1) {
            return false;
        }
        if (bitCount != 24) {
            return false;
        }
        if (compression != 0) {
            return false;
        }

        height = Math.abs(height);
        int bitsInRow = width * bitCount;
        // Rows pad to a multiple of 4 bytes: width 5 is 15 bytes plus 1 padding byte, giving a
        // 16-byte stride.
        int paddingBytes = getPaddingByteSize(bitsInRow / Byte.SIZE);
        int actualBitsInRow = bitsInRow + paddingBytes * Byte.SIZE;
        int actualBytesInRow = actualBitsInRow / Byte.SIZE;
        for (int y = 0; y < height; ++y) {
            // Output is always top-down, so a bottom-up dib is read from its last stored row
            // first. raw needs width times height bytes, or put overflows.
            int row = isBottomUp ? (height - y - 1) : y;
            ((Buffer) bDib).position(HEADERS_SIZE + actualBytesInRow * row);
            for (int x = 0; x < width; ++x) {
                int blue = bDib.get() & 0xff;
                int green = bDib.get() & 0xff;
                int red = bDib.get() & 0xff;
                // Uses the standard 0.299, 0.587 and 0.114 luma weights, clamped to 0..255 before
                // the narrowing cast.
                float r = red * 0.299f + green * 0.587f + blue * 0.114f;
                bRaw.put((byte) Math.max(0f, Math.min(r, 255f)));
            }
        }
        return true;
    }

    /**
     * Width 5 and height 2 give 2 × 16 + 54 = 86 bytes.
     */
    public static int getDibByteSize(final int width, final int height) {
        int paddingBytes = 4 - (width * 3) % 4;
        if (paddingBytes == 4) {
            paddingBytes = 0;
        }
        return height * ((width * 3) + paddingBytes) + HEADERS_SIZE;
    }

    /**
     * Returns the bytes that round a row up to a multiple of 4: 15 gives 1 and 16 gives 0.
     */
    private static int getPaddingByteSize(final int bytesInRow) {
        int padding = 4 - bytesInRow % 4;
        if (padding == 4) {
            padding = 0;
        }
        return padding;
    }

    /**
     * Any Throwable, out-of-memory included, is logged and becomes null. safeDecodeByteArray does
     * the same for decoding.
     */
    private static Bitmap safeCreateBitmap(Bitmap source, int x, int y, int width, int height,
                                           Matrix m, boolean filter) {
        Bitmap rawBitmap = null;
        try {
            if (debug == 2) throw new IllegalArgumentException();
            rawBitmap = Bitmap.createBitmap(source, x, y, width, height, m, filter);
        } catch (Throwable th) {
            Log.e(TAG, "Bitmap#createBitmap failed."
                    + " rawBitmap=..."
                    + ", x=" + x
                    + ", y=" + y
                    + ", width=" + width
                    + ", height=" + height
                    + ", matrix=" + m
                    + ", filter=" + filter, th);
        }
        return rawBitmap;
    }

    private static Bitmap safeDecodeByteArray(byte[] data, int offset,
                                              int length, BitmapFactory.Options opts) {
        Bitmap bitmap = null;
        try {
            if (debug == 1) throw new IllegalArgumentException();
            bitmap = BitmapFactoryInstrumentation.decodeByteArray(data, offset, length, opts);
        } catch (Throwable th) {
            Log.e(TAG, "BitmapFactory#decodeByteArray failed."
                    + "data length=" + data.length
                    + ", offset=" + offset
                    + ", length=" + length
                    + ", opt=" + opts, th);
        }
        return bitmap;
    }

    private static void storeBody(final Bitmap bitmap, final int[] px, final byte[] dib, final int offset) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int padding = getPaddingByteSize(w * 3);
        final int pad = w * 3 + padding;
        // px needs at least w × h entries, and the loop below walks all of px.
        bitmap.getPixels(px, 0, w, 0, 0, w, h);

        // Writing moves backward one stored row at a time from this offset, so this is where the
        // image's top row is written.
        int ofs = DibOffset.computeOffset(h, 1, pad, offset);
        int coordx = 0;
        for (final int color : px) {
            dib[ofs++] = (byte) Color.blue(color);
            dib[ofs++] = (byte) Color.green(color);
            dib[ofs++] = (byte) Color.red(color);

            if (++coordx >= w) {
                coordx = 0;
                // Cases fall through, so padding 3 writes three zeros, 2 writes two and 1 writes
                // one.
                switch (padding) {
                    case 0:
                        break;

                    case 3:
                        dib[ofs++] = (byte) 0x00;
                    case 2:
                        dib[ofs++] = (byte) 0x00;
                    case 1:
                        dib[ofs++] = (byte) 0x00;
                        break;
                }

                // After a row, ofs sits one stride past that row's start. Going back two strides
                // lands on the start of the preceding stored row, which gives bottom-up order.
                ofs -= pad * 2;
            }
        }
    }

    private static void storeHeaders(final Bitmap bitmap, final byte[] dib) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int size = getDibByteSize(w, h);
        ByteBuffer bDib = ByteBuffer.wrap(dib, 0, HEADERS_SIZE);
        bDib.order(ByteOrder.LITTLE_ENDIAN);

        // Little-endian BITMAPINFOHEADER fields: size 40, width, positive height meaning
        // bottom-up, 1 plane, 24 bits, no compression and the pixel byte count, followed by four
        // zero fields.
        bDib.putInt(40);
        bDib.putInt(w);
        bDib.putInt(h);
        bDib.putShort((short) 1);
        bDib.putShort((short) 24);
        bDib.putInt(0);
        bDib.putInt(size - HEADERS_SIZE);
        bDib.putInt(0);
        bDib.putInt(0);
        bDib.putInt(0);
        bDib.putInt(0);
    }

    private static Bitmap toBmpFromYuv(byte[] f, Size size, int degree) {
        // The input must be NV21 at the given size. It is compressed to JPEG at quality 70 so
        // BitmapFactory can decode it.
        final YuvImage inImg = new YuvImage(f, ImageFormat.NV21, size.widthPixel, size.heightPixel, null);
        final ByteArrayOutputStream outImg = new ByteArrayOutputStream();
        inImg.compressToJpeg(new Rect(0, 0, size.widthPixel, size.heightPixel), 70, outImg);
        byte[] imgByte = outImg.toByteArray();
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap rawBitmap = null;

        rawBitmap = safeDecodeByteArray(imgByte, 0, imgByte.length, opt);

        if (rawBitmap == null) {
            return null;
        }

        final Bitmap bitmap;
        // A 90 or 270 rotation swaps width and height, and the swapped values go into the header.
        if (degree == 0) {
            bitmap = rawBitmap;
        } else {
            Matrix m = new Matrix();
            m.postRotate(degree);
            bitmap = safeCreateBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), m, true);
        }
        return bitmap;
    }

}
