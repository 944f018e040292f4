/*
 * Runs one voiceprint enrollment or verification session behind the speaker-recognition API. The
 * public calls (initialize, startRecog, stopRecog, terminate) wrap their arguments in a Request
 * and ask a state machine for a numbered transition. The machine calls back onEnter and onExit,
 * which are forwarded to per-state listener objects looked up in a map. Recognizer callbacks
 * (onAudio, onResult) store a fresh RecogResult and push the machine on with transition 4 when the
 * code is 0, or 5 otherwise. The listeners share the session's mutable fields (intent, result,
 * recognizer, ready flag, retry count, timeout) and post follow-up work to the main looper.
 * Finishing writes the error code, message, feature bytes and any saved record back into the
 * session intent.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.VoiceprintManagerStore;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.VoiceprintScoreInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.VoiceprintScoreInfoBuilder;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.VoiceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.common.APIPermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSSpeakerRecogAPI;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSSpeakerRecogAPIListener;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

/**
 * Acts at once as the state machine's action listener, the recognizer's callback and the public
 * API; the public entry points are synchronized on this instance, so a callback that calls
 * stopRecog takes the same lock.
 */
public final class VoiceprintSession
  implements VoiceprintStateMachine.StateActionListener, VoiceprintManager.ManagerCallback, FSSpeakerRecogAPI
{
  private Context context = null;
  private FSConfig config = null;
  private FSSpeakerRecogAPIListener listener = null;
  private VoiceprintStateMachine stateMachine = new VoiceprintStateMachine();
  private VoiceprintManager recognizer = null;
  /**
   * Set true by awaitRecognizer once the recognizer reports READY, reset to false each time the
   * verify-state listener is entered, and read by startRecog to decide whether a start request may
   * proceed.
   */
  private Boolean ready = Boolean.valueOf(false);
  private VoiceprintManagerStore engine = null;
  /**
   * Counts failed verification attempts; countRetry compares it with the configured retry limit
   * before incrementing it.
   */
  private int retryCount = 0;
  /**
   * Budget in milliseconds that RecogStateListener spends in 300 ms steps while the calling
   * activity is still in front; with 3000 it allows ten delayed retries, and the eleventh entry
   * throws.
   */
  private long timeout = 3000L;
  /**
   * Replaced by a new object in onAudio, onResult and on entering the verify state, so code that
   * keeps an old reference does not see later results; listeners read it through request.session
   * each time.
   */
  public RecogResult result = null;
  /**
   * Score entries from every onResult call are appended here and handed to result.features; no
   * method in this class clears the list.
   */
  private ArrayList<VoiceprintScoreInfo> features = new ArrayList<>();
  private VoiceprintStorage featureStore = null;
  private String appId = null;
  private String userName = null;
  /**
   * A value of 1 selects enrollment (startEnroll, no retry counting, record saved on success). A
   * value of 2 resets the engine in saveRecord. Other values verify.
   */
  private int mode = 0;
  private FeatureManager.FIDO_MODE fidoMode = FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE;
  private FeatureManager.REGSUB_MODE regSubMode = FeatureManager.REGSUB_MODE.MODE_EMPTY;
  private String callbackId = null;
  private Intent intent = null;
  private CurrentLocation location = null;
  private FeatureStorageRecord featureRecord = null;
  /**
   * onEnter and onExit look the current state up here, so every state the machine enters needs an
   * entry in this map.
   */
  private Map<VoiceprintStateMachine.RecognitionState, VoiceprintStateMachine.StateActionListener> handlers = new StateActionMap(this);

  /**
   * Reads the session parameters from the launch intent's extras but does not store the intent.
   * awaitRecognizer, beginSession and finishSession use this.intent, which only setIntent assigns,
   * from the verify and recog state listeners.
   */
  public VoiceprintSession(Context paramContext, Intent paramIntent) {
    this.stateMachine.setListener(this);
    this.context = paramContext;
    this.result = new RecogResult();
    // Defaults to enrollment mode 1 when the extra is absent; the two enum casts give null when
    // their extras are missing.
    this.mode = paramIntent.getIntExtra("fs_mode", 1);
    this.callbackId = paramIntent.getStringExtra("fs_callback_id");
    this.fidoMode = ((FeatureManager.FIDO_MODE)paramIntent.getSerializableExtra("fs_fidoMode"));
    this.regSubMode = ((FeatureManager.REGSUB_MODE)paramIntent.getSerializableExtra("fs_regSubMode"));
    this.appId = paramIntent.getStringExtra("fs_appid");
    this.userName = paramIntent.getStringExtra("fs_username");

    try
    {
      this.config = ConfigLoader.load(this.context);
    }
    catch (FSException localFSException)
    {
      // config stays null when it cannot be loaded
    }
  }

  /**
   * These static accessors let the inner listener and runnable classes read and write the
   * session's private fields; each setter returns the value it stored.
   */
  public static long setTimeout(VoiceprintSession paramSession, long paramLong) {
    paramSession.timeout = paramLong;
    return paramLong;
  }

  public static Intent setIntent(VoiceprintSession paramSession, Intent paramIntent) {
    paramSession.intent = paramIntent;
    return paramIntent;
  }

  public static CurrentLocation setLocation(VoiceprintSession paramSession, CurrentLocation paramLocation) {
    paramSession.location = paramLocation;
    return paramLocation;
  }

  /**
   * Picks the feature IDs for the registration info. A non-empty list is used as it is. Otherwise
   * the record's single ID is used, or an empty list when there is no record. Example: null IDs
   * with a record whose featureID is "x" give ["x"].
   */
  public static FeatureManager.FeatureRegInfo buildRegInfo(byte[] paramFeature, ArrayList<String> paramFeatureIDs,
      FeatureStorageRecord paramRecord) {
    FeatureManager.FeatureRegInfo localRegInfo = new FeatureManager.FeatureRegInfo();
    localRegInfo.feature = paramFeature;
    localRegInfo.featureIDs = new ArrayList<>();
    if (paramFeatureIDs != null && paramFeatureIDs.size() != 0) {
      localRegInfo.featureIDs = paramFeatureIDs;
    } else if (paramRecord != null) {
      localRegInfo.featureIDs = new ArrayList<>(Collections.singleton(paramRecord.featureID));
    }
    return localRegInfo;
  }

  /**
   * Chooses between the terminate error code and the session result. With request code 97 and
   * result code 0, the info carries 97 and the FS_EMSG_06011 text. With result code 8005, the
   * result's code and message win whatever the request holds.
   */
  public final ErrorInfo buildError(Request paramRequest) {
    ErrorInfo localErrorInfo = new ErrorInfo();
    int errorCode = paramRequest.errorCode;
    String message;
    if (errorCode != 0 && paramRequest.session.result.code == 0) {
      ErrorInfo.setErrorCode(localErrorInfo, errorCode);
      message = this.context.getString(R.string.FS_EMSG_06011);
    } else {
      ErrorInfo.setErrorCode(localErrorInfo, paramRequest.session.result.code);
      message = paramRequest.session.result.message;
    }
    ErrorInfo.setErrorMessage(localErrorInfo, message);
    return localErrorInfo;
  }

  /**
   * Opens the store on the first call and returns the cached instance afterwards. onResult indexes
   * featureStore.contents directly and so depends on an earlier call here.
   */
  private VoiceprintStorage loadFeatureStore(Context paramContext, boolean paramBoolean) {
    if (this.featureStore == null) {
      this.featureStore = VoiceprintStorage.open(paramContext);
    }
    return this.featureStore;
  }

  /**
   * Returns null for null or any non-Request object; the listeners that need a request return
   * early in that case.
   */
  public static Request asRequest(Object paramObject) {
    if (!(paramObject instanceof Request)) {
      return null;
    }
    return (Request)paramObject;
  }

  public static FSSpeakerRecogAPIListener getListener(VoiceprintSession paramSession) {
    return paramSession.listener;
  }

  public static Boolean setReady(VoiceprintSession paramSession, Boolean paramBoolean) {
    paramSession.ready = paramBoolean;
    return paramBoolean;
  }

  public static FSConfig getConfig(VoiceprintSession paramSession) {
    return paramSession.config;
  }

  /**
   * Step 4 resets the engine and step 5 records an attempt. Any other step does nothing and
   * reports true; an FSException from either engine call reports false.
   */
  private Boolean runEngineStep(int paramInt) {
    try {
      if (paramInt == 4) {
        this.engine.reset(this.context);
        return Boolean.valueOf(true);
      }
      if (paramInt == 5) {
        this.engine.recordAttempt(this.context);
        return Boolean.valueOf(true);
      }
    }
    catch (FSException localFSException)
    {
      return Boolean.valueOf(false);
    }
    return Boolean.valueOf(true);
  }

  public static Context getContext(VoiceprintSession paramSession) {
    return paramSession.context;
  }

  public static CurrentLocation getLocation(VoiceprintSession paramSession) {
    return paramSession.location;
  }

  public static VoiceprintManager getRecognizer(VoiceprintSession paramSession) {
    return paramSession.recognizer;
  }

  public static long getTimeout(VoiceprintSession paramSession) {
    return paramSession.timeout;
  }

  public static ArrayList getFeatures(VoiceprintSession paramSession) {
    return paramSession.features;
  }

  public static Intent getIntent(VoiceprintSession paramSession) {
    return paramSession.intent;
  }

  public static String getCallbackId(VoiceprintSession paramSession) {
    return paramSession.callbackId;
  }

  public static int getMode(VoiceprintSession paramSession) {
    return paramSession.mode;
  }

  public final int awaitRecognizer() {
    // poll the recognizer state until it is ready, at most 50 times 100 ms
    for (int i = 0; i < 50 && !this.ready.booleanValue(); i++) {
      int state = this.recognizer.state;
      int readyState = VoiceprintManager.ManagerState.READY;
      if (state == readyState) {
        this.ready = Boolean.valueOf(true);
      }
      // Any state other than STARTING or READY ends the polling at once and leaves ready false, so
      // the session fails with 8002 below. The loop waits at most 50 × 100 ms = 5 s.
      if (state != VoiceprintManager.ManagerState.STARTING && state != readyState) {
        break;
      }
      try {
        Thread.sleep(100L);
      }
      catch (InterruptedException localInterruptedException) {
      }
    }
    // Loads the stored features that match the intent's fs_featureID extra; the result is used
    // both for the start decision and as the reference list for enroll or verify.
    List localList = VoiceprintStorage.loadFeatures(loadFeatureStore(this.context, false).contents,
        this.intent.getStringExtra("fs_featureID"));
    RecogResult localResult = this.result;
    Boolean canStart;
    // Three outcomes. Not ready gives 8002. Auto-registration sub-mode with auto-registration
    // disabled in config and no matching features gives 8005 with a message. Anything else starts
    // the recognizer.
    if (!this.ready.booleanValue()) {
      localResult.code = 8002;
      canStart = Boolean.valueOf(false);
    }
    else if (this.regSubMode != FeatureManager.REGSUB_MODE.MODE_AUTO_REG || this.config.mVoiceprint.mAutoRegistration
        || localList != null && localList.size() != 0) {
      canStart = Boolean.valueOf(true);
    }
    else {
      this.result.code = 8005;
      this.result.message = this.context.getString(R.string.FS_EMSG_06011);
      canStart = Boolean.valueOf(false);
    }
    if (canStart.booleanValue()) {
      // Mode 1 enrolls and any other mode verifies; the recognizer's start code becomes the
      // session result and the return value.
      if (this.mode == 1) {
        this.result.code = this.recognizer.startEnroll(this.context, localList);
      }
      else {
        this.result.code = this.recognizer.startVerify(this.context, localList);
      }
    }
    return this.result.code;
  }

  /**
   * Stops location updates when enabled, stops and then closes the recognizer, and copies the
   * outcome into the intent. It returns 0 in every case.
   */
  public final int finishSession(ErrorInfo paramErrorInfo) {
    if (this.config.mCommon.mEnableLocation) {
      CurrentLocation localLocation = this.location;
      if (localLocation != null) {
        localLocation.stop(this.context);
        this.location = null;
      }
    }
    if (this.recognizer != null) {
      releaseRecognizer();
      this.recognizer.close(this.context);
    }
    this.intent.putExtra("fs_errorCode", ErrorInfo.getErrorCode(paramErrorInfo));
    this.intent.putExtra("fs_errorMsg", ErrorInfo.getErrorMessage(paramErrorInfo));
    this.intent.putExtra("fs_feature", this.result.data);
    this.intent.putExtra("fs_feature_record", this.featureRecord);
    // The recognition status extra is written only when saveRecord stored a record in this
    // session.
    if (this.featureRecord != null) {
      this.intent.putExtra("fs_reco_status", FaceRecoView.RecoStatus.SUCCESS);
    }
    return 0;
  }

  /**
   * Re-reads the extras from the session intent set on entering the verify state; regSubMode keeps
   * the value read by the constructor.
   */
  public final int beginSession(Boolean paramBoolean) {
    this.mode = this.intent.getIntExtra("fs_mode", 1);
    this.callbackId = this.intent.getStringExtra("fs_callback_id");
    this.fidoMode = ((FeatureManager.FIDO_MODE)this.intent.getSerializableExtra("fs_fidoMode"));
    this.appId = this.intent.getStringExtra("fs_appid");
    this.userName = this.intent.getStringExtra("fs_username");
    List localList = VoiceprintStorage.loadFeatures(loadFeatureStore(this.context, false).contents,
        this.intent.getStringExtra("fs_featureID"));
    // Proceeds when the lookup returned a list that either has entries or was not narrowed by a
    // requested fs_featureID. Example: no fs_featureID and an empty list proceeds. An fs_featureID
    // that matches nothing gives code 1 and the FS_EMSG_05002 text.
    if (localList != null && (localList.size() != 0 || this.intent.getStringExtra("fs_featureID") == null)) {
      if (!ASM.AuthntrEntry.isVoiceSupported(this.context)) {
        // Code 1003 is returned before any recognizer or engine is created when the device check
        // fails.
        this.result.code = 1003;
        return 1003;
      }
      this.recognizer = VoiceprintManager.getInstance(this.context);
      this.engine = new VoiceprintManagerStore(this.context);
      // Location tracking is started on the main looper, and the callback is registered before
      // startCapture so recognizer events reach this session.
      new Handler(Looper.getMainLooper()).post(new LocationStarter(this));
      this.recognizer.setCallback(this);
      this.result.code = this.recognizer.startCapture(this.context, paramBoolean.booleanValue());
    }
    else {
      this.result.code = 1;
      this.result.message = this.context.getString(R.string.FS_EMSG_05002);
    }
    return this.result.code;
  }

  public final void releaseRecognizer() {
    this.recognizer.stop(this.context);
  }

  /**
   * Enrollment mode never counts retries. Otherwise the attempt is recorded through the engine
   * first, so a blocked state gives 8013 before the local limit is checked.
   */
  public final void countRetry() {
    if (this.mode == 1) {
      return;
    }
    runEngineStep(5);
    if (this.engine.isBlocked(this.context)) {
      this.result.code = 8013;
      this.result.message = this.context.getString(R.string.FS_EMSG_06010);
    }
    else {
      // With a limit of 3, counts 0, 1 and 2 pass, and the fourth failed attempt (count 3) sets
      // code 97. The counter still increments after the limit is reached.
      if (this.retryCount >= this.config.mVoiceprint.getCurrentViewConfig().mNumberOfRetry.longValue()) {
        this.result.code = 97;
        this.result.message = this.context.getString(R.string.FS_EMSG_06003);
      }
      this.retryCount += 1;
    }
  }

  /**
   * In mode 2 the engine is reset (step 4) before anything is saved.
   */
  public final void saveRecord()
  {
    if (this.mode == 2) {
      runEngineStep(4);
    }
    // Saves only on success, and then only in enrollment or in FIDO registration where no stored
    // feature matched. The register branch reads result.featureIds, which onResult always fills.
    if (((this.result.code == 0) && (this.mode == 1)) || ((this.result.code == 0) && (this.fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER) && (this.result.featureIds.size() == 0))) {
      try {
        this.featureRecord = VoiceprintStorage.addRecord(this.context, VoiceprintStorage.open(this.context), this.result.data, this.location, this.appId, this.userName, this.fidoMode);
        return;
      }
      catch (FSException localFSException) {
        // A storage failure replaces the success code with the exception's code and message, so
        // the intent later reports that error.
        this.result.code = localFSException.errorCode;
        this.result.message = localFSException.getMessage();
        return;
      }
    }
  }

  @Override
  public final void onStateChanged(int paramInt)
  {
    // Posting to the main looper moves the state-change notification onto the main thread,
    // whichever thread the machine ran on.
    new Handler(Looper.getMainLooper()).post(new StateChangeNotifier(this, paramInt));
  }

  @Override
  public final void onEnter(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
  {
    this.handlers.get(paramRecognitionState).onEnter(paramRecognitionState, paramInt, paramObject);
  }

  @Override
  public final void onExit(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
  {
    this.handlers.get(paramRecognitionState).onExit(paramRecognitionState, paramInt, paramObject);
  }

  @Override
  public final void onAudio(int paramInt, byte[] paramArrayOfByte)
  {
    // Any state other than STOP_RECOG is first moved on through stopRecog (transition 3) before
    // the outcome transition.
    if (this.stateMachine.getCurrentState() != VoiceprintStateMachine.RecognitionState.STOP_RECOG) {
      stopRecog();
    }
    Request localRequest = new Request();
    localRequest.session = this;
    localRequest.intent = this.intent;
    this.result = new RecogResult();
    RecogResult localRecogResult = this.result;
    localRecogResult.code = paramInt;
    localRecogResult.data = paramArrayOfByte;
    if (paramInt == 0) {
      this.stateMachine.transit(4, localRequest);
      return;
    }
    this.stateMachine.transit(5, localRequest);
  }

  /**
   * Handles a finished recognition: stops if needed, records the score, maps matched indices to
   * feature IDs, then picks transition 4 or 5.
   */
  @Override
  public final void onResult(int paramInt, byte[] paramArrayOfByte, List<Number> paramList, VoiceprintScoreInfo paramVoiceprintScoreInfo)
  {
    if (this.stateMachine.getCurrentState() != VoiceprintStateMachine.RecognitionState.STOP_RECOG) {
      stopRecog();
    }
    Request localRequest = new Request();
    localRequest.session = this;
    boolean bool = true;
    localRequest.intent = this.intent;
    if (paramVoiceprintScoreInfo != null) {
      // When location is enabled, the score entry gets the latest coordinates, if a fix exists,
      // before it joins the session list.
      if (this.config.mCommon.mEnableLocation) {
        Location localLocation = this.location.getLocation();
        if (localLocation != null) {
          paramVoiceprintScoreInfo.mLatitude = localLocation.getLatitude();
          paramVoiceprintScoreInfo.mLogitude = localLocation.getLongitude();
        }
      }
      this.features.add(paramVoiceprintScoreInfo);
    }
    this.result = new RecogResult();
    this.result.featureIds = new ArrayList<>();
    this.result.data = paramArrayOfByte;
    this.result.code = paramInt;
    this.result.features = this.features;
    // Each number is an index into the cached store's record list; the record at that index
    // supplies the feature ID.
    for (Number localNumber : paramList) {
      this.result.featureIds.add(this.featureStore.contents.records.get(localNumber.intValue()).featureID);
    }
    List localList = VoiceprintStorage.loadFeatures(loadFeatureStore(this.context, false).contents, null);
    // A code of 8005 becomes success only with a non-authenticate FIDO mode, auto-registration on,
    // and CheckMax accepting one more feature. Example: 4 stored features check 5 against
    // mFeatureMaxCount. Every other case keeps the recognizer's code.
    if ((this.result.code == 8005) && (this.fidoMode != FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE) && (this.config.mVoiceprint.mAutoRegistration)) {
      long featureCount = localList.size();
      long maxCount = this.config.mVoiceprint.mFeatureMaxCount;
      if (!new CheckMax<>(featureCount + 1L, maxCount).check()) {
        bool = false;
      }
    }
    else {
      bool = false;
    }
    if (bool) {
      this.result.code = 0;
    }
    if (this.result.code == 0) {
      this.stateMachine.transit(4, localRequest);
      return;
    }
    this.stateMachine.transit(5, localRequest);
  }

  /**
   * Outcome of the current attempt: code 0 means success; data holds the feature bytes that
   * finishSession copies into the intent.
   */
  public static final class RecogResult
  {
    public ArrayList<String> featureIds;
    public int code;
    public String message;
    public ArrayList<VoiceprintScoreInfo> features;
    public byte[] data;
  }

  /**
   * Carries the session, intent and flag into a transition and the listener's result code back
   * out; errorCode is set only by terminate.
   */
  public static final class Request
  {
    public int errorCode;
    public VoiceprintSession session;
    public Intent intent;
    public int result;
    public Boolean flag;
  }

  /**
   * Error code and message that buildError assembles and finishSession writes into the intent.
   */
  public static class ErrorInfo
  {
    private int errorCode;
    private String errorMessage;

    public static int getErrorCode(ErrorInfo paramErrorInfo)
    {
      return paramErrorInfo.errorCode;
    }

    public static int setErrorCode(ErrorInfo paramErrorInfo, int paramInt)
    {
      paramErrorInfo.errorCode = paramInt;
      return paramInt;
    }

    public static String setErrorMessage(ErrorInfo paramErrorInfo, String paramString)
    {
      paramErrorInfo.errorMessage = paramString;
      return paramString;
    }

    public static String getErrorMessage(ErrorInfo paramErrorInfo)
    {
      return paramErrorInfo.errorMessage;
    }
  }

  /**
   * Its entry waits for the recognizer and starts enrollment or verification; its exit on
   * terminate pauses the recognizer.
   */
  public final class EnrollStateListener
    implements VoiceprintStateMachine.StateActionListener
  {
    final VoiceprintSession outer = VoiceprintSession.this;

    @Override
    public final void onEnter(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      localRequest.result = VoiceprintSession.this.awaitRecognizer();
      // Any non-zero start code posts a StopRecogResultNotifier with the request.
      if (localRequest.session.result.code != 0) {
        new Handler(Looper.getMainLooper()).post(new StopRecogResultNotifier(this, localRequest));
      }
    }

    @Override
    public final void onExit(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      // On transition 1 (terminate) the recognizer is paused; a success code becomes 97, and an
      // existing error code is kept.
      if (paramInt == 1) {
        VoiceprintSession.getRecognizer(VoiceprintSession.this).pause(VoiceprintSession.getContext(VoiceprintSession.this));
        RecogResult localResult = localRequest.session.result;
        if (localResult.code == 0) {
          localResult.code = 97;
          localResult.message = VoiceprintSession.getContext(VoiceprintSession.this).getString(R.string.FS_EMSG_06003);
        }
      }
    }
  }

  /**
   * On terminate with error code 97 it overwrites the session result with 97 and its message;
   * other terminate codes leave the result alone.
   */
  public final class ErrorStateListener
    implements VoiceprintStateMachine.StateActionListener
  {
    private VoiceprintSession outer = VoiceprintSession.this;

    @Override
    public final void onEnter(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
    }

    @Override
    public final void onExit(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      if ((paramInt == 1) && (localRequest.errorCode == 97)) {
        RecogResult localResult = localRequest.session.result;
        localResult.code = 97;
        localResult.message = VoiceprintSession.getContext(this.outer).getString(R.string.FS_EMSG_06003);
      }
    }
  }

  /**
   * Its entry posts a SuccessHandler and reports 0 to the caller of the transition.
   */
  public final class FinishStateListener
    implements VoiceprintStateMachine.StateActionListener
  {
    final VoiceprintSession outer = VoiceprintSession.this;

    @Override
    public final void onEnter(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      new Handler(Looper.getMainLooper()).post(new SuccessHandler(this));
      localRequest.result = 0;
    }

    @Override
    public final void onExit(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
    }
  }

  /**
   * Its entry finishes the session and then decides, by checking which activity is in front,
   * whether to post the result or wait.
   */
  public final class RecogStateListener
    implements VoiceprintStateMachine.StateActionListener
  {
    final VoiceprintSession outer = VoiceprintSession.this;

    @Override
    public final void onEnter(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      // The request's intent becomes the session intent before finishSession writes into it.
      VoiceprintSession.setIntent(localRequest.session, localRequest.intent);
      ErrorInfo localErrorInfo = localRequest.session.buildError(localRequest);
      localRequest.result = VoiceprintSession.this.finishSession(localErrorInfo);
      // Compares the request intent's component class with the top activity of the front task; the
      // request intent must carry an explicit component.
      if (!localRequest.intent.getComponent().getClassName().equals(((ActivityManager)VoiceprintSession.getContext(localRequest.session).getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName()))
      {
        String scoreString = new VoiceprintScoreInfoBuilder().buildScoreString(VoiceprintSession.getFeatures(VoiceprintSession.this));
        VoiceprintSession localSession = localRequest.session;
        RecogResult localResult = localSession.result;
        // The registration IDs fall back to the record that finishSession placed in the intent
        // under fs_feature_record.
        FeatureManager.FeatureRegInfo localRegInfo = VoiceprintSession.buildRegInfo(localResult.data, localResult.featureIds, (FeatureStorageRecord)VoiceprintSession.getIntent(localSession).getSerializableExtra("fs_feature_record"));
        // Without a callback ID nothing is posted, though the session is already finished.
        if (VoiceprintSession.getCallbackId(VoiceprintSession.this) != null) {
          new Handler(Looper.getMainLooper()).post(new FailResultRunner(this, localRequest, localErrorInfo, localRegInfo, scoreString));
        }
      }
      else if (VoiceprintSession.getTimeout(VoiceprintSession.this) != 0L) {
        // the calling activity is still in front: try again after 300 ms until the timeout is used up
        VoiceprintSession.setTimeout(VoiceprintSession.this, VoiceprintSession.getTimeout(VoiceprintSession.this) - 300L);
        // Posts a StateActionRunner with the same state, transition and request after 300 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new StateActionRunner(this, paramRecognitionState, paramInt, paramObject), 300L);
      }
      else {
        // Reached once the timeout reaches exactly zero while the calling activity is still in
        // front.
        throw new IllegalStateException(VoiceprintSession.getContext(localRequest.session).getResources().getString(R.string.FS_EMSG_06016));
      }
    }

    @Override
    public final void onExit(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
    }
  }

  /**
   * Its entry stops the recognizer, counts the failed attempt and posts a
   * RecognizingResultNotifier. Its exit on terminate pauses the recognizer.
   */
  public final class InitStateListener
    implements VoiceprintStateMachine.StateActionListener
  {
    final VoiceprintSession outer = VoiceprintSession.this;

    @Override
    public final void onEnter(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      VoiceprintSession.this.releaseRecognizer();
      VoiceprintSession.this.countRetry();
      new Handler(Looper.getMainLooper()).post(new RecognizingResultNotifier(this, localRequest));
    }

    @Override
    public final void onExit(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      if (paramInt == 1) {
        VoiceprintSession.getRecognizer(VoiceprintSession.this).pause(VoiceprintSession.getContext(VoiceprintSession.this));
        RecogResult localResult = localRequest.session.result;
        // Code 8013 from countRetry survives the terminate exit; any other code is replaced by 97.
        if (localResult.code != 8013) {
          localResult.code = 97;
          localResult.message = VoiceprintSession.getContext(VoiceprintSession.this).getString(R.string.FS_EMSG_06003);
        }
      }
    }
  }

  /**
   * Installed when a null listener is supplied, so later listener calls need no null checks.
   */
  public final class NullSpeakerListener
    implements FSSpeakerRecogAPIListener
  {
    @Override
    public final void onSpeakerRecognitionResult(int paramInt)
    {
    }

    @Override
    public final void onSpeakerRecognitionState(int paramInt)
    {
    }
  }

  /**
   * Its entry stops the recognizer, saves the feature record when the result allows it, then posts
   * a TermResultNotifier.
   */
  public final class StopStateListener
    implements VoiceprintStateMachine.StateActionListener
  {
    final VoiceprintSession outer = VoiceprintSession.this;

    @Override
    public final void onEnter(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      VoiceprintSession.this.releaseRecognizer();
      VoiceprintSession.this.saveRecord();
      new Handler(Looper.getMainLooper()).post(new TermResultNotifier(this, localRequest));
    }

    @Override
    public final void onExit(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
    }
  }

  /**
   * Its entry clears the session result, adopts the request intent, marks the recognizer not
   * ready, and begins the session only for transition 0.
   */
  public final class VerifyStateListener
    implements VoiceprintStateMachine.StateActionListener
  {
    private VoiceprintSession outer = VoiceprintSession.this;

    @Override
    public final void onEnter(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      localRequest.session.result = new RecogResult();
      VoiceprintSession.setIntent(localRequest.session, localRequest.intent);
      VoiceprintSession.setReady(localRequest.session, Boolean.valueOf(false));
      if (paramInt == 0) {
        // The request flag is passed on as startCapture's boolean argument.
        localRequest.result = this.outer.beginSession(localRequest.flag);
      }
    }

    @Override
    public final void onExit(VoiceprintStateMachine.RecognitionState paramRecognitionState, int paramInt, Object paramObject)
    {
      Request localRequest = VoiceprintSession.asRequest(paramObject);
      if (localRequest == null) {
        return;
      }
      // A terminate during this state turns a success code into 97 so that the caller sees a
      // failure.
      if (paramInt == 1) {
        RecogResult localResult = localRequest.session.result;
        if (localResult.code == 0) {
          localResult.code = 97;
          localResult.message = VoiceprintSession.getContext(this.outer).getString(R.string.FS_EMSG_06003);
        }
      }
    }
  }

  /**
   * Transition 0 enters the setup state. A refused transition returns 3. A non-zero result left by
   * the entered state triggers transition 5 and is returned. Example: beginSession returning 1003
   * gives transition 5 and a return value of 1003.
   */
  @Override
  public final synchronized int initialize(Intent paramIntent, Boolean paramBoolean)
  {
    APIPermissionChecker.checkPermission(1);
    Request localRequest = new Request();
    localRequest.session = this;
    localRequest.intent = paramIntent;
    localRequest.flag = paramBoolean;
    localRequest.result = 0;
    if (!this.stateMachine.transit(0, localRequest)) {
      localRequest.result = 3;
    } else if (localRequest.result != 0) {
      this.stateMachine.transit(5, localRequest);
    }
    return localRequest.result;
  }

  @Override
  public final synchronized void setSpeakerRecogAPIListener(FSSpeakerRecogAPIListener paramListener)
  {
    APIPermissionChecker.checkPermission(0);
    // Stores the no-op listener when null is passed.
    this.listener = paramListener == null ? new NullSpeakerListener() : paramListener;
  }

  @Override
  public final synchronized int startRecog()
  {
    APIPermissionChecker.checkPermission(1);
    // The request is rejected with 3 only when the machine is not INITIALIZED and the recognizer
    // is not ready; either condition alone lets it through.
    if ((this.stateMachine.getCurrentState() != VoiceprintStateMachine.RecognitionState.INITIALIZED) && (!this.ready.booleanValue()))
    {
      return 3;
    }
    Request localRequest = new Request();
    localRequest.session = this;
    // Returns 0 unless a listener sets another value or the machine refuses transition 2.
    if (!this.stateMachine.transit(2, localRequest)) {
      localRequest.result = 3;
    }
    return localRequest.result;
  }

  @Override
  public final synchronized int stopRecog()
  {
    // Also called from onAudio and onResult; the synchronized method lock is re-entrant, so a
    // callback already holding it can call this.
    APIPermissionChecker.checkPermission(0);
    Request localRequest = new Request();
    localRequest.session = this;
    if (!this.stateMachine.transit(3, localRequest)) {
      localRequest.result = 3;
    }
    return localRequest.result;
  }

  /**
   * Transition 1 carries the caller's error code, which the error-state exit and buildError read.
   */
  @Override
  public final synchronized int terminate(Intent paramIntent, int paramInt)
  {
    APIPermissionChecker.checkPermission(0);
    Request localRequest = new Request();
    localRequest.session = this;
    localRequest.intent = paramIntent;
    localRequest.errorCode = paramInt;
    if (!this.stateMachine.transit(1, localRequest)) {
      localRequest.result = 3;
    }
    return localRequest.result;
  }
}
