/*
 * Runs one face capture session for registration or authentication. The constructor loads the
 * config, copies the given feature templates into direct buffers and configures engine slots 0 and
 * 1. Each camera frame enters processFrame, which runs a FrameProcessor (or a NeoFaceEngine) under
 * this object's monitor and hands the FrameResult to handleFrameResult. That method shows
 * guidance, starts matching through beginMatch once a face is held, walks the liveness action list
 * and finally compares the extracted feature with the registered ones. Every state change goes
 * through setState, which stops or rebuilds the background thread, updates the rate limiter in
 * session mode 2 and posts status and result tasks to the main and UI handlers.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintRateLimiter;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceStatistics;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessActionCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessActionFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessNoneAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.AttemptTracker;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;
import com.zenlabex.android.nc7000_3a_fs.utils.UIUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.camera.face.ImageQueue;
import app.camera.face.NeoFaceEngine;
import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView.DrawFaceRectCallback;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView.FaceRegion;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView.ProcessMode;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView.ProgressPhase;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView.RecoStatus;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView.RecognitionCallback;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView.StatusCallback;

/**
 * Registers itself as the callback of each liveness action it builds. The onActionsUpdated,
 * onLivenessEvent and onStateChanged hooks are empty here and can be overridden to observe
 * progress.
 */
public class FaceRecognitionSession implements LivenessActionCallback, ImageCallbacks {
   /**
    * Static, so it is shared by every session in the process. It counts frames currently inside
    * handleFrameResult, and setCallback only resets to PREVIEW while it is zero.
    */
   public static AtomicInteger activeFrameCount = new AtomicInteger();
   /**
    * Holds one direct 2000-byte buffer per feature passed to the constructor. It is the candidate
    * list for searchFaces, and its size plus one is checked against mFeatureMaxCount.
    */
   public List<ByteBuffer> registeredFeatures;
   /**
    * Created with the no-argument Handler constructor, so it binds to the looper of the thread
    * that builds the session. That thread must therefore have a Looper. It runs the delayed
    * finisher and ResultDispatchTask.
    */
   public final Handler uiHandler;
   public Context context;
   public NeoFaceWrapper wrapper;
   public FaceRegion lastFaceResult;
   /**
    * Passed to the renderer only while lastSize is non-null.
    */
   public byte[] previewBytes;
   /**
    * Set when a frame ends in SUCCESS or FAIL, and cleared by setCallback. Its presence decides
    * whether notifyRenderer passes previewBytes.
    */
   public LocalSize lastSize;
   public FrameResult lastFrame;
   public FSConfig config;
   public FaceInfo currentFace;
   public FaceInfo referenceFace;
   /**
    * Receives the feature written by enrollFace, or the buffer returned by a finished liveness
    * action.
    */
   public ByteBuffer templateBuffer;
   public byte[] templateBytes;
   /**
    * Feature used for the final comparison. beginMatch fills it with an independent copy, so later
    * writes into templateBuffer do not change it. Returning to PREVIEW nulls it.
    */
   public ByteBuffer featureBuffer;
   /**
    * Session mode 0 only shows a ready toast at the decision point, and mode 1 runs the
    * registration checks. Any other value matches against registeredFeatures. Mode 2 additionally
    * updates recordManager on SUCCESS or FAIL.
    */
   public int sessionMode;
   public FeatureManager.FIDO_MODE fidoMode;
   public FeatureManager.REGSUB_MODE regSubMode;
   public CurrentLocation currentLocation;
   public HandlerThread backgroundThread;
   public Handler backgroundHandler;
   /**
    * Becomes true once the state is WORKING with no liveness actions left. This opens the final
    * decision block in handleFrameResult.
    */
   public boolean faceDetected;
   public long startTime;
   public int frameCount;
   public Handler mainHandler;
   public Handler messageHandler;
   /**
    * Its width mirrors the face rectangle and its dimensions build lastSize. It must be non-null
    * before a frame with a face reaches the rectangle step.
    */
   public LocalSize frameSize;
   public ByteBuffer frameBuffer;
   public RecoStatus state;
   /**
    * Starts at 99. Each failure or success path stores its own value before calling setState,
    * because setState captures this field into the status and result tasks it posts.
    */
   public int resultCode;
   /**
    * Never null: the constructor and setCallback substitute NoOpFaceEventCallback.
    */
   public RecognitionCallback callback;
   public StatusCallback sizeListener;
   public DrawFaceRectCallback renderer;
   /**
    * Acts as a queue in which element 0 is the action being checked. It is removed once DETECTED,
    * and the next one is configured against referenceFace.
    */
   public List<LivenessAction> livenessActions;
   /**
    * Total number of actions built in beginMatch. It is the total in every progress event, and
    * done is derived as total minus the actions remaining.
    */
   public int actionCount;
   /**
    * Time in milliseconds when a usable face was first seen in PREVIEW. Zero means no hold timer
    * is running.
    */
   public long faceFoundTime;
   /**
    * Gates the automatic move from PREVIEW into beginMatch. It is set to the negation of
    * isAutoCaptureAllowed in the constructor and after every terminal state.
    */
   public AtomicBoolean faceCheckEnabled;
   /**
    * Sent to the processor as flag bit 1. When false, handleFrameResult draws an empty rectangle
    * and stops before the face-rectangle and decision steps.
    */
   public boolean matchEnabled;
   public ImageCallbacks.ImageListener frameListener;
   public FaceStatistics statistics;
   public ImageQueue<Image> imageQueue;
   /**
    * Posted on uiHandler after each decision, delayed by mReverbDispTime only when the state is
    * SUCCESS.
    */
   public Runnable delayedTask;
   public ArrayList<String> matchedIds;
   /**
    * Used only in session mode 2: success resets it, failure records an attempt, and a blocked
    * result overrides resultCode.
    */
   public FaceprintRateLimiter recordManager;

