/*
 * Lists the stored face or voice features and applies the outcome of the edit screen to them.
 * onCreate loads the configuration, wires the views to listener objects and fills the list through
 * reload. When FeatureEditActivity returns, onActivityResult removes or renames the record with
 * the returned feature id, saves the storage and reloads, so the list always shows what is stored.
 * The static accessors give the listener classes the screen's private storage, adapter, list view
 * and configuration.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

import java.util.List;

/**
 * The settings screen of a biometric authenticator (openSettings): lists the stored features,
 * face (fs_managerMode 0, storage "3a_fsfc") or voice (1, storage "3a_fsvp"), filtered by the
 * search text; a row opens FeatureEditActivity (rename or delete), the register button opens the
 * recognition screen in registration mode, the delete button clears the storage.
 */
public class FeatureManagerActivity extends AppCompatActivity {

    static final int REQUEST_REGISTER = 200;
    /**
     * Only results that come back under this request code change the storage in onActivityResult.
     */
    static final int REQUEST_EDIT = 300;

    /** 0 face, otherwise voice. */
    public int editMode = 0;

    private FSConfig config;
    private AbstractFeatureStorage storage;
    private FeatureRecordAdapter adapter;
    private ListView featureListView;
    private EditText searchText;

    public static AbstractFeatureStorage getStorage(FeatureManagerActivity activity) {
        return activity.storage;
    }

    /**
     * The held storage is replaced before the write, so getStorage returns this object even when
     * save throws FSException.
     */
    public static void saveStorage(FeatureManagerActivity activity, AbstractFeatureStorage storage) throws FSException {
        activity.storage = storage;
        storage.save(activity, activity.storageName());
    }

    public static FeatureRecordAdapter getAdapter(FeatureManagerActivity activity) {
        return activity.adapter;
    }

    public static void setAdapter(FeatureManagerActivity activity, FeatureRecordAdapter adapter) {
        activity.adapter = adapter;
    }

    public static ListView getFeatureListView(FeatureManagerActivity activity) {
        return activity.featureListView;
    }

    public static FSConfig getConfig(FeatureManagerActivity activity) {
        return activity.config;
    }

    /** The AAID of the authenticator whose features are managed here. */
    public static String getNotificationSource(FeatureManagerActivity activity) {
        // Mode 0 gives the first source, any other mode the second, matching the split in
        // storageName.
        return activity.editMode == 0 ? "0047#0004" : "0047#0008";
    }

    private String storageName() {
        // Any nonzero editMode selects the voice storage.
        return editMode == 0 ? "3a_fsfc" : "3a_fsvp";
    }

    private AbstractFeatureStorage loadStorage() {
        // Each call builds and loads a new storage object, so changes that were not saved are
        // dropped.
        AbstractFeatureStorage loaded = editMode == 0 ? new FeatureStorage() : new VoiceprintStorage();
        loaded.load(this, storageName());
        return loaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fs_fcmanager);
        // editMode has to be set before reload, because the storage name and class both depend on
        // it.
        editMode = getIntent().getIntExtra("fs_managerMode", 0);
        try {
            config = ConfigLoader.load(this);
        } catch (FSException e) {
            Logger.e(e.getMessage());
            // Without a configuration the screen closes before any view is wired or any storage is
            // read.
            finish();
            return;
        }
        featureListView = (ListView) findViewById(R.id.fs_fcmanager_list);
        searchText = (EditText) findViewById(R.id.fs_fcmanager_search);
        featureListView.setOnItemClickListener(new FeatureItemClickListener(this));
        searchText.addTextChangedListener(new SearchTextWatcher(this));
        findViewById(R.id.fs_fcmanager_register).setOnClickListener(new RegisterClickListener(this));
        findViewById(R.id.fs_fcmanager_delete_all).setOnClickListener(new DeleteAllClickListener(this));
        findViewById(R.id.fs_fcmanager_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.fs_fcmanager_background).setOnClickListener(new ManagerHideKeyboardListener(this));
        // reload runs last because it reads searchText, which must already be found.
        reload();
    }

    /** Reads the storage again and shows its records under the current search text. */
    @SuppressWarnings("unchecked")
    private void reload() {
        storage = loadStorage();
        // The unchecked cast treats the records as FeatureStorageRecord for the voice storage as
        // well.
        adapter = new FeatureRecordAdapter(this, (List<FeatureStorageRecord>) storage.contents.records, null);
        // Applying the current search text again keeps the list filtered across reloads.
        adapter.setFilter(searchText.getText().toString());
        featureListView.setAdapter(adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits, results without data and registration results change nothing here and
        // only reach reload.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            Object status = data.getSerializableExtra("fs_comp_status");
            String key = data.getStringExtra("fs_key");
            List<FeatureStorageRecord> records = (List<FeatureStorageRecord>) storage.contents.records;
            try {
                // Comparing by identity works because a deserialized enum value is its own
                // constant.
                if (status == FeatureEditActivity.EDIT_COMP_STATUS.COMP_DELETE) {
                    removeRecord(records, key);
                    saveStorage(this, storage);
                    // The notification carries the count left after removal: deleting one of three
                    // records sends 2.
                    new TinyNotificationCenter(this, null).notify(this, "nc7000_3a_fs_feature_storage_changed",
                            getNotificationSource(this), records.size(), 2);
                } else if (status == FeatureEditActivity.EDIT_COMP_STATUS.COMP_UPDATE) {
                    FeatureStorageRecord record = (FeatureStorageRecord) data.getSerializableExtra("fs_feature_record");
                    // Only the first record with a matching id is renamed; with no match the
                    // storage is saved unchanged.
                    for (FeatureStorageRecord r : records) {
                        if (r.featureID != null && r.featureID.equals(key)) {
                            r.name = record.name;
                            break;
                        }
                    }
                    saveStorage(this, storage);
                }
            } catch (FSException e) {
                // A failed save is only logged; the following reload reads the storage again, so
                // the unsaved change disappears from the list.
                Logger.e(e.getMessage());
            }
        }
        // A registration stores its record itself; either way the list shows the storage as it is.
        reload();
    }

    private static void removeRecord(List<FeatureStorageRecord> records, String key) {
        for (int i = 0; i < records.size(); i++) {
            // A null key never matches, because equals returns false for null, and a key that is
            // not found leaves the list as it is.
            if (records.get(i).featureID != null && records.get(i).featureID.equals(key)) {
                records.remove(i);
                return;
            }
        }
    }
}
