/*
 * Draws a horizontal segmented progress bar. setTotal sets the number of segments and loads the
 * artwork, setProgress sets how many of them show as on, and onDraw picks a first, middle, last or
 * single-segment image for each one. Both setters redraw.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 顔認識画面のプログレスを制御する<br>
 *
 */
public class ProgressView extends View {

	/**
	 * These lists hold four drawable IDs each, indexed by segment position: 0 first, 1 middle, 2
	 * last, 3 single.
	 */
	private ArrayList mSegmentOn;
	private ArrayList mSegmentOff;
	private int mTotal = 0;
	private int mProgress = 0;
	/**
	 * Bar height in raw pixels; it is not scaled by density.
	 */
	private static final int mBarHeight = 15;

	public ProgressView(Context context) {
		this(context, null);
		initialize(context);
	}

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public ProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context);
	}

	/**
	 * 画面UIの初期化処理<br>
	 *
	 * @param context コンテキスト
	 */
	private void initialize(Context context) {

	}

	private float convertDp2Px(float dp, Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		return dp * density;
	}

	/**
	 * プログレスバーのイメージをロードする<br>
	 *
	 */
	public void loadImage() {

		// With zero segments the lists stay unloaded. onDraw also returns on a total of zero, so
		// they are never read.
		if (mTotal == 0) return;

		Integer[] vOn = {R.drawable.fs_progress_on_1, R.drawable.fs_progress_on_2,
						R.drawable.fs_progress_on_3, R.drawable.fs_progress_on_4};
		mSegmentOn = new ArrayList(Arrays.asList(vOn));

		Integer[] vOff = {R.drawable.fs_progress_off_1, R.drawable.fs_progress_off_2,
						R.drawable.fs_progress_off_3, R.drawable.fs_progress_off_4};
		mSegmentOff = new ArrayList(Arrays.asList(vOff));
	}

	/**
	 * プログレスバーの描画処理<br>
	 *
	 * @param canvas 描画の対象オブジェクト
	 */
	@Override
	public void onDraw(Canvas canvas) {

		if (mTotal <= 0) return;

		// The width is divided as integers, e.g. width 100 with 3 segments gives 33.
		float w = getWidth() / mTotal;
		float h = getHeight();

		if (w <= 0 || h <= 0) return;

		int state;
		float left;
		float right;
		Drawable drawable;
		int i = 0;

		while ((mTotal > 0) && (i < mTotal)) {

			// One segment uses the single image, otherwise the position picks first, last or
			// middle.
			if (mTotal == 1)
				state = 3;
			else if (i == 0)
				state = 0;
			else if (i >= (mTotal - 1))
				state = 2;
			else
				state = 1;


			// Segments whose index is below mProgress are drawn on, so progress 2 of 3 lights
			// segments 0 and 1.
			if (i < mProgress) {
				drawable = getResources().getDrawable((Integer)mSegmentOn.get(state), null);
			} else {
				drawable = getResources().getDrawable((Integer)mSegmentOff.get(state), null);
			}

			if (drawable != null) {
				// The right edge is measured back from the full width, so the last segment ends
				// exactly at the edge. With width 100 and w 33, the segments span 0-34, 33-67 and
				// 66-100, and the leftover pixel shows up as overlap.
				RectF rect = new RectF(
						i * w,
						(h / 2.0f) - (mBarHeight / 2),
						getWidth() - (mTotal - (i + 1)) * w,
						(h / 2.0f) - (mBarHeight / 2) + mBarHeight);
				drawable.setBounds((int)rect.left, (int)rect.top, (int)rect.right, (int)rect.bottom);
				drawable.draw(canvas);
			}
			i++;
		}
	}

	/**
	 * プログレスバーの進捗を変更する<br>
	 *
	 * @param progress 進捗
	 */
	public void setProgress(int progress) {
		// Negative values are clamped to 0; values above the total simply light every segment.
		mProgress = Math.max(0, progress);
		invalidate(); // update image
	}

	/**
	 * プログレスバーの進捗の総数を変更する<br>
	 *
	 * @param total 進捗の総数
	 */
	public void setTotal(int total) {
		// The images are reloaded before the redraw so onDraw finds lists for any total above
		// zero.
		mTotal = Math.max(0, total);
		loadImage();
		invalidate(); // update image
	}
}
