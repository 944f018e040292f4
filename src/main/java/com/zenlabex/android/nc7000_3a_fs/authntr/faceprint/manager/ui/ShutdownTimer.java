package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.os.CountDownTimer;

import com.zenlabex.android.nc7000_3a_fs.config.CommonConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

/**
 * 顔認識画面のプロセス処理タイマを制御する<br>
 *
 */
final class ShutdownTimer extends CountDownTimer {
    
	private FaceRecognitionActivity activity;

	/**
	 * タイマ処理<br>
	 *
	 * @param activity 顔認識画面のプロセス処理を行う親クラス
	 * @param millisInFuture the number of millis in the future from the call to {@link #start()}
	 *   until the countdown is done and {@link #onFinish()} is called
	 * @param countDownInterval 使用しない（{@link #onTick(long)} の間隔は1000ミリ秒固定）
	 */
	public ShutdownTimer(FaceRecognitionActivity activity, long millisInFuture,
			long countDownInterval) {
		 // The interval argument is ignored; ticks come every 1000 ms.
		 super(millisInFuture, 1000);
		 this.activity = activity;
	 }

	/**
	 * タイムアウト時に処理<br>
	 *
	 */
	@Override
	public final void onFinish() {
		boolean opt1 = activity.mConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE);
		// In file input mode with fewer than two frames read, the timer restarts for its full
		// duration instead of timing out.
		boolean state = opt1 && FaceRecognitionActivity.mFaceRecogView.getFrameCount() < 2;

		// ファイル入力モードでフレーム数が足りない場合はタイマを再開する
		if (state) {
			activity.mShutdownTimer.start();
		} else {
			FaceRecognitionActivity.mFaceRecogView.onCancel();
			activity.cancelMessage();
			activity.showProgress(0);
			// Otherwise recognition is cancelled and the activity finishes with code 96.
			activity.finishWithCallback(96, activity.getString(R.string.FS_EMSG_05008), null, null, null);
		}
	}

	/**
	 * タイムアウト処理中に処理<br>
	 *
	 */
	@Override
	public final void onTick(long millisUntilFinished) {
		activity.showProgress(millisUntilFinished);
	}
}
