/*
 * Runs when deletion is confirmed. It sets FeatureEditActivity's result to RESULT_OK with the
 * launching intent's fs_key and COMP_DELETE status. It then shows a notice dialog whose OK and
 * cancel both finish the activity.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    
	public final DeleteClickListener owner;

	@Override
	public final void onClick(DialogInterface dialog, int button_id) {
		Intent intent = new Intent();
		intent.putExtra("fs_key", this.owner.activity.getIntent().getStringExtra("fs_key"));
		intent.putExtra("fs_comp_status", FeatureEditActivity.EDIT_COMP_STATUS.COMP_DELETE);
		// The result is set before the notice is shown, so it is already in place when either
		// listener calls finish.
		this.owner.activity.setResult(Activity.RESULT_OK, intent);

		AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
		builder.P.mTitle = "";
		builder.setMessage(R.string.FS_fcmanager_deleted_alert);
		builder.setPositiveButton(R.string.FS_fcmanager_accept, new FinishOnOkListener(this));
		// Both OK (FinishOnOkListener) and cancel (FinishOnCancelListener) end in finish, so the
		// activity closes after a confirmed delete.
		builder.show().setOnCancelListener(new FinishOnCancelListener(this));
	}
	
	public DeleteConfirmListener(DeleteClickListener owner) {
		this.owner = owner;
	}
	
}
