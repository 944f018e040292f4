/*
 * FaceRecoView face-rect callback that posts a PopupIconUpdateTask to the main looper. The icon is
 * therefore changed on the UI thread whichever thread calls drawFaceRect.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

final class PopupStatusListener implements FaceRecoView.DrawFaceRectCallback {
	public final FaceRecognitionPopup popup;

	public PopupStatusListener(FaceRecognitionPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void drawFaceRect(FaceRecoView.FaceRegion faceInfo, FaceInfo faceInfo2, LocalSize bitmapsize, FaceRecoView.RecoStatus status, FaceRecoView.ProcessMode mode, byte[] imageData, LocalSize previewSize) {
		// Only the status and the first face region are passed on, and each call creates a new
		// Handler.
		new Handler(Looper.getMainLooper()).post(new PopupIconUpdateTask(this, status, faceInfo));
	}
}
