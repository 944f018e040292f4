/*
 * Runnable that carries one result, as device id, error code, feature id, registration info and
 * session id. When run, it hands that result to the callback returned by
 * FaceRecognitionActivity.getFaceRecognitionCallback().
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

final class CallbackDispatchTask implements Runnable {
	private int type;
	private String deviceId;
	private int errorCode;
	private String featureId;
	private FeatureManager.FeatureRegInfo regInfo;
	private String sessionId;

	public CallbackDispatchTask(int type, String device_id, int error_code, String feature_id,
								FeatureManager.FeatureRegInfo info, String session_id
	) {
		this.type = type;
		this.deviceId  = device_id;
		this.errorCode = error_code;
		this.featureId = feature_id;
		this.regInfo   = info;
		this.sessionId = session_id;
	}

	@Override
	public final void run() {
		// Type 1 goes to doRegCallback and type 2 to doAuthCallback; any other type calls nothing
		// and the result is dropped.
		if( this.type == 1 ) {
			FaceRecognitionActivity.getFaceRecognitionCallback().doRegCallback(
					this.deviceId, this.errorCode, this.featureId, this.regInfo, this.sessionId
			);
		} else if( this.type == 2 ) {
			FaceRecognitionActivity.getFaceRecognitionCallback().doAuthCallback(
					this.deviceId, this.errorCode, this.featureId, this.regInfo, this.sessionId
			);
		}
	}
}
