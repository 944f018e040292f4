/*
 * Cancels a session. It shows the configured canceling message for the configured time, cancels
 * the first pending liveness action and drops that action's resource cache, then reports result
 * code 3 to the session's callback through notifyCallbackDelayed.
 */
package jp.melvono.NeoFaceWrapperSample;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessAction;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.List;

public final class CancelTask implements Runnable
{
	public FaceRecognitionSession recoCore;
	public CancelTask(FaceRecognitionSession foo) { recoCore = foo; }
    @Override
    public final void run()
    {
    	final FaceprintConfig.FaceprintViewConfig
    		config = recoCore.config.mFaceprint.getCurrentViewConfig();
    	recoCore.showToast(recoCore.context.getString(R.string.FS_FC_matcher_alert_canceling),
    	0x61,
    	config.mShowMessageTime.intValue());
    	List<LivenessAction> actions = recoCore.livenessActions;
    	// Only the head action is canceled; a null or empty list skips straight to the
    	// notification.
    	if(actions != null
    			&& actions.size() != 0)
    	{
    		recoCore.livenessActions.get(0).onCancel();
    		recoCore.livenessActions.get(0).deleteResourceCache();
    	}
    	recoCore.notifyCallbackDelayed(recoCore.callback, 3, null, null, null);
    }
}
