/*
 * Accepts a frame when the face is roughly frontal with both eyes open. Roll and pan must each be
 * within their limits in absolute value, and both eye-closing scores must be at most the close
 * threshold. The three limits come from the "see_center" liveness config at indexes 1 to 3,
 * falling back to the `DFT_` constants. `getStatistics` reports them in that same order.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessSeeCenterAction
  extends LivenessAction
{
  public static final float DFT_CLOSE_THRESHOLD = 0.5F;
  public static final float DFT_PAN_THRESHOLD = 20.0F;
  public static final float DFT_ROLL_THRESHOLD = 15.0F;
  private static final long INSENSIBLE_PERIOD = 500L;
  private static final String SCORE_INFO_ACTION_CENTER = "center";
  private final float mCloseThreshold;
  private final float mPanThreshold;
  private final float mRollThreshold;
  
  public LivenessSeeCenterAction(Context paramContext, ImageCallbacks paramImageCallbacks)
  {
    super(paramContext, paramImageCallbacks);
    FaceprintConfig.FaceprintViewConfig localFaceprintViewConfig = this.mConfig.mFaceprint.getCurrentViewConfig();
    // Index 1 is the close limit, 2 the roll limit and 3 the pan limit.
    this.mCloseThreshold = getFloatParam(paramContext, localFaceprintViewConfig.mLiveness, "see_center", 1, 0.5F);
    this.mRollThreshold = getFloatParam(paramContext, localFaceprintViewConfig.mLiveness, "see_center", 2, 15.0F);
    this.mPanThreshold = getFloatParam(paramContext, localFaceprintViewConfig.mLiveness, "see_center", 3, 20.0F);
  }
  
  public ArrayList<String> buildThresholds()
  {
    ArrayList localArrayList = new ArrayList();
    localArrayList.add(String.valueOf(this.mCloseThreshold));
    localArrayList.add(String.valueOf(this.mRollThreshold));
    localArrayList.add(String.valueOf(this.mPanThreshold));
    return localArrayList;
  }
  
  public LivenessAction.ACTION_STATUS doDetectAction(FaceInfo paramFaceInfo)
  {
    // Every bound is inclusive; with the defaults, roll -10, pan 20 and closing scores 0.2 and 0.5
    // give DETECTED, while roll 16 gives IDLE. This action never returns FAILED.
    float f1 = paramFaceInfo.roll;
    if (Math.abs(f1) <= this.mRollThreshold)
    {
      f1 = paramFaceInfo.pan;
      if (Math.abs(f1) <= this.mPanThreshold)
      {
        f1 = paramFaceInfo.left_closing_score;
        float f2 = this.mCloseThreshold;
        if (f1 <= f2)
        {
          f1 = paramFaceInfo.right_closing_score;
          f2 = this.mCloseThreshold;
          if (f1 <= f2) {
            return LivenessAction.ACTION_STATUS.DETECTED;
          }
        }
      }
    }
    return LivenessAction.ACTION_STATUS.IDLE;
  }
  
  public int getActionID()
  {
    return 5000;
  }
  
  public Integer getActionIconID()
  {
    return Integer.valueOf(R.drawable.fs_liveness_normal);
  }
  
  public Integer getGuideIconID()
  {
    return Integer.valueOf(R.drawable.fs_liveness_normal);
  }
  
  public Integer getGuideImageID()
  {
    return null;
  }
  
  public String getGuideText()
  {
    return this.mContext.getString(R.string.FS_fcliveness_noaction_guide);
  }
  
  public long getInsensiblePeriod()
  {
    // A fixed 500 ms that no config value overrides.
    return 500L;
  }
  
  public LivenessAction.LivenessStatistics getStatistics()
  {
    LivenessAction.LivenessStatistics localLivenessStatistics = new LivenessAction.LivenessStatistics();
    localLivenessStatistics.actionName = "center";
    localLivenessStatistics.thresholds = buildThresholds();
    localLivenessStatistics.elapsedTime = this.mElapsedTime;
    return localLivenessStatistics;
  }
  
  public void initResource() {}
  
  public void termResource() {}
}
