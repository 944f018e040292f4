/*
 * A translucent SurfaceView overlay that paints capture guides. FaceViewUpdater writes each
 * frame's face region, face info, frame size, status and mode into the public fields, then calls
 * drawFrame. drawFrame clears the canvas and draws either the photo-frame mask or a solid
 * no-preview background, then the liveness guide, then the face frame and success icon. The window
 * style and liveness type come from the FSConfig loaded in the constructor and decide which pieces
 * appear.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayOutputStream;
import java.util.Timer;

import app.camera.face.HostSurfaceCallback;

@Instrumented()
public class FaceView extends SurfaceView {

    public Timer timer;
    public Handler handler;
    /**
     * Per-frame state written by FaceViewUpdater and read by drawFrame. status starts as PREPARE,
     * so the liveness guide can draw before the first result arrives.
     */
    public FaceRecoView.FaceRegion faceRegion = null;
    public FaceInfo faceInfo = null;
    public LocalSize viewSize = null;
    public FaceRecoView.RecoStatus status = FaceRecoView.RecoStatus.PREPARE;
    public FaceRecoView.ProcessMode mode = FaceRecoView.ProcessMode.NONE;
    /**
     * Holds the window style and liveness settings that decide what drawFrame paints. It stays
     * null if loading fails, and then drawFrame only clears the canvas.
     */
    public FSConfig config;
    public SurfaceHolder holder = null;

    public HandlerThread handlerThread;
    /**
     * Added to the holder in the constructor, and built with a reference to this view.
     */
    public SurfaceHolder.Callback surfaceCallback = new HostSurfaceCallback(this);

    /**
     * Converts an NV21 buffer to a Bitmap. The whole width by height area is compressed to JPEG at
     * quality 80, then decoded as RGB_565 through an instrumented decodeByteArray wrapper. The
     * result is lossy and uses 2 bytes per pixel.
     */
    public static Bitmap toBitmap(byte[] nv21, int width, int height) {

        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 80, baos);
        byte[] bytes = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length, options);
    }

    public FaceView(Context context, AttributeSet attrs) {

        // attrs is passed to SurfaceView, so layout XML attributes are applied to this view.
        super(context, attrs);

        // In the layout editor the constructor returns here, so config and holder stay null.
        if (isInEditMode()) return;

        // A load failure is only logged; construction continues without a config.
        try {
            this.config = ConfigLoader.load(context);
        } catch (FSException e) {
            e.printStackTrace();
        }


        this.holder = this.getHolder();
        this.holder.addCallback(this.surfaceCallback);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The translucent format lets the parts cleared to transparent stay see-through.
        holder.setFormat(PixelFormat.TRANSLUCENT);
    }


    /**
     * Computes the centered box of the oval guide. Example: a 1080x1920 portrait view gives 864 x
     * 1036.8 centered at (540, 960), so left is 108 and top is 441.6. The center uses integer
     * division, so odd widths and heights round down, and the dpToPx(0) offsets add nothing.
     */
    public RectF getGuideRect(Context context) {
        float roundedRectWidth, roundedRectHeight, roundedRectCenterX, roundedRectCenterY;

        final float SIDE_MARGIN = 0.8f;      // Portrait時のフレーム幅と表示領域の幅の比率
        final float RATIO_H_W = 1.2f;         // 楕円フレームの高さと幅の比率

        // Portraitの場合
        if (1.0f * getWidth() / getHeight() <= 1) {
            roundedRectWidth = getWidth() * SIDE_MARGIN;
            roundedRectHeight = roundedRectWidth * RATIO_H_W;
            roundedRectCenterX = getWidth() / 2 + dpToPx(0, context);
            roundedRectCenterY = getHeight() / 2 + dpToPx(0, context);
        } else {
            // Landscapeの場合
            roundedRectHeight = getHeight() * 0.9f;
            roundedRectWidth = roundedRectHeight * RATIO_H_W;
            roundedRectCenterX = getWidth() / 2 + dpToPx(0, context);
            roundedRectCenterY = getHeight() / 2 + dpToPx(0, context);
        }


        RectF roundedRect = new RectF(roundedRectCenterX - roundedRectWidth / 2f,
                roundedRectCenterY - roundedRectHeight / 2f,
                roundedRectCenterX + roundedRectWidth / 2f,
                roundedRectCenterY + roundedRectHeight / 2f);

        return roundedRect;
    }

    /**
     * Scales by the display density; for example, 100dp is 300px at density 3.0.
     */
    public final float dpToPx(float dp, Context context) {
        Resources r = context.getResources();
        return dp * r.getDisplayMetrics().density;
    }

    /**
     * Draws the current liveness action's guide icon and guide image over the oval box. It draws
     * nothing for other states, without face info or a liveness action, or when liveness is off
     * and capability bit value 1 is clear.
     */
    public void drawLivenessGuide(Context context, boolean isLiveness,
                                  Canvas canvas, FaceRecoView.RecoStatus status,
                                  FaceInfo faceInfo) {

        if (status != FaceRecoView.RecoStatus.WORKING
                && status != FaceRecoView.RecoStatus.PREPARE
                && status != FaceRecoView.RecoStatus.PREVIEW) {
            return;
        }

        if (faceInfo == null) return;
        if (faceInfo.livenessAction == null) return;
        // capability bit 1: guide is shown even without liveness
        if (!isLiveness && ((faceInfo.livenessAction.getCapability() & 1) == 0)) {
            return;
        }

        RectF guideRect = getGuideRect(context);

        // Portrait only. The icon is a 120dp square, centered horizontally, running from 135dp
        // above the oval box's bottom to 15dp above it.
        if (ImageUtils.isPortrait(context)) {
            final float GUIDE_WIDTH_DP = 120f;
            float guideHeight = dpToPx(GUIDE_WIDTH_DP, context);
            float guideBottomMarginY = dpToPx(-135f, context);
            float iconWidth = guideHeight / 2f;

            RectF animateIconRect = new RectF(
                    guideRect.centerX() - iconWidth,
                    guideRect.bottom + guideBottomMarginY,
                    guideRect.centerX() + iconWidth,
                    guideRect.bottom + guideBottomMarginY + guideHeight);

            Drawable guideAnimationDrawable = faceInfo.livenessAction.getGuideIcon();
            if (guideAnimationDrawable != null) {
                guideAnimationDrawable.setBounds((int)animateIconRect.left, (int)animateIconRect.top,
                        (int)animateIconRect.right, (int)animateIconRect.bottom);
                guideAnimationDrawable.draw(canvas);
            }
        }

        // The guide image is a square with the box's shorter side, centered on the box. For the
        // 864 x 1036.8 portrait box it is 864 x 864.
        float shorterSize = Math.min(guideRect.width(), guideRect.height());
        float squareMarginX = shorterSize / 2f;
        float squareMarginY = shorterSize / 2f;

        RectF guideSquareRect = new RectF(
                guideRect.centerX() - squareMarginX,
                guideRect.centerY() - squareMarginY,
                guideRect.centerX() + squareMarginX,
                guideRect.centerY() + squareMarginY);

        Drawable guideSquareDrawable = faceInfo.livenessAction.getGuideImage();
        if (guideSquareDrawable != null) {
            guideSquareDrawable.setBounds(
                    (int)guideSquareRect.left, (int)guideSquareRect.top,
                    (int)guideSquareRect.right, (int)guideSquareRect.bottom);
            guideSquareDrawable.draw(canvas);
        }
    }


    /**
     * Draws only in the full-screen face-tracking or no-preview window styles. The face bounds are
     * mapped from frame size to view size and covered by a frame drawable chosen by style and
     * mode. That drawable is skipped when the status argument is FAIL and is drawn only while the
     * status field is WORKING. On SUCCESS a completion icon is centered in the view.
     */
    public void drawFaceFrame(Canvas canvas, FaceRecoView.FaceRegion faceRegion, LocalSize frameSize, FaceRecoView.RecoStatus status) {

        // Nothing is drawn until a region with bounds and a frame size have both arrived.
        if (faceRegion == null || faceRegion.bounds == null || frameSize == null) return;

        final FaceprintConfig.FaceprintViewConfig viewConfig = this.config.mFaceprint.getCurrentViewConfig();
        if (!viewConfig.mWindowStyle.equals(FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_FULLSCREEN_FACETRACKING)
                && !viewConfig.mWindowStyle.equals(FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_FULLSCREEN_NOPREVIEW)) {
            return;
        }
        final LocalSize viewSize = new LocalSize(getWidth(), getHeight());
        Rect rectView = ImageUtils.mapImageToView(frameSize, this.faceRegion.bounds, viewSize);

        Drawable photoGuideGraphic;
        if (viewConfig.mWindowStyle.equals(FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_FULLSCREEN_NOPREVIEW)) {
            // The no-preview style uses its own frame drawable whatever the mode.
            photoGuideGraphic = status == FaceRecoView.RecoStatus.FAIL ? null : getResources().getDrawable(R.drawable.fs_frame_01_nopreview, null);
        } else {
            int id = R.drawable.fs_frame_01;
            if (this.mode == FaceRecoView.ProcessMode.CREATE_FEATURE) {
                id = R.drawable.fs_frame_04;
            }
            photoGuideGraphic = status == FaceRecoView.RecoStatus.FAIL ? null : getResources().getDrawable(id, null);
        }
        if (photoGuideGraphic != null && this.status == FaceRecoView.RecoStatus.WORKING) {
            photoGuideGraphic.setBounds(rectView);
            photoGuideGraphic.draw(canvas);
        }

        // The icon box is 100dp on each side. At density 3 on a 1080x1920 view it spans x 390..690
        // and y 810..1110.
        float ICON_OKNG_SIZE = dpToPx(100, getContext());
        float ICON_OKNG_SIZE_DIVIDE_2 = dpToPx(100, getContext());
        Drawable borderImageOKNG;
        borderImageOKNG = null ;
        Rect borderOKNGrect;
        float left;
        float top;

        if (status == FaceRecoView.RecoStatus.SUCCESS) {
            left = (viewSize.getWidth() - ICON_OKNG_SIZE) / 2.0f;
            top = (viewSize.getHeight() - ICON_OKNG_SIZE_DIVIDE_2) / 2.0f;
            borderOKNGrect = new Rect(
                    (int)(left),
                    (int)(top),
                    (int)(left + ICON_OKNG_SIZE),
                    (int)(top + ICON_OKNG_SIZE_DIVIDE_2));
            int id;
            id = R.drawable.fs_complete_03;
            borderImageOKNG = getResources().getDrawable(id, null);


            if (borderImageOKNG == null) return;

            borderImageOKNG.setBounds(borderOKNGrect);
            borderImageOKNG.draw(canvas);
        }

    }

    /**
     * Photo-frame style only. It fills the canvas with the background color, except inside the
     * guide oval.
     */
    public void drawPhotoFrame(Context context, Canvas canvas, FaceRecoView.RecoStatus status) {
        final FaceprintConfig.FaceprintViewConfig viewConfig = this.config.mFaceprint.getCurrentViewConfig();
        if (viewConfig.mWindowStyle.equals(FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_FULLSCREEN_FACETRACKING))
            return;
        if (!viewConfig.mWindowStyle.equals(FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_FULLSCREEN_PHOTOFRAME))
            return;

        RectF roundedRect = getGuideRect(context);

        Paint paint = this.paint;
        paint.setColor(context.getColor(R.color.fs_fcmanager_reco_background));

        Path path = new Path();

        final float ICON_SIZE = dpToPx(124f, context);
        final float H_OKNG_SIZE = ICON_SIZE;

        // The rectangle is added clockwise and the oval counter-clockwise. Under the default
        // winding fill, the oval is therefore left unpainted as a hole.
        path.addRect(0, 0, canvas.getWidth(), canvas.getHeight(), Path.Direction.CW);
        path.addOval(roundedRect, Path.Direction.CCW);
        canvas.drawPath(path, this.paint);

        final float V_OKNG_SIZE = dpToPx(72, context);
        Rect borderOKNGrect = new Rect(
                0,
                (int) (getHeight() - H_OKNG_SIZE),
                getWidth(),
                getHeight());

    }

    /**
     * Handed to the recognition side. Each call stores frame state on this view and redraws it.
     */
    public FaceRecoView.DrawFaceRectCallback drawCallback = new FaceViewUpdater(this);

    /**
     * Repaints the whole overlay on the caller's thread while holding the view's monitor, so
     * concurrent redraws run one after another. If lockCanvas returns null, for example before the
     * surface exists, the frame is dropped. The finally block posts the canvas even on the early
     * return for a null config or when a draw step throws.
     */
    public static void drawFrame(FaceView v, SurfaceHolder holder) {
        synchronized(v) {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) return;

            Context context = v.getContext();
            try {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                if (v.config == null) return;

                FaceprintConfig.FaceprintViewConfig viewConfig = v.config.mFaceprint.getCurrentViewConfig();
                // The no-preview style fills the canvas with its own background color in place of
                // the photo-frame mask.
                if (viewConfig.mWindowStyle.equals(FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_FULLSCREEN_NOPREVIEW)) {
                    canvas.drawColor(context.getColor(R.color.fs_fcmanager_reco_background_nopreview));
                } else {
                    v.drawPhotoFrame(context, canvas, v.status);
                }
                // Liveness counts as on whenever the configured type is anything other than
                // LIVENESS_TYPE_NONE.
                v.drawLivenessGuide(context,
                        !viewConfig.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_NONE),
                        canvas, v.status, v.faceInfo);
                // v.viewSize holds the camera frame size set by FaceViewUpdater. drawFaceFrame
                // maps the face bounds from that size.
                v.drawFaceFrame(canvas, v.faceRegion, v.viewSize, v.status);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * Created once; drawPhotoFrame sets its color before each use.
     */
    public Paint paint = new Paint();
}
