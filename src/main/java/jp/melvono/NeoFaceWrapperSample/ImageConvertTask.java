/*
 * Takes one camera image from the session's queue and converts its three YUV planes to ARGB
 * pixels. It then rotates the result to match the device and encodes it as a DIB in the session's
 * frameBuffer, with the size set in frameSize. The width and height given to the constructor set
 * the crop and DIB size, while the loop runs over the image's own size. As in the preview path,
 * frames reach frameListener and processFrame only while the state is neither SUCCESS nor FAIL.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils.DibUtil;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import jp.melvono.NeoFaceWrapperSample.ConversionSettings;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ImageConvertTask implements Runnable {
    public int width;
    public int height;
    public FaceRecognitionSession owner;

    @Override
    public final void run() {
        byte[] dib;
        int srcWidth = width;
        int srcHeight = height;
        int pixelCount = srcWidth * srcHeight;
        int[] pixels = new int[pixelCount];
        FaceRecognitionSession faceRecognitionSession = owner;
        // poll removes the image, so each queued image is converted at most once. An empty queue
        // ends the task with no change to the session.
        Image image = faceRecognitionSession.imageQueue.poll();
        if (image == null) {
            return;
        }
        int conversionMode = ConversionSettings.mode;
        byte[][] planeData = new byte[3][];
        Image.Plane[] planes = image.getPlanes();
        for (int planeIndex = 0; planeIndex < planes.length; planeIndex++) {
            ByteBuffer byteBuffer = planes[planeIndex].getBuffer();
            // Each plane is copied whole into an array sized to its buffer's capacity. The get
            // moves that buffer's position to the end.
            if (planeData[planeIndex] == null || planeData[planeIndex].length != byteBuffer.capacity()) {
                planeData[planeIndex] = new byte[byteBuffer.capacity()];
            }
            byteBuffer.get(planeData[planeIndex]);
        }
        // The V plane is read with the row and pixel strides of the U plane.
        int yRowStride = planes[0].getRowStride();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        byte[] yData = planeData[0];
        byte[] uData = planeData[1];
        byte[] vData = planeData[2];
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        int index = 0;
        // YUV to ARGB in fixed point with 10 fractional bits
        for (int row = 0; row < imageHeight; row++) {
            int yRowOffset = yRowStride * row;
            // Chroma is subsampled. Each U/V sample covers two rows, and through the column shift
            // below, two columns as well.
            int uvRowOffset = (row >> 1) * uvRowStride;
            for (int column = 0; column < imageWidth; column++) {
                int luma = (yData[yRowOffset + column] & 0xff) - 16;
                int uvOffset = (column >> 1) * uvPixelStride + uvRowOffset;
                int u = (uData[uvOffset] & 0xff) - 128;
                int v = (vData[uvOffset] & 0xff) - 128;
                // Luma values below 16 are clamped to 0, so they come out as black instead of
                // negative.
                if (luma < 0) {
                    luma = 0;
                }
                int scaledLuma = luma * 1192;
                // 262143 is 2^18−1, the largest value whose shift right by 10 is 255. So each
                // channel ends in 0..255. For example, Y=235 and U=V=128 give luma 219, scaled to
                // 261048, and each channel becomes 254, giving 0xfffefefe.
                int red = Math.min(262143, Math.max(0, v * 1634 + scaledLuma));
                int green = Math.min(262143, Math.max(0, scaledLuma - v * 833 - u * 400));
                int blue = Math.min(262143, Math.max(0, u * 2066 + scaledLuma));
                pixels[index] = 0xff000000 | (red >> 10 & 0xff) << 16 | (green >> 10 & 0xff) << 8 | (blue >> 10 & 0xff);
                index++;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The pixels are already copied into the bitmap, so the image can be released here.
        image.close();
        Matrix matrix = new Matrix();
        matrix.postRotate(360 - ImageUtils.getImageRotation(faceRecognitionSession.context));
        // The crop uses the task's width and height. Filtering is turned on for the rotated copy.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        int[] buf = new int[pixelCount];
        int dibSize = DibUtil.getDibByteSize(srcWidth, srcHeight);
        dib = new byte[dibSize];
        DibUtil.convertToDib(bitmap, buf, dib);
        // In portrait the reported frame size is swapped, the same as in the preview DIB path.
        if (ImageUtils.isPortrait(faceRecognitionSession.context)) {
            int swap = srcHeight;
            srcHeight = srcWidth;
            srcWidth = swap;
        }
        ByteBuffer temp = ByteBuffer.allocateDirect(dibSize);
        faceRecognitionSession.frameBuffer = temp;
        faceRecognitionSession.frameBuffer.order(ByteOrder.nativeOrder());
        faceRecognitionSession.frameBuffer.put(dib, 0, dibSize);
        faceRecognitionSession.frameSize = new LocalSize(srcWidth, srcHeight);
        // A finished session still gets the new frameBuffer and frameSize. Only the listener call
        // and processFrame are skipped.
        if (faceRecognitionSession.state == FaceRecoView.RecoStatus.SUCCESS) return;
        if (faceRecognitionSession.state == FaceRecoView.RecoStatus.FAIL) {
            return;
        }
        byte[] frame = new byte[dibSize];
        ((Buffer) faceRecognitionSession.frameBuffer).position(0);
        // The buffer is rewound because the put left its position at dibSize.
        faceRecognitionSession.frameBuffer.get(frame, 0, dibSize);
        faceRecognitionSession.frameListener.onImage(frame, faceRecognitionSession.frameSize);
        faceRecognitionSession.processFrame(faceRecognitionSession.frameBuffer, faceRecognitionSession.frameSize.getWidth(), faceRecognitionSession.frameSize.getHeight());
    }

    public ImageConvertTask(FaceRecognitionSession sessionRef, int srcWidth, int srcHeight) {
        owner = sessionRef;
        width = srcWidth;
        height = srcHeight;
    }
}
