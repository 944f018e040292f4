/*
 * Describes face liveness settings as two Gson-mapped sections, a still check and a moving check,
 * each with its own defaults, null filling and range checks. The outer class forwards clone, dump,
 * normalize and validate to both sections, still first, and clones each section so the copy owns
 * separate objects. Each section's normalize copies defaults from a freshly built instance into
 * fields left null. Each validate builds a list of checks and throws an FSException with code 4
 * and a localized message for the first one that fails. The choice checks take their allowed
 * algorithm ids from the NFGL_ALGORITHM constants.
 */
package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.LocalizedString;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckChoice;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMin;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import com.google.gson.annotations.SerializedName;

public class FaceLivenessConfig implements ConfigValidator, Cloneable {

	public FaceLivenessConfig()
	{
		mStillLiveness = new StillLiveness();
		mMovingLiveness = new MovingLiveness();

	}

    @Override
    public Object clone()
    {
        FaceLivenessConfig cp = null;
        try {
            cp = (FaceLivenessConfig)super.clone();
            cp.mStillLiveness = (StillLiveness)mStillLiveness.clone();
            cp.mMovingLiveness = (MovingLiveness)mMovingLiveness.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }

        return (Object)cp;
    }

	public void dump()
	{
		Logger.d("## FaceLivenessConfig");

		mStillLiveness.dump();
		mMovingLiveness.dump();
	}

	/**
	 * Calls both sections without a null check, so each must be set; the constructor creates both.
	 */
	@Override
	public void normalize(Context context) 
	{
		mStillLiveness.normalize(context);
		mMovingLiveness.normalize(context);

	}

	@Override
	public void validate(Context context) throws FSException 
	{
		mStillLiveness.validate(context);
		mMovingLiveness.validate(context);

	}

	/**
	 * Settings for a single-frame liveness check: an enable flag, a score in [0, 1] and an
	 * algorithm id, defaulting to false, 0.5 and 3 (L03).
	 */
	public static class StillLiveness implements ConfigValidator, Cloneable {

		private final float MIN_SCORE = 0.0f;
		private final float MAX_SCORE = 1.0f;
		private final Boolean DFT_ENABLE = false;
		private final Float DFT_SCORE = 0.5f;
		private final Long DFT_ALGORITHM = (long)NFGL_ALGORITHM_L03;

		@SerializedName("enable")
		public Boolean mEnable = DFT_ENABLE;

		@SerializedName("score")
		public Float mScore = DFT_SCORE;

		@SerializedName("algorithm")
		public Long mAlgorithm = DFT_ALGORITHM;

	    @Override
	    public Object clone()
	    {
	        StillLiveness cp = null;
	        try {
	            cp = (StillLiveness)super.clone();
	        } catch (CloneNotSupportedException e) {
	            return null;
	        }

	        return (Object)cp;
	    }

		public void dump()
		{
			Logger.d("## StillLiveness");
			Logger.d("## mEnable=" + mEnable);
			Logger.d("## mScore=" + mScore);
			Logger.d("## mAlgorithm=" + mAlgorithm);
		}

		@Override
		public void normalize(Context context)
		{
			// A new instance carries the field initializers, so it is the source of defaults; only
			// null fields are replaced, and set values, even out-of-range ones, are kept for
			// validate to reject.
			StillLiveness dft = new StillLiveness();

			mEnable = (mEnable == null)? dft.mEnable : mEnable;
			mScore = (mScore == null)? dft.mScore : mScore;
			mAlgorithm = (mAlgorithm == null)? dft.mAlgorithm : mAlgorithm;

		}

		@Override
		public void validate(Context context) throws FSException 
		{
			// Checks run in array order: score at least 0, score at most 1, then an algorithm
			// among the nine listed ids (3, 4, 5, 6, 34, 36, 45, 346, 456). A score of 1.2 passes
			// the first check and fails the second, giving FS_EMSG_01723. mEnable is not checked.
			ValueCheckSpec[] specs = {
				new ValueCheckSpec(
					new CheckMin<Float>(mScore, MIN_SCORE),
					4,
					LocalizedString.load("FS_EMSG_01723")),

				new ValueCheckSpec(
					new CheckMax<Float>(mScore, MAX_SCORE),
					4,
					LocalizedString.load("FS_EMSG_01723")),

				new ValueCheckSpec(
					new CheckChoice(
						mAlgorithm,
						NFGL_ALGORITHM_L03,
						NFGL_ALGORITHM_L04,
						NFGL_ALGORITHM_L05,
						NFGL_ALGORITHM_L06,
						NFGL_ALGORITHM_L03L04,
						NFGL_ALGORITHM_L03L06,
						NFGL_ALGORITHM_L04L05,
						NFGL_ALGORITHM_L03L04L06,
						NFGL_ALGORITHM_L04L05L06
					),
					4,
					LocalizedString.load("FS_EMSG_01725")),
			};

			// Stops at the first failing check, so one problem is reported per call; the error
			// code 4 comes from the spec.
			for (int i = 0; i < specs.length; i++) {
				if (!specs[i].checker.check()) {
					throw new FSException(
						"IllegalArgumentException",
						specs[i].errorMsg, specs[i].errorCode);
				}
			}
		}

	}

