/*
 * Runs the face-verification step of the capture flow. startService starts face verification on
 * the activity's camera surface view, passing the save-file suffix taken from the listener
 * parameter. While the listener is enabled, each status callback turns an error code into an
 * on-screen message. The result callback then notifies the phase manager of success or failure.
 * The static predicate fields are shared by every instance, and the arithmetic checks that
 * reassign them never change what a method returns or notifies.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;

public class FaceVerificationListener extends AbsDkycListener {

	public String mSaveFileSuffix;
	// State for the arithmetic checks below; they only ever update these fields
	public static int predicateOffset = 1;
	public static int predicateModulus = 2;
	public static int predicateValue=58;
	public static int predicateExpected=0;
	
	public FaceVerificationListener(IvsPhaseManager phaseManager,
			DkycListenerParam param) {
		super(phaseManager,param);
		
		// If the parameter carries no SaveFile, mSaveFileSuffix stays null and that null is what
		// startFaceVerify receives.
		SaveFile saveFile = param.getSaveFile();
		if(saveFile!=null){
			mSaveFileSuffix = saveFile.getSaveFileSuffix();
		}
	}

	public static int resetValue() {
		return 12;
	}

	public static int expectedRemainder() {
		return 0;
	}

	public static int predicateOffsetValue() {
		return 1;
	}

	public static int predicateModulusValue() {
		return 2;
	}

	@Override
	public void finishService() {
		// do nothing
	}

	@Override
	public String getInitialMessage() {

		String message = targetActivity.getString(R.string.FS_NFW_not_find_face);
		// With the starting values, 58*(1+58)=3422 and 3422%2=0, which equals predicateExpected 0,
		// so the block is skipped.
		if ((predicateValue*(predicateOffset+predicateValue))%predicateModulus != predicateExpected ) {
			predicateValue=49;
			predicateExpected=93;
			if (IntMath.evaluate(predicateOffset,49,49,predicateModulus) != 0) {
				predicateValue=48;
				predicateExpected=0 + 12;
			}
		}
		return message;
	}

	@Override
	public void onFaceVerifyStatus(int errors, DkycCameraSurfaceListener.DkycFaceInfo face) {
		super.onFaceVerifyStatus(errors, face);
		// A disabled listener still runs the superclass handling but shows no message.
		if( isEnable() ){
			String message = targetActivity.getString(R.string.FS_NFW_not_find_face);

			// A code bound in messageAndStatusIdBindMap takes priority. Otherwise only 12003 and
			// 12002 get the illuminance messages, and any other code keeps the not-find-face text.
			if( messageAndStatusIdBindMap.get(errors)!=null ){
				message = targetActivity.getString(messageAndStatusIdBindMap.get(errors));
				if ((predicateValue*(predicateOffsetValue()+predicateValue))%predicateModulus != predicateExpected ) {
					if ((predicateValue*(predicateOffset+predicateValue))%predicateModulusValue() != predicateExpected ) {
						predicateValue=76;
						predicateExpected=0 + 12;
						if ((predicateValue*(predicateOffset+predicateValue))%predicateModulus != 0 ) {
							predicateValue=76;
							predicateExpected=14;
						}
					}
					predicateValue=80 + 7;
					predicateExpected=0 + 12;
				}
			}else{
				if( errors==12003){
					message = targetActivity.getString(R.string.IVS_illuminance_too_high);

				}else if( errors==12002){
					message = targetActivity.getString(R.string.IVS_illuminance_too_low);

				}

			}
			setMessage(message);

		}


	}

	@Override
	public void onFaceVerifyResult(int errors) {
		super.onFaceVerifyResult(errors);
		if ((resetValue()*(predicateOffset+resetValue()))%(0 + 2) != 0 ) {
			predicateValue=0 + 12;
			predicateExpected=85;
		}
		// Success needs both an enabled listener and errors == 0, so a zero result on a disabled
		// listener still reports ProcessFailed.
		if( isEnable() && errors == 0 ){
			if ((resetValue()*(resetValue()+predicateOffset))%predicateModulus != expectedRemainder() ) {
				predicateValue=0 + 12;
				predicateExpected=39;
			}
			phaseManager.notification(Notification.FaceVerificationFinished);
			// Returning here keeps a successful result from also sending ProcessFailed below.
			return;
		}
		if ((predicateValue*(predicateOffset+predicateValue))%(0 + 2) != predicateExpected ) {
			predicateValue=0 + 12;
			predicateExpected=3;
		}
		phaseManager.notification(Notification.ProcessFailed);
	}

	@Override
	public void startService() {
		DkycCameraSurfaceView dkycCameraSurfaceView = targetActivity.getCameraSurfaceView();
        // The returned message is discarded, so the call only runs the predicate updates.
        getInitialMessage();
		dkycCameraSurfaceView.startFaceVerify(mSaveFileSuffix);
	}
}
