/*
 * Removes the stored feature records chosen by a subclass rule and persists the result.
 * removeRecords loads the storage, drops each FeatureStorageRecord that matches accepts for the
 * given ID set, and saves. It then posts a storage-changed notification carrying the subclass's
 * action and the remaining record count.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.HashUtils.Step;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class FeatureRecordRemover extends FeatureRecordFinder {
    public final int removeRecords(Context context, String[] paramArray) {
        AbstractFeatureStorage storage = getStorage();
        String storageFileName = getStorageFileName();
        storage.load(context, storageFileName);
        Set<String> fids = null;
        // A null array leaves fids null rather than empty; how that is read is up to matches.
        if (paramArray != null) {
            fids = new HashSet<>();
            Collections.addAll(fids, paramArray);
        }
        // Records are removed through the iterator so the list can change while it is walked;
        // removing from the list directly during a for-each would throw
        // ConcurrentModificationException.
        Iterator iterator = storage.contents.records.iterator();
        while (iterator.hasNext()) {
            Object rec = iterator.next();
            if (rec instanceof FeatureStorageRecord && this.matches(rec, fids)) {
                iterator.remove();
            }
        }
        int exit_code;
        try {
            // The notification follows a successful save only; an FSException skips it, and its
            // errorCode is returned instead of 0.
            storage.save(context, storageFileName);
            TinyNotificationCenter notifyCenter = new TinyNotificationCenter(context, null);
            String action = getNotifyAction();
            int featureSize = storage.contents.records.size();
            int SIZE_3 = Step.THREE;
            notifyCenter.notify(context, "nc7000_3a_fs_feature_storage_changed", action, featureSize, 2);
            exit_code = 0;
        } catch (FSException exn) {
            exit_code = exn.errorCode;
        }
        return exit_code;
    }

    public abstract Boolean matches(Object rec, Set<String> fids);

    @Override
    public abstract String getStorageFileName();
    @Override
    public abstract AbstractFeatureStorage getStorage();
    public abstract String getNotifyAction();
}
