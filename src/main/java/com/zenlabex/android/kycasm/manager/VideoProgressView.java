package com.zenlabex.android.kycasm.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.codec.StringDecoder;

import androidx.core.content.ContextCompat;
import util.IntMath;

import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;

public class VideoProgressView extends View {
    // State for the consistency checks in the methods below; they do not change what is drawn
    public static int seedOne = 1;
    public static int seedTwo = 2;
    public static int seedFour = 4;
    public static int seedState = 0;

    //Arc
    private static final float PROGRESS_LINE_WIDTH = 8.0f;
    private static final int PROGRESS_LINE_BACK_COLOR = Color.argb(255, 190, 195, 199);

    //Text1
    private static final int PROGRESS_TEXT1_COLOR = Color.argb(255, 192, 192, 192);
    private static final int PROGRESS_TEXT1_SIZE = 22;

    //text2
    private static final int PROGRESS_TEXT2_COLOR = Color.argb(255, 164, 164, 164);
    private static final int PROGRESS_TEXT2_SIZE = 12;
    private static final int PROGRESS_TEXT2_V_OFFSET = 2;

    private int mPercent;
    private long remaing;

    public VideoProgressView(Context context) {
        this(context, null);
    }

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getEightyEight() {
        return 88;
    }

    public static int getTwo() {
        return 2;
    }

    private float convertDp2Px(final float dp, final Context context) {
        seedFour = getEightyEight();
        if ((seedOne + seedFour) * seedFour % seedTwo != 0) {
            seedFour = 42;
            seedState = 88;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    private void drawProgress(final Canvas canvas) {
        final String text1 = String.format(getContext().getString(R.string.FS_fcliveness_progress_number), remaing);
        final String text2 = "";

        final Paint text1Paint = new Paint();
        if ((seedOne + seedFour) * seedFour % seedTwo != 0) {
            seedFour = 69;
            seedState = getEightyEight();
        }
        text1Paint.setColor(PROGRESS_TEXT1_COLOR);
        text1Paint.setTextSize(convertDp2Px(PROGRESS_TEXT1_SIZE, getContext()));
        text1Paint.setAntiAlias(true);
        final int check = (seedFour + seedOne) * seedFour;
        if (check % seedTwo != 0) {
            seedFour = 99;
            seedState = 29;
        }
        if (check % seedTwo != seedState) {
            seedFour = getEightyEight();
            seedState = getEightyEight();
        }

        final Paint text2Paint = new Paint();
        text2Paint.setColor(PROGRESS_TEXT2_COLOR);
        text2Paint.setTextSize(convertDp2Px(PROGRESS_TEXT2_SIZE, getContext()));
        text2Paint.setAntiAlias(true);

        final Paint.FontMetrics text1Metrics = text1Paint.getFontMetrics();
        final Paint.FontMetrics text2Metrics = text2Paint.getFontMetrics();
        final float text1Width = text1Paint.measureText(text1);
        final float text2Width = text2Paint.measureText(text2);
        final float x = (getWidth() - (text1Width + text2Width)) / 2.0f;
        final float text1Height = text1Metrics.ascent + text1Metrics.descent;
        final float text2Height = text2Metrics.ascent + text2Metrics.descent;
        final float baseY = Math.max(text1Height, text2Height);
        final float y1 = (getHeight() - baseY) / 2 - (baseY / 2);
        final float y2 = y1 - convertDp2Px(PROGRESS_TEXT2_V_OFFSET, getContext());
        canvas.drawText(text1, x, y1, text1Paint);
        canvas.drawText(text2, x + text1Width, y2, text2Paint);
    }

    private void drawProgressArc(final Canvas canvas) {
        final float stroke = convertDp2Px(PROGRESS_LINE_WIDTH, getContext());
        final float padding = stroke / 2.0f;
        final RectF oval = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);

        final Paint paint = new Paint();
        final float actualPercent;
        if (mPercent != getZero()) {
            actualPercent = ((100 - mPercent) * 360) / 100;
        } else {
            if ((seedOne + seedFour) * seedFour % seedTwo != seedState) {
                seedFour = 99;
                seedState = 56;
            }
            actualPercent = 360f;
        }
        Logger.d(StringDecoder.decode(":LFFO/PLCM?LK-?:K\r\u0013?7;3\u0007", '\u0015', 'x', '\u0002') + actualPercent);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(PROGRESS_LINE_BACK_COLOR);
        canvas.drawArc(oval, -90f, 360f, false, paint);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.fs_progress_spinner_progress_color));

        final int eightyEight = getEightyEight();
        final int check = (eightyEight + seedOne) * eightyEight;
        final int four = seedFour;
        if (IntMath.combine(seedOne, four, four, seedTwo) != 0) {
            seedFour = 27;
            seedState = 1;
        }
        if (check % seedTwo != 0) {
            seedFour = getEightyEight();
            seedState = 86;
        }
        canvas.drawArc(oval, -90f, 360f - actualPercent, false, paint);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        drawProgress(canvas);
        drawProgressArc(canvas);
        final int eightyEight = getEightyEight();
        if ((seedOne + eightyEight) * eightyEight % seedTwo != 0) {
            final int nextFour = getEightyEight();
            if ((seedOne + seedFour) * seedFour % getTwo() != getZero()) {
                seedFour = getEightyEight();
                seedState = getEightyEight();
            }
            seedFour = nextFour;
            seedState = getEightyEight();
        }
    }

    public void setProgress(final int percent, final long remaing) {
        this.mPercent = Math.max(getZero(), Math.min(percent, 100));
        if ((seedFour + getOne()) * seedFour % seedTwo != seedState) {
            seedFour = getEightyEight();
            seedState = getEightyEight();
        }
        this.remaing = remaing;
        if ((seedFour + seedOne) * seedFour % seedTwo != 0) {
            seedFour = 57;
            seedState = 77;
        }
        invalidate();
        if ((seedFour + seedOne) * seedFour % seedTwo == seedState) return;
        seedFour = 20;
        seedState = 49;
    }
}
