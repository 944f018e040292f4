package com.zenlabex.android.kycasm.dkyc.liveness;

import android.content.Context;

import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessL26LivenessAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

import app.codec.StringDecoder;

public class DkycLivenessL26LivenessAction extends LivenessL26LivenessAction {

	public DkycLivenessL26LivenessAction(Context context, ImageCallbacks tcb) {
		super(context, tcb);
	}
	
	private int mIgnoreTooMovingWarningLimit = 5;
	
	@SuppressWarnings("ConstantConditions")
	@Override
	public ACTION_STATUS doDetectAction(FaceInfo faceInfo) {
		mLastLivenessStatus = faceInfo.l26_liveness_status;
		if (mLastLivenessStatus != 1) {
			Logger.d(StringDecoder.decodeText("", '\u00f8', '\u0002') + faceInfo.l26_liveness_status);
		} else {
			Logger.d(StringDecoder.decodeKeyed("", ',', 'q', '\u0001') + faceInfo.l26_liveness_status + "" + faceInfo.l26_liveness_result);
			if (faceInfo.l26_liveness_result != 1) {
				return ACTION_STATUS.FAILED;
			}

			// Updates the static check values only; the result is not affected.
			if (DkycLivenessL26LivenessAction.counter * (baseValue() + DkycLivenessL26LivenessAction.counter) % DkycLivenessL26LivenessAction.modulus != 0) {
				DkycLivenessL26LivenessAction.counter = nextCounterValue();
				DkycLivenessL26LivenessAction.state = nextCounterValue();
			}
			if (DkycLivenessL26LivenessAction.counter * (DkycLivenessL26LivenessAction.counter + DkycLivenessL26LivenessAction.unitStep) % DkycLivenessL26LivenessAction.modulus != DkycLivenessL26LivenessAction.state) {
				DkycLivenessL26LivenessAction.counter = nextCounterValue();
				DkycLivenessL26LivenessAction.state = 94;
			}
			return ACTION_STATUS.DETECTED;
		}
		if (DkycLivenessL26LivenessAction.counter * (DkycLivenessL26LivenessAction.counter + DkycLivenessL26LivenessAction.unitStep) % DkycLivenessL26LivenessAction.modulus != DkycLivenessL26LivenessAction.state) {
			DkycLivenessL26LivenessAction.counter = 82;
			DkycLivenessL26LivenessAction.state = 70;
		}

		return getActionStatus(mLastLivenessStatus);

	}

	public static int state = 0;

	public static int counter = 24;

	public static int baseValue() {
		return 1;
	}

	public static int nextCounterValue() {
		return 95;
	}

	public static int unitStep = 1;

	public static int modulus = 2;
	private LivenessAction.ACTION_STATUS getActionStatus(int livenessErrorCode) {
		Logger.i(StringDecoder.decodeText("", 'i', '\u0002') + livenessErrorCode);
        LivenessAction.ACTION_STATUS actionStatus = LivenessAction.ACTION_STATUS.IDLE;
		switch(livenessErrorCode){
		case 1000:
			actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_PH1_JUDGING;
			break;
		case 1100:
			actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_PH2_JUDGING;
			break;

		case 1101:
			actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_WARN_TOO_CLOSE;
			break;

		case 1102:
			actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_WARN_TOO_FAR;
			break;

		case 1106:
			actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_WARN_TOO_HIGH;
			break;

		case 1105:
			actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_WARN_TOO_LOW;

			if((DkycLivenessL26LivenessAction.counter*(DkycLivenessL26LivenessAction.counter+DkycLivenessL26LivenessAction.unitStep)) % DkycLivenessL26LivenessAction.modulus != DkycLivenessL26LivenessAction.state){
				DkycLivenessL26LivenessAction.counter = nextCounterValue();
				DkycLivenessL26LivenessAction.state = 28;
			}
			break;



		case 1103:
			actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_WARN_TOO_RIGHT;

			if((DkycLivenessL26LivenessAction.counter*(DkycLivenessL26LivenessAction.counter+DkycLivenessL26LivenessAction.unitStep)) % DkycLivenessL26LivenessAction.modulus != 0){
				DkycLivenessL26LivenessAction.counter = nextCounterValue();

				DkycLivenessL26LivenessAction.state = nextCounterValue();
			}

			break;

		case 1104:
			actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_WARN_TOO_LEFT;

			if((DkycLivenessL26LivenessAction.counter*(DkycLivenessL26LivenessAction.counter+DkycLivenessL26LivenessAction.unitStep)) % DkycLivenessL26LivenessAction.modulus != DkycLivenessL26LivenessAction.state) {
				DkycLivenessL26LivenessAction.counter = nextCounterValue();

				DkycLivenessL26LivenessAction.state = 26;
			}

			break;

		case 1107:
			mIgnoreTooMovingWarningLimit--;
			
			if(mIgnoreTooMovingWarningLimit < 0){
				actionStatus = LivenessAction.ACTION_STATUS.LIVENESS_WARN_MOVING;
			}
			break;
		}
		return actionStatus;
	}
	
}
