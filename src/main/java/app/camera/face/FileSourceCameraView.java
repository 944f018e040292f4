/*
 * Shows a still image read from a file instead of the live camera when the loaded configuration
 * selects the file sub mode, and otherwise passes each call to the camera preview it extends.
 * initialize loads that configuration and checks the image; in file mode, startCamera then only
 * registers a surface callback. startImageCapture draws the image and hands it on in a loop until
 * stopCamera raises the shared cancel flag.
 */
package app.camera.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils.BitmapScaler;
import com.zenlabex.android.nc7000_3a_fs.config.CommonConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileSourceCameraView extends CameraPreview {
    public ExecutorService mCaptureThread = Executors.newSingleThreadExecutor();
    private String mImagePath = null;
    /**
     * Set by stopCamera and read by the capture loop on another thread. Nothing here resets it, so
     * after stopCamera, startImageCapture returns without drawing.
     */
    private volatile Boolean mCancel = false;
    private static final int IMAGE_WIDTH = 600;
    private static final int IMAGE_HEIGHT = 800;
    /**
     * Each loop sleeps 1000 / 15 = 66 ms in integer arithmetic, on top of the time spent drawing.
     */
    private static final int IMAGE_CAPTURE_FPS = 15;

    private SurfaceHolder.Callback callback = new FileSurfaceCallback(this);
    private FSConfig mFsConfig;

    public FileSourceCameraView(Context context) {
        super(context);
    }

    public FileSourceCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Boolean initialize(String mImagePath) {
        try {
            mFsConfig = ConfigLoader.load(getContext());
        } catch (FSException e) {
            // If loading throws after an earlier call already set mFsConfig, that older
            // configuration stays in use and this call goes on.
            if (mFsConfig == null) {
                return false;
            }
        }

        // ファイルモードではないときは、ほかのモードを選択したとき
        if (!mFsConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE)) {
            return super.initialize();
        }
        this.mImagePath = mImagePath;
        getContext();
        // The decoded bitmap only shows that the path yields an image, and is then discarded;
        // startImageCapture decodes the file again.
        if (BitmapScaler.decodeScaled(this.mImagePath, IMAGE_WIDTH, IMAGE_HEIGHT) == null) {
            return false;
        }
        return true;
    }

    @Override
    public void startCamera() {
        // This check, like those in getPreviewSize and stopCamera, reads mFsConfig, so initialize
        // must have loaded it first.
        if (!mFsConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE)) {
            super.startCamera();
            return;
        }
        mSurfaceHolder.addCallback(this.callback);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public LocalSize getPreviewSize(boolean isPortrait) {
        if (!mFsConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE)) {
            return super.getPreviewSize(isPortrait);
        }
        // isPortrait is ignored in file mode, and the size is always 600 x 800.
        return new LocalSize(IMAGE_WIDTH, IMAGE_HEIGHT);
    }

    /**
     * Blocks its calling thread in a draw-and-sleep loop until mCancel turns true; if the decode
     * fails, it returns at once without drawing.
     */
    public void startImageCapture() {
        // 画像を読み込んで描画する
        getContext();
        Bitmap img = BitmapScaler.decodeScaled(mImagePath, IMAGE_WIDTH, IMAGE_HEIGHT);
        if (img == null) {
            // TODO: 画像の読み込みができないときの処理
            return;
        }
        if (mCancel) {
            return;
        }
        while (!mCancel) {
            drawCaptureImage(img);
            onPreviewFrameStillImage(img, img.getWidth(), img.getHeight());
            // An interrupt, such as the one shutdownNow sends, is swallowed here, so only mCancel
            // ends the loop.
            try {
                Thread.sleep(1000 / IMAGE_CAPTURE_FPS);
            } catch (InterruptedException e) {

            }
        }
    }

    /**
     * Writes one luminance byte per pixel, row by row, using the weights 0.299, 0.587 and 0.114;
     * pure red (255, 0, 0) gives 76.245, stored as 76. The buffer's position is left at w * h, and
     * values above 127 read back negative unless masked with 0xFF.
     */
    public ByteBuffer convertToGrayScale(Bitmap bitmap) {
        double sal_r = 0.299;
        double sal_g = 0.587;
        double sal_b = 0.114;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        ByteBuffer bytebuf = ByteBuffer.allocateDirect(w * h);
        bytebuf.order(ByteOrder.nativeOrder());
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int color = bitmap.getPixel(x, y);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                double y_color = sal_r * r + sal_g * g + sal_b * b;
                if (y_color > 255) {
                    y_color = 255;
                }
                bytebuf.put((byte) y_color);
            }
        }
        return bytebuf;
    }

    /**
     * Scales the bitmap by the factors ImageUtils returns and centres it. If those factors are 1.8
     * for a 600 x 800 bitmap on a 1080 x 1920 canvas, it is drawn at 1080 x 1440 with its top edge
     * at (1920 - 1440) / 2 = 240.
     */
    public void drawCaptureImage(Bitmap bitmap) {
        Canvas canvas = mSurfaceHolder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            Paint paint = new Paint();
            float[] scalef = ImageUtils.imageScale(
                    new float[]{bitmap.getWidth(), bitmap.getHeight()},
                    new float[]{canvas.getWidth(), canvas.getHeight()},
                    ImageUtils.ContentMode.ScaleAspectFit);
            float width = bitmap.getWidth() * scalef[0];
            float height = bitmap.getHeight() * scalef[1];
            float rectl = (canvas.getWidth() - width) / 2.0f;
            float rectb = (canvas.getHeight() - height) / 2.0f;
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(rectl, rectb, rectl + width, rectb + height), paint);
        } finally {
            // Placed in finally so the surface is unlocked and posted even if drawing throws.
            mSurfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void stopCamera() {
        if (!mFsConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE)) {
            super.stopCamera();
            return;
        }
        // 画像表示タスクのキャンセル
        if (mCaptureThread != null) {
            mCaptureThread.shutdownNow();
        }
        mCancel = true;
    }
}
