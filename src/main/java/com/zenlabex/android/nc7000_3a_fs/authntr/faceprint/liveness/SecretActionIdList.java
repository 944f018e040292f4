/*
 * Holds a fixed list of nine combined action ids, built the same way as in LivenessActionFactory:
 * base id plus enum ordinal for roll, pan and eye closure, and the bare ids 7000 and 6000.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import java.util.ArrayList;

final class SecretActionIdList extends ArrayList<Integer> {
	private LivenessSecretAction owner;

	public SecretActionIdList(LivenessSecretAction owner) {
		super();
		this.owner = owner;

		// The order here is roll, pan, tilt, eyes, smile, which differs from the order of the
		// factory's candidate list.
		this.add(4000 + LivenessRollAction.ROLL_DIR.ROLL_RIGHT.ordinal());
		this.add(4000 + LivenessRollAction.ROLL_DIR.ROLL_LEFT.ordinal());
		this.add(3000 + LivenessPanAction.PAN_DIR.PAN_RIGHT.ordinal());
		this.add(3000 + LivenessPanAction.PAN_DIR.PAN_LEFT.ordinal());
		this.add(7000);
		this.add(1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_BOTH.ordinal());
		this.add(1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_RIGHT.ordinal());
		this.add(1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_LEFT.ordinal());
		this.add(6000);

	}
}
