/*
 * Maps the status codes of LivenessL26LivenessAction to guide string resources. Codes 1000 and
 * 1100 are the two phase prompts, 1101 to 1107 are position and movement hints, and 99 means no
 * face was found. A code that is not listed returns null from get.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.HashMap;

final class LivenessL26GuideTextMap extends HashMap<Integer, Integer> {
	private LivenessL26LivenessAction owner;

	public LivenessL26GuideTextMap(LivenessL26LivenessAction owner) {
		super();
		this.owner = owner;
        this.put(1000, R.string.FS_fcliveness_l26_liveness_guide_ph1);
        this.put(1100, R.string.FS_fcliveness_l26_liveness_guide_ph2);
        this.put(1101, R.string.FS_fcliveness_l26_liveness_guide_too_close);
        this.put(1102, R.string.FS_fcliveness_l26_liveness_guide_too_far);
        this.put(1103, R.string.FS_fcliveness_l26_liveness_guide_too_right);
        this.put(1104, R.string.FS_fcliveness_l26_liveness_guide_too_left);
        this.put(1105, R.string.FS_fcliveness_l26_liveness_guide_too_low);
        this.put(1106, R.string.FS_fcliveness_l26_liveness_guide_too_high);
        this.put(1107, R.string.FS_fcliveness_l26_liveness_guide_moving);
        this.put(99, R.string.FS_fcliveness_l26_liveness_guide_not_findface);
	}
}
