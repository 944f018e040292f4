/*
 * Accepts a frame once the face's smile score reaches a configured threshold. The threshold comes
 * from the "smile" liveness config at index 1 and defaults to 0.6. While the action is active, the
 * guide icon is chosen from the time elapsed since `mStartTime`. It picks from an icon table that
 * `initResource` fills and `termResource` empties.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessSmileAction
  extends LivenessAction
{
  public static final float DFT_SMILE_THRESHOLD_SCORE = 0.6F;
  private static final float MAX_SMILE_THRESHOLD = 0.9F;
  private static final float MIN_SMILE_THRESHOLD = 0.3F;
  private static final String SCORE_INFO_ACTION_SMILE = "smile";
  private long[] mFlipTimesIcon = new long[0];
  private Integer[] mGuideIcon = new Integer[0];
  private final float mSmileThreshold;
  
  public LivenessSmileAction(Context paramContext, ImageCallbacks paramImageCallbacks)
  {
    super(paramContext, paramImageCallbacks);
    // Read once at construction, so later config changes do not affect this instance.
    this.mSmileThreshold = getFloatParam(paramContext, this.mConfig.mFaceprint.getCurrentViewConfig().mLiveness, "smile", 1, 0.6F);
  }
  
  public ArrayList<String> buildThresholds()
  {
    ArrayList localArrayList = new ArrayList();
    localArrayList.add(String.valueOf(this.mSmileThreshold));
    return localArrayList;
  }
  
  public LivenessAction.ACTION_STATUS doDetectAction(FaceInfo paramFaceInfo)
  {
    // Inclusive: with the default threshold, a score of 0.6 is DETECTED and 0.59 is IDLE; FAILED
    // is never returned.
    if (paramFaceInfo.smile_score >= this.mSmileThreshold) {
      return LivenessAction.ACTION_STATUS.DETECTED;
    }
    return LivenessAction.ACTION_STATUS.IDLE;
  }
  
  public int getActionID()
  {
    return 6000;
  }
  
  public Integer getActionIconID()
  {
    return Integer.valueOf(R.drawable.fs_liveness_smile);
  }
  
  public Integer getGuideIconID()
  {
    long l = System.currentTimeMillis() - this.mStartTime;
    // Elapsed time is measured from `mStartTime`, and the choice depends on the arrays set by
    // `initResource`.
    return (Integer)ASM.AuthntrEntry.pickWeighted(l, this.mFlipTimesIcon, this.mGuideIcon);
  }
  
  public Integer getGuideImageID()
  {
    return null;
  }
  
  public String getGuideText()
  {
    return this.mContext.getString(R.string.FS_fcliveness_smile_guide);
  }
  
  public LivenessAction.LivenessStatistics getStatistics()
  {
    LivenessAction.LivenessStatistics localLivenessStatistics = new LivenessAction.LivenessStatistics();
    localLivenessStatistics.actionName = "smile";
    localLivenessStatistics.thresholds = buildThresholds();
    localLivenessStatistics.elapsedTime = this.mElapsedTime;
    return localLivenessStatistics;
  }
  
  public void initResource()
  {
    // The arrays are paired by index: 400 goes with the neutral icon and 600 with the smile icon.
    this.mFlipTimesIcon = new long[] { 400L, 600L };
    Integer[] arrayOfInteger = new Integer[2];
    arrayOfInteger[0] = Integer.valueOf(R.drawable.fs_liveness_normal);
    arrayOfInteger[1] = Integer.valueOf(R.drawable.fs_liveness_smile);
    this.mGuideIcon = arrayOfInteger;
  }
  
  public void termResource()
  {
    // Resets both arrays to empty, so icon selection has nothing to choose from until
    // `initResource` runs again.
    this.mFlipTimesIcon = new long[0];
    this.mGuideIcon = new Integer[0];
  }
}
