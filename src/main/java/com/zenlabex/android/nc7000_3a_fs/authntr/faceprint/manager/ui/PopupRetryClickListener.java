/*
 * Click listener that forwards a click to the popup's fs_retry_button through callOnClick, so the
 * retry button's own listener runs.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class PopupRetryClickListener implements View.OnClickListener {
	private FaceRecognitionPopup popup;

	public PopupRetryClickListener(FaceRecognitionPopup popup) {
		super();
		this.popup = popup;
	}

	@Override
	public final void onClick(View v) {
		this.popup.findViewById(R.id.fs_retry_button).callOnClick();
	}
}