	/**
	 * Settings for a multi-frame liveness check: moving score and algorithm, cycle length, frame
	 * count and interval, and still score, algorithm and count. Some fields take their values from
	 * differently named constants with equal values: mMovingScore gets 0.5 through
	 * DFT_STILL_SCORE, mMovingAlgorithm and mStillCount get 2 through DFT_STILL_COUNT (which is
	 * DFT_MOVING_ALGORITHM), and mFrameCount gets the cycle default 10.
	 */
	public static class MovingLiveness implements ConfigValidator, Cloneable {

		private final float MIN_MOVING_SCORE = 0.0f;
		private final float MAX_MOVING_SCORE = 1.0f;
		private final Long MIN_MOVING_CYCLE = 5L;
		/**
		 * The AND keeps only the low 31 bits, so the bound fits in an int.
		 */
		private final Long MAX_MOVING_CYCLE = 0x0000_0007_ffff_ffffL & 0x0000_0000_7fff_ffffL; //2147483647;
		private final Long MIN_FRAME_INTERVAL = 0L;
		private final Long MAX_FRAME_INTERVAL = 1000L;
		private final float MIN_STILL_SCORE = 0.0f;
		private final float MAX_STILL_SCORE = 1.0f;
		/**
		 * The still count minimum reuses the frame interval minimum, 0.
		 */
		private final Long MIN_STILL_COUNT = MIN_FRAME_INTERVAL;
		private final Float DFT_MOVING_SCORE = 0.5f;
		private final Long DFT_MOVING_ALGORITHM = (long)NFGL_ALGORITHM_L02;
		private final Long DFT_MOVING_CYCLE = 10L;
		private final Long DFT_FRAME_INTERVAL = 100L;
		private final Float DFT_STILL_SCORE = DFT_MOVING_SCORE;
		private final Long DFT_STILL_ALGORITHM = (long)NFGL_ALGORITHM_L03;
		private final Long DFT_STILL_COUNT = DFT_MOVING_ALGORITHM;

		@SerializedName("moving_score")
		public Float mMovingScore = DFT_STILL_SCORE;

		@SerializedName("moving_algorithm")
		public Long mMovingAlgorithm = DFT_STILL_COUNT;

		@SerializedName("moving_cycle")
		public Long mMovingCycle = DFT_MOVING_CYCLE;

		@SerializedName("frame_count")
		public Long mFrameCount = DFT_MOVING_CYCLE;

		@SerializedName("frame_interval")
		public Long mFrameInterval = DFT_FRAME_INTERVAL;

		@SerializedName("still_score")
		public Float mStillScore = DFT_STILL_SCORE;

		@SerializedName("still_algorithm")
		public Long mStillAlgorithm = DFT_STILL_ALGORITHM;

		@SerializedName("still_count")
		public Long mStillCount = DFT_STILL_COUNT;

	    @Override
	    public Object clone()
	    {
	        MovingLiveness cp = null;
	        try {
	            cp = (MovingLiveness)super.clone();
	        } catch (CloneNotSupportedException e) {
	            return null;
	        }

	        return (Object)cp;
	    }

		public void dump()
		{
			Logger.d("## MovingLiveness");
			Logger.d("## mMovingScore=" + mMovingScore);

			// each helper call appends the value followed by the next label
			Logger.d(
				DumpFormatter.appendAndLog(
					DumpFormatter.appendAndLog(
						DumpFormatter.appendAndLog(
							DumpFormatter.appendAndLog(
								new StringBuilder()
									.append("## mMovingAlgorithm="),
									mMovingAlgorithm,
									"## mMovingCycle="
								),
							mMovingCycle,
							"## mFrameCount="
						),
						mFrameCount,
						"## mFrameInterval="
					),
					mFrameInterval,
					"## mStillScore="
				)
				.append(mStillScore)
				.toString());

			// A second line, built the same way, covers the still algorithm and still count.
			Logger.d(
				DumpFormatter.appendAndLog(
					new StringBuilder()
						.append("## mStillAlgorithm="),
						mStillAlgorithm,
						"## mStillCount="
					)
				.append(mStillCount)
				.toString());
		}

		@Override
		public void normalize(Context context) 
		{
			// Same default-filling scheme as StillLiveness: a fresh instance supplies the value
			// for each null field, so a null mFrameCount becomes 10.
			MovingLiveness dft = new MovingLiveness();

			mMovingScore = (mMovingScore == null)? dft.mMovingScore : mMovingScore;
			mMovingAlgorithm = (mMovingAlgorithm == null)? dft.mMovingAlgorithm : mMovingAlgorithm;
			mMovingCycle = (mMovingCycle == null)? dft.mMovingCycle : mMovingCycle;
			mFrameCount = (mFrameCount == null)? dft.mFrameCount : mFrameCount;
			mFrameInterval = (mFrameInterval == null)? dft.mFrameInterval : mFrameInterval;
			mStillScore = (mStillScore == null)? dft.mStillScore : mStillScore;
			mStillAlgorithm = (mStillAlgorithm == null)? dft.mStillAlgorithm : mStillAlgorithm;
			mStillCount = (mStillCount == null)? dft.mStillCount : mStillCount;

		}

