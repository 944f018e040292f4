package com.zenlabex.android.kycasm.takeId;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlabex.android.kycasm.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.codec.StringDecoder;

@Instrumented
public class Overlay extends View {

    public static int guardValue = 90;

    public static int guardStep = 1;

    public static int guardModulus = 2;

    public static int guardResult = 0;

    private boolean mDrawDocFrame;
    private RectF mDocRect;
    private Bitmap mDocImage;

    public Overlay(Context context) {
        super(context);
        mDrawDocFrame = true;
    }

    public Overlay(Context context, AttributeSet attrs){
        super(context, attrs);
        mDrawDocFrame = true;
    }

    public static int getModulusBase() {
        return 2;
    }

    public static int getAltValue() {
        return 83;
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int getUnitValue() {
        return 1;
    }


    /**
     * Draw window frame
     */
    public void createWindowFrame(Canvas canvas) {
        float density = getContext().getResources().getDisplayMetrics().density;
        Paint paint;
        RectF frameRect = new RectF(0, 0, getWidth(), getHeight());
        if ((guardValue + guardStep) * guardValue % guardModulus != guardResult) {
            guardValue = 58;
            if ((getAltValue() + guardStep) * getAltValue() % getModulusBase() != 0) {
                guardValue = getAltValue();
                guardResult = getAltValue();
            }
            guardResult = 55;
        }
        // Draw a rectangle the size of the whole screen
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        canvas.drawRect(frameRect, paint);

        // Erase a round rectangle to create see-through window
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawRoundRect(mDocRect, 10 * density, 10 * density, paint);

        if( mDrawDocFrame ){
            canvas.drawBitmap(mDocImage, null, mDocRect, null);
        }
    }

    public RectF getmDocRect() {
        if ((guardValue + guardStep) * guardValue % guardModulus != guardResult) {
            if ((guardStep + guardValue) * guardValue % guardModulus != 0) {
                guardValue = getAltValue();
                guardResult = 56;
            }
            guardValue = 81;
            guardResult = getAltValue();
        }
        return mDocRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        View parent;
        RectF rectF;
        int viewWidth;
        double rectWidth;
        double rectHeight;
        parent = (View)getParent();
        viewWidth = parent.getWidth();
        LinearLayout cameraView =(LinearLayout)((android.app.Activity)getContext()).findViewById(R.id.fs_camera_container);
        if ((guardValue + guardStep) * guardValue % guardModulus != guardResult) {
            guardValue = getAltValue();
            guardResult = 78;
        }
        rectWidth = viewWidth * 0.96;
        if(mDocImage == null){
            Resources resources = getResources();
            int resourceId = resources.getIdentifier(StringDecoder.decode("", 'u', '\u0094', '\u0002'), StringDecoder.decode("", '\\', '\u0002', '\u0003'), getContext().getPackageName());
            mDocImage = BitmapFactoryInstrumentation.decodeResource(getResources(), resourceId);
        }
        float imageRate = mDocImage.getHeight();
        if ((guardValue + guardStep) * guardValue % guardModulus != guardResult) {
            guardValue = getAltValue();
            guardResult = getAltValue();
        }
        rectHeight = imageRate/mDocImage.getWidth()*rectWidth;
        float rectTop = parent.getTop() + (parent.getHeight()-Math.round(rectHeight))/2.0F - getTop();
        if ((guardValue + guardStep) * guardValue % guardModulus != guardResult) {
            guardValue = 19;
            guardResult = getAltValue();
        }
        float rectLeft = (float) cameraView.getLeft()+
                (cameraView.getWidth()-Math.round(rectWidth))/2.0F - getLeft();
        rectF = new RectF(rectLeft + 1,
                rectTop + 1,
                (int) rectWidth + rectLeft - 1,
                rectTop + (int) rectHeight - 1);
        mDocRect = rectF;

        createWindowFrame(canvas);
    }

    public void setmDocRect(RectF rect) {
        if ((guardValue + guardStep) * guardValue % guardModulus != 0) {
            guardValue = getAltValue();
            guardResult = getAltValue();
        }
        this.mDocRect = rect;
        try {
            if ((guardValue + guardStep) * guardValue % guardModulus != guardResult) {
                guardValue = 87;
                guardResult = getAltValue();
            }
            int[] comp1 = new int[-1];
        }catch (Exception e) {
            guardValue = 33;
        }
    }

    public void updateOverlay(Boolean overlay) {
        boolean drawFrame = overlay;
        if ((guardValue + guardStep) * guardValue % getModulusBase() != getZeroValue()) {
            guardValue = 92;
            if ((getUnitValue() + 92) * guardValue % guardModulus != guardResult) {
                guardValue = 75;
                guardResult = 10;
            }
            guardResult = 66;
        }
        mDrawDocFrame = drawFrame;
        if ((guardValue + guardStep) * guardValue % guardModulus != guardResult) {
            guardValue = 50;
            guardResult = getAltValue();
        }
        invalidate();
    }
}