   /**
    * Fields first get defaults and are then overwritten from the arguments. After that the
    * background thread starts, the config loads, features are copied and both engine slots are
    * configured. The state is set to PREVIEW directly, so no status callback is posted during
    * construction.
    */
   public FaceRecognitionSession(Context context, NeoFaceWrapper wrapper, int sessionMode, FeatureManager.FIDO_MODE fidoMode, FeatureManager.REGSUB_MODE regSubMode, List features, CurrentLocation currentLocation) {
      this.resultCode = 99;
      this.callback = new NoOpFaceEventCallback();
      this.sizeListener = new NoOpSizeListener();
      this.renderer = new NoOpResultRenderer();
      this.wrapper = null;
      this.sessionMode = 0;
      this.faceDetected = false;
      this.templateBuffer = null;
      this.templateBytes = null;
      this.registeredFeatures = new ArrayList<>();
      this.uiHandler = new Handler();
      this.lastFaceResult = null;
      this.previewBytes = null;
      this.lastSize = null;
      this.lastFrame = new FrameResult();
      this.currentFace = null;
      this.referenceFace = null;
      this.featureBuffer = null;
      this.livenessActions = null;
      this.actionCount = 0;
      this.faceFoundTime = 0L;
      this.faceCheckEnabled = new AtomicBoolean(false);
      this.matchEnabled = true;
      this.frameListener = new NoOpFrameListener();
      this.imageQueue = new ImageQueue<>();
      this.statistics = new FaceStatistics();
      new AttemptTracker();
      this.delayedTask = new RecognitionFinisher(this);
      this.matchedIds = new ArrayList<>();
      this.frameCount = 0;
      this.context = context;
      this.wrapper = wrapper;
      this.sessionMode = sessionMode;
      this.faceDetected = false;
      this.currentFace = new FaceInfo();
      this.referenceFace = new FaceInfo();
      this.livenessActions = new ArrayList<>();
      this.fidoMode = fidoMode;
      this.regSubMode = regSubMode;
      this.currentLocation = currentLocation;
      // Starts right away. setState to SUCCESS, FAIL or CANCEL quits it, and PREVIEW or
      // resumeSession create a new one.
      this.backgroundThread = new HandlerThread("nf_background_thread");
      this.backgroundThread.start();
      this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.messageHandler = new Handler(Looper.getMainLooper());
      this.recordManager = new FaceprintRateLimiter(context);

      try {
         this.config = ConfigLoader.load(this.context);
      } catch (FSException e) {
         e.printStackTrace();
      }

      // Face check is enabled unless isAutoCaptureAllowed returns TRUE. For example, a popup
      // window style alone makes it FALSE, so the check is enabled.
      this.setFaceCheckEnabled(!isAutoCaptureAllowed(this.config));
      // Direct buffer in native byte order, so the native engine can read it without a copy in its
      // own layout. The size matches each registered copy.
      this.templateBuffer = ByteBuffer.allocateDirect(2000);
      this.templateBuffer.order(ByteOrder.nativeOrder());

      // The raw list is cast, so every element must be a byte[] or the loop throws
      // ClassCastException. ByteBuffer.put with length 2000 throws IndexOutOfBoundsException for
      // any array shorter than 2000 bytes. A null entry still adds a zero-filled buffer.
      for (byte[] feature : (List<byte[]>) features) {
         ByteBuffer featureCopy = ByteBuffer.allocateDirect(2000);
         featureCopy.order(ByteOrder.nativeOrder());
         if (feature != null) {
            featureCopy.put(feature, 0, 2000);
         }

         // The copy is kept with its position reset to 0, so later native reads start at the first
         // byte.
         this.registeredFeatures.add(featureCopy);
         ((Buffer) featureCopy).clear();
      }

      // Calls JNIFunction13 for slots 0 and 1 and unloadTemplate for slot 0 before any setting is
      // applied.
      this.wrapper.JNIFunction13(0);
      this.wrapper.JNIFunction13(1);
      this.wrapper.unloadTemplate(context, 0);
      // Both slots receive identical score and detection settings from the current view config.
      applyFaceScoreConfig(context, this.wrapper, 0, this.config.mFaceprint);
      applyFaceScoreConfig(context, this.wrapper, 1, this.config.mFaceprint);
      applyFastDetectionConfig(context, this.wrapper, 0, this.config.mFaceprint);
      applyFastDetectionConfig(context, this.wrapper, 1, this.config.mFaceprint);
      this.state = RecoStatus.PREVIEW;
      this.startTime = System.currentTimeMillis();
      this.frameCount = 0;
      // Logs the active view config thresholds and dumps its camera and liveness sections.
      FaceprintConfig.FaceprintViewConfig viewConfig = this.config.mFaceprint.getCurrentViewConfig();
      Logger.d("## FaceprintViewConfig");
      Logger.d("## mFaceQualityScore=" + viewConfig.mFaceQualityScore);
      Logger.d("## mFaceFrontalScore=" + viewConfig.mFaceFrontalScore);
      Logger.d("## mFaceEyeClosingScore1=" + viewConfig.mFaceEyeClosingScore1);
      Logger.d("## mFaceEyeClosingScore2=" + viewConfig.mFaceEyeClosingScore2);
      Logger.d("## mUsesFastDetection=" + viewConfig.mUsesFastDetection);
      viewConfig.mCameraConfig.dump();
      viewConfig.mFaceLiveness.dump();
   }

   // Each setting is only applied while the engine slot is initialized (state 2).
   public static void applyFaceScoreConfig(Context context, NeoFaceWrapper wrapper, int index, FaceprintConfig faceprintConfig) {
      // An index outside NeoFaceWrapper.locks skips the setting silently. Each call holds that
      // slot's lock, so it cannot interleave with other code synchronizing on the same slot
      // object.
      FaceprintConfig.FaceprintViewConfig viewConfig = faceprintConfig.getCurrentViewConfig();
      float qualityScore = viewConfig.mFaceQualityScore;
      if (index >= 0) {
         Object[] locks = NeoFaceWrapper.locks;
         if (index < locks.length) {
            synchronized (locks[index]) {
               if (wrapper.getState() == 2) {
                  wrapper.JNIFunction38(context, context.getAssets(), index, qualityScore);
               }
            }
         }
      }

      float frontalScore = viewConfig.mFaceFrontalScore;
      if (index >= 0) {
         Object[] locks = NeoFaceWrapper.locks;
         if (index < locks.length) {
            synchronized (locks[index]) {
               if (wrapper.getState() == 2) {
                  wrapper.JNIFunction39(context, context.getAssets(), index, frontalScore);
               }
            }
         }
      }

      // Both eye-closing values go in a single JNIFunction40 call.
      float eyeClosingScore1 = viewConfig.mFaceEyeClosingScore1;
      float eyeClosingScore2 = viewConfig.mFaceEyeClosingScore2;
      if (index >= 0) {
         Object[] locks = NeoFaceWrapper.locks;
         if (index < locks.length) {
            synchronized (locks[index]) {
               if (wrapper.getState() == 2) {
                  wrapper.JNIFunction40(context, context.getAssets(), index, eyeClosingScore1, eyeClosingScore2);
               }
            }
         }
      }
   }

