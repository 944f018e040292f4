/*
 * Adapts a Camera2 preview into a face recognition view: initialize builds a
 * FaceRecognitionSession from the loaded configuration, and almost every other method forwards to
 * that session or reads its fields. Camera frames arrive in processImage, which either queues the
 * Image on the session's image queue and posts an ImageConvertTask to the session's background
 * handler, or closes it at once. startCamera and stopCamera pair up around the camera open/close
 * lock and the view's own background thread. initialize must run before them and before the
 * callback setters, since they all dereference recoCore.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.Image;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.View;

import app.camera.face.Camera2Preview;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceStatistics;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintTaskFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.util.ArrayList;
import java.util.List;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

@SuppressWarnings("SpellCheckingInspection")
public final class CameraFaceRecoView extends Camera2Preview
			implements FaceRecoView
{
	/**
	 * Set only by initialize; the delegating methods below fail on a null dereference until then.
	 */
	public FaceRecognitionSession recoCore;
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
		// The rotation-vector listener below is registered only when the view's own context is an
		// Activity and the sensor service is present; the ctx argument is used only for
		// configuration and the session.
		surfaceHolder.addCallback(surfaceCallback);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		Context ctx2 = getContext();
		if(ctx2 instanceof Activity)
		{
			SensorManager sensorManager =
			   (SensorManager)ctx2.getSystemService(Context.SENSOR_SERVICE);
			if(sensorManager != null)
			{
				sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
			}
		}
		// This thread and handler are created here and rebuilt by startCamera if stopCamera has
		// cleared them.
		backgroundThread = new HandlerThread("CameraBackground");
		backgroundThread.start();
		backgroundHandler = new Handler(backgroundThread.getLooper());

		FSConfig mConfig = null;
		try
		{
			// A configuration load failure is rethrown unchecked, so no session is built and
			// recoCore stays null.
			mConfig = ConfigLoader.load(ctx);
		}catch(FSException e) {
			throw new RuntimeException("Failed to load configuration.", e);
		}
		// The configured liveness type decides which session the factory builds for this view.
		Long actionType = mConfig.mFaceprint
						.getCurrentViewConfig().mLiveness.mType;
		recoCore = FaceprintTaskFactory.create(ctx, actionType,
				this, engine,
				sessionMode, fidoMode, regSubMode, templateBuffer,
				currentLocation, entries, mConfig);
	}

	public CameraFaceRecoView(Context context)
	{
		super(context);
	}

	@Override
	public final void setStatusCallback(StatusCallback callback)
	{
		// Null is replaced by a no-op listener, so sizeListener is never null and
		// setPreviewSurfaceSize can call it unconditionally.
		recoCore.sizeListener = null == callback ?
				new FaceRecognitionSession.NoOpSizeListener()
				: callback;
	}

	@Override
	public final void setRecognitionCallback(RecognitionCallback callback)
	{
		recoCore.setCallback(callback);
	}

	@Override
	public final void setDrawFaceRectCallback(DrawFaceRectCallback callback)
	{
		// Null becomes a no-op renderer, so the renderer field that processImage reads stays
		// non-null.
		recoCore.renderer = (null == callback) ?
				new FaceRecognitionSession.NoOpResultRenderer()
				: callback;
	}

	@Override
	public final void onCancel()
	{
		recoCore.cancel();
	}

	@Override
	public final void setPreviewSurfaceSize(Object holder, LocalSize previewSize)
	{
		recoCore.sizeListener.onSizeChanged(previewSize);
	}

	@Override
	public final void startCamera()
	{
		// The session decides first whether to resume; a missing preview size or an already
		// running preview also leaves the camera untouched.
		if(!recoCore.resumeSession()) return;
		if(previewSize == null || previewing)
			return ;
	    try{
	        cameraOpenCloseLock.acquire();
	        // stopCamera nulls the thread and handler, so a restart after a stop rebuilds them
	        // before openCamera runs.
	        if(backgroundThread == null)
	        {
	        	backgroundThread = new HandlerThread("CameraBackground");
	        	backgroundThread.start();
	        }
	        if(backgroundHandler == null)
	        {
	        	backgroundHandler = new Handler(backgroundThread.getLooper());
	        }
	        openCamera(getWidth(), getHeight());
	        // Setting the flag keeps a second startCamera call from opening the camera again.
	        previewing = true;
	    }catch(InterruptedException e){
	        throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
	    } finally {
	    	cameraOpenCloseLock.release();
	    }
	}

	@Override
	public final void stopCamera()
	{
		// The session is released before the camera teardown and outside the synchronized block.
		recoCore.release();
		synchronized(this)
		{
			try {
	            cameraOpenCloseLock.acquire();
	            // Teardown goes capture session, camera device, image reader, then background
	            // thread, nulling each so a repeated stop skips it and startCamera can rebuild the
	            // thread.
	            if(null != captureSession)
	            {
	                captureSession.close();
	                captureSession = null;
	            }
	            if(null != cameraDevice)
	            {
	                cameraDevice.close();
	                cameraDevice = null;
	            }
	            if(null != imageReader)
	            {
	                // Clearing the listener before closing means no further image callbacks are
	                // delivered from this reader.
	                imageReader.setOnImageAvailableListener(null, null);
	                imageReader.close();
	                imageReader = null;
	            }
	            if(backgroundHandler != null)
	            {
	                backgroundHandler.removeCallbacks(backgroundThread);
	                backgroundHandler = null;
	            }
	            if(backgroundThread != null)
	            {
	                backgroundThread.quit();
	                backgroundThread = null;
	            }
	            // Clearing the flag lets the next startCamera open the camera again.
	            previewing = false;
	        }catch(InterruptedException e){
	            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
	        } finally {
		    	cameraOpenCloseLock.release();
		    }
		}
	}

	@Override
	public final List<Integer> getDetectedActionIDs()
	{
		return recoCore.getPendingIds();
	}

	public final int getCurrentLivenessID()
	{
		// The head of the session's remaining liveness actions is the current one; -1 means the
		// list is null or empty.
		List<LivenessAction> actions = recoCore.livenessActions;
		if(null == actions || 0 == actions.size())
			return -1;
		final LivenessAction action = actions.get(0);
		int id = action.getActionID();
		return id;
	}

	public final int getLivenessCount()
	{
		return recoCore.actionCount;
	}

	public final int getCurrentLivenessIndex()
	{
		List<LivenessAction> actions = recoCore.livenessActions;
		if(null == actions || 0 == actions.size())
			return 0;
		// The index counts finished actions: with actionCount 3 and 2 left it returns 1. A null or
		// empty list yields 0, not the count.
		return getLivenessCount() - actions.size();
	}

	@Override
	public final List<Integer> getFeatureIDIndexes()
	{
		return recoCore.getQueuedIds();
	}

	@Override
	public final FaceStatistics getFaceStatistics()
	{
		return recoCore.statistics;
	}

	@Override
	public final int getFrameCount()
	{
		return recoCore.frameCount;
	}

	@Override
	public final void showMessage(String message, int duration)
	{
		recoCore.showToast(message, 0, duration);
	}

	@Override
	public final View getPreviewView()
	{
		return this;
	}

    @Override
    public final void processImage(Image image, int imagew, int imageh)
    {
    	// Callback and renderer are read into locals once, so both checks below use the same pair
    	// of values.
    	FaceRecognitionSession core = recoCore;
    	RecognitionCallback resulthandler = core.callback;
    	DrawFaceRectCallback draw = core.renderer;
    	// A callback or renderer that has been replaced by the no-op event callback marks the
    	// session as canceled, and the frame is only closed.
    	boolean canceled =
    			resulthandler instanceof FaceRecognitionSession.NoOpFaceEventCallback
    			|| (Object) draw instanceof FaceRecognitionSession.NoOpFaceEventCallback;
		boolean reject = canceled ? true : false;
    	if(!reject)
    	{
    		// the image is closed here unless it was queued for conversion
    		reject = true;
    		// Once the session is in SUCCESS, FAIL or CANCEL, its worker thread is stopped, every
    		// queued image is closed, and this frame is closed as well.
    		boolean finished = core.state == RecoStatus.SUCCESS
    					|| core.state == RecoStatus.FAIL
    					|| core.state == RecoStatus.CANCEL;
    		if(finished)
    		{
    			if(core.backgroundHandler != null)
    				core.backgroundHandler.removeCallbacks(core.backgroundThread);
    			if(core.backgroundThread != null)
    				core.backgroundThread.quit();
    			if(core.imageQueue != null)
    				core.imageQueue.closeAll();
    		}else{
    			// startTime is moved to now on every frame, so interval is the gap since the
    			// previous frame: frames at 1000 and 1050 ms give 50 and the second is queued; a
    			// next frame at 1200 ms gives 150 and is closed.
    			long nexttime = System.currentTimeMillis();
    			long interval = nexttime - core.startTime;
    			core.startTime += interval;
    			if(interval < 100)
    			{
    				if(core.backgroundHandler != null)
    				{
    					// Ownership passes to the ImageConvertTask only when the queue accepts the
    					// image; a refused add or a missing handler leaves reject set.
    					if(core.imageQueue.add(image))
            			{
    						core.backgroundHandler.post(new ImageConvertTask(core, imagew, imageh));
    						reject = false;
            			}
    				}else reject = true;
    	    	}
    		}
    	}
    	if(reject) image.close();
    }

	@Override
	public final RecoStatus getRecoStatus()
	{
		return recoCore.state;
	}

	@Override
	public final void setRecognitionReady(Boolean sw)
	{
		recoCore.faceCheckEnabled.set(sw);
	}
}
