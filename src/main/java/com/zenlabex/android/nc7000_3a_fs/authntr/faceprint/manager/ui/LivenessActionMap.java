/*
 * Builds the fixed table of liveness actions, keyed by integer identifier, that ActionResolver
 * looks up. Each entry's key is repeated as the starter's first constructor argument, alongside a
 * string resource for its name and a drawable for its icon. Eye-closing, pan and roll keys are an
 * enum constant's ordinal plus a per-kind base of 1000, 3000 or 4000; smile and tilt use the fixed
 * keys 6000 and 7000.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintAuthStarter;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessCloseEyeAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessPanAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessRollAction;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.HashMap;

final /*package*/ class LivenessActionMap extends HashMap<Integer, FaceprintAuthStarter> {
    public LivenessActionMap() {
        super();

        // With this scheme a constant whose ordinal is 2 gets key 1002 here, 3002 for pan or 4002
        // for roll; keys stay distinct across kinds only while each enum has fewer than 1000
        // constants, since a repeated key would replace the earlier entry.
        put(LivenessCloseEyeAction.CLOSE_TYPE.EYE_BOTH.ordinal() + 1000,
            new FaceprintAuthStarter(
                LivenessCloseEyeAction.CLOSE_TYPE.EYE_BOTH.ordinal() + 1000,
                R.string.FS_liveness_action_name_close_eyes,
                R.drawable.fs_liveness_close_eyes));

        put(LivenessCloseEyeAction.CLOSE_TYPE.EYE_RIGHT.ordinal() + 1000,
            new FaceprintAuthStarter(
                LivenessCloseEyeAction.CLOSE_TYPE.EYE_RIGHT.ordinal() + 1000,
                R.string.FS_liveness_action_name_close_reye,
                R.drawable.fs_liveness_close_reye));

        put(LivenessCloseEyeAction.CLOSE_TYPE.EYE_LEFT.ordinal() + 1000,
            new FaceprintAuthStarter(
                LivenessCloseEyeAction.CLOSE_TYPE.EYE_LEFT.ordinal() + 1000,
                R.string.FS_liveness_action_name_close_leye,
                R.drawable.fs_liveness_close_leye));

        put(LivenessPanAction.PAN_DIR.PAN_RIGHT.ordinal() + 3000,
            new FaceprintAuthStarter(
                LivenessPanAction.PAN_DIR.PAN_RIGHT.ordinal() + 3000,
                R.string.FS_liveness_action_name_pan_right,
                R.drawable.fs_liveness_pan_right));

        put(LivenessPanAction.PAN_DIR.PAN_LEFT.ordinal() + 3000,
            new FaceprintAuthStarter(
                LivenessPanAction.PAN_DIR.PAN_LEFT.ordinal() + 3000,
                R.string.FS_liveness_action_name_pan_left,
                R.drawable.fs_liveness_pan_left));


        put(LivenessRollAction.ROLL_DIR.ROLL_RIGHT.ordinal() + 4000,
            new FaceprintAuthStarter(
                LivenessRollAction.ROLL_DIR.ROLL_RIGHT.ordinal() + 4000,
                R.string.FS_liveness_action_name_roll_right,
                R.drawable.fs_liveness_roll_right));


        put(LivenessRollAction.ROLL_DIR.ROLL_LEFT.ordinal() + 4000,
            new FaceprintAuthStarter(
                LivenessRollAction.ROLL_DIR.ROLL_LEFT.ordinal() + 4000,
                R.string.FS_liveness_action_name_roll_left,
                R.drawable.fs_liveness_roll_left));


        // Smile and tilt have no enum behind them, so callers must pass exactly 6000 or 7000 to
        // resolve them.
        put(6000,
            new FaceprintAuthStarter(
                6000,
                R.string.FS_liveness_action_name_smile,
                R.drawable.fs_liveness_smile));

        put(7000,
            new FaceprintAuthStarter(
                7000,
                R.string.FS_liveness_action_name_tilt,
                R.drawable.fs_liveness_tilt));

    }
}