   /**
    * Applies four per-slot settings with the same index range, lock and state-2 guard as
    * applyFaceScoreConfig. After those, it applies the still-liveness threshold.
    */
   public static void applyFastDetectionConfig(Context context, NeoFaceWrapper wrapper, int index, FaceprintConfig faceprintConfig) {
      FaceprintConfig.FaceprintViewConfig viewConfig = faceprintConfig.getCurrentViewConfig();
      int fastDetection = viewConfig.mUsesFastDetection.intValue();
      if (index >= 0) {
         Object[] locks = NeoFaceWrapper.locks;
         if (index < locks.length) {
            synchronized (locks[index]) {
               if (wrapper.getState() == 2) {
                  wrapper.JNIFunction41(context, context.getAssets(), index, fastDetection);
               }
            }
         }
      }

      // The config value is read as an int and widened to float for JNIFunction42.
      float reliability = viewConfig.mRecognitionReliability.intValue();
      if (index >= 0) {
         Object[] locks = NeoFaceWrapper.locks;
         if (index < locks.length) {
            synchronized (locks[index]) {
               if (wrapper.getState() == 2) {
                  wrapper.JNIFunction42(context, context.getAssets(), index, reliability);
               }
            }
         }
      }

      int detectionCycle = viewConfig.mFastDetectionCycle.intValue();
      if (index >= 0) {
         Object[] locks = NeoFaceWrapper.locks;
         if (index < locks.length) {
            synchronized (locks[index]) {
               if (wrapper.getState() == 2) {
                  wrapper.JNIFunction47(context, context.getAssets(), index, detectionCycle);
               }
            }
         }
      }

      int retryMode = viewConfig.mRetryMode.intValue();
      if (index >= 0) {
         Object[] locks = NeoFaceWrapper.locks;
         if (index < locks.length) {
            synchronized (locks[index]) {
               if (wrapper.getState() == 2) {
                  wrapper.JNIFunction48(context, context.getAssets(), index, retryMode);
               }
            }
         }
      }

      // The still-liveness algorithm is passed to setThreshold only when still liveness is
      // enabled. This call takes no slot lock and has no state check.
      if (viewConfig.mFaceLiveness.mStillLiveness.mEnable) {
         wrapper.setThreshold(context, index, viewConfig.mFaceLiveness.mStillLiveness.mAlgorithm.intValue());
      }
   }

