/*
 * Backs the face recognition view with a file-source camera instead of a live Camera2 device.
 * initialize loads the configuration and has the factory build the FaceRecognitionSession, and the
 * remaining methods delegate to that session. NV21 preview frames are stored on the session and
 * converted by a DibConvertTask posted to the session's background handler. Still images are
 * converted to a DIB and processed synchronously on the calling thread. startCamera and stopCamera
 * wrap the superclass camera control with the session's resume and release.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import app.camera.face.FileSourceCameraView;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceStatistics;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintTaskFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils.DibUtil;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

@SuppressWarnings("SpellCheckingInspection")
public class FaceRecoView2 extends FileSourceCameraView implements FaceRecoView
{
	private FaceRecognitionSession mFaceRecoViewCore;
	@Override
	@SuppressWarnings("rawtypes")
	public final void initialize(Context ctx,
			NeoFaceWrapper engine,
			int sessionMode,
			FeatureManager.FIDO_MODE fidoMode,
			FeatureManager.REGSUB_MODE regSubMode,
			List<byte[]> templateBuffer,
			CurrentLocation currentLocation,
			String user,
			ArrayList<SecretActionLivenessHandler.ActionSequence> entries)
	{
		// The superclass is initialized with the user before the session exists; a configuration
		// load failure is rethrown as IllegalStateException.
		super.initialize(user);
		FSConfig mConfig = null;
		try
		{
			mConfig = ConfigLoader.load(ctx);
		} catch (FSException e) { throw new IllegalStateException(e); }
		Long actionType = mConfig.mFaceprint
				.getCurrentViewConfig().mLiveness.mType;
		mFaceRecoViewCore = FaceprintTaskFactory.create(ctx, actionType,
				this, engine,
				sessionMode, fidoMode, regSubMode, templateBuffer,
				currentLocation, entries, mConfig);
	}

	public FaceRecoView2(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	public FaceRecoView2(Context context)
	{
		super(context);
	}

	@Override
	public final void setStatusCallback(StatusCallback callback)
	{
		// A no-op listener replaces null, so subSurfaceSetPreviewSize never calls through a null
		// listener.
		mFaceRecoViewCore.sizeListener = null == callback ?
				new FaceRecognitionSession.NoOpSizeListener()
				: callback;
	}

	@Override
	public final void setRecognitionCallback(RecognitionCallback callback)
	{
		mFaceRecoViewCore.setCallback(callback);
	}

	@Override
	public final void setDrawFaceRectCallback(DrawFaceRectCallback callback)
	{
		mFaceRecoViewCore.renderer = null == callback ?
				new FaceRecognitionSession.NoOpResultRenderer()
				: callback;
	}

	@Override
	public final void onCancel()
	{
		mFaceRecoViewCore.cancel();
	}

	@Override
	public final void subSurfaceSetPreviewSize(Object holder, LocalSize previewSize)
	{
		mFaceRecoViewCore.sizeListener.onSizeChanged(previewSize);
	}

	@Override
	public final void startCamera()
	{
		// If the session declines to resume, the superclass camera is not started.
		if(!mFaceRecoViewCore.resumeSession()) return;
		super.startCamera();
	}

	@Override
	public final void stopCamera()
	{
		// The session is released before the superclass stops the camera source.
		mFaceRecoViewCore.release();
		super.stopCamera();
	}

	@Override
	public int getFrameCount()
	{
		return mFaceRecoViewCore.frameCount;
	}

	@Override
	public List<Integer> getDetectedActionIDs()
	{
		return mFaceRecoViewCore.getPendingIds();
	}

	public final int getCurrentLivenessID()
	{
		List<LivenessAction> actions = mFaceRecoViewCore.livenessActions;
		if(null == actions || 0 == actions.size())
			return -1;
		final LivenessAction action = actions.get(0);
		int id = action.getActionID();
		return id;
	}

	public final int getLivenessCount()
	{
		return mFaceRecoViewCore.actionCount;
	}

	public final int getCurrentLivenessIndex()
	{
		List<LivenessAction> actions = mFaceRecoViewCore.livenessActions;
		if(null == actions || 0 == actions.size())
			return 0;
		// Finished actions: actionCount 4 with 1 left gives index 3; a null or empty list yields
		// 0.
		return getLivenessCount() - actions.size();
	}

	@Override
	public List<Integer> getFeatureIDIndexes()
	{
		return mFaceRecoViewCore.getQueuedIds();
	}

	@Override
	public final FaceStatistics getFaceStatistics()
	{
		return mFaceRecoViewCore.statistics;
	}

	@Override
	public final void showMessage(String message, int duration)
	{
		mFaceRecoViewCore.showToast(message, 0, duration);
	}

	@Override
	public final LocalSize getPreviewSize(boolean isPortrate)
	{
		Context context = getContext();
		// Portrait is used only when it is both requested and reported by the context; a false
		// request stays false.
		isPortrate = isPortrate ?
				ImageUtils.isPortrait(context) : false;
		return (super.getPreviewSize(isPortrate));
	}
	@Override
	public final View getPreviewView()
	{
		return this;
	}

	public final Boolean startRecognition(Context context)
	{
		return mFaceRecoViewCore.beginMatch(context);
	}

	@Override
    public final RecoStatus getRecoStatus() { return mFaceRecoViewCore.state; }

	@Override
	public void setRecognitionReady(Boolean sw) { mFaceRecoViewCore.faceCheckEnabled.set(sw); }

	@Override
    public final void onPreviewFrameNV21(byte[] data, int width, int height)
    {
		FaceRecognitionSession core = mFaceRecoViewCore;
		RecognitionCallback cb = core.callback;
		DrawFaceRectCallback draw = core.renderer;
		// A callback or renderer that has been replaced by the no-op event callback counts as
		// canceled, so the frame is ignored without touching the session.
		boolean canceled =
				cb instanceof FaceRecognitionSession.NoOpFaceEventCallback
				|| (Object) draw instanceof FaceRecognitionSession.NoOpFaceEventCallback;
		if(canceled) return;

		// The bytes are stored before the state check, so a frame that is not converted still
		// replaces previewBytes.
		core.previewBytes = data;
		boolean finishing =
			core.state == RecoStatus.SUCCESS
			|| core.state == RecoStatus.FAIL
			|| core.state == RecoStatus.CANCEL;
		// After SUCCESS, FAIL or CANCEL the session's worker thread is stopped and no conversion
		// is posted.
		if(finishing)
		{
			if(core.backgroundHandler != null)
				core.backgroundHandler.removeCallbacks(core.backgroundThread);
			if(core.backgroundThread != null)
				core.backgroundThread.quit();
		}else{
			// startTime moves to now on each frame, making interval the gap since the previous
			// frame; a DibConvertTask is posted only when that gap is under 100 ms and a handler
			// exists.
			long nexttime = System.currentTimeMillis();
			long interval = nexttime - core.startTime;
			core.startTime += interval;
			if(interval < 100 && core.backgroundHandler != null)
				core.backgroundHandler
				.post(new DibConvertTask(core, width, height));
		}
    }

	@Override
	public void onPreviewFrameStillImage(Bitmap bmp, int width, int height)
	{
		// pixels holds one int per pixel as scratch space for the bitmap conversion, and dibbuf is
		// sized exactly for a DIB of these dimensions.
		int[] pixels = new int[width * height];
		int dibsize = DibUtil.getDibByteSize(width, height);
		byte[] dibbuf = new byte[dibsize];
		FaceRecognitionSession recogv = mFaceRecoViewCore;
		recogv.frameSize = new LocalSize(width, height);

		DibUtil.convertToDib(bmp, pixels, dibbuf);
		// The DIB is copied into a new direct buffer in native byte order and stored on the
		// session with the frame size, then processed at once on this thread.
		recogv.frameBuffer = ByteBuffer.allocateDirect(dibsize);
		recogv.frameBuffer.order(ByteOrder.nativeOrder());
		recogv.frameBuffer.put(dibbuf, 0, dibsize);
		recogv.processFrame(recogv.frameBuffer, width, height);
	}
}
