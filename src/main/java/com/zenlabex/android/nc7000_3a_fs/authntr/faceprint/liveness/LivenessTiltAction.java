/*
 * Accepts a frame when the face's tilt has risen by at least a threshold over the reference face.
 * The threshold comes from the "tilt" liveness config at index 1 and defaults to 8. A reference
 * face must be set before `doDetectAction` is called. The guide icon is chosen from elapsed time
 * and the icon table managed by `initResource` and `termResource`.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessTiltAction
  extends LivenessAction
{
  public static final long DFT_TILT_THRESHOLD = 8L;
  private static final String SCORE_INFO_ACTION_TILT_UNDER = "tiltUnder";
  private long[] mFlipTimesIcon = new long[0];
  private Integer[] mGuideIcon = new Integer[0];
  private final float mTiltThreshold;
  
  public LivenessTiltAction(Context paramContext, ImageCallbacks paramImageCallbacks)
  {
    super(paramContext, paramImageCallbacks);
    // The long parameter is stored as a float, so `buildThresholds` reports the default as "8.0".
    this.mTiltThreshold = getLongParam(paramContext, this.mConfig.mFaceprint.getCurrentViewConfig().mLiveness, "tilt", 1, 8L);
  }
  
  public ArrayList<String> buildThresholds()
  {
    ArrayList localArrayList = new ArrayList();
    localArrayList.add(String.valueOf(this.mTiltThreshold));
    return localArrayList;
  }
  
  public LivenessAction.ACTION_STATUS doDetectAction(FaceInfo paramFaceInfo)
  {
    // Only a positive change counts: a reference tilt of 2 and a current tilt of 10 give 8 and
    // DETECTED, while a current tilt of 9 gives 7 and IDLE.
    if (paramFaceInfo.tilt - this.mReferenceFaceInfo.tilt >= this.mTiltThreshold) {
      return LivenessAction.ACTION_STATUS.DETECTED;
    }
    return LivenessAction.ACTION_STATUS.IDLE;
  }
  
  public int getActionID()
  {
    return 7000;
  }
  
  public Integer getActionIconID()
  {
    return Integer.valueOf(R.drawable.fs_liveness_tilt);
  }
  
  public Integer getGuideIconID()
  {
    long l = System.currentTimeMillis() - this.mStartTime;
    return (Integer)ASM.AuthntrEntry.pickWeighted(l, this.mFlipTimesIcon, this.mGuideIcon);
  }
  
  public Integer getGuideImageID()
  {
    return null;
  }
  
  public String getGuideText()
  {
    return this.mContext.getString(R.string.FS_fcliveness_tilt_guide);
  }
  
  public LivenessAction.LivenessStatistics getStatistics()
  {
    LivenessAction.LivenessStatistics localLivenessStatistics = new LivenessAction.LivenessStatistics();
    // The name reported differs from the "tilt" config key used for the threshold.
    localLivenessStatistics.actionName = "tiltUnder";
    localLivenessStatistics.thresholds = buildThresholds();
    localLivenessStatistics.elapsedTime = this.mElapsedTime;
    return localLivenessStatistics;
  }
  
  public void initResource()
  {
    // The arrays are paired by index: 400 goes with the neutral icon and 600 with the tilt icon.
    this.mFlipTimesIcon = new long[] { 400L, 600L };
    Integer[] arrayOfInteger = new Integer[2];
    arrayOfInteger[0] = Integer.valueOf(R.drawable.fs_liveness_normal);
    arrayOfInteger[1] = Integer.valueOf(R.drawable.fs_liveness_tilt);
    this.mGuideIcon = arrayOfInteger;
  }
  
  public void termResource()
  {
    this.mFlipTimesIcon = new long[0];
    this.mGuideIcon = new Integer[0];
  }
}
