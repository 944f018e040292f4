/*
 * Detects a series of secret liveness actions and either accepts them or checks them against
 * expected orders. On each frame, `doDetectAction` tests the candidate actions in order, and the
 * first one that reports `DETECTED` supplies that frame's action id. Frames where no candidate
 * fires supply the none action's id instead. Each id goes to `actionSelector`; when its result
 * flags an accepted action, the id is recorded, appended to `performedActions`, a blip is played
 * and the callback is notified. `initResource` must run first to fill the candidates, and
 * `detectMode` must be set before the configured count is reached.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.a.StabilityTracker;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;
import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

public final class LivenessSecretAction extends LivenessAction
{
  public static enum DETECT_MODE
  {
    RECOG, 
    VERIFY;
  }
  
  /**
   * Fed one action id per frame; the `Boolean` in its result decides whether an action is
   * accepted, and its `Integer` is the id that gets recorded.
   */
  private StabilityTracker actionSelector = new StabilityTracker();
  public DETECT_MODE detectMode;
  /**
   * Order matters, because the first candidate that detects wins the frame; `initResource` fills
   * and orders this list, and it stays empty if that fails.
   */
  private ArrayList<LivenessAction> candidateActions = new ArrayList();
  /**
   * Consulted only in VERIFY mode, once enough actions have been performed.
   */
  private List<SecretActionLivenessHandler.ActionIdList> expectedSequences = new ArrayList();
  /**
   * Grows by one per accepted action; nothing here clears it, so it also drives the remaining
   * count in `getGuideText`.
   */
  private SecretActionLivenessHandler.ActionIdList performedActions = new SecretActionLivenessHandler.ActionIdList();
  /**
   * Starts as an empty record, so `getGuideIconID` yields null until the first action is accepted.
   */
  private SecretActionRecord lastRecord = new SecretActionRecord();
  
  public LivenessSecretAction(Context paramContext, ImageCallbacks paramImageCallbacks)
  {
    super(paramContext, paramImageCallbacks);
  }
  
  public final SecretActionLivenessHandler.ActionIdList getPerformedActions()
  {
    return this.performedActions;
  }
  
  public final void setExpectedSequences(List<SecretActionLivenessHandler.ActionIdList> paramList)
  {
    this.expectedSequences = paramList;
  }
  
  public final LivenessAction.LivenessStatistics getStatistics()
  {
    LivenessAction.LivenessStatistics localLivenessStatistics = new LivenessAction.LivenessStatistics();
    localLivenessStatistics.actionName = "secret";
    localLivenessStatistics.thresholds = new ArrayList();
    localLivenessStatistics.elapsedTime = this.mElapsedTime;
    return localLivenessStatistics;
  }
  
  public final Integer getGuideImageID()
  {
    return null;
  }
  
  public final Integer getGuideIconID()
  {
    return SecretActionRecord.getIconId(this.lastRecord);
  }
  
  public final String getGuideText()
  {
    // The shown number is the remaining actions, e.g. a configured count of 3 with 1 performed
    // gives 2.
    return this.mContext.getString(R.string.FS_fcliveness_secret_guide, new Object[] { Long.valueOf(this.mConfig.mFaceprint.getCurrentViewConfig().mLiveness.mSecretAction.mSecretActionCount.longValue() - this.performedActions.size()) });
  }
  
  public final int getActionID()
  {
    return 11000;
  }
  
  public final LivenessAction.ACTION_STATUS doDetectAction(FaceInfo paramFaceInfo)
  {
    // The default keeps the selector fed with an id even on frames where no candidate detects
    // anything.
    LivenessAction localLivenessAction = new LivenessNoneAction(this.mContext, this.mFaceRecogViewCoreAPI);
    for (LivenessAction localCandidate : this.candidateActions)
    {
      // Every candidate gets the same reference face before testing, since some measure relative
      // to it.
      localCandidate.setReferenceFaceInfo(null, this.mReferenceFaceInfo);
      if (localCandidate.doDetectAction(paramFaceInfo) == LivenessAction.ACTION_STATUS.DETECTED)
      {
        localLivenessAction = localCandidate;
        break;
      }
      // Only candidates that failed to detect drop their cache; the winner and any after it are
      // skipped by the break.
      localCandidate.deleteResourceCache();
    }
    Pair localPair = this.actionSelector.update(localLivenessAction.getActionID());
    if (((Boolean)localPair.first).booleanValue())
    {
      this.lastRecord = new SecretActionRecord(localLivenessAction.getActionIconID(), (Integer)localPair.second, System.currentTimeMillis());
      this.performedActions.add((Integer)localPair.second);
      UIUtils.blip(this.mContext);
      this.mLivenessActionCallback.notifyLivenessActionEvent(LivenessActionCallback.LIVENESS_ACTION_EVENT_TYPE.SECRET_ACTION, (Integer)localPair.second);
    }
    // Read from config on every frame rather than cached.
    long l = this.mConfig.mFaceprint.getCurrentViewConfig().mLiveness.mSecretAction.mSecretActionCount.longValue();
    // E.g. with a count of 3 and 2 performed, the result stays IDLE and collection continues.
    if ((long)this.performedActions.size() < l) {
      return LivenessAction.ACTION_STATUS.IDLE;
    }
    if (this.detectMode.equals(DETECT_MODE.RECOG)) {
      return LivenessAction.ACTION_STATUS.DETECTED;
    }
    // the performed actions must equal one of the expected sequences; an empty sequence ends the search
    boolean bool = false;
    if ((this.performedActions.size() != 0) && (this.expectedSequences.size() != 0))
    {
      for (SecretActionLivenessHandler.ActionIdList localSequence : this.expectedSequences)
      {
        if (localSequence.size() == 0) {
          break;
        }
        if (localSequence.equals(this.performedActions))
        {
          bool = true;
          break;
        }
      }
    }
    // No match, or no expected sequences at all, yields FAILED.
    if (bool) {
      return LivenessAction.ACTION_STATUS.DETECTED;
    }
    return LivenessAction.ACTION_STATUS.FAILED;
  }
  
  public final void initResource()
  {
    try
    {
      // Every action the factory lists is built from its id (element 0) and its parameter (element
      // 1).
      FSConfig localFSConfig = ConfigLoader.load(this.mContext);
      ArrayList localArrayList = new ArrayList();
      for (Object[] arrayOfObject : LivenessActionFactory.buildActionCandidates(this.mContext, localFSConfig)) {
        localArrayList.add(LivenessActionFactory.createAction(this.mContext, this.mFaceRecogViewCoreAPI, ((Integer)arrayOfObject[0]).intValue(), arrayOfObject[1]));
      }
      // Keeps only the built actions whose id appears in this order list, in list order; an id
      // listed twice adds the same action twice.
      ArrayList<Integer> localActionOrder = new SecretActionIdList(this);
      ArrayList<LivenessAction> localCandidates = new ArrayList();
      for (Integer localInteger : localActionOrder) {
        for (LivenessAction localAction : (ArrayList<LivenessAction>)localArrayList) {
          if (localAction.getActionID() == localInteger.intValue()) {
            localCandidates.add(localAction);
          }
        }
      }
      this.candidateActions = localCandidates;
    }
    catch (FSException localFSException) {}
  }
  
  public final void termResource() {}
  
  /**
   * Snapshot of the last accepted action: icon, id and acceptance time; only the icon is read back
   * here.
   */
  public final class SecretActionRecord
  {
    private Integer iconId = null;
    private Integer actionId = null;
    private long timestamp = 0L;
    
    public SecretActionRecord() {}
    
    public SecretActionRecord(Integer paramInteger1, Integer paramInteger2, long paramLong)
    {
      this.iconId = paramInteger1;
      this.actionId = paramInteger2;
      this.timestamp = paramLong;
    }
    
    public static Integer getIconId(SecretActionRecord paramSecretActionRecord)
    {
      return paramSecretActionRecord.iconId;
    }
  }
}
