/*
 * Voiceprint score record that adds nothing to FaceScoreInfo.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceScoreInfo;

public final class VoiceprintScoreInfo extends FaceScoreInfo {
}
