/*
 * Builds the ordered list of liveness challenge actions for the current face view config, and
 * mutes and restores the music stream volume. buildActions returns one fixed action for the secret
 * and none liveness types, or a blink2 list when demo mode is on. Otherwise it draws random
 * entries from buildActionCandidates and turns each into an object through createAction. Each
 * candidate is an Object[] of {base id, parameter, combined id}. The two volume methods share
 * savedVolume, so restoreStreamVolume only has an effect after muteStreamVolume has saved a value.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;
import android.media.AudioManager;

import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessActionFactory {

    /**
     * Sentinel meaning no volume is saved; stream volumes are never negative, so -1 cannot clash
     * with a real saved level.
     */
    private int unsetVolume = -1;
    /**
     * Holds the music volume from before muting until restoreStreamVolume writes it back and
     * returns this field to the sentinel.
     */
    private int savedVolume = unsetVolume;
    /**
     * Maps a base id to its action class, and an unknown id returns null. For 1000, 3000 and 4000,
     * param is cast to that action's enum, so a wrong type throws ClassCastException; the other
     * ids ignore param (candidates pass Integer 0 for 6000 and 7000). Id 9000 builds a
     * LivenessBlink2Action without parameters, unlike buildBlink2Actions.
     */
    public static LivenessAction createAction(Context context, ImageCallbacks hal, int actionId, Object param) {
        LivenessAction action = null;
        if (actionId == 1000) {
            action = new LivenessCloseEyeAction(context, hal, (LivenessCloseEyeAction.CLOSE_TYPE) param);
        }else if (actionId == 2000) {
            action = new LivenessNoneAction(context, hal);
        } else if (actionId == 3000) {
            action = new LivenessPanAction(context, hal, (LivenessPanAction.PAN_DIR) param);
        } else if (actionId == 4000) {
            action = new LivenessRollAction(context, hal, (LivenessRollAction.ROLL_DIR) param);
        } else if (actionId == 5000) {
            action = new LivenessSeeCenterAction(context, hal);
        } else if (actionId == 6000) {
            action = new LivenessSmileAction(context, hal);
        } else if (actionId == 7000) {
            action = new LivenessTiltAction(context, hal);
        } else if (actionId == 9000) {
            action = new LivenessBlink2Action(context, hal);
        }
        return action;
    }

    /**
     * Each entry holds the base id for createAction, the parameter, and a combined id formed as
     * base plus the enum ordinal (for example 3000 plus the ordinal of PAN_LEFT). buildActions
     * compares that combined id with the previous action's getActionID to avoid back-to-back
     * repeats.
     */
    public static List<Object[]> buildActionCandidates(Context context, FSConfig config) {//action列表
        List<Object[]> candidates = new ArrayList<>();
        FaceprintConfig.FaceprintViewConfig dfltConfig = config.mFaceprint.getCurrentViewConfig();

        // A missing or empty configured action list yields all nine default candidates: smile,
        // tilt, two pans, two rolls and three eye closures.
        if (dfltConfig.mLiveness.mActions == null || dfltConfig.mLiveness.mActions.size() == 0) {
            // add default actions
            candidates.add(new Object[]{6000, 0, 6000});
            candidates.add(new Object[]{7000, 0, 7000});
            candidates.add(new Object[]{3000, LivenessPanAction.PAN_DIR.PAN_RIGHT, 3000 + LivenessPanAction.PAN_DIR.PAN_RIGHT.ordinal()});
            candidates.add(new Object[]{3000, LivenessPanAction.PAN_DIR.PAN_LEFT, 3000 + LivenessPanAction.PAN_DIR.PAN_LEFT.ordinal()});
            candidates.add(new Object[]{4000, LivenessRollAction.ROLL_DIR.ROLL_RIGHT, 4000 + LivenessRollAction.ROLL_DIR.ROLL_RIGHT.ordinal()});
            candidates.add(new Object[]{4000, LivenessRollAction.ROLL_DIR.ROLL_LEFT, 4000 + LivenessRollAction.ROLL_DIR.ROLL_LEFT.ordinal()});
            candidates.add(new Object[]{1000, LivenessCloseEyeAction.CLOSE_TYPE.EYE_RIGHT, 1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_RIGHT.ordinal()});
            candidates.add(new Object[]{1000, LivenessCloseEyeAction.CLOSE_TYPE.EYE_LEFT, 1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_LEFT.ordinal()});
            candidates.add(new Object[]{1000, LivenessCloseEyeAction.CLOSE_TYPE.EYE_BOTH, 1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_BOTH.ordinal()});

            return candidates;
        }

        // add only selected actions
        LivenessConfig.ActionConfig cfg;

        // Otherwise only names that findActionConfig resolves are added, always in the order
        // smile, tilt, pan, roll, close_eye. If the list has entries but none of these names
        // match, the result is empty.
        cfg = dfltConfig.mLiveness.findActionConfig(context, "smile");
        if (cfg != null) {
            candidates.add(new Object[]{6000, 0, 6000});
        }

        cfg = dfltConfig.mLiveness.findActionConfig(context, "tilt");
        if (cfg != null) {
            candidates.add(new Object[]{7000, 0, 7000});
        }

        cfg = dfltConfig.mLiveness.findActionConfig(context, "pan");
        if (cfg != null) {
            candidates.add(new Object[]{3000, LivenessPanAction.PAN_DIR.PAN_RIGHT, 3000 + LivenessPanAction.PAN_DIR.PAN_RIGHT.ordinal()});
            candidates.add(new Object[]{3000, LivenessPanAction.PAN_DIR.PAN_LEFT, 3000 + LivenessPanAction.PAN_DIR.PAN_LEFT.ordinal()});
        }

        cfg = dfltConfig.mLiveness.findActionConfig(context, "roll");
        if (cfg != null) {
            candidates.add(new Object[]{4000, LivenessRollAction.ROLL_DIR.ROLL_RIGHT, 4000 + LivenessRollAction.ROLL_DIR.ROLL_RIGHT.ordinal()});
            candidates.add(new Object[]{4000, LivenessRollAction.ROLL_DIR.ROLL_LEFT, 4000 + LivenessRollAction.ROLL_DIR.ROLL_LEFT.ordinal()});
        }

        cfg = dfltConfig.mLiveness.findActionConfig(context, "close_eye");
        if (cfg != null) {
            candidates.add(new Object[]{1000, LivenessCloseEyeAction.CLOSE_TYPE.EYE_RIGHT, 1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_RIGHT.ordinal()});
            candidates.add(new Object[]{1000, LivenessCloseEyeAction.CLOSE_TYPE.EYE_LEFT, 1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_LEFT.ordinal()});
            candidates.add(new Object[]{1000, LivenessCloseEyeAction.CLOSE_TYPE.EYE_BOTH, 1000 + LivenessCloseEyeAction.CLOSE_TYPE.EYE_BOTH.ordinal()});
        }


        return candidates;
    }

    /**
     * Returns one action for the secret and none types, and the blink2 list in demo mode.
     * Otherwise it returns mActionCount actions: random picks followed by one
     * LivenessSeeCenterAction. An mActionCount of 0 or less gives an empty list, and an empty
     * candidate list gives only the LivenessSeeCenterAction.
     */
    public static List<LivenessAction> buildActions(Context context, FSConfig config, ImageCallbacks hal) {

        List<LivenessAction> actions = new ArrayList<LivenessAction>();
        FaceprintConfig.FaceprintViewConfig dfltConfig = config.mFaceprint.getCurrentViewConfig();

        // The secret type yields only LivenessSecretAction. The none type yields a single action
        // chosen by mRecoTrigger: shake, then nod, then blink, with LivenessSeeCenterAction as the
        // fallback. Neither path reads the candidate list.
        if (dfltConfig.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_SECRET_ACTION)) {
            actions.add(new LivenessSecretAction(context, hal));
            return actions;
        } if (dfltConfig.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_NONE)) {
            // single action
            actions.add(dfltConfig.mRecoTrigger.equals(FaceprintConfig.FaceprintViewConfig.RECOGNITION_TRIGGER_SHAKE)?new LivenessShakeAction(context, hal):
                    dfltConfig.mRecoTrigger.equals(FaceprintConfig.FaceprintViewConfig.RECOGNITION_TRIGGER_NOD)?new LivenessL26LivenessAction(context, hal):
                            dfltConfig.mRecoTrigger.compareTo(FaceprintConfig.FaceprintViewConfig.RECOGNITION_TRIGGER_BLINK) == 0 ? new LivenessBlinkAction(context, hal):new LivenessSeeCenterAction(context, hal));
            return actions;
        }


        // build blink2 actions if liveness_demo_mode is enabled
        List<LivenessAction> actionListForBlink2 = buildBlink2Actions(context, config, hal);
        // A null result means demo mode is off or a configured entry is not blink2. An empty
        // result, with demo mode on and no entries, also falls through to the random path.
        if (actionListForBlink2 != null && actionListForBlink2.size() > 0) {
            return actionListForBlink2;
        }


        // With no candidates the random picks are skipped, because nextInt(0) throws
        // IllegalArgumentException.
        List<Object[]> candidates = buildActionCandidates(context, config);

        // 全局ランダム
        SecureRandom r = new SecureRandom();
        // The loop stops one short of mActionCount to leave room for the final
        // LivenessSeeCenterAction. For example, an mActionCount of 3 gives two random actions plus
        // see-center; an mActionCount of 1 skips the loop and gives only see-center.
        while (!candidates.isEmpty() && dfltConfig.mLiveness.mActionCount > 0&& actions.size() < dfltConfig.mLiveness.mActionCount - 1) {
            // 全局ランダム取得
            Object[] s = candidates.get(r.nextInt(candidates.size()));

            // A pick that matches the previous action's id is redrawn, so the same action never
            // appears twice in a row. With a single candidate, repeats are allowed, because
            // otherwise the loop could never finish.
            if (actions.size() > 0 && candidates.size() > 1 && actions.get(actions.size()-1).getActionID() == (int)s[2]) {
                continue;
            }
            // Every base id used in the candidate lists is handled by createAction, so a non-null
            // action is added here.
            LivenessAction action = createAction(context, hal, (int) s[0], s[1]);

            actions.add(action);
        }
        // 最後に一回追加するため、ループ内の動作数を-1にする
        if (dfltConfig.mLiveness.mActionCount > 0) {
            // Appended only when mActionCount is positive, which keeps the total at exactly
            // mActionCount.
            actions.add(new LivenessSeeCenterAction(context, hal));
        }

        return actions;

    }

    /**
     * Returns null unless mDemoMode is 1. Each configured entry must be named blink2, and one that
     * is not discards the whole list. Each entry's four parameters go to its own
     * LivenessBlink2Action, and any exception, such as a null mActions during iteration, also
     * yields null.
     */
    private static List<LivenessAction> buildBlink2Actions(Context context, FSConfig config, ImageCallbacks hal) {
        FaceprintConfig.FaceprintViewConfig dfltConfig = config.mFaceprint.getCurrentViewConfig();


        if (!((dfltConfig.mLiveness.mDemoMode == 1) )){

            return null;
        }
        try {
            List<LivenessAction> actions = new ArrayList<LivenessAction>();
            for (LivenessConfig.ActionConfig cfg : dfltConfig.mLiveness.mActions) {
                if (cfg.mName.compareTo("blink2") != 0) {
                    return null;
                }

                actions.add(new LivenessBlink2Action(context, hal, cfg.mParam1, cfg.mParam2, cfg.mParam3, cfg.mParam4));
            }
            return actions;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Saves and zeroes the volume only while nothing is saved, so a second mute call does not
     * overwrite the real level with 0. Without an AudioManager, nothing changes and nothing is
     * saved. Flags of 0 change the level without showing any volume UI.
     */
    public synchronized void muteStreamVolume(Context context) {
        // save volume
        if (savedVolume == unsetVolume) {
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return;
            }

            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    /**
     * Writes the saved level back and clears it, so a repeated restore, or a restore without a
     * prior mute, does nothing. A missing AudioManager leaves the saved value in place for a later
     * call.
     */
    public synchronized void restoreStreamVolume(Context context) {
        // restore volume
        if (savedVolume != unsetVolume) {
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return;
            }

            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            savedVolume = unsetVolume;
        }
    }
}
