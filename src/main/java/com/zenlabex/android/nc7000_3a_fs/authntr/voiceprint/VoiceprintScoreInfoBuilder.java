/*
 * Formats voiceprint score records by reusing the face score builder.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceScoreInfoBuilder;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceStatistics;

import java.util.ArrayList;

public final class VoiceprintScoreInfoBuilder extends FaceScoreInfoBuilder {
	/**
	 * Copies the records into a new FaceStatistics list and returns what
	 * FaceScoreInfoBuilder.build makes of it.
	 */
	public final String buildScoreString(ArrayList<VoiceprintScoreInfo> infos) {
		FaceStatistics resultInfo = new FaceStatistics();
		resultInfo.mFaceScoreInfos = new ArrayList<>();
		resultInfo.mFaceScoreInfos.addAll(infos);

		// call the super
		return super.build(resultInfo);
	}
}
