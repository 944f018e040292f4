/*
 * Implements a liveness check that collects camera frames into a FrameBuffer, then hands them to a
 * LivenessSession for analysis. An atomic ShakeState moves the action from PREPARE through
 * COLLECTING, COLLECT_COMPLETE and ANALYZING to SUCCESS or FAILED. initResource registers this
 * object as the session's frame listener, disables matching and starts a worker thread that
 * receives posted CollectTasks; termResource undoes all of this. The caller polls doDetectAction,
 * which starts the analysis once collection is complete and converts the state into an
 * ACTION_STATUS. Helper classes write private fields through the static accessors.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b.FrameBuffer;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b.LivenessSession;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.FaceRecognitionSession;
import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

/**
 * Liveness Shake Action
 */
public final class LivenessShakeAction extends LivenessAction implements ImageCallbacks.ImageListener {

	private LivenessSession analyzer;

	public enum ShakeState {
		PREPARE,
		COLLECTING,
		COLLECT_COMPLETE,
		ANALYZING,
		SUCCESS,
		FAILED,
	}

	/**
	 * Read from the config's mFrameCount; the guide text shows this value minus the frames already
	 * buffered.
	 */
	private final long totalFrames;	// 収集するフレーム数
	/**
	 * The minimum gap in milliseconds between frames posted to the worker thread.
	 */
	private final long frameInterval;	// フレーム収集の時間間隔
	/**
	 * Starts at 0, so the first frame seen in COLLECTING passes the interval check.
	 */
	private long lastFrameTime;

	/**
	 * Reset whenever COLLECTING or SUCCESS is entered; the animated guide icon is timed from this
	 * value.
	 */
	private long startTime;

	private HandlerThread workerThread;
	private Handler handler;

	/**
	 * Stays null until the constructor sets PREPARE; accessed atomically because frames, polling
	 * and analysis callbacks run on different threads.
	 */
	private AtomicReference<ShakeState> state = new AtomicReference<>();
	@Override
	public void initResource() {
		// Parallel arrays of equal length (five each): each icon is paired with a display time in
		// ms, and both arrays go to pickWeighted together with the time elapsed since startTime.
		frameDurations = new long[] {100, 100, 500, 100, 1000};
		guideIconIds = new Integer[] {R.drawable.ic_fs_liveness_shake_1, R.drawable.ic_fs_liveness_shake_2, R.drawable.ic_fs_liveness_shake_3, R.drawable.ic_fs_liveness_shake_2, R.drawable.ic_fs_liveness_shake_1};
		// The looper must be running before the Handler is built, and onImage posts to that
		// handler, so this has to finish before COLLECTING is entered below.
		workerThread = new HandlerThread("LivenessShakeAction_thread");
		workerThread.start();

		handler = new Handler(workerThread.getLooper());

		// A failed prepare is only printed, so collection still goes ahead.
		try {
			frameCollector.prepare(mContext);
		} catch (FSException e) {
			e.printStackTrace();
		}
		frameCount = 0;
		progress = 0;
		score = 0;

		// Matching is switched off under the session's lock while frames are collected, and
		// termResource switches it back on.
		FaceRecognitionSession session = (FaceRecognitionSession) mFaceRecogViewCoreAPI;
		synchronized (session) {
			session.matchEnabled = false;
		}
		((FaceRecognitionSession) mFaceRecogViewCoreAPI).frameListener = this;
		// Entering COLLECTING resets the buffer, progress, score and startTime through setState.
		setState(ShakeState.COLLECTING);
	}

	@Override
	public void termResource() {
		frameDurations = new long[] {}; // 期間を設定しない場合、アイコンを更新しないようにする
		guideIconIds = new Integer[] {};
		// Pending CollectTasks are removed before the thread quits, so no stale frame is processed
		// after cleanup.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}

		if (workerThread != null) {
			workerThread.quit();
		}
		try {
			frameCollector.clear(mContext);
		} catch (FSException e) {
			e.printStackTrace();
		}
		// A no-op listener replaces this action, so later camera frames no longer reach onImage.
		FaceRecognitionSession session = (FaceRecognitionSession) mFaceRecogViewCoreAPI;
		session.frameListener = session.new NoOpFrameListener();
		synchronized (session) {
			session.matchEnabled = true;
		}
	}

	/**
	 * Frame count and interval come from the config's moving-liveness settings. The PREPARE state
	 * makes onImage ignore frames until initResource switches to COLLECTING.
	 */
	public LivenessShakeAction(Context context, ImageCallbacks hal) {
		super(context, hal);
		FaceprintConfig.FaceprintViewConfig cfg = mConfig.mFaceprint.getCurrentViewConfig();
		this.totalFrames = cfg.mFaceLiveness.mMovingLiveness.mFrameCount;
		this.frameInterval = cfg.mFaceLiveness.mMovingLiveness.mFrameInterval;

		startTime = System.currentTimeMillis();
		setState(ShakeState.PREPARE);
	}

	// accessors for the helper classes of this action
	public static float setProgress(LivenessShakeAction action, float progress) {
		action.progress = progress;
		return progress;
	}

	public static FrameBuffer getFrameBuffer(LivenessShakeAction action) {
		return action.frameCollector;
	}

	public static LocalSize setFrameSize(LivenessShakeAction action, LocalSize size) {
		action.frameSize = size;
		return size;
	}

	public static ByteBuffer setFeature(LivenessShakeAction action, ByteBuffer feature) {
		action.feature = feature;
		return feature;
	}

