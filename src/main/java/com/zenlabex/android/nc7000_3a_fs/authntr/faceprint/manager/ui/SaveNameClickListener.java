/*
 * Save action for FeatureEditActivity. It first checks the length of the edited name. It then
 * returns the record from the launching intent, renamed, with fs_key and COMP_UPDATE status, as a
 * RESULT_OK result and finishes the activity.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class SaveNameClickListener implements View.OnClickListener {

    private FeatureEditActivity activity;

    public SaveNameClickListener(FeatureEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Feature type 0 uses the faceprint error strings and any other type uses the voiceprint
        // ones. Both types accept 1 to 20 characters, so an empty name or a 21-character name
        // shows an error and leaves the activity open.
        if( FeatureEditActivity.getFeatureType(this.activity) == 0 ) {
            // The length is counted in UTF-16 chars without trimming, so a name of only spaces
            // passes.
            if( this.activity.nameEdit.getText().toString().length() <= 0 ) {
                this.activity.showError(this.activity.getResources().getString(R.string.FS_faceprint_edit_too_short));
                return;
            } else if( this.activity.nameEdit.getText().toString().length() > 20 ) {
                this.activity.showError(this.activity.getResources().getString(R.string.FS_faceprint_edit_too_long));
                return;
            }
        } else {
            if( this.activity.nameEdit.getText().toString().length() <= 0 ) {
                this.activity.showError(this.activity.getResources().getString(R.string.FS_voiceprint_edit_too_short));
                return;
            } else if( this.activity.nameEdit.getText().toString().length() > 20 ) {
                this.activity.showError(this.activity.getResources().getString(R.string.FS_voiceprint_edit_too_long));
                return;
            }
        }
        Intent intent = new Intent();
        // The record comes from the launching intent's fs_feature_record extra, and only its name
        // is changed before it is returned.
        FeatureStorageRecord record = (FeatureStorageRecord)this.activity.getIntent().getSerializableExtra("fs_feature_record");
        record.name = this.activity.nameEdit.getText().toString();
        intent.putExtra("fs_feature_record", record);
        intent.putExtra("fs_key", this.activity.getIntent().getStringExtra("fs_key"));
        intent.putExtra("fs_comp_status", FeatureEditActivity.EDIT_COMP_STATUS.COMP_UPDATE);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
