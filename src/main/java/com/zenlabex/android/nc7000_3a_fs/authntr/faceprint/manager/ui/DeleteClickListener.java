/*
 * Click listener for FeatureEditActivity's delete action. It shows a confirmation dialog whose
 * positive button runs DeleteConfirmListener and whose negative button only closes the dialog.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class DeleteClickListener implements View.OnClickListener {
	public final FeatureEditActivity activity;

	@Override
	public final void onClick(View v) {
		DeleteConfirmListener listener1 = new DeleteConfirmListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		// Sets an empty title by writing mTitle on the builder's params directly.
		builder.P.mTitle = "";
		builder.setMessage(R.string.FS_fcmanager_deleted_confirm_alert);
		builder.setPositiveButton(R.string.FS_fcmanager_accept, listener1);
		// the cancel button is set on the builder's params directly
		int cancel_id = R.string.FS_fcmanager_cancel;
		AlertController.AlertParams params = builder.P;
		// The negative label is resolved through the params' context. With a null listener, the
		// button just dismisses the dialog.
		params.mNegativeButtonText = params.mContext.getText(cancel_id);
		builder.P.mNegativeButtonListener = null;
		// Cancelling with back or an outside touch runs NoOpCancelListener, which leaves the
		// activity as it was.
		builder.show().setOnCancelListener(new NoOpCancelListener(this));
	}

	public DeleteClickListener(FeatureEditActivity activity) {
		this.activity = activity;
	}
	
}