		@Override
		public void validate(Context context) throws FSException 
		{
			// Two checks compare against mMovingCycle rather than a constant: the frame count must
			// be at least the cycle, and the still count at most the cycle. With defaults (cycle
			// 10, frame count 10, still count 2) all checks pass; raising the cycle alone to 20
			// makes frame count 10 fail with FS_EMSG_01743. The cycle's own range checks come
			// earlier, so an out-of-range cycle is reported as FS_EMSG_01724 first. The moving
			// algorithm accepts only 2 (L02); the cycle must be 5 to 2147483647, the frame
			// interval 0 to 1000, and the scores 0 to 1.
			ValueCheckSpec[] specs = {

				//moving score
				new ValueCheckSpec(
					new CheckMin<Float>(mMovingScore, MIN_MOVING_SCORE),
					4,
					LocalizedString.load("FS_EMSG_01738")),

				new ValueCheckSpec(
					new CheckMax<Float>(mMovingScore, MAX_MOVING_SCORE),
					4,
					LocalizedString.load("FS_EMSG_01738")),

				//moving algorithm
				new ValueCheckSpec(
					new CheckChoice(
						mMovingAlgorithm,
						NFGL_ALGORITHM_L02
					),
					4,
					LocalizedString.load("FS_EMSG_01739")),

				//moving cycle
				new ValueCheckSpec(
					new CheckMin<Long>(mMovingCycle, MIN_MOVING_CYCLE),
					4,
					LocalizedString.load("FS_EMSG_01724")),

				new ValueCheckSpec(
					new CheckMax<Long>(mMovingCycle, MAX_MOVING_CYCLE),
					4,
					LocalizedString.load("FS_EMSG_01724")),

				//frame_count
				new ValueCheckSpec(
					new CheckMin<Long>(mFrameCount, mMovingCycle),
					4,
					LocalizedString.load("FS_EMSG_01743")),

				//frame_interval
				new ValueCheckSpec(
					new CheckMin<Long>(mFrameInterval, MIN_FRAME_INTERVAL),
					4,
					LocalizedString.load("FS_EMSG_01737")),

				new ValueCheckSpec(
					new CheckMax<Long>(mFrameInterval, MAX_FRAME_INTERVAL),
					4,
					LocalizedString.load("FS_EMSG_01737")),

				//still_score
				new ValueCheckSpec(
					new CheckMin<Float>(mStillScore, MIN_STILL_SCORE),
					4,
					LocalizedString.load("FS_EMSG_01741")),

				new ValueCheckSpec(
					new CheckMax<Float>(mStillScore, MAX_STILL_SCORE),
					4,
					LocalizedString.load("FS_EMSG_01741")),

				//still_algorithm
				new ValueCheckSpec(
					new CheckChoice(
						mStillAlgorithm,
						NFGL_ALGORITHM_L03,
						NFGL_ALGORITHM_L04,
						NFGL_ALGORITHM_L05,
						NFGL_ALGORITHM_L06,
						NFGL_ALGORITHM_L03L04,
						NFGL_ALGORITHM_L03L06,
						NFGL_ALGORITHM_L04L05,
						NFGL_ALGORITHM_L03L04L06,
						NFGL_ALGORITHM_L04L05L06
					),
					4,
					LocalizedString.load("FS_EMSG_01742")),

				//still_count
				new ValueCheckSpec(
					new CheckMin<Long>(mStillCount, MIN_STILL_COUNT),
					4,
					LocalizedString.load("FS_EMSG_01745")),

				new ValueCheckSpec(
					new CheckMax<Long>(mStillCount, mMovingCycle),
					4,
					LocalizedString.load("FS_EMSG_01745")),
			};

			// The first failing spec decides the thrown message; later specs are not evaluated.
			for (int i = 0; i < specs.length; i++) {
				if (!specs[i].checker.check()) {
					throw new FSException(
						"IllegalArgumentException",
						specs[i].errorMsg, specs[i].errorCode);
				}
			}
		}

	}

	public final static int NFGL_ALGORITHM_L02 = 2;
	public final static int NFGL_ALGORITHM_L03 = 3;
	public final static int NFGL_ALGORITHM_L04 = 4;
	public final static int NFGL_ALGORITHM_L05 = 5;
	public final static int NFGL_ALGORITHM_L06 = 6;
	public final static int NFGL_ALGORITHM_L26 = 26;
	public final static int NFGL_ALGORITHM_L03L04   = 34;
	public final static int NFGL_ALGORITHM_L03L06   = 36;
	public final static int NFGL_ALGORITHM_L04L05   = 45;
	public final static int NFGL_ALGORITHM_L03L04L06 = 346;
	public final static int NFGL_ALGORITHM_L04L05L06 = 456;

    @SerializedName("still_liveness")
    public StillLiveness mStillLiveness;

    @SerializedName("moving_liveness")
    public MovingLiveness mMovingLiveness;

}
