package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

/**
 * Edits one stored feature from FeatureManagerActivity: renames it (save) or deletes it. The
 * result goes back as fs_comp_status with fs_key (the feature id) and, for a rename, the changed
 * fs_feature_record. fs_edit_mode 0 is a face feature, otherwise a voice feature.
 */
public class FeatureEditActivity extends AppCompatActivity {

    /** What the edit screen did. */
    public enum EDIT_COMP_STATUS {
        COMP_UPDATE,
        COMP_DELETE,
        COMP_CANCEL
    }

    public EditText nameEdit;
    private TextView errorText;
    private int featureType = 0;

    public static int getFeatureType(FeatureEditActivity activity) {
        return activity.featureType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fs_fcmanager_edit);
        featureType = getIntent().getIntExtra("fs_edit_mode", 0);
        nameEdit = (EditText) findViewById(R.id.fs_fcedit_name);
        errorText = (TextView) findViewById(R.id.fs_fcedit_error);
        errorText.setVisibility(View.INVISIBLE);
        FeatureStorageRecord record = (FeatureStorageRecord) getIntent().getSerializableExtra("fs_feature_record");
        if (record != null && record.name != null) {
            nameEdit.setText(record.name);
        }
        findViewById(R.id.fs_fcedit_save).setOnClickListener(new SaveNameClickListener(this));
        findViewById(R.id.fs_fcedit_delete).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.fs_fcedit_cancel).setOnClickListener(new FeatureEditCancelListener(this));
        findViewById(R.id.fs_fcedit_background).setOnClickListener(new FeatureEditHideKeyboardListener(this));
    }

    /** Shows why the entered name was not taken. */
    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