	public static float setScore(LivenessShakeAction action, float score) {
		action.score = score;
		return score;
	}

	public static long getTotalFrames(LivenessShakeAction action) {
		return action.totalFrames;
	}

	public static AtomicReference<FSException> getError(LivenessShakeAction action) {
		return action.error;
	}

	/**
	 * Setting the current state again does nothing, so re-entering COLLECTING does not wipe the
	 * frames already buffered. Both SUCCESS and COLLECTING reset the buffer and restart the
	 * counters. If reset throws FSException, progress, score and startTime keep their old values.
	 */
	public synchronized void setState(ShakeState newState) {
		if (state.get() == newState) {
			return;
		}

		state.set(newState);
		switch(state.get()) {
			case PREPARE:
				break;
			case SUCCESS:
			case COLLECTING:
                try {
                    frameCollector.reset(mContext);
                    progress = 0;
                    score = 0;
                    startTime = System.currentTimeMillis();
                } catch (FSException e) {
                    break;
                }
                break;
			case COLLECT_COMPLETE:
			case ANALYZING:
			case FAILED:
				break;
		}
	}

	private float progress;
	private float score;

	private long[] frameDurations;		// 各アイコン表示期間
	private Integer[] guideIconIds;		// 顔動作アイコンID
	private int frameCount;
	/**
	 * Created with the action and shared with the worker thread and the analysis session.
	 */
	private FrameBuffer frameCollector = new FrameBuffer();
	/**
	 * Stays 0 by 0 until setFrameSize stores the camera size; this size is passed to the
	 * LivenessSession.
	 */
	private LocalSize frameSize = new LocalSize(0, 0);
	private AtomicReference<FSException> error = new AtomicReference<>();
	private ByteBuffer feature = null;

	@Override
	public void onImage(byte[] data, LocalSize size) {
		// Every frame that arrives in COLLECTING is counted, but one is posted only if at least
		// frameInterval ms have passed since the last post. For example, with a 200 ms interval
		// and frames every 33 ms, roughly one frame in seven is posted.
		if (state.get() != ShakeState.COLLECTING) {
			return;
		} else {
			++frameCount;
		}

		if (System.currentTimeMillis() - lastFrameTime < frameInterval) {
			return;
		}
		lastFrameTime = System.currentTimeMillis();

		handler.post(new CollectTask(this, size, data));
	}

	@Override
	public void configNeoFace(NeoFaceWrapper neoFace) {

	}

	@Override
	public ACTION_STATUS doDetectAction(FaceInfo faceInfo) {
		// Called repeatedly by the caller. The switch to ANALYZING happens before the session
		// starts, so the analysis starts only once, and later polls return IDLE. PREPARE and
		// COLLECTING also return IDLE.
		ShakeState currentState = state.get();
		if (currentState == ShakeState.COLLECT_COMPLETE) {
			setState(ShakeState.ANALYZING);
			analyzer = new LivenessSession();
			analyzer.start(mContext, frameCollector, frameSize, new ShakeAnalysisCallback(this));
			return ACTION_STATUS.IDLE;
		} else if (currentState == ShakeState.ANALYZING) {
			return ACTION_STATUS.IDLE;
		} else if (currentState == ShakeState.FAILED) {
			return ACTION_STATUS.FAILED;
		} else if (currentState == ShakeState.SUCCESS) {
			return ACTION_STATUS.DETECTED;
		} else {
			return ACTION_STATUS.IDLE;
		}

	}

	@Override
	public int getActionID() {
		// A fixed id outside the ranges that createAction maps.
		return 10000;
	}

	@Override
	public Integer getActionIconID() {
		return R.drawable.ic_fs_liveness_shake_1;
	}

	@Override
	public Integer getGuideIconID() {
		// An icon is returned only during COLLECTING (animated) and ANALYZING; every other state
		// returns null.
		Integer icon = null;

		switch (state.get()) {
			case COLLECTING:
				icon = (Integer) ASM.AuthntrEntry.pickWeighted(System.currentTimeMillis() - startTime, frameDurations, guideIconIds);
				break;
			case ANALYZING:
				icon =  R.drawable.fs_liveness_normal;
				break;
		}
		return icon;
	}

	@Override
	public Integer getGuideImageID() {
		return null;
	}

	@Override
	public String getGuideText() {

		// COLLECTING shows how many frames are still needed, and ANALYZING shows the progress as a
		// whole percent, so a progress of 0.42 shows as 42.
		switch (state.get()) {
			case COLLECTING:
				return String.format(Locale.getDefault(), mContext.getString(R.string.FS_fcliveness_shake_guide), totalFrames - frameCollector.getCount());
			case ANALYZING:
				return String.format(Locale.getDefault(), mContext.getString(R.string.FS_fcliveness_shake_guide_wait), (int) (progress * 100));
		}

		return null;

	}

	@Override
	public int getCapability() {
		return 3;
	}

	@Override
	public ByteBuffer getFeature() {
		return feature;
	}

	@Override
	public LivenessStatistics getStatistics() {
		// Reports an empty threshold list together with the elapsed time.
		LivenessStatistics stat = new LivenessStatistics();
		stat.actionName = "shake";
		stat.thresholds = new ArrayList<>();
		stat.elapsedTime = mElapsedTime;
		return stat;
	}

	@Override
	public void onCancel() {
		// Only an analysis that has already started is stopped; a cancel before COLLECT_COMPLETE
		// has nothing to stop here.
		if (analyzer != null) {
			analyzer.stop();
		}
	}
}