   /**
    * Works only in PREVIEW or WORKING. It recreates whichever of the thread and handlers is
    * missing and discards images already queued. In any other state it returns false and changes
    * nothing.
    */
   public boolean resumeSession() {
      if (this.state != RecoStatus.PREVIEW && this.state != RecoStatus.WORKING) {
         return false;
      } else {
         if (this.backgroundThread == null) {
            this.backgroundThread = new HandlerThread("nf_background_thread");
            this.backgroundThread.start();
         }

         if (this.backgroundHandler == null) {
            // If the thread survived but the handler is gone, a new handler is attached to the
            // existing thread's looper.
            this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
         }

         if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
         }

         if (this.messageHandler == null) {
            this.messageHandler = new Handler(Looper.getMainLooper());
         }

         if (this.imageQueue != null) {
            this.imageQueue.closeAll();
         }

         return true;
      }
   }

   /**
    * Needs PREVIEW and a current face, otherwise it shows the no-face message and returns false.
    * On success it freezes referenceFace and builds the liveness actions. It then either moves
    * straight to WORKING or first extracts a template. When extraction fails, the state stays
    * PREVIEW, apart from the registration path, which sets FAIL.
    */
   public boolean beginMatch(Context context) {
      if (this.state == RecoStatus.PREVIEW && this.currentFace != null) {
         this.referenceFace = this.currentFace;
         this.livenessActions = LivenessActionFactory.buildActions(context, this.config, this);
         this.actionCount = this.livenessActions.size();
         if (this.livenessActions.size() > 0) {
            // Only the head action is configured for slot 0 and given this session as its
            // callback. The later ones are set up in handleFrameResult as each predecessor is
            // removed.
            this.livenessActions.get(0).configNeoface(context, this.wrapper, 0, this.config.mFaceprint.getCurrentViewConfig());
            this.livenessActions.get(0).setReferenceFaceInfo(this.wrapper, this.referenceFace);
            this.livenessActions.get(0).setLivenessActionCallback(this);
            // Posted because the state is still PREVIEW here. notifyEvent drops events in any
            // state other than PREVIEW or WORKING.
            this.notifyEvent(this.callback, ProgressPhase.START, this.actionCount, 0L);
         }

         // With no liveness requirement, no template is extracted, so featureBuffer stays as it
         // was until an action supplies one.
         if (!this.needsLiveness()) {
            this.setState(RecoStatus.WORKING);
            return true;
         }

         boolean prepared;
         // Labeled block: each break prepare skips the buffer copy with prepared set to false.
         prepare: {
            if (this.isRegistrationStage()) {
               // An empty registered list fails at once without touching the engine. matchFeature
               // enrolls slot 0 into templateBuffer before searching, so on success templateBuffer
               // holds the new feature.
               if (this.registeredFeatures == null || this.registeredFeatures.size() == 0
                     || !this.matchFeature(this.templateBuffer, this.registeredFeatures)) {
                  this.setState(RecoStatus.FAIL);
                  this.showResultMessage(this.context.getString(this.fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                        ? R.string.FS_NFW_reg_ng : R.string.FS_NFW_auth_ng), 60000);
                  prepared = false;
                  break prepare;
               }
            } else {
               synchronized (this) {
                  // Uses the same monitor as processFrame and matchFeature, so slot 0 is not
                  // driven by two threads at once. Any enrollFace result other than 1 aborts.
                  if (this.wrapper.enrollFace(this.context, 0, this.templateBuffer) != 1) {
                     prepared = false;
                     break prepare;
                  }
               }
            }

            ((Buffer) this.templateBuffer).clear();
            // The clear reset the position, so all 2000 bytes of capacity are copied. duplicate()
            // leaves templateBuffer's own position untouched. featureBuffer then receives a
            // separate copy of those bytes.
            this.templateBytes = new byte[this.templateBuffer.capacity()];
            this.templateBuffer.duplicate().get(this.templateBytes);
            this.featureBuffer = ByteBuffer.allocateDirect(2000);
            this.featureBuffer.order(ByteOrder.nativeOrder());
            this.featureBuffer.put(this.templateBytes, 0, this.templateBytes.length);
            prepared = true;
         }

         if (!prepared) {
            return false;
         }

         this.setState(RecoStatus.WORKING);
         return true;
      }

      FaceprintConfig.FaceprintViewConfig viewConfig = this.config.mFaceprint.getCurrentViewConfig();
      this.showToast(this.context.getString(R.string.FS_NFW_not_find_face), 99, viewConfig.mShowMessageTime.intValue());
      return false;
   }

   /**
    * Ignores frames in SUCCESS, FAIL and PREPARE. The engine call runs under this object's
    * monitor, and the result is handled outside it.
    */
   public final void processFrame(ByteBuffer buffer, int width, int height) {
      if (this.state != RecoStatus.SUCCESS && this.state != RecoStatus.FAIL && this.state != RecoStatus.PREPARE) {
         FrameResult result;
         synchronized (this) {
            LivenessAction firstAction;
            if (this.livenessActions != null && this.livenessActions.size() != 0) {
               firstAction = this.livenessActions.get(0);
            } else {
               firstAction = null;
            }

            FrameProcessor processor;
            // A NeoFaceEngine processes the frame only when the head action reports capability bit
            // 4 (value 4). Otherwise a plain FrameProcessor is used.
            if (firstAction != null && (firstAction.getCapability() & 4) == 4) {
               processor = new NeoFaceEngine();
            } else {
               processor = new FrameProcessor();
            }

            long flags;
            if (this.matchEnabled) {
               flags = 1L;
            } else {
               flags = 0L;
            }

            // Flag bit 0 mirrors matchEnabled. Pre-registration and auto-registration add bits of
            // value 2 and 4, so matchEnabled with MODE_AUTO_REG gives 1 | 2 | 4 = 7.
            if (this.regSubMode == FeatureManager.REGSUB_MODE.MODE_PRE_REG || this.regSubMode == FeatureManager.REGSUB_MODE.MODE_AUTO_REG) {
               flags |= 2L | 4L;
            }

            result = processor.processFrame(this.context, this.wrapper, this.frameBuffer, width, height, flags);
         }

         // A result of zero or below is treated as an engine failure: FATAL_FAIL, then callback
         // code 1 after 100 ms.
         if (result.result <= 0) {
            this.setState(RecoStatus.FATAL_FAIL);
            this.notifyCallbackDelayed(this.callback, 1, null, null, null);
            return;
         }

         this.lastFrame = result;
         this.currentFace = result.faceInfo;
         // In PREVIEW the face carries a fresh LivenessNoneAction. In WORKING it carries the
         // current head action, or null when none remain.
         if (this.state == RecoStatus.PREVIEW) {
            this.currentFace.livenessAction = new LivenessNoneAction(this.context, this);
         } else if (this.state == RecoStatus.WORKING) {
            LivenessAction action;
            if (this.livenessActions.size() > 0) {
               action = this.livenessActions.get(0);
            } else {
               action = null;
            }

            this.currentFace.livenessAction = action;
         }

         // The finally block keeps the shared counter balanced and frameCount advancing even if
         // handling throws.
         try {
            activeFrameCount.incrementAndGet();
            this.handleFrameResult(result);
         } finally {
            activeFrameCount.decrementAndGet();
            ++this.frameCount;
         }
      }
   }

   public final void handleFrameResult(FrameResult frame) {
      ProcessMode processMode = ProcessMode.NONE;
      FaceprintConfig.FaceprintViewConfig viewConfig = this.config.mFaceprint.getCurrentViewConfig();
      // resultCodes[0] picks one guidance toast: 200, 201, 100, 101 and 102 each have their own
      // string. Otherwise WORKING shows the head action's guide text, and PREVIEW shows the
      // see-center prompt with code 300 when liveness is needed. A later showToast in this call
      // replaces this one, because each post cancels the pending message.
      int[] codes = frame.resultCodes;
      if (codes[0] == 200) {
         this.showToast(this.context.getString(R.string.FS_toast_mask_weared), 200, viewConfig.mShowMessageTime.intValue());
      } else if (codes[0] == 201) {
         this.showToast(this.context.getString(R.string.FS_toast_sunglasses_weared), 201, viewConfig.mShowMessageTime.intValue());
      } else if (codes[0] == 100) {
         this.showToast(this.context.getString(R.string.FS_toast_too_small), 100, viewConfig.mShowMessageTime.intValue());
      } else if (codes[0] == 101) {
         this.showToast(this.context.getString(R.string.FS_toast_low_quality), 101, viewConfig.mShowMessageTime.intValue());
      } else if (codes[0] == 102) {
         this.showToast(this.context.getString(R.string.FS_toast_not_frontal), 102, viewConfig.mShowMessageTime.intValue());
      } else if (this.state != RecoStatus.PREVIEW) {
         if (this.livenessActions.size() > 0) {
            this.showToast(this.livenessActions.get(0).getGuideText(), 0, viewConfig.mShowMessageTime.intValue());
         }
      } else if (this.needsLiveness()) {
         this.showToast(this.context.getString(R.string.FS_NFW_see_center), 300, viewConfig.mShowMessageTime.intValue());
      }

      if (frame.result == 99) {
         // No face in the frame.
         this.faceFoundTime = 0L;
         // A head action that has timed out while no face is visible ends the session with
         // resultCode 96. The registration-failure string is chosen when sessionMode is 1 or
         // fidoMode is REGISTER.
         if (this.state == RecoStatus.WORKING && this.livenessActions.size() != 0 && this.livenessActions.get(0).isTimeOut()) {
            this.resultCode = 96;
            this.setState(RecoStatus.FAIL);
            this.showResultMessage(this.context.getString(this.sessionMode != 1 && this.fidoMode != FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                  ? R.string.FS_NFW_auth_ng : R.string.FS_NFW_reg_ng), 60000);
         }

         this.showToast(this.context.getString(R.string.FS_NFW_not_find_face), 99, viewConfig.mShowMessageTime.intValue());
         this.currentFace = null;
         FaceInfo emptyFace = new FaceInfo();
         // Zero-size rectangle that keeps this frame's guidance code.
         this.lastFaceResult = new FaceRegion(new Rect(0, 0, 0, 0), frame.resultCodes[0]);
         if (this.state == RecoStatus.PREVIEW) {
            emptyFace.livenessAction = new LivenessNoneAction(this.context, this);
         } else if (this.state == RecoStatus.WORKING) {
            LivenessAction action = null;
            if (this.livenessActions.size() > 0) {
               action = this.livenessActions.get(0);
            }

            emptyFace.livenessAction = action;
         }

         // Reuses the previous FrameResult object and overwrites its faceInfo, so the renderer
         // sees an empty face with the previous frame size.
         FrameResult last = this.lastFrame;
         last.faceInfo = emptyFace;
         this.notifyRenderer(this.renderer, this.lastFaceResult, last, this.state, processMode);
         // With mMustKeepFace, losing the face at any point while WORKING fails the session with
         // 5005.
         if (this.state == RecoStatus.WORKING && viewConfig.mLiveness.mMustKeepFace) {
            this.resultCode = 5005;
            this.setState(RecoStatus.FAIL);
            this.showResultMessage(this.context.getString(this.sessionMode != 1 && this.fidoMode != FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                  ? R.string.FS_NFW_auth_ng : R.string.FS_NFW_reg_ng), 60000);
         }

         return;
      }

      // True on the first frame after the last action was removed, or at once when beginMatch
      // built no actions.
      if (this.isWorkingWithoutActions()) {
         this.faceDetected = true;
      }

      // Only a frame result of exactly 1 counts as a held face. Any other positive value resets
      // the hold timer.
      if (this.state == RecoStatus.PREVIEW) {
         if (frame.result != 1) {
            this.faceFoundTime = 0L;
         } else if (this.faceCheckEnabled.get()) {
            FaceprintConfig.FaceprintViewConfig currentConfig = this.config.mFaceprint.getCurrentViewConfig();
            if (!currentConfig.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_NONE)) {
               // Start matching once the face has stayed in view long enough.
               long now = System.currentTimeMillis();
               long foundTime = this.faceFoundTime;
               // The first qualifying frame stamps the time, and a later one past mSeeCenterTime
               // starts matching. With mSeeCenterTime 1000 and a first stamp at t=0, a frame at
               // t=1001 triggers it. If beginMatch leaves the state in PREVIEW, faceFoundTime is
               // kept, so the next held frame retries immediately.
               if (foundTime == 0L) {
                  this.faceFoundTime = System.currentTimeMillis();
               } else if (now - foundTime > currentConfig.mSeeCenterTime) {
                  UIUtils.blip(this.context);
                  this.beginMatch(this.context);
               }
            } else {
               this.beginMatch(this.context);
            }
         }
      }

      // Liveness actions advance only on frames with result 1. The action gets the current face
      // first, then its score is recorded unless the action is still IDLE.
      if (this.livenessActions.size() > 0 && frame.result == 1) {
         List<LivenessAction> actions = this.livenessActions;
         FaceInfo face = this.currentFace;
         if (actions.size() > 0) {
            LivenessAction firstAction = actions.get(0);
            if (face != null) {
               firstAction.updateFaceInfo(face);
               this.recordScore(null, firstAction, face);
            }
         }

         LivenessAction.ACTION_STATUS status;
         if (this.livenessActions.size() <= 0) {
            status = LivenessAction.ACTION_STATUS.IDLE;
         } else {
            status = this.livenessActions.get(0).getStatus();
         }

         if (status == LivenessAction.ACTION_STATUS.DETECTED) {
            // With liveness required, matchFeature enrolls the current face into templateBuffer.
            // It then checks that face against the feature captured in beginMatch, so a different
            // person fails with 5005.
            if (this.needsLiveness()) {
               if (!this.matchFeature(this.templateBuffer, new ArrayList<>(Collections.singleton(this.featureBuffer)))) {
                  this.resultCode = 5005;
                  this.setState(RecoStatus.FAIL);
                  this.showResultMessage(this.context.getString(this.sessionMode != 1 && this.fidoMode != FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                        ? R.string.FS_NFW_auth_ng : R.string.FS_NFW_reg_ng), 60000);
                  return;
               }
            } else {
               // Without liveness, the finished action's feature becomes both featureBuffer and
               // templateBuffer. A null feature fails with 5005.
               this.featureBuffer = this.livenessActions.get(0).getFeature();
               ByteBuffer feature = this.livenessActions.get(0).getFeature();
               this.templateBuffer = feature;
               if (feature == null) {
                  this.resultCode = 5005;
                  this.setState(RecoStatus.FAIL);
                  this.showResultMessage(this.context.getString(this.sessionMode != 1 && this.fidoMode != FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                        ? R.string.FS_NFW_auth_ng : R.string.FS_NFW_reg_ng), 60000);
                  return;
               }

               this.templateBytes = new byte[feature.capacity()];
               this.templateBuffer.duplicate().get(this.templateBytes);
            }

            this.onActionsUpdated(this.livenessActions);
            if (!viewConfig.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_NONE)) {
               UIUtils.blip(this.context);
            }

            // The head action's cache is freed and the action removed before progress is reported.
            // With 3 actions, the first removal leaves 2, so done is 3 - 2 = 1. The new head is
            // configured against the same referenceFace.
            List<LivenessAction> remaining = this.livenessActions;
            int total = this.actionCount;
            if (remaining.size() > 0) {
               remaining.get(0).deleteResourceCache();
               remaining.remove(0);
               this.notifyEvent(this.callback, ProgressPhase.DETECTED, total, total - remaining.size());
               if (remaining.size() > 0) {
                  remaining.get(0).configNeoface(this.context, this.wrapper, 0, this.config.mFaceprint.getCurrentViewConfig());
                  remaining.get(0).setReferenceFaceInfo(this.wrapper, this.referenceFace);
               }
            }

            // Runs once no actions remain. It requires readTemplate to return 1 and the single
            // float it writes to be at least mStillLiveness.mScore. A failed read counts as not
            // live, and a disabled check counts as live.
            if (this.isWorkingWithoutActions()) {
               FaceprintConfig.FaceprintViewConfig currentConfig = this.config.mFaceprint.getCurrentViewConfig();
               boolean stillLive;
               if (currentConfig.mFaceLiveness.mStillLiveness.mEnable) {
                  FloatBuffer score = FaceInfo.allocateDirectFloatBuffer(1);
                  if (this.wrapper.readTemplate(this.context, 0, score) == 1) {
                     float threshold = currentConfig.mFaceLiveness.mStillLiveness.mScore;
                     Logger.d("#### still score = " + score.get(0));
                     stillLive = score.get(0) >= threshold;
                  } else {
                     stillLive = false;
                  }
               } else {
                  stillLive = true;
               }

               if (!stillLive) {
                  this.resultCode = 5005;
                  this.setState(RecoStatus.FAIL);
                  this.showResultMessage(this.context.getString(R.string.FS_GL2_liveness_ng), 60000);
                  return;
               }
            }
         } else if (status == LivenessAction.ACTION_STATUS.TIMEOUT) {
            this.resultCode = 96;
            this.setState(RecoStatus.FAIL);
            this.showResultMessage(this.context.getString(this.sessionMode == 1 || this.fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                  ? R.string.FS_NFW_reg_ng : R.string.FS_NFW_auth_ng), 60000);
         } else if (status == LivenessAction.ACTION_STATUS.FAILED) {
            this.resultCode = 5005;
            this.setState(RecoStatus.FAIL);
            this.showResultMessage(this.context.getString(this.sessionMode == 1 || this.fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                  ? R.string.FS_NFW_reg_ng : R.string.FS_NFW_auth_ng), 60000);
         }
      }

      // Without matching, the frame is drawn with an empty rectangle and code 1, and no decision
      // is made.
      if (!this.matchEnabled) {
         this.lastFaceResult = new FaceRegion(new Rect(0, 0, 0, 0), 1);
         this.notifyRenderer(this.renderer, this.lastFaceResult, this.lastFrame, this.state, processMode);
         return;
      }

      // Reads four ints for slot 0. Any result other than 1 ends the session with FATAL_FAIL and
      // callback code 1.
      IntBuffer faceRect = FaceInfo.allocateDirectIntBuffer(4);
      if (this.wrapper.getFaceRect(0, faceRect) != 1) {
         this.setState(RecoStatus.FATAL_FAIL);
         this.notifyCallbackDelayed(this.callback, 1, null, null, null);
         return;
      }

      if (this.faceDetected) {
         int showTime = viewConfig.mShowMessageTime.intValue();
         // Mode 0 only shows the ready message and leaves the state WORKING. Mode 1 rejects an
         // already registered face with 5012 and succeeds while the count stays under the maximum.
         // Otherwise it fails with 5005.
         if (this.sessionMode == 0) {
            this.showToast(this.context.getString(R.string.FS_NFW_ready), 0, showTime);
         } else if (this.sessionMode == 1) {
            if (this.isAlreadyRegistered(this.featureBuffer)) {
               this.resultCode = 5012;
               this.setState(RecoStatus.FAIL);
               this.showResultMessage(this.context.getString(R.string.FS_NFG_already_register), showTime);
            } else if (this.isFeatureCountUnderMax()) {
               this.resultCode = 0;
               this.setState(RecoStatus.SUCCESS);
               this.showToast(this.context.getString(R.string.FS_NFW_reg_ok), 0, showTime);
            } else {
               this.resultCode = 5005;
               this.setState(RecoStatus.FAIL);
               this.showResultMessage(this.context.getString(R.string.FS_already_feature_max_registered), showTime);
            }
         } else {
            // The search uses mVerifyScore. A code of 1 with at least one id is success, and the
            // ids are converted to stored feature IDs for the result.
            NeoFaceWrapper.FaceResult match = this.matchAgainstRegistered(this.featureBuffer, this.registeredFeatures, viewConfig.mVerifyScore);
            if (match.code == 1 && match.ids.size() != 0) {
               this.matchedIds = this.collectFeatureIds(match);
               this.resultCode = 0;
               this.setState(RecoStatus.SUCCESS);
               this.showToast(this.context.getString(this.fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                     ? R.string.FS_NFW_reg_ok : R.string.FS_NFW_auth_ok), 0, showTime);
            } else if (match.code == 1 && !this.isRegistrationStage() && this.fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER) {
               // No match yet: register the face unless it is covered or the feature limit is reached.
               if (!this.isAlreadyRegistered(this.featureBuffer)) {
                  // The two readings are taken only when getAngles returns 1 and, for a frame
                  // result of 1, getPose also returns 1. Any failed read counts as uncovered. The
                  // first value is compared with mMaskScore and the second with mSunglassesScore.
                  int frameStatus = frame.result;
                  int[] frameCodes = frame.resultCodes;
                  FloatBuffer maskScore = FaceInfo.allocateDirectFloatBuffer(1);
                  FloatBuffer sunglassesScore = FaceInfo.allocateDirectFloatBuffer(1);
                  boolean covered;
                  if ((frameStatus != 1 || this.wrapper.getPose(0, maskScore) == 1) && this.wrapper.getAngles(0, sunglassesScore) == 1) {
                     float mask = maskScore.get(0);
                     float sunglasses = sunglassesScore.get(0);
                     FaceprintConfig.FaceprintViewConfig currentConfig = this.config.mFaceprint.getCurrentViewConfig();
                     if (mask >= currentConfig.mMaskScore) {
                        // Writing 200 or 201 into the frame's codes is what selects the failure
                        // message a few lines below.
                        frameCodes[0] = 200;
                        covered = true;
                     } else if (sunglasses >= currentConfig.mSunglassesScore) {
                        frameCodes[0] = 201;
                        covered = true;
                     } else {
                        covered = false;
                     }
                  } else {
                     covered = false;
                  }

                  if (covered) {
                     this.faceDetected = false;
                     this.resultCode = 5005;
                     this.setState(RecoStatus.FAIL);
                     this.showResultMessage(this.context.getString(frame.resultCodes[0] == 200
                           ? R.string.FS_toast_mask_weared : R.string.FS_toast_sunglasses_weared), showTime);
                  } else if (this.isFeatureCountUnderMax()) {
                     this.resultCode = 0;
                     this.setState(RecoStatus.SUCCESS);
                     this.showToast(this.context.getString(R.string.FS_NFW_reg_ok), 0, showTime);
                  } else {
                     this.resultCode = 5005;
                     this.setState(RecoStatus.FAIL);
                     this.showResultMessage(this.context.getString(R.string.FS_already_feature_max_registered), showTime);
                  }
               } else {
                  // A face that matches an existing registration is refused with 5012.
                  this.resultCode = 5012;
                  this.setState(RecoStatus.FAIL);
                  this.showResultMessage(this.context.getString(R.string.FS_NFW_reg_ng), 60000);
               }
            } else {
               this.resultCode = 5005;
               this.setState(RecoStatus.FAIL);
               this.showResultMessage(this.context.getString(this.fidoMode != FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
                     ? R.string.FS_NFW_auth_ng : R.string.FS_NFW_reg_ng), 60000);
            }
         }

         // The finisher runs after mReverbDispTime ms on SUCCESS and at once in any other state.
         // It is posted on every frame that reaches this block.
         this.uiHandler.postDelayed(this.delayedTask, this.state == RecoStatus.SUCCESS ? viewConfig.mReverbDispTime.longValue() : 0L);
      }

      // The rectangle is mirrored horizontally.
      ((Buffer) faceRect).clear();
      // Each get() advances the buffer, in the order right, top, left, bottom. X values are
      // mirrored as width - x - 1: width 640 and x 100 give 539. Y values pass through unchanged.
      int right = this.frameSize.getWidth() - faceRect.get() - 1;
      int top = faceRect.get();
      int left = this.frameSize.getWidth() - faceRect.get() - 1;
      int bottom = faceRect.get();
      // On a terminal state, lastSize records the frame as height by width in portrait and width
      // by height otherwise. This also makes notifyRenderer pass previewBytes.
      if (this.state == RecoStatus.SUCCESS || this.state == RecoStatus.FAIL) {
         int first = this.frameSize.getHeight();
         int second = this.frameSize.getWidth();
         if (!ImageUtils.isPortrait(this.context)) {
            first = this.frameSize.getWidth();
            second = this.frameSize.getHeight();
         }

         this.lastSize = new LocalSize(first, second);
      }

      this.lastFaceResult = new FaceRegion(new Rect(left, top, right, bottom), frame.resultCodes[0]);
      this.frameSize = new LocalSize(this.frameSize.getWidth(), this.frameSize.getHeight());
      this.notifyRenderer(this.renderer, this.lastFaceResult, this.lastFrame, this.state, processMode);
   }

   /**
    * Setting the current state again does nothing, so repeated failures post no duplicate
    * callbacks. The new state is stored before any side effect, so code called from here sees it.
    */
   public void setState(RecoStatus newState) {
      if (this.state == newState) {
         return;
      }

      this.state = newState;
      boolean recorded = true;
      // Returning to PREVIEW clears the face data, frees action caches, replaces the action list
      // and restarts the background thread if needed. The renderer gets status FAIL to clear the
      // drawing, and the START event reuses the previous actionCount.
      if (newState == RecoStatus.PREVIEW) {
         this.faceDetected = false;
         this.currentFace = null;
         this.referenceFace = null;
         this.featureBuffer = null;
         this.lastFaceResult = new FaceRegion(new Rect(0, 0, 0, 0), 0);
         this.notifyRenderer(this.renderer, this.lastFaceResult, this.lastFrame, RecoStatus.FAIL, ProcessMode.NONE);
         if (this.livenessActions != null && this.livenessActions.size() != 0) {
            for (LivenessAction action : this.livenessActions) {
               action.deleteResourceCache();
            }
         }

         this.livenessActions = new ArrayList<>();
         this.notifyEvent(this.callback, ProgressPhase.START, this.actionCount, 0L);
         if (this.backgroundThread == null) {
            this.backgroundThread = new HandlerThread("nf_background_thread");
            this.backgroundThread.start();
            this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
         }
      } else if (newState == RecoStatus.SUCCESS || newState == RecoStatus.FAIL || newState == RecoStatus.CANCEL) {
         this.backgroundHandler = null;
         HandlerThread thread = this.backgroundThread;
         if (thread != null) {
            thread.quit();
            this.backgroundThread = null;
         }

         this.setFaceCheckEnabled(!isAutoCaptureAllowed(this.config));
      }

      // In session mode 2, success resets the limiter and failure records an attempt. An
      // FSException sets 5013, and a blocked limiter then overrides resultCode with 5009.
      if ((newState == RecoStatus.SUCCESS || newState == RecoStatus.FAIL) && this.sessionMode == 2) {
         RecoStatus current = this.state;
         try {
            if (current == RecoStatus.SUCCESS) {
               this.recordManager.reset(this.context);
            } else if (current == RecoStatus.FAIL) {
               this.recordManager.recordAttempt(this.context);
            }
         } catch (FSException e) {
            recorded = false;
         }

         if (!recorded) {
            this.resultCode = 5013;
         }

         this.resultCode = this.recordManager.isBlocked(this.context).booleanValue() ? 5009 : this.resultCode;
      }

      this.onStateChanged(newState, this.livenessActions);
      RecognitionCallback currentCallback = this.callback;
      int code = this.resultCode;
      // The callback and resultCode are captured now, so later changes to either do not alter this
      // notification.
      this.mainHandler.post(new StatusNotifyTask(this, currentCallback, newState, code));
      // The result task is posted only for SUCCESS, FAIL and FATAL_FAIL, not for CANCEL or the
      // running states.
      if (newState == RecoStatus.SUCCESS || newState == RecoStatus.FAIL || newState == RecoStatus.FATAL_FAIL) {
         this.uiHandler.post(new ResultDispatchTask(this, this.resultCode));
      }
   }

   /**
    * TRUE only when the window style is not popup, the recognition screen is empty and the
    * attention mode is countdown. Any one failing condition gives FALSE.
    */
   public static Boolean isAutoCaptureAllowed(FSConfig config) {
      if (FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_POPUP.equals(config.mFaceprint.getCurrentViewConfig().mWindowStyle)) {
         return Boolean.FALSE;
      } else if (!TextUtils.isEmpty(config.mFaceprint.getCurrentViewConfig().mRecognitionScreen)) {
         return Boolean.FALSE;
      } else if (!FaceprintConfig.FaceprintViewConfig.ATTENTION_MODE_COUNTDOWN.equals(config.mFaceprint.getCurrentViewConfig().mAttentionMode)) {
         return Boolean.FALSE;
      } else {
         return Boolean.TRUE;
      }
   }

   /**
    * Removing every pending message first means only the newest message posted within 10 ms is
    * shown. This also cancels a pending result message.
    */
   public void showToast(String message, int code, int duration) {
      this.messageHandler.removeCallbacksAndMessages(null);
      this.messageHandler.postDelayed(new ShowMessageTask(this, code, message, duration), 10L);
   }

   /**
    * Quits the background thread, drops its handler and closes queued images. The return value is
    * true in every case.
    */
   public boolean release() {
      Handler handler = this.backgroundHandler;
      if (handler != null) {
         handler.removeCallbacks(this.backgroundThread);
         this.backgroundHandler = null;
      }

      HandlerThread thread = this.backgroundThread;
      if (thread != null) {
         thread.quit();
         this.backgroundThread = null;
      }

      handler = this.mainHandler;
      if (handler != null) {
         handler.removeCallbacks((Runnable) null);
      }

      handler = this.messageHandler;
      if (handler != null) {
         handler.removeCallbacks((Runnable) null);
      }

      ImageQueue<Image> queue = this.imageQueue;
      if (queue != null) {
         queue.closeAll();
      }

      return true;
   }

   /**
    * Enrolls slot 0 into the given buffer and returns false without searching if that fails.
    * Otherwise it searches the candidates with the configured verify score and target check and
    * records the score. It returns true when at least one id matched.
    */
   public final boolean matchFeature(ByteBuffer feature, List<ByteBuffer> candidates) {
      NeoFaceWrapper.FaceResult result;
      synchronized (this) {
         if (this.wrapper.enrollFace(this.context, 0, feature) != 1) {
            return false;
         }

         FaceprintConfig.FaceprintViewConfig viewConfig = this.config.mFaceprint.getCurrentViewConfig();
         result = this.wrapper.searchFaces(this.context, 0, feature, candidates, viewConfig.mVerifyScore, viewConfig.mCheckTargetFeature);
         this.recordScore(result, null, this.currentFace);
      }

      ArrayList<Number> ids = result.ids;
      return ids != null && ids.size() != 0;
   }

   /**
    * Nothing is drawn while WORKING with an empty action list. This covers the frames between the
    * last action finishing and the decision.
    */
   public final void notifyRenderer(DrawFaceRectCallback target, FaceRegion region, FrameResult frame, RecoStatus status, ProcessMode processMode) {
      if (status == RecoStatus.WORKING && this.livenessActions.size() == 0) {
         return;
      }

      FaceInfo face = frame.faceInfo;
      LocalSize size = frame.size;
      LocalSize savedSize = this.lastSize;
      target.drawFaceRect(region, face, size, status, processMode, savedSize == null ? null : this.previewBytes, savedSize);
   }

   /**
    * FinishTask runs on the main looper 100 ms later.
    */
   public final void notifyCallbackDelayed(RecognitionCallback target, int code, byte[] feature, FeatureStorageRecord record, ArrayList<String> ids) {
      this.mainHandler.postDelayed(new FinishTask(this, target, code, feature, record, ids), 100L);
   }

   /**
    * Progress events are dropped in any state other than PREVIEW or WORKING.
    */
   public void notifyEvent(RecognitionCallback target, ProgressPhase phase, long total, long done) {
      RecoStatus current = this.state;
      if (current == RecoStatus.PREVIEW || current == RecoStatus.WORKING) {
         this.mainHandler.post(new FaceCallbackTask(this, target, phase, total, done));
      }
   }

   /**
    * Counts the feature about to be added: 4 registered features are checked as 5 against
    * mFeatureMaxCount.
    */
   public Boolean isFeatureCountUnderMax() {
      return new CheckMax<>(this.registeredFeatures.size() + 1L, this.config.mFaceprint.mFeatureMaxCount).check();
   }

   /**
    * Scores are skipped while the given action is still IDLE. A search result is recorded as an
    * identify score, and otherwise the action's liveness score is recorded.
    */
   public final void recordScore(NeoFaceWrapper.FaceResult result, LivenessAction action, FaceInfo face) {
      if (action != null && action.getStatus() == LivenessAction.ACTION_STATUS.IDLE) {
         return;
      }

      if (result != null) {
         this.statistics.addIdentifyScoreInfo(this.context, result, face, this.currentLocation);
         return;
      }

      this.statistics.addLivenessScoreInfo(action, face, this.currentLocation);
   }

   /**
    * Treats each returned id as a position in the stored records and collects that record's
    * featureID. Positions past the end of the records are skipped.
    */
   public ArrayList<String> collectFeatureIds(NeoFaceWrapper.FaceResult result) {
      ArrayList<String> featureIds = new ArrayList<>();
      FeatureStorage storage = new FeatureStorage();
      storage.load(this.context, "3a_fsfc");

      for (int i = 0; i < result.ids.size(); ++i) {
         int index = result.ids.get(i).intValue();
         if (storage.contents.records.size() > index) {
            featureIds.add(storage.contents.records.get(index).featureID);
         }
      }

      return featureIds;
   }

   /**
    * Returns a new empty list on every call.
    */
   public List<Integer> getPendingIds() {
      return new ArrayList<>();
   }

   public List<Integer> getQueuedIds() {
      return new ArrayList<>();
   }

   /**
    * Unlike matchFeature, it neither enrolls first nor records the score, and it takes no lock.
    */
   public final NeoFaceWrapper.FaceResult matchAgainstRegistered(ByteBuffer feature, List<ByteBuffer> candidates, float verifyScore) {
      return this.wrapper.searchFaces(this.context, 0, feature, candidates, verifyScore, this.config.mFaceprint.getCurrentViewConfig().mCheckTargetFeature);
   }

   /**
    * Only session mode 1 checks for duplicates. Other modes, or an empty registered list, return
    * FALSE without searching.
    */
   public final Boolean isAlreadyRegistered(ByteBuffer feature) {
      if (this.sessionMode != 1) {
         return Boolean.FALSE;
      }

      if (this.registeredFeatures.size() == 0) {
         return Boolean.FALSE;
      }

      synchronized (this) {
         FaceprintConfig.FaceprintViewConfig viewConfig = this.config.mFaceprint.getCurrentViewConfig();
         NeoFaceWrapper.FaceResult result = this.wrapper.searchFaces(this.context, 0, feature, this.registeredFeatures,
               viewConfig.mVerifyScore, viewConfig.mCheckTargetFeature);
         this.recordScore(result, null, this.currentFace);
         if (result.ids.size() == 0) {
            return Boolean.FALSE;
         }
      }

      return Boolean.TRUE;
   }

   /**
    * Forwards every action event to the onLivenessEvent hook together with the current session
    * fields.
    */
   @Override
   public void notifyLivenessActionEvent(LivenessActionCallback.LIVENESS_ACTION_EVENT_TYPE type, int value) {
      this.onLivenessEvent(type, value, this.livenessActions, this.callback, this.config, this.context);
   }

   /**
    * FALSE only when the liveness type is NONE and the trigger is shake. For example, type NONE
    * with any other trigger still returns TRUE.
    */
   public Boolean needsLiveness() {
      FaceprintConfig.FaceprintViewConfig viewConfig = this.config.mFaceprint.getCurrentViewConfig();
      if (!viewConfig.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_NONE)) {
         return Boolean.TRUE;
      } else if (!viewConfig.mRecoTrigger.equals(FaceprintConfig.FaceprintViewConfig.RECOGNITION_TRIGGER_SHAKE)) {
         return Boolean.TRUE;
      } else {
         return Boolean.FALSE;
      }
   }

   public final Boolean isWorkingWithoutActions() {
      if (this.state == RecoStatus.WORKING && this.livenessActions.size() == 0) {
         return Boolean.TRUE;
      }

      return Boolean.FALSE;
   }

   /**
    * FALSE for pre-registration, and for register mode with auto registration. Every other
    * combination returns TRUE.
    */
   public final Boolean isRegistrationStage() {
      if (this.regSubMode == FeatureManager.REGSUB_MODE.MODE_PRE_REG) {
         return Boolean.FALSE;
      }

      if (this.fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER) {
         if (this.config.mFaceprint.mAutoRegistration) {
            return Boolean.FALSE;
         }

         return Boolean.TRUE;
      }

      if (this.fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE) {
         return Boolean.TRUE;
      }

      return Boolean.TRUE;
   }

   /**
    * CANCEL is set first, which stops the background thread and posts the status. CancelTask then
    * runs on a newly started thread, and each call starts another such thread.
    */
   public void cancel() {
      this.setState(RecoStatus.CANCEL);
      HandlerThread thread = new HandlerThread("cancel_thread");
      thread.start();
      (new Handler(thread.getLooper())).post(new CancelTask(this));
   }

   /**
    * Empty hook called after a liveness action is DETECTED and before it is removed from the
    * queue.
    */
   public void onActionsUpdated(List<LivenessAction> actions) {
   }

   /**
    * Empty hook receiving each liveness action event with the session's current actions, callback
    * and config.
    */
   public void onLivenessEvent(LivenessActionCallback.LIVENESS_ACTION_EVENT_TYPE type, int value, List<LivenessAction> actions, RecognitionCallback target, FSConfig fsConfig, Context context) {
   }

   /**
    * Empty hook called from setState after the new state is stored and before notifications are
    * posted.
    */
   public void onStateChanged(RecoStatus status, List<LivenessAction> actions) {
   }

   /**
    * A null argument installs the no-op callback. A real callback resets the session to PREVIEW,
    * but only when no frame is being handled in any session.
    */
   public synchronized void setCallback(RecognitionCallback newCallback) {
      this.callback = newCallback == null ? new NoOpFaceEventCallback() : newCallback;
      this.lastSize = null;
      if (newCallback != null && activeFrameCount.get() == 0) {
         this.setState(RecoStatus.PREVIEW);
      }
   }

   /**
    * Unboxing a null argument throws NullPointerException.
    */
   public void setFaceCheckEnabled(Boolean enabled) {
      this.faceCheckEnabled.set(enabled);
   }

   /**
    * Same cancel-then-post behaviour as showToast, so a later toast can replace this result
    * message.
    */
   public void showResultMessage(String message, int duration) {
      this.messageHandler.removeCallbacksAndMessages(null);
      this.messageHandler.postDelayed(new ShowResultTask(this, message, duration), 10L);
   }

   /**
    * Null-object default, so the rest of the class can call the callback without null checks.
    */
   public static final class NoOpFaceEventCallback implements RecognitionCallback {
      @Override
      public final void onError(int code) {
      }

      @Override
      public final void onFeatureCreated(int code, byte[] feature, FeatureStorageRecord record, ArrayList<String> ids) {
      }

      @Override
      public final void onNotify(FSFaceRecogListener.NOTIFY_TYPE type, float first, float second, float third) {
      }

      @Override
      public final void onMessage(String message, int code, Boolean flag, int duration) {
      }

      @Override
      public final void onProgress(ProgressPhase phase, long total, long done) {
      }

      @Override
      public final void onStatusChanged(RecoStatus status, int code) {
      }

      @Override
      public final void onFeatureRegistered(int code, byte[] feature, FeatureStorageRecord record, ArrayList<String> ids) {
      }
   }

   public static final class NoOpResultRenderer implements DrawFaceRectCallback {
      @Override
      public final void drawFaceRect(FaceRegion region, FaceInfo face, LocalSize size, RecoStatus status, ProcessMode processMode, byte[] preview, LocalSize previewSize) {
      }
   }

   public static final class NoOpSizeListener implements StatusCallback {
      @Override
      public final void onSizeChanged(LocalSize size) {
      }
   }

   /**
    * Inner class, so each instance keeps a reference to its session.
    */
   public final class NoOpFrameListener implements ImageCallbacks.ImageListener {
      @Override
      public final void onImage(byte[] image, LocalSize size) {
      }
   }

   /**
    * Output of one processed frame. A result of zero or below is fatal, 99 means no face, and only
    * 1 advances matching. resultCodes[0] carries the guidance code, which the covered-face check
    * can overwrite.
    */
   public static final class FrameResult {
      public int result;
      public FaceInfo faceInfo;
      public LocalSize size;
      public int[] resultCodes;
   }
}
